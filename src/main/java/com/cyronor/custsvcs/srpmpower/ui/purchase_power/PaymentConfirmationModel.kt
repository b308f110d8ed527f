/*
 * Bundles a Purchase with a reference number, amount and bank strings, and an email flag; every
 * field is mutable and defaulted.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power

import com.cyronor.custsvcs.srpmpower.services.Purchase

data class PaymentConfirmationModel(
    var purchase: Purchase = Purchase(),
    var referenceNumber: Int = 0,
    var paymentAmount: String = "",
    var totalAmountToMeter: String = "",
    var bankNameString: String = "",
    var sendConfirmationEmail: Boolean = true
)
