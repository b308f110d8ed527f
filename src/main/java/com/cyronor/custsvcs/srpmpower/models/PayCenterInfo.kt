/*
 * Models a pay center location read from a JSON response, filling the shared purchase-location
 * fields plus pay center details. Its nested deserializer turns a response body holding a JSON
 * array into an array of these records, using Gson field names from the annotations.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; a
 * field absent from the JSON keeps its default, so a missing locationType stays PayCenter.
 */
data class PayCenterInfo(
    @SerializedName("locationId") override val locationId: String = "",
    @SerializedName("locationType") override val locationType: PurchaseLocationType = PurchaseLocationType.PayCenter,
    @SerializedName("latitude") override val latitude: Double = 0.0,
    @SerializedName("longitude") override val longitude: Double = 0.0,
    @SerializedName("isAvailable") val isAvailable: Boolean = false,
    @SerializedName("locationName") val locationName: String = "",
    @SerializedName("numberAvailable") val numberAvailable: Int = 0,
    @SerializedName("numberUnavailable") val numberUnavailable: Int = 0,
    @SerializedName("phoneNumber") val phoneNumber: String = "",
    @SerializedName("paymentLocationAddress") val paymentLocationAddress: String = "",
    @SerializedName("address") val address: PayCenterAddress = PayCenterAddress(),
    @SerializedName("hours") val hours: String = "",
    @SerializedName("notes") val notes: String = "",
    @SerializedName("distanceFromZipCode") val distanceFromZipCode: Double = 0.0
) : PurchaseLocationInfo, Serializable {

    class Deserializer : ResponseDeserializable<Array<PayCenterInfo>> {
        /**
         * Builds a fresh Gson on each call; the body must be a top-level JSON array, or parsing
         * throws.
         */
        override fun deserialize(content: String) = Gson().fromJson(content, Array<PayCenterInfo>::class.java)
    }
}
