/*
 * Maps the version endpoint's JSON into VersionInfo, with a Fuel deserializer that parses the
 * response text through Gson.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class VersionInfo(
        @SerializedName("mPowerMobile")
        val mPowerMobile: AppVersion = AppVersion(),
        @SerializedName("powerMobile")
        val powerMobile: AppVersion = AppVersion(),
        @SerializedName("api")
        val api: ApiVersion = ApiVersion()) {

    class Deserializer : ResponseDeserializable<VersionInfo> {
        /**
         * Builds a new Gson on each call; malformed JSON makes Gson throw.
         */
        override fun deserialize(content: String): VersionInfo =
                Gson().fromJson(content, VersionInfo::class.java)
    }
}
