/*
 * Holds the values for editing one bank account as a single mutable request object.
 */
package com.cyronor.custsvcs.srpmpower.services.requests

/**
 * Defaults of empty text or false let callers build it bare, then set fields.
 */
data class EditBankAccountRequest(
    var firstNameOnBankAccount: String = "",
    var lastNameOnBankAccount: String = "" ,
    var phoneNumber: String = "",
    var emailAddress:String = "",
    var bankRoutingNumber: String = "",
    var bankAccountNumberLeadingZeroesAreSignificant:String = "",
    var nicknameForBankAccount: String = "",
    var makeDefaultBankAccount: Boolean = false,
    var sendCommercialConfirmationEmail: Boolean = false,
    var bankAccountIdToken: String = ""
)
