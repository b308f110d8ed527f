/*
 * Reads the current and min version strings from a JSON body. Fuel hands the body text to the
 * nested Deserializer, which parses it with Gson.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ApiVersion(
        @SerializedName("current") val current: String = "",
        @SerializedName("min") val min: String = ""
) {
    class Deserializer : ResponseDeserializable<ApiVersion> {
        override fun deserialize(content: String) = Gson().fromJson(content, ApiVersion::class.java)!!
    }
}
