/*
 * Carries one purchase payment for a bill account, with a bank-account token and optional
 * confirmation-email details.
 */
package com.cyronor.custsvcs.srpmpower.services.requests

/**
 * Every property has a default, so a no-argument instance exists; unset amounts stay zero and
 * strings empty.
 */
data class MakePurchaseRequest (
    var purchaseAmount: Double = 0.0,
    var isReconnectAuthorized: Boolean = false,
    var billAccount: Int = 0,
    var bankAccountIdToken: String = "",
    var sendCommercialConfirmationEmail: Boolean = false,
    var payAmountOwedToSRP: Boolean = false,
    var bankSignerFirstNameForConfirmationEmail: String = "",
    var bankSignerLastNameForConfirmationEmail: String = "",
    var bankSignerEmailAddressForConfirmationEmail: String = "",
    var bankAccountNumberTruncatedForConfirmationEmail: String = ""
)
