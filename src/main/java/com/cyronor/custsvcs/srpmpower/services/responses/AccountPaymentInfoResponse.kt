/*
 * Holds an account's amounts due, payment flags and dates as parsed from JSON, with each property
 * bound to its JSON key through Gson's SerializedName annotation.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so a key
 * absent from the JSON keeps its default; the three nullable dates then default to the moment of
 * construction, while an explicit JSON null still gives null.
 */
data class AccountPaymentInfoResponse(
    @SerializedName("amountDue")
    val amountDue: Double = 0.0,
    @SerializedName("autoAuthorize")
    val autoAuthorize: Boolean = false,
    @SerializedName("dueDate")
    val dueDate: Date? = Date(),
    @SerializedName("errorMessageFromEchex")
    val errorMessageFromEchex: String = "",
    @SerializedName("hardLimit")
    val hardLimit: Double = 0.0,
    @SerializedName("hasError")
    val hasError: Boolean = false,
    @SerializedName("hasPayment")
    val hasPayment: Boolean = false,
    @SerializedName("heldPaymentAmount")
    val heldPaymentAmount: Double = 0.0,
    @SerializedName("isSurePay")
    val isSurePay: Boolean = false,
    @SerializedName("pastDue")
    val pastDue: Double = 0.0,
    @SerializedName("recentlyBilledCharges")
    val recentlyBilledCharges: Double = 0.0,
    @SerializedName("supportsRemotePrepay")
    val supportsRemotePrepay: Boolean = false,
    @SerializedName("surePayDate")
    val surePayDate: Date? = Date(),
    @SerializedName("isEligible")
    val isEligible: Boolean = false,
    @SerializedName("mPowerLastUpdatedDate")
    val mPowerLastUpdatedDate: Date? = Date(),
    @SerializedName("payDownPercent")
    val payDownPercent: Double = 0.0
)
