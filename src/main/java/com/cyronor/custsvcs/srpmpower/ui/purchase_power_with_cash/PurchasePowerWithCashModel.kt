/*
 * Holds the bill account that the cash purchase screen binds to its layout.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash

import com.cyronor.custsvcs.srpmpower.models.BillAccount

data class PurchasePowerWithCashModel (

    var billAccount: BillAccount = BillAccount()

)
