/*
 * Holds the profile screen's data, mostly reassignable: address, bank and bill account lists and
 * an authorization flag. Unlike PaymentInfoModel, authorizeInfo defaults to true.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.responses.AddressResponse
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountResponseData

data class ProfileModel(
    val billAccount: BillAccount = BillAccount(),
    var address: AddressResponse = AddressResponse(),
    var bankAccounts: ArrayList<BankAccountResponseData> = ArrayList(),
    var billAccounts: ArrayList<BillAccount> = ArrayList(),
    var authorizeInfo: Boolean = true
)
