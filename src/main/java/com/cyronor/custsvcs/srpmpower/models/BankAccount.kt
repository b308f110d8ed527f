package com.cyronor.custsvcs.srpmpower.models

import java.io.Serializable

/**
 * A bank account the purchase screens pay from, mapped from the bank list response. Serializable so
 * that a Purchase holding it can be passed whole in a bundle.
 */
data class BankAccount(
        val routingNumber: Int = 0,
        val accountNumber: String = "",
        val nickName: String = "",
        val bankId: Int = 0,
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val phoneNumber: String = "",
        val isDefault: Boolean = false,
        val bankName: String = "",
        val bankIdToken: String = ""
) : Serializable
