/*
 * Groups the daily reads and the monthly cost and kWh entries that Gson decodes from one usage
 * response.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName
import com.cyronor.custsvcs.srpmpower.models.MonthlyUsageInfo

import java.util.ArrayList

/**
 * Both lists default to empty, so a response lacking either key yields an empty list.
 */
data class DailyUsageDetail(
        @SerializedName("dailyReadList")
        val dailyReadList:ArrayList<DailyUsageReadResponse> = arrayListOf(),
        @SerializedName("monthlyCostAndKwhList")
        val monthlyCostAndKwhList: ArrayList<MonthlyUsageInfo> = arrayListOf())
