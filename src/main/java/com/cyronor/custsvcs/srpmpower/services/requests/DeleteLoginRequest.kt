package com.cyronor.custsvcs.srpmpower.services.requests

/*
    This object is used to store the
    parameters required for a login deletion request.
*/
data class DeleteLoginRequest(

        //The password of the current account.
        var password: String = ""
)
