package com.cyronor.custsvcs.srpmpower.models

//  Model for passing around data in mobile account registration calls.
data class RegistrationAccountModel(
    var email: String = "",
    var password: String = "",
    var accountNumber: String = "",
    var phoneNumber: String = "",
    var formattedPhoneNumber: String = ""
)
