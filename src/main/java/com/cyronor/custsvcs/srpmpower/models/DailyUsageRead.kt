/*
 * Holds one day's kWh total and cost. Deserializer lets Fuel turn a JSON array body into
 * Array<DailyUsageRead> using Gson.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson leaves missing
 * JSON fields at these defaults.
 */
class DailyUsageRead (
    @SerializedName("day")
    var day: Date = Date(),

    @SerializedName("totalKwh")
    var totalKwh: Double = 0.0,

    @SerializedName("totalCost")
    var totalCost: Double = 0.0) {

    class Deserializer : ResponseDeserializable<Array<DailyUsageRead>> {
        override fun deserialize(content: String): Array<DailyUsageRead> {
            return Gson().fromJson(content, Array<DailyUsageRead>::class.java)
        }
    }
}
