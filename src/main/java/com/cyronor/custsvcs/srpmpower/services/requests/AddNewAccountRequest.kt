/*
 * Holds account-creation email, password, confirmation, phone and account number, each defaulting
 * to empty.
 */
package com.cyronor.custsvcs.srpmpower.services.requests

data class AddNewAccountRequest(
    var emailAddress: String = "",
    var password: String = "",
    var confirmPassword: String = "",
    var PhoneNumber: String = "",
    var accountNumber: String = ""
)
