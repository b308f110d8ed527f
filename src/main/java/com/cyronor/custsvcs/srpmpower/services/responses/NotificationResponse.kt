package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Data model for notifications
 * @property timeStamp Time of the notification.
 * @property notificationType Type of notification
 * @property message Message.
 */
data class NotificationResponse(
    @SerializedName("timeStamp")
    val timeStamp: Date? = Date(),
    @SerializedName("notificationType")
    val notificationType: String = "",
    @SerializedName("message")
    val message: String = ""
)
