/*
 * Models a pay center's id and status, read from a JSON response body by the nested deserializer.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayCenterApiData(
    @SerializedName("payCenterId")
    val payCenterId: Int = 0,

    @SerializedName("status")
    val status: String = "",

    @SerializedName("statusId")
    val statusId: Int = 0
) : Serializable {
    class Deserializer: ResponseDeserializable<PayCenterApiData> {
        /**
         * Every parameter has a default, so a no-arg constructor exists and keys missing from the
         * body keep those defaults.
         */
        override fun deserialize(content: String): PayCenterApiData = Gson().fromJson(content, PayCenterApiData::class.java)
    }
}
