/*
 * Holds one payment record: account nickname and number, the amount both as a number and as
 * preformatted text, and its date, with mutable fields Gson fills by their SerializedName keys.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PaymentHistoryResponse (
    @SerializedName("billAccountNickName")
    var billAccountNickName: String = "",

    @SerializedName("billAccountNumber")
    var billAccountNumber: Int = 0,

    @SerializedName("paymentAmount")
    var paymentAmount: Double = 0.0,

    @SerializedName("paymentAmountFormatted")
    var paymentAmountFormatted: String = "",

    @SerializedName("paymentDate")
    var paymentDate: Date = Date()
)
