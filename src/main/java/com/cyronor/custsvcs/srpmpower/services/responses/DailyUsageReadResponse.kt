/*
 * Holds one day of meter usage as Gson maps it from JSON, with kWh and cost split into super
 * off-peak, shoulder, off-peak and on-peak buckets plus totals.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property has a default, so Kotlin generates a no-argument constructor that Gson can use;
 * fields missing from the JSON keep the construction-time Date or 0.0.
 */
data class DailyUsageReadResponse (
    @SerializedName("day")
    var day : Date = Date(),

    @SerializedName("date")
    var date: Date = Date(),

    @SerializedName("meterReadDate")
    var meterReadDate: Date = Date(),

    @SerializedName("superOffPeakKwh")
    var superOffPeakKwh: Double = 0.0,

    @SerializedName("shoulderKwh")
    var shoulderKwh: Double = 0.0,

    @SerializedName("offPeakKwh")
    var offPeakKwh: Double = 0.0,

    @SerializedName("onPeakKwh")
    var onPeakKwh: Double = 0.0,

    @SerializedName("totalKwh")
    var totalKwh: Double = 0.0,

    @SerializedName("onPeakCost")
    var onPeakCost: Double = 0.0,

    @SerializedName("offPeakCost")
    var offPeakCost: Double = 0.0,

    @SerializedName("shoulderCost")
    var shoulderCost: Double = 0.0,

    @SerializedName("superOffPeakCost")
    var superOffPeakCost: Double = 0.0,

    @SerializedName("totalCost")
    var totalCost: Double = 0.0,

    @SerializedName("dailyCost")
    var dailyCost: Double = 0.0
    )
