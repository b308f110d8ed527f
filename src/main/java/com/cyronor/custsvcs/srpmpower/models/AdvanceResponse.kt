/*
 * Reads a success flag and a numeric return code from a JSON body. Fuel passes the raw text to the
 * nested Deserializer.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AdvanceResponse(
        @SerializedName("success") val success: Boolean = false,
        @SerializedName("returnCode") val returnCode: Int = 0
) {
    class Deserializer : ResponseDeserializable<AdvanceResponse> {
        /**
         * Blank input gives null from Gson, which the !! turns into an exception.
         */
        override fun deserialize(content: String) = Gson().fromJson(content, AdvanceResponse::class.java)!!
    }
}
