/*
 * Wraps a dashboard message fetch as a success flag and a list of MessageResponse items, which
 * default to false and empty.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

data class DashBoardMessageResponse (
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("messages")
    val messages: ArrayList<MessageResponse> = ArrayList<MessageResponse>()
)
