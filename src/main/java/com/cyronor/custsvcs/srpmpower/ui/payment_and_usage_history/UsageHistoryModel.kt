/*
 * Pairs one bill account with its daily usage reads; both default to a BillAccount() and an empty
 * list.
 */
package com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history

import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.responses.DailyUsageReadResponse

data class UsageHistoryModel(val billAccount: BillAccount = BillAccount(),
                             val usageHistory: ArrayList<DailyUsageReadResponse> = arrayListOf())
