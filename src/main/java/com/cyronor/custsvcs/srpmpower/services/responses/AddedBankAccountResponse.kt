/*
 * Holds what Gson parses from a save-bank-account reply: the saved record, any errors, a success
 * flag and the outcome of the confirmation email.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property to its JSON key, and reads the first two properties as nested objects
 * whose shape comes from their own classes.
 */
data class AddedBankAccountResponse(@SerializedName("savedBankAccount")
                                    var savedBankAccount: saveBankAccount,
                                    @SerializedName("saveBankAccountErrors")
                                    var saveBankAccountErrors: saveBankAccountErrors,
                                    @SerializedName("isSuccess")
                                    val isSuccess: Boolean = false,
                                    @SerializedName("confirmationEmailSent")
                                    val confirmationEmailSent: Boolean = false,
                                    @SerializedName("confirmationEmailAddress")
                                    val confirmationEmailAddress: String = "")
