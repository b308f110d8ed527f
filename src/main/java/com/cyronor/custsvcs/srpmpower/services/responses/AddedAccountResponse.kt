/*
 * Maps the JSON reply for an added account: success flag, error text and number, bill account and
 * price plan numbers, prepay flag and an undo-delete token, each defaulting when absent.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

data class AddedAccountResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("error")
    val error: String = "",
    @SerializedName("errorNumber")
    val errorNumber: Int = 0,
    @SerializedName("billAccount")
    val billAccount: Int = 0,
    @SerializedName("pricePlan")
    val pricePlan: Int = 0,
    @SerializedName("isPrePay")
    val isPrePay: Boolean = false,
    @SerializedName("undoDeleteToken")
    val undoDeleteToken: String = ""
)
