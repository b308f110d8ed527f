/*
 * Maps a JSON reply carrying success and error details, bill account, price plan, prepay flag and
 * undo-delete token; no property has a default value.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

data class NickNameResponse(
	@SerializedName("success")
	var success: String,
	@SerializedName("error")
	var error: String,
	@SerializedName("errorNumber")
	var errorNumber: Int,
	@SerializedName("billAccount")
	var billAccount: Int,
	@SerializedName("pricePlan")
	var pricePlan: Int,
	@SerializedName("isPrePay")
	var isPrePay: Boolean,
	@SerializedName("undoDeleteToken")
	var undoDeleteToken: String)
