/*
 * Holds the server's reply to removing a bill account. Gson maps the JSON keys to fields by their
 * serialized names, and a nested Fuel deserializer turns the response body text into this object.
 */
package com.cyronor.custsvcs.srpmpower.services

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class RemoveBillAccountResponse(
        @SerializedName("error") val error: String = "",
        @SerializedName("errorNumber") val errorNumber: Number = 0,
        @SerializedName("billAccount") val billAccount: Number = 0,
        @SerializedName("success") val success: Boolean = false,
        @SerializedName("undoDeleteToken") val undoDeleteToken: String = ""
        )
{
    /**
     * Fuel passes the raw response text to deserialize, which Gson parses into this class.
     */
    class Deserializer : ResponseDeserializable<RemoveBillAccountResponse> {
        override fun deserialize(content: String): RemoveBillAccountResponse =
                Gson().fromJson(content, RemoveBillAccountResponse::class.java)
    }
}
