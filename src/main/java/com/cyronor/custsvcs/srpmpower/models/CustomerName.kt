/*
 * Holds the name parts read from one JSON object through @SerializedName. The nested Deserializer
 * lets Fuel parse a response body into a single CustomerName, and any absent key keeps its
 * empty-string default.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class CustomerName(
        @SerializedName("displayName") val displayName: String = "",
        @SerializedName("firstName") val firstName: String = "",
        @SerializedName("middleName") val middleName: String = "",
        @SerializedName("lastName") val lastName: String = "",
        @SerializedName("customerName") val customerName: String = ""
){
    class Deserializer : ResponseDeserializable<CustomerName> {
        override fun deserialize(content: String) = Gson().fromJson(content, CustomerName::class.java)
    }
}
