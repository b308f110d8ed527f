/*
 * Holds a mutable bill account, defaulting to a no-argument BillAccount().
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import com.cyronor.custsvcs.srpmpower.models.BillAccount

data class AddBankAccountModel(var billAccount: BillAccount = BillAccount())
