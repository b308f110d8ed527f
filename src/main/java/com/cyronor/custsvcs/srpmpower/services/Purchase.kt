/*
 * A mutable, Serializable payment record; all fields have defaults, and it serializes only if
 * BankAccount and BillAccount are themselves Serializable.
 */
package com.cyronor.custsvcs.srpmpower.services

import com.cyronor.custsvcs.srpmpower.models.BankAccount
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import java.io.Serializable

data class Purchase(
        var paymentAmount:Double = 0.00,
        var isAuthorized:Boolean = false,
        var bankAccount: BankAccount = BankAccount(),
        var billAccount: BillAccount = BillAccount(),
        var totalAmountToMeter: Double = 0.00,
        var heldPaymentAmount: Double = 0.00,
        var totalAmountToSRPArrears: String = "",
        var totalAmountToMeterArrears: String = "",
        var isArrears:Boolean = false
):Serializable
