/*
 * Holds the email text bound into the forgot-password layout; it starts out empty.
 */
package com.cyronor.custsvcs.srpmpower

data class ForgotPasswordModel(
    var email: String =""
)
