/*
 * Gson fills this from the JSON reply to a bank account deletion; missing keys stay false.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

data class BankAccountDeleteResponse(

    @SerializedName("isSuccess")
    val isSuccess: Boolean = false,

    @SerializedName("confirmationEmailSent")
    val confirmationEmailSent: Boolean = false

)
