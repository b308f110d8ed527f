/*
 * Maps a JSON success flag, which is false when the field is absent.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

data class BankAccounDeletetResponse(
    @SerializedName("success") val success: Boolean = false
)
