/*
 * Runs a screen for buying power on the stored bill account: the customer picks a preset amount
 * ($100, $50, $20 or $10) or types another amount, chooses a bank account and submits. On view
 * creation it reads the bill account from Storage, wires the buttons and amount field, and starts
 * three Retrofit calls under one DispatchGroup that removes a loading spinner once all have
 * finished. Each amount change runs calculatePayDownAmount, which writes meter and amount-owed
 * splits into a BankAccountViewModel shared with the embedded Compose Arrears view. Submitting
 * sends a MakePurchaseRequest and, on success, navigates to the confirmation screen with a
 * Purchase bundle.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPurchasePowerBinding
import com.cyronor.custsvcs.srpmpower.models.BankAccount
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.MakePurchaseResponse
import com.cyronor.custsvcs.srpmpower.services.Purchase
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.services.requests.MakePurchaseRequest
import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountResponseData
import com.cyronor.custsvcs.srpmpower.services.responses.GetPaymentsResponse
import com.cyronor.custsvcs.srpmpower.ui.common.StandardAlertDialog
import com.cyronor.custsvcs.srpmpower.ui.common.StandardTwoButtonAlertDialog
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DispatchGroup
import com.cyronor.custsvcs.srpmpower.ui.profile.myprofile.BankAccountViewModel
import com.cyronor.custsvcs.srpmpower.ui.purchase_power.arrears.Arrears
import com.cyronor.custsvcs.srpmpower.util.AdobeAnalytics
import com.cyronor.custsvcs.srpmpower.util.hideSoftKeyboard
import com.cyronor.custsvcs.srpmpower.util.setupKeyboardUI

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchasePowerFragment : Fragment() {
    /**
     * Bound to the layout as purchaseModel in onCreateView, so the binding's model and this field
     * are the same object. The API callbacks write through binding.purchaseModel, while the amount
     * logic reads this field.
     */
    var purchasePowerModel = PurchasePowerModel()
    private lateinit var adobeAnalytics: AdobeAnalytics

    /**
     * Assigned in onCreateView. Every binding access before that, or from a callback after the
     * view is gone, depends on this lateinit already being set.
     */
    lateinit var _binding: FragmentPurchasePowerBinding
    val binding get() = _binding

    private var isFromAddBank = false
    private var addedBankAccountNum = ""
    private var addedBankRoutingNum = ""
    /**
     * Selection flags in preset order: index 0 is $100, 1 is $50, 2 is $20, 3 is $10. At most one
     * is true, because each button click clears all four before setting its own. The flags live on
     * the fragment, so onViewCreated can replay a selection when the view is rebuilt.
     */
    private var purchaseButtonsClicked: BooleanArray = booleanArrayOf(false, false, false, false)
    /**
     * Starts as an empty BankAccount, so enableSubmitButton(true) leaves the button alone until
     * processBankAccounts or the dropdown picks an account that has an account number.
     */
    private var selectedBankAccount: BankAccount = BankAccount()
    private lateinit var purchaseButtons: Array<Button>
    /**
     * Shared with the Compose Arrears view. This fragment writes the split amounts and
     * hasAmountdue into it and reads isFullAmount at submit; this file never sets isFullAmount.
     */
    val vmBank = BankAccountViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as a Fragment's onCreateView requires.
        _binding = FragmentPurchasePowerBinding.inflate(inflater, container, false)
        binding.purchaseModel = purchasePowerModel
        val root = binding.root
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it ends
            // with the fragment view rather than the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val ctx = LocalContext.current
                // The Unit key means this effect runs once each time the composition starts, not
                // on every recomposition.
                LaunchedEffect(Unit) {
                    vmBank.getAccountInfo(ctx)
                }

                MaterialTheme {
                    Arrears(vmBank)
                }

            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            adobeAnalytics = AdobeAnalytics(it)
        }

        // The order matters. The add-bank arguments must be read before the bank-accounts callback
        // calls processBankAccounts. setUpButtons must fill purchaseButtons before the replayed
        // clicks below, because they call setButtonsBackToWhite, which iterates that lateinit
        // array.
        getParamsFromAddBank()
        getSelectedBillAccount()
        setUpTextField()
        getPurchaseData()
        setUpButtons()

        // Replays a preset selection kept from an earlier view of this same fragment instance,
        // restoring its highlight and recalculating the split.
        if (purchaseButtonsClicked[0])
            button100Click()
        if (purchaseButtonsClicked[1])
            button50Click()
        if (purchaseButtonsClicked[2])
            button20Click()
        if (purchaseButtonsClicked[3])
            button10Click()

        activity?.let {
            setupKeyboardUI(view, it)
        }

        adobeAnalytics.adobeLogging("Purchase Power")
        setUpSafetyText()
    }

    private fun getParamsFromAddBank() {
        // The routing and account numbers are read only when isFromAddBank is true; otherwise they
        // stay as empty strings.
        arguments?.let { it ->
            isFromAddBank = it.getBoolean("isFromAddBank")
            if (isFromAddBank) {
                addedBankAccountNum = it.getString("addedBankAccountNum", "")
                addedBankRoutingNum = it.getString("addedBankRoutingNum", "")
            }
        }
    }

    private fun getSelectedBillAccount() {
        // The cast needs the fragment to be attached to a FragmentActivity; if it is not, the cast
        // throws.
        val context = context as FragmentActivity
        val billAccount = Storage().getBillAccount(context)
        binding.purchaseModel?.billAccount = billAccount
    }

    private fun setUpSafetyText() {
        // Safety statement: setting a clickable span on the statement link text
        val str = binding.safetyStatementText.text
        val substr = getString(R.string.safety_statement_uncap)
        // If the safety-statement string is not found inside the text, indexOf gives -1, and
        // setSpan throws for a negative start. The layout text must therefore contain it.
        val spanStart = str.indexOf(substr)
        val spanEnd = spanStart + substr.length

        val spannableString = SpannableString(str)

        // The click span and the white colour span cover the same range, so the linked phrase is
        // both clickable and visually distinct.
        spannableString.setSpan(
            ClickHandler(
                { goToSafetyStatementPage() },
                true
            ), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.safetyStatementText.apply {
            linksClickable = true
            isClickable = true
            // LinkMovementMethod is what sends taps on the text to the click span; without it the
            // span would not respond.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
    }

    private fun goToSafetyStatementPage() {
        activity?.let {
            val navController = Navigation.findNavController(it, R.id.nav_host_fragment)
            navController?.navigate(R.id.nav_safety_statement)
        }
    }

    private fun setUpButtons() {
        purchaseButtons = arrayOf(
            binding.button100,
            binding.button50,
            binding.button20,
            binding.button10
        )

        binding.apply {
            button100.setOnClickListener { button100Click() }
            button50.setOnClickListener { button50Click() }
            button20.setOnClickListener { button20Click() }
            button10.setOnClickListener { button10Click() }
            submitPurchaseButton.setOnClickListener { submitPurchase() }
            amountDueDetailsButton.setOnClickListener { whatIsThisClicked() }
            purchasePowerBackButton.setOnClickListener { backButtonClicked() }
            addBankAccountButton.setOnClickListener { addBankAccountButtonClicked() }
            bankDropdownButton.setOnClickListener { bankAccountButtonClicked() }
        }

        enableSubmitButton(false)
    }

    private fun bankAccountButtonClicked() {
        // The labels are built from bankAccounts in list order, so the dialog index "which" maps
        // straight back to that list.
        val bankAccountNames = purchasePowerModel.bankAccounts
            .map { getBankAccountNameToDisplay(it) }
            .toTypedArray()
        // If the current selection is not in the list (for example the initial empty account),
        // indexOf returns -1 and no row starts checked.
        val selectedIndex = purchasePowerModel.bankAccounts.indexOf(selectedBankAccount)

        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setSingleChoiceItems(bankAccountNames, selectedIndex) { dialog, which ->
                    val selectedAccount = purchasePowerModel.bankAccounts[which]
                    selectedBankAccount = selectedAccount

                    // Update the button's text
                    binding.bankDropdownButton.text = getBankAccountNameToDisplay(selectedBankAccount)
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun backButtonClicked() {
        // if user came from Add Bank, pressing 'back' also pops the Add Bank screen
        activity?.let { hideSoftKeyboard(it) }
        if (isFromAddBank) {
            // Takes the entry second from the top and pops it inclusively, removing that entry and
            // the one above it. This needs at least two back-stack entries; with fewer, the index
            // is negative.
            val backStackEntry = parentFragmentManager.getBackStackEntryAt(
                parentFragmentManager.backStackEntryCount - 2
            )
            parentFragmentManager.popBackStack(backStackEntry.id, POP_BACK_STACK_INCLUSIVE)
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    private fun addBankAccountButtonClicked() {
        var navController: NavController? = null
        activity?.let {
            navController = Navigation.findNavController(it, R.id.nav_host_fragment)
        }
        // The Add Bank screen receives this flag. On return, this screen is expected to get
        // isFromAddBank and the new account's numbers, which getParamsFromAddBank reads.
        val bundle = bundleOf("isFromPurchasePower" to true)
        navController?.navigate(R.id.nav_add_edit_bank_account, bundle)
    }

    private fun whatIsThisClicked() {
        val alertDialog = StandardAlertDialog()
        val alertMessage = getString(R.string.when_you_have_unpaid_balance)
        alertDialog.setDialogBodyText(alertMessage)

        // fragmentManager is nullable; when it is null, the dialog is silently not shown.
        fragmentManager?.let {
            alertDialog.show(it, "standard_alert_dialog")
        }
    }

    // if user hits a purchase button, clear out the other amount input and reset the purchase buttons
    private fun purchaseButtonClick() {
        // clearFocus comes first. If the amount field had focus, its focus listener runs
        // onOtherAmountFocus, which disables submit. The enableSubmitButton(true) call below then
        // re-enables it. Setting the text to "$0" matches the text watcher's skip value, so the
        // field is not reformatted.
        binding.otherAmountInput.clearFocus()
        binding.otherAmountInput.setText("$0")
        purchasePowerModel.otherAmount = "$0"
        enableSubmitButton(true)
        setButtonsBackToWhite()
        purchaseButtonsClicked.fill(false)
    }

    private fun button100Click() {
        // Shared reset first, then this button's flag is set before calculatePayDownAmount, so
        // getPaymentAmount reads $100. If activity is null, no flag is set and the split is not
        // recalculated.
        purchaseButtonClick()
        activity?.let {
            binding.button100.background =
                ContextCompat.getDrawable(it, R.drawable.purchase_button_blue)
            binding.button100.setTextColor(resources.getColor(R.color.white))
            purchaseButtonsClicked[0] = true
            calculatePayDownAmount()
        }
    }

    private fun button50Click() {
        // Same order as button100Click: reset, mark index 1, then recalculate with $50.
        purchaseButtonClick()
        activity?.let {
            binding.button50.background =
                ContextCompat.getDrawable(it, R.drawable.purchase_button_blue)
            binding.button50.setTextColor(resources.getColor(R.color.white))
            purchaseButtonsClicked[1] = true
            calculatePayDownAmount()
        }
    }

    private fun button20Click() {
        // Same order as button100Click: reset, mark index 2, then recalculate with $20.
        purchaseButtonClick()
        activity?.let {
            binding.button20.background =
                ContextCompat.getDrawable(it, R.drawable.purchase_button_blue)
            binding.button20.setTextColor(resources.getColor(R.color.white))
            purchaseButtonsClicked[2] = true
            calculatePayDownAmount()
        }
    }

    private fun button10Click() {
        // Same order as button100Click: reset, mark index 3, then recalculate with $10.
        purchaseButtonClick()
        activity?.let {
            binding.button10.background =
                ContextCompat.getDrawable(it, R.drawable.purchase_button_blue)
            binding.button10.setTextColor(resources.getColor(R.color.white))
            purchaseButtonsClicked[3] = true
            calculatePayDownAmount()
        }
    }

    // once the user starts interacting, enable the button only if they have added a bank
    fun enableSubmitButton(enable: Boolean) {
        // Enabling is conditional and disabling is not: with no selected account number,
        // enable(true) is a no-op, so the button keeps whatever state it had.
        if (enable) {
            if (!selectedBankAccount.accountNumber.isNullOrEmpty()) {
                binding.submitPurchaseButton.isEnabled = true
                binding.submitPurchaseButton.alpha = 1.0f
            }
        } else {
            binding.submitPurchaseButton.isEnabled = false
            binding.submitPurchaseButton.alpha = 0.5f
        }
    }

    private fun getPurchaseButtonAmount(): Double {
        // Uses the first true flag. When no flag is set, indexOf returns -1, and the 0.0 result
        // tells getPaymentAmount to parse the typed amount instead.
        return when (purchaseButtonsClicked.indexOf(true)) {
            0 -> 100.0
            1 -> 50.0
            2 -> 20.0
            3 -> 10.0
            else -> 0.0
        }
    }

    private fun getPurchaseData() {
        activity?.let { activity ->
            val billAccount = Storage().getBillAccount(activity)
            purchasePowerModel.billAccount = billAccount
            // The spinner is removed only after all three calls have left the group. Each call
            // leaves it once, whether it succeeds, fails or gets an error status.
            val dispatchGroup = DispatchGroup()
            // Start loading spinner
            val currentView = view
            var overlay: View? = null
            if (currentView != null) {
                overlay = Utility.showSpinner(currentView, activity)
            }
            // Get bank accounts
            dispatchGroup.enter()
            // Each of the three calls enters the group before it is enqueued. Each callback,
            // whether onResponse or onFailure, leaves once, so notify runs after all three
            // complete in any order.
            ApiClient.getInstance()?.getApiService(activity)?.getBankAccounts()
                ?.enqueue(object : Callback<ArrayList<BankAccountResponseData>> {
                    override fun onResponse(
                        call: Call<ArrayList<BankAccountResponseData>>,
                        response: Response<ArrayList<BankAccountResponseData>>
                    ) {
                        if (response.isSuccessful) {
                            // The body is force-unwrapped, so a successful response with an empty
                            // body throws here before leave is reached.
                            val bankAccounts = response.body()!!
                            // The list is stored before processBankAccounts, which reads it back
                            // from binding.purchaseModel to choose the selected account.
                            binding.purchaseModel?.bankAccounts = mapBankResponse(bankAccounts)
                            processBankAccounts()
                        } else {
                            view?.let { showToast(getString(R.string.an_error_has_occurred), it) }
                        }
                        dispatchGroup.leave()
                    }

                    override fun onFailure(
                        call: Call<ArrayList<BankAccountResponseData>>,
                        t: Throwable
                    ) {
                        dispatchGroup.leave()
                        view?.let { showToast(getString(R.string.an_error_has_occurred), it) }
                    }

                })

            // Get recent payments for account
            dispatchGroup.enter()
            ApiClient.getInstance()?.getApiService(activity)
                ?.getPaymentsByAccount(billAccount.accountNumber)
                ?.enqueue(object : Callback<GetPaymentsResponse> {
                    override fun onResponse(
                        call: Call<GetPaymentsResponse>,
                        response: Response<GetPaymentsResponse>
                    ) {
                        // A non-successful status here leaves the recent-purchase row in its
                        // layout state and shows no message, unlike the bank-accounts call.
                        if (response.isSuccessful) {
                            val paymentsResponse = response.body()!!
                            // show 'recent payments' link if payments exist
                            if (hasRecentPayment(paymentsResponse)) {
                                binding.recentPurchaseRow.visibility = VISIBLE
                            } else {
                                binding.recentPurchaseRow.visibility = GONE
                            }
                        }
                        dispatchGroup.leave()
                    }

                    override fun onFailure(call: Call<GetPaymentsResponse>, t: Throwable) {
                        dispatchGroup.leave()
                        view?.let { showToast(getString(R.string.an_error_has_occurred), it) }
                    }

                })

            // Get amount due for account information
            dispatchGroup.enter()
            ApiClient.getInstance()?.getApiService(activity)
                ?.getAccountPaymentInfo(billAccount.accountNumber)
                ?.enqueue(object : Callback<AccountPaymentInfoResponse> {
                    override fun onResponse(
                        call: Call<AccountPaymentInfoResponse>,
                        response: Response<AccountPaymentInfoResponse>
                    ) {
                        if (response.isSuccessful) {
                            val accountPaymentInfo = response.body()!!
                            binding.purchaseModel?.accountPaymentInfo = accountPaymentInfo
                            // Only a positive amount due reveals the amount text and the details
                            // button. Zero or less leaves them in their layout visibility, though
                            // the text is still filled in.
                            val hasAmountDue = accountPaymentInfo.amountDue > 0.00

                            binding.amountDueTextView.text =
                                activity.getString(
                                    R.string.current_amount_owed_to_srp,
                                    BigDecimal(accountPaymentInfo.amountDue).setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                )
                            if (hasAmountDue) {
                                binding.amountDueTextView.visibility = VISIBLE
                                binding.amountDueDetailsButton.visibility = VISIBLE
                            }
                            // Sets the flag the Arrears view and submitPurchase use. It stays at
                            // its previous value if this call fails or returns an error status.
                            vmBank.hasAmountdue = accountPaymentInfo.amountDue > 0.0
                        }
                        dispatchGroup.leave()
                    }

                    override fun onFailure(call: Call<AccountPaymentInfoResponse>, t: Throwable) {
                        view?.let { showToast(getString(R.string.an_error_has_occurred), it) }
                        dispatchGroup.leave()
                    }
                })

            dispatchGroup.notify {
                // Remove loading spinner
                overlay?.let {
                    // The spinner is removed only if one was shown, which needs the fragment view
                    // to have existed when loading started.
                    activity.let { it1 -> Utility.removeSpinner(it, it1) }
                }
            }
        }
    }

    fun showToast(message: String, contextView: View) {
        Snackbar.make(
            contextView,
            message,
            Snackbar.LENGTH_SHORT
        )
            .setDuration(5000)
            .setActionTextColor(resources.getColor(R.color.blueGray))
            .show();
    }

    fun hasRecentPayment(payments: GetPaymentsResponse): Boolean {
        // Returns true when at least one of the scheduled, pending or posted lists has an entry,
        // and false only when all three are empty.
        return !(payments.scheduledPayments.isEmpty() &&
                payments.pendingPayments.isEmpty() &&
                payments.postedPayments.isEmpty())
    }

    /**
     * Builds a new list with one BankAccount per response item, in the same order. Fields are
     * copied as they are, except bankName, which is trimmed.
     */
    fun mapBankResponse(banks: ArrayList<BankAccountResponseData>): ArrayList<BankAccount> {
        val bankAccounts = ArrayList<BankAccount>()
        banks.forEach {
            bankAccounts.add(
                BankAccount(
                    routingNumber = it.routingNumber,
                    accountNumber = it.accountNumber,
                    nickName = it.nickName,
                    bankId = it.bankId,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    email = it.email,
                    phoneNumber = it.phoneNumber,
                    isDefault = it.isDefault,
                    bankName = it.bankName.trim(),
                    bankIdToken = it.bankIdToken
                )
            )
        }

        return bankAccounts
    }

    private fun submitPurchase() {
        val paymentAmount = getPaymentAmount()
        val heldPaymentAmount = purchasePowerModel.accountPaymentInfo.heldPaymentAmount
        var pendingPayments = 0.00
        // pendingPayments stays 0 unless money is already held. For example, a 20.0 purchase with
        // 15.0 held gives 35.0, which is passed as totalAmountToMeter.
        if (heldPaymentAmount > 0)
            pendingPayments = paymentAmount + heldPaymentAmount

        var totalAmountToSRPArrears = ""
        var totalAmountToMeterArrears = ""
        // isFullAmount chooses which split reaches the confirmation bundle: the full-balance
        // figures or the percentage-based figures, both written by calculatePayDownAmount.
        if (vmBank.isFullAmount) {
            totalAmountToSRPArrears = "$" + vmBank.amountToSRPFullAmount
            totalAmountToMeterArrears = "$" + vmBank.amountToMeterFullAmount
        } else {
            totalAmountToSRPArrears = "$" + vmBank.amountToSRP
            totalAmountToMeterArrears = "$" + vmBank.amountToMeter
        }
        // The Purchase bundle is built before the request. The reference number and email flags
        // are added to this same bundle only after a successful response.
        var bundle = bundleOf("purchase" to Purchase(
            paymentAmount = paymentAmount,
            isAuthorized = true,
            bankAccount = selectedBankAccount,
            billAccount = purchasePowerModel.billAccount,
            totalAmountToMeter = pendingPayments,
            heldPaymentAmount = heldPaymentAmount,
            totalAmountToSRPArrears = totalAmountToSRPArrears,
            totalAmountToMeterArrears = totalAmountToMeterArrears,
            isArrears = vmBank.hasAmountdue
        ))

        var navController: NavController? = null
         activity?.let { activity ->
            val request = MakePurchaseRequest().apply {
                billAccount = purchasePowerModel.billAccount.accountNumber
                purchaseAmount = paymentAmount
                // sendCommercialConfirmationEmail is assigned twice in this block; the later
                // assignment from the bill account's isCommercial is the value sent.
                isReconnectAuthorized = true
                bankAccountIdToken = selectedBankAccount.bankIdToken
                sendCommercialConfirmationEmail = false
                payAmountOwedToSRP = vmBank.isFullAmount
                bankSignerFirstNameForConfirmationEmail = selectedBankAccount.firstName
                bankSignerLastNameForConfirmationEmail = selectedBankAccount.lastName
                bankSignerEmailAddressForConfirmationEmail = selectedBankAccount.email
                bankAccountNumberTruncatedForConfirmationEmail = selectedBankAccount.accountNumber
                sendCommercialConfirmationEmail = purchasePowerModel.billAccount.isCommercial
            }

            ApiClient.getInstance()?.getApiService(activity)?.makePurchase_emailconfirmation(request)?.enqueue(
                object : Callback<MakePurchaseResponse> {
                    override fun onResponse(
                        call: Call<MakePurchaseResponse>,
                        response: Response<MakePurchaseResponse>
                    ) {
                        if (response.isSuccessful) {
                            val purchaseResponse = response.body()!!
                            // An HTTP success can still carry isSuccess false. That case goes to
                            // presentEchexError instead of the generic error snackbar.
                            if (purchaseResponse.isSuccess) {
                                // The purchase time is saved against the bill account, using the
                                // current time, before navigating away.
                                Storage().savePurchaseTimeStamp(
                                    activity,
                                    Date(),
                                    purchasePowerModel.billAccount
                                )
                                bundle.putInt("referenceNumber", purchaseResponse.paymentReferenceNumber)
                                bundle.putBoolean("sendConfirmationEmail", purchaseResponse.confirmationEmailSent)
                                bundle.putBoolean("isFromPurchasePowerScreen", true)
                                this@PurchasePowerFragment.activity?.let {
                                    navController = Navigation.findNavController(it, R.id.nav_host_fragment)
                                }
                                navController?.navigate(R.id.nav_payment_confirmation, bundle)
                            } else {
                                presentEchexError(purchaseResponse.echexErrorCode)
                            }
                        } else {
                            view?.let { showToast(getString(R.string.an_error_has_occurred), it) }
                        }
                    }

                    override fun onFailure(call: Call<MakePurchaseResponse>, t: Throwable) {
                        view?.let { showToast(getString(R.string.an_error_has_occurred), it) }
                    }
                }) }
    }

    fun presentEchexError(echexCode: String) {
        // Lowercasing makes the two known codes match regardless of case. Any other code,
        // including an empty one, falls through to the unknown-error text.
        val code = echexCode.lowercase()
        var alertMessage: String? = null

        if (code == "invalidbillaccountnumber") {
            alertMessage = context?.getString(R.string.invalid_bill_account_number)
        } else if (code == "erridenticalrecentpayment") {
            alertMessage = context?.getString(R.string.a_payment_for_the_same_amount_is_in_progress)
        } else {
            alertMessage = context?.getString(R.string.an_unknown_error_has_occurred)
        }

        val alertDialog = StandardTwoButtonAlertDialog()
        // The body is left unset when the fragment has no context, because getString is then
        // skipped.
        alertMessage?.let { alertDialog.setDialogBodyText(it) }

        alertDialog.show(parentFragmentManager, "standard_two_button_alert_dialog")
    }

    //region Other Amount Input Methods

    // format other amount live as the user types
    private fun setUpTextField() {
        // de-select purchase buttons whenever the amount box changes focus
        binding.otherAmountInput.setOnFocusChangeListener { _, _ -> onOtherAmountFocus() }

        binding.otherAmountInput.addTextChangedListener(
            object : TextWatcher {
                // Holds the last text this watcher produced, so its own setText does not trigger
                // another round of formatting.
                var current = ""

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int,
                    count: Int
                ) {
                    // Reformats only new user input. Its own formatted text and the "$0" set by
                    // purchaseButtonClick both skip to the else branch, which just moves the
                    // cursor to the end.
                    if (s.toString() != current && s.toString() != "$0") {
                        // The listener is removed during setText so the change it makes does not
                        // call onTextChanged again, and it is re-added afterwards.
                        binding.otherAmountInput.removeTextChangedListener(this)
                        // The digits are treated as cents. Typing 5, 0, 0 into "$0" gives "$05"
                        // (becoming 0.05), then "$0.050" (0.50), then "$0.500" (5.00), each shown
                        // in the default locale's currency format.
                        var cleanString = s?.replace("[$,.]".toRegex(), "") ?: ""
                        // Caps the cents at five digits by dropping the sixth. For example,
                        // appending 1 to 999.99 gives "999991", which becomes "99999", so the
                        // field stays at 999.99.
                        if (cleanString.length > 5)
                            cleanString = cleanString.removeRange(5, 6)
                        val paymentAmount = if (cleanString.isNotEmpty()) cleanString.toDouble() else 0.0
                        // Compares cents, so submit turns on from one dollar: 100 cents is 1.00.
                        // The bank-account check in enableSubmitButton still applies.
                        enableSubmitButton(paymentAmount >= 100.00)
                        val formatted = NumberFormat.getCurrencyInstance().format(
                            paymentAmount / 100
                        )
                        current = formatted
                        binding.otherAmountInput.setText(formatted)
                        binding.otherAmountInput.setSelection(formatted.length)
                        purchasePowerModel.otherAmount = formatted

                        binding.otherAmountInput.addTextChangedListener(this)
                        calculatePayDownAmount()
                    } else {
                        binding.otherAmountInput.setSelection(s.toString().length)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
    }

    // de-select purchase buttons if user clicks on amount box
    private fun onOtherAmountFocus() {
        // Runs on both gaining and losing focus. It clears the preset selection and disables
        // submit until typing brings the amount to at least a dollar.
        enableSubmitButton(false)
        setButtonsBackToWhite()
        calculatePayDownAmount()
        // Posted so the cursor is moved to the end after the current focus event has been handled.
        binding.otherAmountInput.post {
            binding.otherAmountInput.setSelection(binding.otherAmountInput.length())
        }
    }

    private fun setButtonsBackToWhite() {
        // Clearing the flags here means getPaymentAmount falls back to the typed amount once the
        // buttons are reset.
        purchaseButtonsClicked.fill(false)
        for (button in purchaseButtons) {
            activity?.let {
                button.background = ContextCompat.getDrawable(it, R.drawable.purchase_button)
                button.setTextColor(resources.getColor(R.color.blueButton))
            }
        }
    }

    //region Bank Account Methods

    /// Updates bank account possibilities, only if the get bank account API query has already returned
    fun processBankAccounts() {
        val bankAccounts = binding.purchaseModel?.bankAccounts
        // Also handles a model that is missing entirely: the dropdown is hidden and the
        // no-bank-account row is shown instead.
        if (bankAccounts.isNullOrEmpty()) {
            binding.bankDropdownButton.visibility = GONE
            binding.noBankAccountRow.visibility = VISIBLE
        } else {
            binding.bankDropdownButton.visibility = VISIBLE
            binding.noBankAccountRow.visibility = GONE

            // get bank account to display, favoring default account
            val defaultBankAccount = binding.purchaseModel?.bankAccounts?.find { it.isDefault }

            // if user came from Add Bank, select their newly added bank account
            if (isFromAddBank) {
                // match the added account by its account number and routing number
                binding.purchaseModel?.bankAccounts?.forEach {
                    if (it.accountNumber == addedBankAccountNum && it.routingNumber == addedBankRoutingNum.toInt()) {
                        selectedBankAccount = it
                    }
                }
                // The selection order is: the newly added account when coming from Add Bank,
                // otherwise the default account, otherwise the first account in the list.
                binding.bankDropdownButton.text = getBankAccountNameToDisplay(selectedBankAccount)
            } else if (defaultBankAccount != null) { // use default bank account as dropdown selection if it exists
                binding.bankDropdownButton.text = getBankAccountNameToDisplay(defaultBankAccount)
                selectedBankAccount = defaultBankAccount
            } else { // otherwise select the first account
                binding.purchaseModel?.bankAccounts?.first()?.let {
                    binding.bankDropdownButton.text = getBankAccountNameToDisplay(it)
                    selectedBankAccount = it
                }
            }
        }
    }

    private fun getBankAccountNameToDisplay(bankAccount: BankAccount): String {
        // An empty nickname falls back to the bank name. For example, an account with no nickname,
        // bank name "First", and account number "1234" shows as "First (1234)".
        return if (bankAccount.nickName.isEmpty()) bankAccount.bankName + " (" + bankAccount.accountNumber + ")"
        else bankAccount.nickName + " (" + bankAccount.accountNumber + ")"
    }

    //endregion
    //endregion

    private fun getPaymentAmount(): Double {
        // A preset button wins over the typed amount. The typed amount is read only when no button
        // flag is set.
        var paymentAmount = getPurchaseButtonAmount()
        if (paymentAmount == 0.0) {
            paymentAmount =
                binding.otherAmountInput.text.toString().removePrefix("$").toDouble()
        }

        return paymentAmount
    }

    // Splits the purchase amount into the part loaded to the meter and the part applied to the amount owed
    fun calculatePayDownAmount() {
        var amountDue =  purchasePowerModel.accountPaymentInfo.amountDue
        // With nothing owed, the view-model split values keep whatever they held before.
        if (amountDue <= 0.00) // if they don't have any amount due, don't do the calculation
            return

        val purchaseAmount = getPaymentAmount()
        // Amounts under one dollar leave the previous split values in place.
        if (purchaseAmount >= 1.00) {
            // For example, with 30 owed, a payDownPercent of 0.5 and a 20 purchase, payDown is 10,
            // so 10.00 goes to the meter and 10.00 to the amount owed.
            val payDownAmount = purchasePowerModel.accountPaymentInfo.payDownPercent * purchaseAmount
            var amountToMeter =
                BigDecimal(purchaseAmount - payDownAmount)
                    .setScale(2, RoundingMode.HALF_UP)

            // When the percentage share would cover the whole debt, the meter gets the purchase
            // minus the debt. For example, 100 with 30 owed and 0.5 gives 70.00 to the meter and
            // 30.00 owed.
            if (payDownAmount >= purchasePowerModel.accountPaymentInfo.amountDue){
                amountToMeter =
                    BigDecimal(purchaseAmount - purchasePowerModel.accountPaymentInfo.amountDue)
                        .setScale(2, RoundingMode.HALF_UP)
            }

            val amountToSRP = BigDecimal(purchaseAmount).setScale(2, RoundingMode.HALF_UP)

            binding.apply {
                activity?.runOnUiThread {
                }
            }

            // The owed part is the purchase rounded to two places minus the meter part, so the two
            // strings add up to the rounded purchase.
            vmBank.amountToSRP = amountToSRP.subtract(amountToMeter).toString()
            vmBank.amountToMeter = amountToMeter.toString()

            // The full-balance split pays off the whole debt first. For example, 20 with 30 owed
            // gives 0.00 to the meter and 20.00 owed; 100 with 30 owed gives 70.00 and 30.00.
            val amountToMeterFullBal =
                if (purchaseAmount > purchasePowerModel.accountPaymentInfo.amountDue) purchaseAmount - purchasePowerModel.accountPaymentInfo.amountDue else 0.00
            val amountToBillFullBal =
                if (purchaseAmount < amountToMeterFullBal) 0.00 else purchaseAmount - amountToMeterFullBal

            vmBank.amountToMeterFullAmount =
                BigDecimal(amountToMeterFullBal).setScale(2, RoundingMode.HALF_UP).toString()
            vmBank.amountToSRPFullAmount =
                BigDecimal(amountToBillFullBal).setScale(2, RoundingMode.HALF_UP).toString()

        }
    }
}
