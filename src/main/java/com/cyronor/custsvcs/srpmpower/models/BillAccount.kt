/*
 * Models one bill account from a JSON array, with @SerializedName mapping each JSON key onto a
 * property. Fuel hands the response body to the nested Deserializer, which turns it into the
 * array. Every property has a default, so a key missing from the JSON keeps its default.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BillAccount(
        @SerializedName("accountName") val nickName: String = "",
        var isSelected: Boolean = false,
        @SerializedName("account") val accountNumber: Int = 0,
        @SerializedName("accountText") val formattedAccountNum: String = "",
        @SerializedName("isPrePay") val isPrePay: Boolean = false,
        @SerializedName("isFinalAccount") val isFinalAccount: Boolean = false,
        @SerializedName("isBarcodeEligible") val canMakeeChexPaymentAtRetailLocation: Boolean = false,
        @SerializedName("isCommercial") val isCommercial: Boolean = false,
        @SerializedName("customerKey") val customerKey: Int = 0,
        @SerializedName("userAccountId") val userAccountId: Int = 0
) : Serializable {
    class Deserializer : ResponseDeserializable<Array<BillAccount>> {
        /**
         * Parses in one Gson pass, so content must be a top-level JSON array, not an object.
         */
        override fun deserialize(content: String) = Gson().fromJson(content, Array<BillAccount>::class.java)
    }

}
