package com.cyronor.custsvcs.srpmpower.models

import com.google.gson.annotations.SerializedName

/**
 * The bearer token as Storage.getToken reads it back from its stored JSON.
 */
data class AuthToken(
        @SerializedName("access_token") val accessToken: String = ""
)
