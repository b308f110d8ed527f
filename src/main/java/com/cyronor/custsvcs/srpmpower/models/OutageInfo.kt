/*
 * Models outage details read from a JSON response, and is Serializable. The nested Deserializer
 * hands response bodies to Gson. Every property has a default, so fields missing from the JSON
 * keep those defaults.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Outage details, deserialized from JSON.
 */
data class OutageInfo(
    @SerializedName("estimatedRestorationTime")
    val estimatedRestorationTime: Date = Date(),
    @SerializedName("reportedOutageTime")
    val reportedOutageTime: Date = Date(),
    @SerializedName("estimatedUsersImpacted")
    val estimatedUsersImpacted: Int = 0,
    @SerializedName("crossRoadText")
    val crossRoadText: String = "",
    @SerializedName("outageProblem")
    val outageProblem: String = "",
    @SerializedName("isInOutageArea")
    var isInOutageArea: Boolean = false
) : Serializable {

    class Deserializer : ResponseDeserializable<OutageInfo> {
        /**
         * The return type is nullable because Gson yields null for an empty body.
         */
        override fun deserialize(content: String): OutageInfo? =
            Gson().fromJson(content, OutageInfo::class.java)
    }
}
