package com.cyronor.custsvcs.srpmpower.services.requests

/*
   This object stores information required to delete
   a bank account.
*/
data class DeleteBankAccountRequest(

        //The bank account identifying token.
        var bankAccountIdToken: String = "",

        //TRUE if a confirmation
        //email is to be sent.
        var sendCommercialConfirmationEmail: Boolean = false
)
