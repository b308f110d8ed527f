/*
 * Holds the payment-info screen's data; with no arguments it has no bank accounts and
 * authorizeInfo is false.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountResponseData

data class PaymentInfoModel(
    val billAccount: BillAccount = BillAccount(),
    val bankAccounts: ArrayList<BankAccountResponseData> = ArrayList(),
    val authorizeInfo: Boolean = false
)
