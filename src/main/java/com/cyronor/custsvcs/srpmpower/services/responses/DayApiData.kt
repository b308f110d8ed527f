/*
 * Carries one day's open and close time strings under a numeric dayId, and is Serializable so it
 * can be passed whole.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DayApiData(
        @SerializedName("dayId")
        val dayId : Int = 0,

        @SerializedName("openTime")
        val openTime: String = "",

        @SerializedName("closeTime")
        val closeTime: String= ""
) : Serializable
{
    // Fuel hands deserialize the response body as text, and a new Gson parses it; absent fields
    // fall back to 0 or empty strings.
    class Deserializer: ResponseDeserializable<DayApiData> {
        override fun deserialize(content: String): DayApiData = Gson().fromJson(content, DayApiData::class.java)
    }
}
