/*
 * Gson maps the JSON reply to an advance submission onto this class by its SerializedName keys.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

data class AdvanceResponse(
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("submitAdvanceStatus")
    val submitAdvanceStatus: String = ""

)
