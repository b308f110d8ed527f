/*
 * Holds the purchase and two screen flags that SafetyStatementFragment fills from its navigation
 * arguments.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power

import com.cyronor.custsvcs.srpmpower.services.Purchase

data class SafetyStatementModel (
    var purchase: Purchase = Purchase(),
    var isSendToMeterNow: Boolean = false,
    var isFromAdvanceScreen: Boolean = false
)
