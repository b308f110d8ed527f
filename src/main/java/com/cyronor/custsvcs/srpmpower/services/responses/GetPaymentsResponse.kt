/*
 * Gson maps a payments reply into three lists: scheduled, posted and pending payments.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a list absent from the JSON stays empty rather than null.
 */
data class GetPaymentsResponse(
    @SerializedName("scheduledPayments")
    val scheduledPayments: ArrayList<PaymentInfoResponse> = ArrayList(),

    @SerializedName("postedPayments")
    val postedPayments: ArrayList<PaymentInfoResponse> = ArrayList(),

    @SerializedName("pendingPayments")
    val pendingPayments: ArrayList<PaymentInfoResponse> = ArrayList()
)
