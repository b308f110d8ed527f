/*
 * Maps the boolean flags of a JSON response onto properties through Gson's SerializedName keys.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to false; pendingReconnect and disconnectReconnect are read from the
 * differently named keys mPowerReconnectAuth and mPowerDisconnectReconnect.
 */
data class SubscriptionInfoResponse(
    @SerializedName("purchaseApplied")
    val purchaseApplied: Boolean = false,

    @SerializedName("balanceRemaining")
    val balanceRemaining: Boolean = false,

    @SerializedName("creditWaiting")
    val creditWaiting: Boolean = false,

    @SerializedName("mPowerReconnectAuth")
    val pendingReconnect: Boolean = false,

    @SerializedName("mPowerDisconnectReconnect")
    val disconnectReconnect: Boolean = false,

    @SerializedName("outages")
    val outages: Boolean = false
)
