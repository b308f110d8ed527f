/*
 * Maps the JSON keys ios and android onto per-platform version strings. These are parsed with Gson
 * when Fuel calls the nested Deserializer.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AppVersion(
        @SerializedName("ios") val iosVersion: String = "",
        @SerializedName("android") val androidVersion: String = ""

) {
    class Deserializer : ResponseDeserializable<AppVersion> {
        override fun deserialize(content: String) = Gson().fromJson(content, AppVersion::class.java)!!
    }
}
