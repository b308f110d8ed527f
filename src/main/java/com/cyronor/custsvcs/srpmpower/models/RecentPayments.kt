/*
 * Holds a response's scheduled, pending and posted payments, which its Deserializer parses from a
 * Fuel response body with Gson.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class RecentPayments(
    @SerializedName("scheduledPayments")
    val scheduledPayments: List<Payment> = emptyList(),
    @SerializedName("pendingPayments")
    val pendingPayments: List<Payment> = emptyList(),
    @SerializedName("postedPayments")
    val postedPayments: List<Payment> = emptyList()
) {

    class Deserializer : ResponseDeserializable<RecentPayments> {
        override fun deserialize(content: String): RecentPayments = Gson().fromJson(content, RecentPayments::class.java)
    }
}
