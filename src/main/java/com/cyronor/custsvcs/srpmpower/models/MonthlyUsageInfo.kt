package com.cyronor.custsvcs.srpmpower.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Usage and cost for one billing month, deserialized from JSON.
 */
data class MonthlyUsageInfo(
    @SerializedName("month")
    var month: Int = 0,
    @SerializedName("year")
    var year: Int = 0,
    @SerializedName("meterReadDate")
    var meterReadDate: Date = Date(),
    @SerializedName("cost")
    var cost: Double = 0.0,
    @SerializedName("totalKwh")
    var totalKwh: Double = 0.0
)
