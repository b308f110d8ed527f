package com.cyronor.custsvcs.srpmpower.services.responses

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Value object containing information about an outage
 *
 * @property crossRoadText descriptive text about the outages location.
 */
data class OutageInfoResponse(
    @SerializedName("estimatedRestorationTime")
    val estimatedRestorationTime: String = "",
    @SerializedName("reportedOutageTime")
    val reportedOutageTime: String = "",
    @SerializedName("estimatedUsersImpacted")
    val estimatedUsersImpacted: Int = 0,
    @SerializedName("crossRoadText")
    val crossRoadText: String = "",
    @SerializedName("outageProblem")
    val outageProblem: String = "",
    @SerializedName("isInOutageArea")
    var isInOutageArea: Boolean = false
) : Serializable {
    /**
     * Special Deserializer that takes json as content and converts it to an OutageInfoResponse object
     */
    class Deserializer : ResponseDeserializable<OutageInfoResponse> {
        /**
         * Parses the body with Gson into an OutageInfoResponse. The date format only applies to
         * Date fields, and this class has none, so the time fields stay as raw strings. A body of
         * "null" or an empty body gives a null result, and malformed JSON makes Gson throw instead
         * of returning null.
         */
        override fun deserialize(content: String): OutageInfoResponse? =
            GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .create().fromJson(content, OutageInfoResponse::class.java)
    }
}
