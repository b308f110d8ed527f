/*
 * Models the JSON reply of a subscription request as two flags that default to false, and lets
 * Fuel turn a response body into it through Gson's fromJson.
 */
package com.cyronor.custsvcs.srpmpower.services

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("isNewContact")
    val isNewContact: Boolean = false
) {

    class Deserializer : ResponseDeserializable<SubscriptionResponse> {
        override fun deserialize(content: String): SubscriptionResponse =
            Gson().fromJson(content, SubscriptionResponse::class.java)

    }
}
