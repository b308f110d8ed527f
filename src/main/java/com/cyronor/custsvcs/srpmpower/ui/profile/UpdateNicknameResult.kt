/*
 * Turns a nickname-update response body into a success flag for Fuel requests. Deserializer passes
 * the raw string to Gson, and a body with no success key leaves it false.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class UpdateNicknameResult(
    @SerializedName("success")
    val success: Boolean = false
) {
    class Deserializer : ResponseDeserializable<UpdateNicknameResult> {
        override fun deserialize(content: String): UpdateNicknameResult =
            Gson().fromJson(content, UpdateNicknameResult::class.java)
    }
}
