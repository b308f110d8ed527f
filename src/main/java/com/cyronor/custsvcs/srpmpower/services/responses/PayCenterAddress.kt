/*
 * Models a street, city, state and zipcode mapped from JSON. PayCenterInfoResponse embeds it as
 * its address field, so it is Serializable for Java serialization. Its Deserializer parses into
 * the models package's class of the same name.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PayCenterAddress(@SerializedName("street") val street: String = "",
                            @SerializedName("city") val city: String = "",
                            @SerializedName("state") val state: String = "",
                            @SerializedName("zipcode") val zipcode: String = "") : Serializable {

    // Deserializes into the models package's PayCenterAddress, not this class
    class Deserializer : ResponseDeserializable<com.cyronor.custsvcs.srpmpower.models.PayCenterAddress> {
        override fun deserialize(content: String): com.cyronor.custsvcs.srpmpower.models.PayCenterAddress {
            // A new Gson is built on each call, and malformed JSON makes fromJson throw instead of
            // returning a value.
            return Gson().fromJson(content, com.cyronor.custsvcs.srpmpower.models.PayCenterAddress::class.java)
        }
    }
}
