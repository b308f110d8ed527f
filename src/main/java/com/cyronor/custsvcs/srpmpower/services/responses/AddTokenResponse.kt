/*
 * Maps a JSON reply holding a success flag and a client id.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

data class AddTokenResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("clientId") val clientId: String = ""
)
