/*
 * Models an account's payment state as read from a JSON response: amounts due, held and past due,
 * autopay and prepay flags, dates and an error report. Fuel hands the response body to the nested
 * Deserializer, and Gson maps each SerializedName key onto its field.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses. Any key
 * missing from the JSON keeps its default, which for the three dates is the current time.
 */
data class AccountPaymentInfo (

  @SerializedName("amountDue") val amountDue      : Double = 0.0,
  @SerializedName("autoAuthorize") val autoAuthorize   : Boolean = false,
  @SerializedName("dueDate") val dueDate        : Date? = Date(),
  @SerializedName("errorMessageFromEchex") val errorMessageFromEchex     : String = "",
  @SerializedName("hardLimit") val hardLimit       : Double = 0.0,
  @SerializedName("hasError") val hasError        : Boolean = false,
  @SerializedName("hasPayment") val hasPayment      : Boolean = false,
  @SerializedName("heldPaymentAmount") val heldPaymentAmount     : Double = 0.0,
  @SerializedName("isSurePay") val isSurePay       : Boolean = false,
  @SerializedName("pastDue") val pastDue         : Double = 0.0,
  @SerializedName("recentlyBilledCharges") val recentlyBilledCharges   : Double = 0.0,
  @SerializedName("supportsRemotePrepay") val supportsRemotePrepay  : Boolean = false,
  @SerializedName("surePayDate") val surePayDate     : Date? = Date(),
  @SerializedName("isEligible") val isEligible : Boolean = false,
  @SerializedName("mPowerLastUpdatedDate") val mPowerLastUpdatedDate : Date? = Date(),
  @SerializedName("payDownPercent") val payDownPercent : Double = 0.0
) {
  class Deserializer: ResponseDeserializable<AccountPaymentInfo> {
    override fun deserialize(content: String) : AccountPaymentInfo? {
      // A new Gson is built on each call with a pattern that has no zone, so text like
      // 2021-04-01T09:30:00 is read as that clock time in the JVM's default zone.
      val gson = GsonBuilder()
              .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
              .create()

      // Gson returns null for an empty body, which the nullable result allows.
      return gson.fromJson(content, AccountPaymentInfo::class.java)
    }
  }
}
