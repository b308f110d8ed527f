/*
 * Models a JSON reply holding a success flag and purchase locations, which Fuel builds from the
 * response body through the nested Deserializer using Gson.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("unused")
data class PurchaseLocationInfoResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("paymentLocationsList")
    val purchaseLocationsList: ArrayList<PurchaseLocationApiData> = arrayListOf()): Serializable {
    class Deserializer : ResponseDeserializable<PurchaseLocationInfoResponse> {
        /**
         * Each call parses with a new Gson instance, and keys missing from the body keep the
         * defaults false and an empty list.
         */
        override fun deserialize(content: String): PurchaseLocationInfoResponse = Gson().fromJson(content, PurchaseLocationInfoResponse::class.java)
    }
}
