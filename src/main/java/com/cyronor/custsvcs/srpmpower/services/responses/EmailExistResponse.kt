/*
 * Holds the server's answer to whether an email already exists, false if the field is absent.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

data class EmailExistResponse (
        @SerializedName("doesExist")
        var doesExist : Boolean = false
)
