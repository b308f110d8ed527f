/*
 * Models a pay center's street address read from JSON, and is Serializable. Its nested
 * Deserializer gives Fuel a way to build one from a response body with Gson.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Address of a pay center, deserialized from JSON.
 */
data class PayCenterAddress(
    @SerializedName("street")
    val street: String = "",
    @SerializedName("city")
    val city: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("zipcode")
    val zipcode: String = ""
) : Serializable {

    class Deserializer : ResponseDeserializable<PayCenterAddress> {
        /**
         * Address fields absent from the JSON stay as empty strings, the constructor defaults.
         */
        override fun deserialize(content: String): PayCenterAddress =
            Gson().fromJson(content, PayCenterAddress::class.java)
    }
}
