/*
 * Carries the state of a purchase-power payment as one mutable data class: bill account, linked
 * bank accounts, payment info, amounts, authorization and bank-signer confirmation details. Every
 * property has a default, so it builds with no arguments.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power

import com.cyronor.custsvcs.srpmpower.models.BankAccount
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse

import java.util.ArrayList

/**
 * copy() is shallow, so copies share one bankAccounts list and the same nested objects.
 */
data class PurchasePowerModel (
        var billAccount: BillAccount = BillAccount(),
        var otherAmount: String = "$0",
        var bankAccounts: ArrayList<BankAccount> = ArrayList(),
        var hasRecentPayment: Boolean = false,
        var accountPaymentInfo: AccountPaymentInfoResponse = AccountPaymentInfoResponse(),
        var isAuthorized: Boolean = true,
        var purchaseAmount: Double = 0.0,
        var sendCommercialConfirmationEmail: Boolean = false,
        var payAmountOwedToSRP: Boolean = false,
        var bankSignerFirstNameForConfirmation: String = "",
        var bankSignerLastNameForConfirmation: String = "",
        var bankSignerEmailAddressForConfirmation: String ="",
        var bankAccountNumberForConfirmation: String = ""
)
