/*
 * Carries a postal address that Gson parses from JSON, both as separate parts and as ready-built
 * full-address strings.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps those
 * defaults for absent keys; for example, a missing houseNumber gives 0.
 */
data class AddressResponse(@SerializedName("houseNumber")
                                val houseNumber: Int = 0,
                                @SerializedName("addressDirection")
                                val direction: String = "",
                                @SerializedName("streetName")
                                val streetName: String = "",
                                @SerializedName("unitNumber")
                                val unitNumber: String = "",
                                @SerializedName("cityName")
                                val city: String = "",
                                @SerializedName("state")
                                val state: String = "",
                                @SerializedName("zipCode")
                                val zipCode: String = "",
                                @SerializedName("fullStreetAddress")
                                val fullStreetAddress: String = "",
                                @SerializedName("streetAddress")
                                val streetAddress: String = "",
                                @SerializedName("cityStateZip")
                                val cityStateZip: String = "",
                                var formattedLineOne: String = "",
                                var formattedLineTwo: String = "")
