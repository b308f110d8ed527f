/*
 * Holds advance eligibility parsed by Gson: a flag and its text form, whole-number amounts taken,
 * remaining and allowed, the days applied, and a token string.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * Because every field has a default, any key missing from the JSON leaves false, 0 or an empty
 * string.
 */
data class AdvanceInfoResponse(
        @SerializedName("isAdvanceEligible")
        val isAdvanceEligible: Boolean = false,
        @SerializedName("advanceEligibility")
        val advanceEligibility: String = "",
        @SerializedName("advanceAmount")
        val advanceAmount: Int = 0,
        @SerializedName("advanceTaken")
        val advanceTaken: Int = 0,
        @SerializedName("advanceRemain")
        val advanceRemain: Int = 0,
        @SerializedName("advanceAllowed")
        val advanceAllowed: Int = 0,
        @SerializedName("daysApplied")
        val daysApplied: Int = 0,
        @SerializedName("advanceDataToken")
        val advanceDataToken: String = ""
)
