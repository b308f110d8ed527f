/*
 * Gson maps a prepaid meter summary into balances, read counts, days remaining, the last estimated
 * read date and the meter status.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * An absent key keeps its default: zero for the numbers, the construction time for lastReadDate,
 * TBD for status and empty for centralPrepayStatus.
 */
data class MPowerInfoResponse(
    @SerializedName("balanceRemaining")
    val balanceRemaining: Double = 0.0,

    @SerializedName("balanceUsedYesterday")
    val balanceUsedYesterday: Double = 0.0,

    @SerializedName("billAccount")
    val billAccount: Int = 0,

    @SerializedName("dailyReadCount")
    val dailyReadCount: Int = 0,

    @SerializedName("daysRemaining")
    val daysRemaining: Int = 0,

    @SerializedName("lastEstimatedReadDate")
    val lastReadDate: Date = Date(),

    @SerializedName("meterStatus")
    val status: DashboardStatusResponse = DashboardStatusResponse.TBD,

    @SerializedName("centralPrepayStatus")
    val centralPrepayStatus: String = ""
)
