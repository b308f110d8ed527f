/*
 * Holds the JSON result of setting a default bank account, as read by Gson.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys missing from the JSON stay false or empty.
 */
data class BankAccountDefaultResponse(

    @SerializedName("defaultBankSetSuccessfully")
    val defaultBankSetSuccessfully: Boolean = false,



    @SerializedName("confirmationEmailSent")
    val confirmationEmailSent: Boolean = false,

    @SerializedName("confirmationEmailAddress")
    val confirmationEmailAddress: String = ""
)
