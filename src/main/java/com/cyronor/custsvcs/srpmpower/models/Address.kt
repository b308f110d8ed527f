/*
 * Parses a service address from JSON and builds two display lines from its parts. The lines are
 * filled only in Deserializer, after parsing; an Address built any other way keeps whatever was
 * passed for them.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.cyronor.custsvcs.srpmpower.util.capitalizeWords

data class Address (

  @SerializedName("houseNumber")   val houseNumber       : Int     = 0,
  @SerializedName("addressDirection") val direction         : String  = "",
  @SerializedName("streetName")    val streetName        : String  = "",
  @SerializedName("unitNumber")    val unitNumber        : String  = "",
  @SerializedName("cityName")       val city : String  = "",
  @SerializedName("state")          val state             : String  = "",
  @SerializedName("zipCode")        val zipCode           : String  = "",
  var formattedLineOne: String = "",
  var formattedLineTwo: String = ""
) {
  class Deserializer: ResponseDeserializable<Address> {
    override fun deserialize(content: String): Address? {
      val address = Gson().fromJson(content, Address::class.java)
      // The street name is lowercased before capitalizeWords. Parts are joined with single spaces
      // even when one is empty, so an empty unitNumber leaves a trailing space.
      address.formattedLineOne = "${address.houseNumber} ${address.direction} ${capitalizeWords(address.streetName.toLowerCase())} ${address.unitNumber}"
      // take(5) keeps the first five characters, so 85001-1234 becomes 85001, and a shorter zip
      // stays whole.
      address.formattedLineTwo = "${capitalizeWords(address.city.toLowerCase()) }, ${address.state} ${address.zipCode.take(5)}"
      return address
    }
  }
}
