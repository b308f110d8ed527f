/*
 * Gson maps a login reply into token, identity and timestamp fields; keys such as ".issued" start
 * with a dot, so SerializedName supplies them.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson fills it without calling the constructor, and a missing key
 * leaves null in a non-null field.
 */
data class LoginResponse(
    @SerializedName("access_token")
    var access_token: String,

    @SerializedName("token_type")
    var token_type: String,

    @SerializedName("expires_in")
    var expires_in: Int,

    @SerializedName("refresh_token")
    var refresh_token: String,

    @SerializedName("id")
    var id: String,

    @SerializedName("email")
    var email: String,

    @SerializedName("userName")
    var username: String,

    @SerializedName("maxLoginAttempts")
    var maxLoginAttempts: String,

    @SerializedName(".issued")
    var issued: String,

    @SerializedName(".expires")
    var expires: String
)
