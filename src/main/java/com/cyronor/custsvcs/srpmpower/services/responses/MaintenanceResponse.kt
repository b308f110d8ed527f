/*
 * Gson maps a maintenance notice into its start and end dates and an offline message.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * An absent date defaults to the moment of construction and an absent message to empty.
 */
data class MaintenanceResponse(
    @SerializedName("endDate")
    val endDate: Date = Date(),

    @SerializedName("startDate")
    val startDate: Date = Date(),

    @SerializedName("offlineMessage")
    val offlineMessage: String = ""
)
