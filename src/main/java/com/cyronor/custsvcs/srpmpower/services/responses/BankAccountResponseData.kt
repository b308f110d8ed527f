/*
 * Describes one bank account as Gson reads it from JSON, with owner, contact details, default flag
 * and token.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All properties have defaults, so Kotlin adds a no-arg constructor and absent keys keep 0, empty
 * or false; only bankName is var and can change later.
 */
data class BankAccountResponseData(
    @SerializedName("routingNumber")
    val routingNumber: Int = 0,

    @SerializedName("accountNumber")
    val accountNumber: String = "",

    @SerializedName("nickName")
    val nickName: String = "",

    @SerializedName("bankId")
    val bankId: Int = 0,

    @SerializedName("firstName")
    val firstName: String = "",

    @SerializedName("lastName")
    val lastName: String = "",

    @SerializedName("email")
    val email: String = "",

    @SerializedName("phoneNumber")
    val phoneNumber: String = "",

    @SerializedName("isDefault")
    val isDefault: Boolean = false,

    @SerializedName("bankName")
    var bankName: String = "",

    @SerializedName("bankIdToken")
    val bankIdToken: String = ""


)
    : Serializable
