/*
 * Bundles a bill account, two service responses and four text strings into a single mutable value
 * object.
 */
package com.cyronor.custsvcs.srpmpower.ui.advance

import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AdvanceInfoResponse

/**
 * Each property has a default, so AdvanceModel() takes no arguments and fields can be set
 * afterwards.
 */
data class AdvanceModel(
    var billAccount: BillAccount = BillAccount(),
    var accountPaymentInfo: AccountPaymentInfoResponse = AccountPaymentInfoResponse(),
    var advanceInfo: AdvanceInfoResponse = AdvanceInfoResponse(),
    var advanceRemainingText: String = "",
    var paybackPercentageText: String = "",
    var newAmountOwedText: String = "",
    var acknowledgeText: String = "")
