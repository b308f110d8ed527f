package com.cyronor.custsvcs.srpmpower.services

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Models the JSON reply to a payment request and turns its text into this object with Gson. Every
 * property has a default, so Kotlin generates a no-argument constructor that Gson can use, and any
 * key missing from the JSON keeps its default value.
 */
data class MakePurchaseResponse(
        @SerializedName("isSuccess")
        val isSuccess: Boolean = false,
        @SerializedName("paymentReferenceNumber")
        val paymentReferenceNumber: Int = 0,
        @SerializedName("echexErrorCode")
        val echexErrorCode: String = "",
        @SerializedName("confirmationEmailSent")
        val confirmationEmailSent: Boolean = false,
        @SerializedName("confirmationEmailAddress")
        val confirmationEmailAddress: String = ""
) {

    class Deserializer : ResponseDeserializable<MakePurchaseResponse> {
        /**
         * A new Gson instance is built on every call; the Deserializer can be handed to Fuel to
         * map a response body straight to MakePurchaseResponse.
         */
        override fun deserialize(content: String) = Gson().fromJson(content,MakePurchaseResponse::class.java)
    }

}
