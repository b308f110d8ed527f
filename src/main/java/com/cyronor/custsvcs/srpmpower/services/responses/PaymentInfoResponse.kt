/*
 * Carries one payment's account, type, amount, date, funding source, scheduledVia text, reference
 * number and nickname, which Gson fills from the SerializedName keys.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PaymentInfoResponse(
    @SerializedName("billAccountNumber")
    val billAccountNumber: Int = 0,

    @SerializedName("paymentType")
    val paymentType: Int = 0,

    @SerializedName("paymentAmount")
    val paymentAmount: Double = 0.0,

    @SerializedName("paymentDate")
    val paymentDate: Date? = Date(),

    @SerializedName("fundingSourceId")
    val fundingSourceId: Int = 0,

    @SerializedName("scheduledVia")
    val scheduledVia: String = "",

    @SerializedName("referenceNumber")
    val referenceNumber: Int = 0,

    @SerializedName("nickName")
    val nickName: String = ""
)
