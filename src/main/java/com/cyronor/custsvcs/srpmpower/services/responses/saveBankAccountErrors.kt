/*
 * Holds error texts from a bank-account save response, with each field read by Gson from the JSON
 * key of the same name.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. Keys
 * missing from the JSON therefore stay as empty strings.
 */
data class saveBankAccountErrors (
    @SerializedName("errorPaymentTypeInvalid")
    val errorPaymentTypeInvalid: String = "",

    @SerializedName("errorBankAccountInfoMismatch")
    val errorBankAccountInfoMismatch: String = "",

    @SerializedName("errorBankAccountInfoInvalid")
    val errorBankAccountInfoInvalid: String = "",

    @SerializedName("errorBankAccountSetupLocked")
    val errorBankAccountSetupLocked: String = "",

    @SerializedName("errorRoutingNumberInvalid")
    val errorRoutingNumberInvalid: String = "",

    @SerializedName("errorGeneralSystem")
    val errorGeneralSystem: String = "",

    @SerializedName("errorInvalidCharacters")
    val errorInvalidCharacters: String = "",
)
