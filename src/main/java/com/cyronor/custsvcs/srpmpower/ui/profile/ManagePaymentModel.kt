package com.cyronor.custsvcs.srpmpower.ui.profile

import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountResponseData

/**
 * Defaults are empty objects so the model can be built before any account data arrives.
 */
data class ManagePaymentModel(
    var billAccount: BillAccount = BillAccount(),    // basic bill info
    var bankAccounts: ArrayList<BankAccountResponseData> = ArrayList(), // available bank accounts for this bill
    var selectedBankAccount: BankAccountResponseData = BankAccountResponseData()  // which one is selected
)
