/*
 * Holds one payment's details as JSON-mapped fields, with defaults for every value and no nested
 * deserializer of its own.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Payment(
        @SerializedName("billAccountNumber") val billAccountNumber: Int = 0,
        @SerializedName("paymentType") val paymentType: Int = 0,
        @SerializedName("paymentAmount") val paymentAmount: Double = 0.0,
        @SerializedName("paymentDate") val paymentDate: Date = Date(),
        @SerializedName("fundingSourceId") val fundingSourceId: Int = 0,
        @SerializedName("scheduledVia") val scheduledVia: String = "",
        @SerializedName("referenceNumber") val referenceNumber: Int = 0,
        @SerializedName("nickName") val nickName: String = ""
)
