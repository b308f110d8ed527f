/*
 * Holds one billing account as Gson decodes it from JSON, with @SerializedName linking keys such
 * as accountName, account and accountText to differently named properties.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

data class BillAccountResponse(
    @SerializedName("accountName")
    val nickName: String = "",
    var isSelected: Boolean = false,
    @SerializedName("account")
    val accountNumber: Int = 0,
    @SerializedName("accountText")
    val formattedAccountNum: String = "",
    @SerializedName("isPrePay")
    val isPrePay: Boolean = false,
    @SerializedName("isFinalAccount")
    val isFinalAccount: Boolean = false,
    @SerializedName("isBarcodeEligible")
    val isBarcodeEligible: Boolean = false,
    @SerializedName("isCommercial")
    val isCommercial: Boolean = false,
    @SerializedName("customerKey")
    val customerKey: Int = 0,
    @SerializedName("userAccountId")
    val userAccountId: Int = 0)
