/*
 * Maps one pay center record from JSON. It carries availability, coordinates, counts of available
 * and unavailable units, phone number, address text, a nested address, hours, notes and distance
 * from a zip code. Fields missing from the JSON keep their defaults. Its Deserializer yields the
 * models package's PayCenterInfo array, not instances of this class.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.cyronor.custsvcs.srpmpower.models.PayCenterInfo

import java.io.Serializable

data class PayCenterInfoResponse(@SerializedName("isAvailable") val isAvailable: Boolean = false,
                                 @SerializedName("latitude") val latitude: Double = 0.0,
                                 @SerializedName("longitude") val longitude: Double = 0.0,
                                 @SerializedName("locationName") val locationName: String = "",
                                 @SerializedName("numberAvailable") val numberAvailable: Int = 0,
                                 @SerializedName("numberUnavailable") val numberUnavailable: Int = 0,
                                 @SerializedName("phoneNumber") val phoneNumber: String = "",
                                 @SerializedName("paymentLocationAddress") val paymentLocationAddress: String = "",
                                 @SerializedName("address") val address: PayCenterAddress = PayCenterAddress(),
                                 @SerializedName("hours") val hours: String = "",
                                 @SerializedName("notes") val notes: String = "",
                                 @SerializedName("distanceFromZipCode") val distanceFromZipCode: Double = 0.0) : Serializable {

    /**
     * Parses a JSON array into models PayCenterInfo objects, so an empty JSON array gives an empty
     * Array.
     */
    class Deserializer : ResponseDeserializable<Array<PayCenterInfo>> {
        override fun deserialize(content: String): Array<PayCenterInfo> {
            return Gson().fromJson(content, Array<PayCenterInfo>::class.java)
        }
    }
}
