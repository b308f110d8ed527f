/*
 * Holds one purchase location returned by the service as JSON, with its address, coordinates,
 * hours and directions in English and Spanish, flags, availability counts and nested pay center
 * and day lists. Fuel passes the response body to the nested Deserializer, Gson fills the private
 * fields by their serialized names, and other code reads them only through the getters.
 * Implementing Serializable lets the object be handed whole to APIs that take Serializable values.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.InputStream
import java.io.Reader
import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson uses; a
 * key absent from the JSON keeps its default, such as "" or false. Gson writes the fields
 * directly, so a key sent as JSON null leaves null in a non-null type. The JSON key
 * "paylocationType" maps to locationType and "paycenters" to payCentersList.
 */
data class PurchaseLocationApiData(

    @SerializedName("locationId")
    private val locationId: String = "",

    @SerializedName("paylocationType")
    private val locationType: Int = 0,

    @SerializedName("retailer")
    private val retailer: String = "",

    @SerializedName("street")
    private val street: String = "",

    @SerializedName("city")
    private val city: String = "",

    @SerializedName("state")
    private val state: String = "",

    @SerializedName("zip")
    private val zip: String = "",

    @SerializedName("phoneNumber")
    private val phoneNumber: String = "",

    @SerializedName("latitude")
    private val latitude: String = "",

    @SerializedName("longitude")
    private val longitude: String = "",

    @SerializedName("hours")
    private val hours: String = "",

    @SerializedName("hoursInSpanish")
    private val hoursInSpanish: String = "",

    @SerializedName("directions")
    private val directions: String = "",

    @SerializedName("directionsInSpanish")
    private val directionsInSpanish: String = "",

    @SerializedName("location")
    private val location: String = "",

    @SerializedName("locationInSpanish")
    private val locationInSpanish: String = "",

    @SerializedName("isOffice")
    private val isOffice: Boolean = false,

    @SerializedName("isBarcode")
    private val isBarcode: Boolean = false,

    @SerializedName("isAccountLookup")
    private val isAccountLookup: Boolean = false,

    @SerializedName("status")
    private val status: String = "",

    @SerializedName("paymentExperience")
    private val paymentExperience: String = "",

    @SerializedName("isAvailable")
    private val isAvailable: Boolean = false,

    @SerializedName("numberAvailable")
    private val numberAvailable: Int = 0,

    @SerializedName("numberUnavailable")
    private val numberUnavailable: Int = 0,

    @SerializedName("paycenters")
    private val payCentersList: ArrayList<PayCenterApiData> = ArrayList(),

    @SerializedName("days")
    private val days: ArrayList<DayApiData> = ArrayList()


) : Serializable {
    // Lets a Fuel request such as responseObject(PurchaseLocationApiData.Deserializer()) turn a
    // body into this type; only the String form of deserialize is overridden.
    class Deserializer : ResponseDeserializable<PurchaseLocationApiData> {
        /**
         * Builds a new Gson with default settings on each call; malformed JSON makes Gson throw
         * JsonSyntaxException rather than return defaults.
         */
        override fun deserialize(content: String): PurchaseLocationApiData =
            Gson().fromJson(content, PurchaseLocationApiData::class.java) }

    /* Getters */
    fun getCity() : String {
        return city
    }
    // Returns the stored list itself, not a copy, so adding or removing entries changes this
    // object.
    fun getDays() : ArrayList<DayApiData> {
        return days
    }
    fun getDirections() : String {
        return directions
    }
    fun getDirectionsInSpanish() : String {
        return directionsInSpanish
    }
    fun getHours() : String {
        return hours
    }
    fun getHoursInSpanish() : String {
        return hoursInSpanish
    }
    // Coordinates stay strings as sent, so callers must parse them and handle "" when the key was
    // absent.
    fun getLatitude() : String {
        return latitude
    }
    fun getLocation() : String {
        return location
    }
    fun getLocationId() : String {
        return locationId
    }
    fun getLocationInSpanish() : String {
        return locationInSpanish
    }
    fun getLocationType() : Int {
        return locationType
    }
    fun getLongitude() : String {
        return longitude
    }
    fun getNumberAvailable() : Int {
        return numberAvailable
    }
    fun getNumberUnavailable() : Int {
        return numberUnavailable
    }
    // Like getDays, returns the live list; for Java serialization of this object to succeed, its
    // elements must be Serializable too.
    fun getPayCentersList() : ArrayList<PayCenterApiData> {
        return payCentersList
    }
    fun getPaymentExperience() : String {
        return paymentExperience
    }
    fun getPhoneNumber() : String {
        return phoneNumber
    }
    fun getRetailer() : String {
        return retailer
    }
    fun getState() : String {
        return state
    }
    fun getStatus() : String {
        return status
    }
    fun getStreet() : String {
        return street
    }
    fun getZip() : String {
        return zip
    }
    fun isAccountLookup() : Boolean {
        return isAccountLookup
    }
    fun isAvailable() : Boolean {
        return isAvailable
    }
    fun isBarcode() : Boolean {
        return isBarcode
    }
    fun isOffice() : Boolean {
        return isOffice
    }
}
