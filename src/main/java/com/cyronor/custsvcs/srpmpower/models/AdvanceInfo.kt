/*
 * Holds advance eligibility and amount figures read from a JSON response body. The nested
 * Deserializer lets Fuel turn the body text into an instance with Gson, matching keys through the
 * SerializedName annotations.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AdvanceInfo(
        @SerializedName("isAdvanceEligible") val isAdvanceEligible: Boolean = false,
        @SerializedName("advanceEligibility") val advanceEligibility: String = "",
        @SerializedName("advanceAmount") val advanceAmount: Int = 0,
        @SerializedName("advanceTaken") val advanceTaken: Int = 0,
        @SerializedName("advanceRemain") val advanceRemain: Int = 0,
        @SerializedName("advanceAllowed") val advanceAllowed: Int = 0,
        @SerializedName("daysApplied") val daysApplied: Int = 0,
        @SerializedName("advanceDataToken") val advanceDataToken: String = ""
) {
    class Deserializer : ResponseDeserializable<AdvanceInfo> {
        /**
         * For empty content Gson returns null, so the !! throws here rather than handing back a
         * null object.
         */
        override fun deserialize(content: String) = Gson().fromJson(content, AdvanceInfo::class.java)!!
    }
}
