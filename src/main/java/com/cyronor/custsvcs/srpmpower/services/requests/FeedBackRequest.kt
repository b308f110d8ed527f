/*
 * Carries one feedback submission for Gson to serialize.
 */
package com.cyronor.custsvcs.srpmpower.services.requests

import com.google.gson.annotations.SerializedName

/**
 * SerializedName keeps each JSON key fixed to the names shown; numbers default to zero, text to
 * empty, the flag to false.
 */
data class FeedBackRequest(
    @SerializedName("billAccount")
    var billAccount: Int = 0,
    @SerializedName("comment")
    var comment: String = "",
    @SerializedName("starRating")
    var starRating: Int = 0,
    @SerializedName("businessOffering")
    var businessOffering: Int = 0,
    @SerializedName("platform")
    var platform: String = "",
    @SerializedName("isMPower")
    var isMPower: Boolean = false
)
