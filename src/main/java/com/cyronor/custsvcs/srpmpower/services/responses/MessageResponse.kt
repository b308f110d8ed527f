package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * The response of a message.
 */
data class MessageResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("message")
    val message: String = "")
