/*
 * Holds the selected bill account, its address and the full bill account list, whose size decides
 * whether removal is offered.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.responses.AddressResponse

data class AccountInfoModel(val billAccount: BillAccount = BillAccount(),
                            val address: AddressResponse = AddressResponse(),
                            val billAccounts: ArrayList<BillAccount> = arrayListOf())
