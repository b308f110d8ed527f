/*
 * Represents one past payment; its nested deserializer maps a whole JSON array response into these
 * records in one pass.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.github.kittinunf.fuel.core.ResponseDeserializable
import java.util.Date

/**
 * A plain class with mutable fields, so instances compare by identity, not by field values.
 */
class PaymentHistory(
    @SerializedName("billAccountNickName") var billAccountNickName:String = "",
    @SerializedName("billAccountNumber") var billAccountNumber:Int = 0,
    @SerializedName("paymentAmount") var paymentAmount:Double = 0.0,
    @SerializedName("paymentAmountFormatted") var paymentAmountFormatted:String = "",
    @SerializedName("paymentDate") var paymentDate: Date = Date()){

        class Deserializer : ResponseDeserializable<Array<PaymentHistory>> {
            /**
             * Needs a top-level JSON array, and dates parse with Gson's default Date handling
             * since no format is set.
             */
            override fun deserialize(content: String) = Gson().fromJson(content, Array<PaymentHistory>::class.java)
        }


}
