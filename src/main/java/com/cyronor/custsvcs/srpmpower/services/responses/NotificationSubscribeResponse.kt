/*
 * Maps a JSON reply of two flags; both default to false in Kotlin.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

data class NotificationSubscribeResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("isNewContact")
    val isNewContact: Boolean = false)
