package com.cyronor.custsvcs.srpmpower.services.requests

/*
    This object is used to store information required
    for adding a new bank account.
*/
data class AddedBankAccountRequest(

        //The first name on the bank account.
        var firstNameOnBankAccount: String = "",

        //The last name on the bank account.
        var lastNameOnBankAccount: String = "",

        //The phone number.
        var phoneNumber: String = "",

        //The email address.
        var emailAddress: String = "",

        //The bank routing number.
        var bankRoutingNumber: String = "",

        //The bank account number.
        var bankAccountNumberLeadingZeroesAreSignificant: String = "",

        //The nickname of the bank account.
        var nicknameForBankAccount: String = "",

        //TRUE if the following bank account will
        //be set up to be the default payment method.
        var makeDefaultBankAccount: Boolean = false,

        //TRUE if the commercial confirmation email
        //should be sent to the given email address.
        var sendCommercialConfirmationEmail: Boolean = false)
