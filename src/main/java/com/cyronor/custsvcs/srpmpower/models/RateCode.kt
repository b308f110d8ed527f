/*
 * Models one rate plan record from a JSON response. Gson fills each field from its serialized key,
 * and the nested Deserializer lets Fuel turn a response body into a RateCode.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class RateCode(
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
    var isPrepay: Boolean = false
) {

    class Deserializer : ResponseDeserializable<RateCode> {
        /**
         * Builds a new Gson on each call and maps the whole body to RateCode; malformed JSON makes
         * Gson throw.
         */
        override fun deserialize(content: String): RateCode = Gson().fromJson(content, RateCode::class.java)
    }
}
