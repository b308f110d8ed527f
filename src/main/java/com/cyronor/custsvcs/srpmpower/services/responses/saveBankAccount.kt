/*
 * Maps a JSON bank account record onto properties through Gson's SerializedName keys, covering its
 * ids, default and lock flags, bank details and the signer's contact fields.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so a key
 * absent from the JSON leaves its property at the empty string, zero or false shown here.
 */
data class saveBankAccount(
    @SerializedName("bankAccountIdToken")
    val bankAccountIdToken: String = "",

    @SerializedName("bankAccountId")
    val bankAccountId: Int = 0,

    @SerializedName("isDefaultBankAccount")
    val isDefaultBankAccount: Boolean = false,

    @SerializedName("isLocked")
    val isLocked: Boolean = false,

    @SerializedName("bankName")
    val bankName: String = "",

    @SerializedName("routingNumber")
    val routingNumber: Int = 0,

    @SerializedName("nickName")
    val nickName: String = "",

    @SerializedName("truncatedBankAccountNumber")
    val truncatedBankAccountNumber: String = "",

    @SerializedName("signerFirstName")
    val signerFirstName: String = "",

    @SerializedName("signerLastName")
    val signerLastName: String = "",

    @SerializedName("signerPhoneNumber")
    val signerPhoneNumber: String = "",

    @SerializedName("signerEmailAddress")
    val signerEmailAddress: String = "",
)
