/*
 * Carries a customer's name parts as decoded by Gson, each JSON key matching its property name.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its property as an empty string through these defaults.
 */
data class CustomerNameResponse(
    @SerializedName("displayName")
    val displayName: String = "",
    @SerializedName("firstName")
    val firstName: String = "",
    @SerializedName("middleName")
    val middleName: String = "",
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("customerName")
    val customerName: String = ""
)
