/*
 * Carries one prepay account's balance, usage, read-date and status figures parsed from a JSON
 * object. Fuel hands the response body to the nested Deserializer. That Deserializer builds a Gson
 * set to the server's date layout, and status is read through DashboardStatus's numeric names.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MPowerInfo(
        @SerializedName("balanceRemaining") val balanceRemaining: Double = 0.0,
        @SerializedName("balanceUsedYesterday") val balanceUsedYesterday: Double = 0.0,
        @SerializedName("billAccount") val billAccount: Int = 0,
        @SerializedName("dailyReadCount") val dailyReadCount: Int = 0,
        @SerializedName("daysRemaining") val daysRemaining: Int = 0,
        @SerializedName("lastReadDate") val lastReadDate: Date = Date(),
        @SerializedName("status") val status: DashboardStatus = DashboardStatus.TBD,
        @SerializedName("centralPrepayStatus") val centralPrepayStatus: String = ""
) {
    class Deserializer : ResponseDeserializable<MPowerInfo> {
        /**
         * The pattern has no zone or fractional seconds, so a timestamp with either fails to
         * parse, and the parsed time uses the device's default zone.
         */
        override fun deserialize(content: String) =
                GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(content, MPowerInfo::class.java)
    }



}
