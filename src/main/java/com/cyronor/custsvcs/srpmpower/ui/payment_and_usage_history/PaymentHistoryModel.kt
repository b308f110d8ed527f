/*
 * Holds the bill account and payment records that a PaymentHistoryFragment renders; the defaults
 * give an empty list, which shows the no-data view.
 */
package com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history

import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.responses.PaymentHistoryResponse

data class PaymentHistoryModel(
        val billAccount: BillAccount = BillAccount(),
        val paymentHistory: ArrayList<PaymentHistoryResponse> = ArrayList()
)
