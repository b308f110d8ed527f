/*
 * Holds rate-plan details that Gson reads from JSON: the plan code, its long and short names, the
 * account kind, and flags for which cost, chart and usage views apply.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their JSON keys (rateCode fills businessOffering, isFinalAccount
 * fills isFinaledAccount), and because every property is a var with a default, keys absent from
 * the JSON leave 0, an empty string or false.
 */
@Suppress("PropertyName", "unused")
data class RateCodeResponse(
    @SerializedName("rateCode")
    var businessOffering: Int = 0,
    @SerializedName("description")
    var friendlyName: String = "",
    @SerializedName("shouldDisplayCost")
    var shouldDisplayCost: Boolean = false,
    @SerializedName("shouldDisplayOnHome")
    var shouldDisplayOnHome: Boolean = false,
    @SerializedName("isTimeOfUse")
    var isTimeOfUse: Boolean = false,
    @SerializedName("isFinalAccount")
    var isFinaledAccount: Boolean = false,
    @SerializedName("shortDescription")
    var planNameShortDescription: String = "",
    @SerializedName("shouldDisplayCharts")
    var shouldDisplayCharts: Boolean = false,
    @SerializedName("shouldDisplayHourlyChart")
    var shouldDisplayHourlyChart: Boolean = false,
    @SerializedName("shouldDisplayDailyChart")
    var shouldDisplayDailyChart: Boolean = false,
    @SerializedName("shouldDisplayMonthlyChart")
    var shouldDisplayMonthlyChart: Boolean = false,
    @SerializedName("shouldDisplayAllUsage")
    var shouldDisplayAllUsage: Boolean = false,
    @SerializedName("isSolar")
    var isSolar: Boolean = false,
    @SerializedName("isPrepay")
    var isPrepay: Boolean = false)
