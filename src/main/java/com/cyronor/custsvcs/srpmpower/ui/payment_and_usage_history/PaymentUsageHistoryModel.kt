/*
 * Groups one bill account with lists of bill accounts, payment records and daily usage reads.
 * billAccount is fixed once built, while the three lists are var and start empty, so they can be
 * swapped after construction.
 */
package com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history

import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.responses.BillAccountResponse
import com.cyronor.custsvcs.srpmpower.services.responses.DailyUsageReadResponse
import com.cyronor.custsvcs.srpmpower.services.responses.PaymentHistoryResponse

data class PaymentUsageHistoryModel(
    val billAccount: BillAccount = BillAccount(),
    var billAccounts: ArrayList<BillAccountResponse> = ArrayList(),
    var paymentHistory: ArrayList<PaymentHistoryResponse> = ArrayList(),
    var usageHistory: ArrayList<DailyUsageReadResponse> = ArrayList()
)
