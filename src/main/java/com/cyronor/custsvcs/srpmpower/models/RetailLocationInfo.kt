/*
 * Describes one retail purchase location from the retailer locator response, which Fuel turns into
 * an array of these through the nested Deserializer. Each constructor parameter is matched to the
 * JSON key of the same name by @SerializedName. The first four parameters override the
 * PurchaseLocationInfo members, so code written against that interface can handle retail entries.
 * The remaining fields hold display details: an address split into street and city/state/zip
 * lines, one free-text hours string for each weekday, and the noHoursData and
 * canLookUpAccountHouseNumber flags. Every parameter has a default, so Kotlin also generates a
 * no-argument constructor, and a key missing from the JSON keeps its default value.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * For deserialization of the Retailer locator response
 *
 */

data class RetailLocationInfo(@SerializedName("locationId")
                              override val locationId: String = "",
                              @SerializedName("locationType")
                              override val locationType: PurchaseLocationType = PurchaseLocationType.Retail,
                              @SerializedName("latitude")
                              override val latitude: Double = 0.0,
                              @SerializedName("longitude")
                              override val longitude: Double = 0.0,
                              @SerializedName("retailerName")
                              val retailerName: String = "",
                              @SerializedName("streetAddress")
                              val streetAddress: String = "",
                              @SerializedName("cityStateZip")
                              val cityStateZip: String = "",
                              @SerializedName("phoneNumber")
                              val phoneNumber: String = "",
                              @SerializedName("noHoursData")
                              val noHoursData: Boolean = false,
                              @SerializedName("sundayHours")
                              val sundayHours: String = "",
                              @SerializedName("mondayHours")
                              val mondayHours: String = "",
                              @SerializedName("tuesdayHours")
                              val tuesdayHours: String = "",
                              @SerializedName("wednesdayHours")
                              val wednesdayHours: String = "",
                              @SerializedName("thursdayHours")
                              val thursdayHours: String = "",
                              @SerializedName("fridayHours")
                              val fridayHours: String = "",
                              @SerializedName("saturdayHours")
                              val saturdayHours: String = "",
                              @SerializedName("canLookUpAccountHouseNumber")
                              val canLookUpAccountHouseNumber: Boolean = false,
                              @SerializedName("notes")
                              val notes: String = ""): PurchaseLocationInfo,
    Serializable {

    // Fuel calls this adapter with the raw response body when it is passed as the deserializer of
    // a request.
    class Deserializer : ResponseDeserializable<Array<RetailLocationInfo>> {
        /**
         * Parses the whole body in one step as a top-level JSON array, creating a new Gson
         * instance on each call. A body whose root is an object rather than an array fails inside
         * Gson.
         */
        override fun deserialize(content: String): Array<RetailLocationInfo> = Gson().fromJson(content, Array<RetailLocationInfo>::class.java)
    }
}
