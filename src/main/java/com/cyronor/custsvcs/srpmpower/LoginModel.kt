/*
 * Holds login form input and whether each field's validation message should be shown.
 */
package com.cyronor.custsvcs.srpmpower

data class LoginModel(
    var username: String = "",
    var password: String = "",
    var showUsernameValidation: Boolean = false,
    var showPasswordValidation: Boolean = false
)
