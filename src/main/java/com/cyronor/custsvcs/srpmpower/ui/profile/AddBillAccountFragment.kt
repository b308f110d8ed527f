/*
 * Lets the user link another bill account by account number and phone number, with an optional
 * nickname, then reports what kind of account was added. Text watchers and focus listeners feed
 * one validation pass that keeps submit disabled until both required fields have been visited and
 * pass their length checks, while a separate watcher rewrites the phone field into a parenthesized
 * mask. Submitting posts the account, then starts the rate code, payment info and bill account
 * list requests together under a DispatchGroup, and only once all three have left the group does
 * it pick the closed, unsupported, pending or success outcome. The per-field edited flags are
 * state shared by the listeners, the validators and the form reset.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAddBillAccountBinding
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.BillAccountService
import com.cyronor.custsvcs.srpmpower.services.Extensions
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AddedAccountResponse
import com.cyronor.custsvcs.srpmpower.services.responses.RateCodeResponse
import com.cyronor.custsvcs.srpmpower.ui.common.StandardTwoButtonAlertDialog
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DispatchGroup
import com.cyronor.custsvcs.srpmpower.util.determineSideMenuAvailability
import com.cyronor.custsvcs.srpmpower.util.setupKeyboardUI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddBillAccountFragment : Fragment() {

    private var addBillAccountModel: AddBillAccountModel = AddBillAccountModel()
    lateinit var binding: FragmentAddBillAccountBinding
    /**
     * Set once the account field first loses focus; until then its text changes do not trigger
     * validation and the field counts as invalid, so no error appears while the user is first
     * typing.
     */
    var accountNumberFieldHasBeenEdited = false
    var phoneNumberFieldHasBeenEdited = false
    /**
     * True when the hosting activity's intent carries the isFromIneligible extra; only the key's
     * presence is checked, not its value. It hides the back button and changes where a successful
     * add navigates.
     */
    private var isFromIneligible = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAddBillAccountBinding.inflate(inflater)
        binding.addBillAccountModel = addBillAccountModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        activity?.let { setupKeyboardUI(view, it) }

        // Check if we are coming from the ineligible page
        activity?.intent?.let {
            if (it.hasExtra("isFromIneligible")) {
                isFromIneligible = true

                // Hide the back button when coming from the "ineligible" page
                binding.addBillAccountBackButton.visibility = View.GONE
            }
        }
    }

    private fun setupUI() {
        // Submit starts disabled because neither field is marked edited yet, so validateFields
        // would report invalid anyway.
        enableSubmitButton(false)

        setUpTextFields()

        binding.addBillAccountBackButton.setOnClickListener {
            fragmentManager?.popBackStack()
        }

        binding.submitAddBillAccountButton.setOnClickListener {
            submitAddBillAccount()
        }
    }

    private fun setUpTextFields() {
        binding.addAccountNumberTextInputLayout.editText?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                accountNumberFieldEdited(s.toString())
            }
        })

        binding.addPhoneNumberTextInputLayout.editText?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phoneNumberFieldEdited(s.toString())
            }
        })

        setUpPhoneNumberMask()

        // Runs validation on both gaining and losing focus; losing focus first marks the field
        // edited, and from then on every keystroke revalidates through accountNumberFieldEdited.
        binding.addAccountNumberTextInputLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                accountNumberFieldHasBeenEdited = true
            }

            validateFields()
        }

        // Same rule as the account field: the first focus loss turns on live validation for the
        // phone field.
        binding.addPhoneNumberTextInputLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                phoneNumberFieldHasBeenEdited = true
            }

            validateFields()
        }
    }

    private fun setUpPhoneNumberMask() {
        binding.addPhoneNumberTextInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val watcher = this
                binding.addPhoneNumberTextInput.apply {
                    // Detached while rewriting, because setText would otherwise re-enter this same
                    // onTextChanged and recurse; it is attached again once the text and cursor are
                    // set.
                    removeTextChangedListener(watcher)

                    val phoneNumber = Extensions.cleanPhoneNumber(s.toString())

                    val mask = "(XXX) XXX-XXXX"
                    val builder = StringBuilder()
                    val length = phoneNumber.length
                    var pos = 0

                    // Literal mask characters are appended only while cleaned characters remain,
                    // so the output never ends in trailing punctuation. Worked example: a cleaned
                    // value of 60255 gives (602) 55, and 602 gives (602, which lets backspace move
                    // past the closing parenthesis.
                    for (i in mask.indices) {
                        val currentChar = mask[i]
                        if (pos >= length) {
                            break
                        }

                        if (currentChar == 'X') {
                            builder.append(phoneNumber[pos])
                            pos++
                        } else {
                            builder.append(currentChar)
                        }
                    }
                    setText(builder.toString())
                    // Puts the cursor at the end so typing continues after the last inserted
                    // character instead of where the reformatting left it.
                    binding.addPhoneNumberTextInput.setSelection(builder.toString().length)
                    binding.addPhoneNumberTextInput.addTextChangedListener(watcher)
                }
            }
        })
    }

    private fun accountNumberFieldEdited(newText: String) {
        if (accountNumberFieldHasBeenEdited) {
            validateFields()
        }
    }

    private fun phoneNumberFieldEdited(newText: String) {
        if (phoneNumberFieldHasBeenEdited) {
            validateFields()
        }
    }

    /**
     * Validates fields as they're edited.
     *
     * @return Returns true if both fields are valid.
     */
    private fun validateFields(): Boolean {
        // A field whose flag is unset stays false, so both must be marked edited before the button
        // can be enabled. For example, after leaving only the account field with a 9-character
        // entry, the phone flag is still false and submit stays disabled.
        var accountNumberFieldIsValid = false
        var phoneNumberFieldIsValid = false

        if (accountNumberFieldHasBeenEdited) {
            accountNumberFieldIsValid = validateAccountNumberField()
        }

        if (phoneNumberFieldHasBeenEdited) {
            phoneNumberFieldIsValid = validatePhoneNumberField()
        }

        val fieldsAreValid = accountNumberFieldIsValid && phoneNumberFieldIsValid

        enableSubmitButton(fieldsAreValid)

        return fieldsAreValid
    }

    /**
     * Validates account number field.
     *
     * @return Returns true if valid.
     */
    private fun validateAccountNumberField(): Boolean {
        // Only the length is checked: an empty field gets the required message, and any length
        // other than exactly 9, such as 8 characters, gets the invalid message.
        binding.addAccountNumberTextInputLayout.editText?.text?.let {
            if (it.count() < 1) {
                binding.addAccountNumberTextInputLayout.error = "Account number is required"
                return false
            } else if (it.count() != 9) {
                binding.addAccountNumberTextInputLayout.error = "A valid account number is required"
                return false
            }
        }

        // Clears any earlier error so a corrected field stops showing it.
        binding.addAccountNumberTextInputLayout.error = null
        return true
    }

    private fun validatePhoneNumberField(): Boolean {
        // The masked text holds parentheses, a space and a dash, so the check runs on the cleaned
        // value, which must have exactly 10 characters.
        Extensions.cleanPhoneNumber(binding.addPhoneNumberTextInputLayout.editText?.text.toString())?.let {
            if (it.count() < 1) {
                binding.addPhoneNumberTextInputLayout.error = "Phone number is required"
                return false
            } else if (it.count() != 10) {
                binding.addPhoneNumberTextInputLayout.error = "A valid phone number is required"
                return false
            }
        }

        binding.addPhoneNumberTextInputLayout.error = null
        return true
    }

    private fun submitAddBillAccount() {
        // The phone is sent in cleaned form and the account number as an Int; that same number is
        // later used for the rate code, payment info and selection calls.
        val cleanPhone = Extensions.cleanPhoneNumber(binding.addPhoneNumberTextInput.text.toString())
        val accountNumber = binding.addAccountNumberTextInput.text.toString().toInt()
        val nickname = binding.addNicknameTextInput.text.toString()

        // Nothing is sent when the fragment is detached; it below is that activity, reused for the
        // spinner, storage, services and string lookups in every callback.
        activity?.let {
            val loadingSpinner = view?.let { uiView ->
                Utility.showSpinner(
                    uiView,
                    it
                )
            }

            val apiService = ApiClient.getInstance()?.getApiService(it)

            apiService?.addBillAccount(accountNumber, cleanPhone, nickname)?.enqueue(object :
                Callback<AddedAccountResponse> {
                // On a transport failure or a non-successful response, the spinner is removed
                // and the error alert is shown.
                override fun onFailure(call: Call<AddedAccountResponse>, t: Throwable) {

                    loadingSpinner?.let { spinner ->
                        Utility.removeSpinner(
                            spinner,
                            it
                        )
                    }
                    callErrorAlert(it.getString(R.string.we_apologize_we_cannot_complete))
                }

                override fun onResponse(
                    call: Call<AddedAccountResponse>,
                    response: Response<AddedAccountResponse>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()!!

                        // A successful HTTP response can still carry an error message in its body;
                        // a non-empty one becomes the alert text and ends the flow without the
                        // follow-up requests.
                        if (!body.error.isNullOrEmpty()) {
                            loadingSpinner?.let { spinner ->
                                Utility.removeSpinner(
                                    spinner,
                                    it
                                )
                            }
                            callErrorAlert(body.error)
                        } else {

                            // Start as freshly constructed responses, so if either request fails,
                            // displayAddAccountAlert still receives objects and decides on their
                            // default field values.
                            var rateCodeInfo = RateCodeResponse()
                            var accountPaymentInfo = AccountPaymentInfoResponse()
                            // Three enter calls are made, one per request, and each request leaves
                            // exactly once on both its success and failure paths, so a failed call
                            // does not hold back the notify block.
                            val group = DispatchGroup()

                            group.enter()
                            apiService!!.getRateCode(accountNumber).enqueue(object :
                                Callback<RateCodeResponse> {
                                override fun onFailure(call: Call<RateCodeResponse>, t: Throwable) {
                                    group.leave()
                                }

                                override fun onResponse(call: Call<RateCodeResponse>, response: Response<RateCodeResponse>) {
                                    if (response.isSuccessful) { rateCodeInfo = response.body()!! }
                                    group.leave()
                                }
                            })

                            group.enter()
                            apiService.getAccountPaymentInfo(accountNumber).enqueue(object :
                                Callback<AccountPaymentInfoResponse> {
                                override fun onFailure(call: Call<AccountPaymentInfoResponse>, t: Throwable) {
                                    group.leave()
                                }

                                override fun onResponse(call: Call<AccountPaymentInfoResponse>, response: Response<AccountPaymentInfoResponse>) {
                                    if (response.isSuccessful) { accountPaymentInfo = response.body()!! }
                                    group.leave()
                                }
                            })

                            // Reload the bill account list and select the newly added account
                            group.enter()
                            // The cached list is cleared first so getBillAccounts fetches a fresh
                            // list that includes the new account before it is selected.
                            Storage().removeBillAccountList(it)

                            BillAccountService.getBillAccounts(it) { result ->
                                val billAccountsResponse = result.getOrNull()

                                // A Result is either success or failure, so exactly one of the two
                                // leave calls runs; on failure the new account is not selected,
                                // but the outcome alert still follows.
                                if (result.isSuccess) {
                                    BillAccountService.setNewSelectedBillAccount(it, billAccountsResponse!!, accountNumber)

                                    group.leave()
                                }

                                result.exceptionOrNull()?.let {
                                    group.leave()
                                }
                            }

                            // Runs after all three requests have left the group; the spinner is
                            // removed here rather than in each callback because the alert needs
                            // both rateCodeInfo and accountPaymentInfo.
                            group.notify {
                                loadingSpinner?.let { spinner ->
                                    Utility.removeSpinner(
                                        spinner,
                                        it
                                    )
                                }
                                displayAddAccountAlert(rateCodeInfo, accountPaymentInfo)
                            }
                        }
                    } else {
                        loadingSpinner?.let { spinner ->
                            Utility.removeSpinner(
                                spinner,
                                it
                            )
                        }
                        // Non-successful responses show the generic apology string rather than any
                        // server text.
                        callErrorAlert(it.getString(R.string.we_apologize_we_cannot_complete))
                    }
                }
            })
        }
    }

    /**
     * Resets the form after a non-success outcome: the flags go back to false, so the next entry
     * is not validated until each field loses focus again, and submit is disabled.
     */
    private fun clearOutFields() {
        binding.addAccountNumberTextInput.text?.clear()
        binding.addPhoneNumberTextInput.text?.clear()
        binding.addNicknameTextInput.text?.clear()

        binding.addAccountNumberTextInputLayout.error = null
        binding.addPhoneNumberTextInputLayout.error = null

        accountNumberFieldHasBeenEdited = false
        phoneNumberFieldHasBeenEdited = false

        enableSubmitButton(false)
    }

    /**
     * Branches are tested in order, so a closed account is reported even if it is also prepay;
     * success needs an account that is not finaled, is prepay and supports remote prepay. Worked
     * example: isFinaledAccount false, isPrepay true and supportsRemotePrepay false land in the
     * second branch.
     */
    internal fun displayAddAccountAlert(rateCodeInfo: RateCodeResponse, accountPaymentInfo: AccountPaymentInfoResponse) {
        if (rateCodeInfo.isFinaledAccount) {
            clearOutFields()

            // Show alert that the added account is closed
            val dialog = StandardTwoButtonAlertDialog().apply {
                dialogTitleText = "Closed account added"
                dialogBodyText = "The account added is not currently active."
            }

            fragmentManager?.let {
                dialog.show(it, "standard_two_button_alert_dialog")
            }
        }
        else if (rateCodeInfo.isPrepay && !accountPaymentInfo.supportsRemotePrepay) {
            clearOutFields()

            activity?.let {
                // Updates the side menu from the new account's payment info before the dialog is
                // shown.
                determineSideMenuAvailability(it, accountPaymentInfo.supportsRemotePrepay, accountPaymentInfo.isEligible)
            }

            // Show alert that the added account's meter is not supported
            val dialog = StandardTwoButtonAlertDialog().apply {
                dialogTitleText = "Unsupported account added"
                dialogBodyText = "We're sorry, but your meter is not yet compatible with the M-Power app. Please call SRP to learn more."
                defaultRight = false
                // The right button dismisses the dialog and then leaves this screen by popping the
                // back stack.
                rightBlock = {
                    dismiss()
                    this@AddBillAccountFragment.fragmentManager?.popBackStack()
                }
            }

            fragmentManager?.let {
                dialog.show(it, "standard_two_button_alert_dialog")
            }
        }
        else if (!rateCodeInfo.isPrepay) {
            clearOutFields()

            // Show alert that the added account is pending or not M-Power
            val dialog = StandardTwoButtonAlertDialog().apply {
                dialogTitleText = "Pending turn on or non M-Power account added"
                dialogBodyText = "The account added is pending setup or is not M-Power. Please check back in 24 hours after your M-Power account has been activated, or download the SRP Power app if your rate plan is a monthly billed account."
                defaultLeft = false
                leftButtonText = "Download"
                // The Download button first tries the store app's scheme; if no activity can
                // handle it, the ActivityNotFoundException path opens the store's web page
                // instead.
                leftBlock = {
                    try {
                        this@AddBillAccountFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cyronor.custsvcs.srpmpower")))
                    } catch (anfe: ActivityNotFoundException) {
                        this@AddBillAccountFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cyronor.custsvcs.srpmpower")))
                    }
                }
            }

            fragmentManager?.let {
                dialog.show(it, "standard_two_button_alert_dialog")
            }
        }
        else {
            // The back button was hidden on this path, so MainActivity is started with NEW_TASK
            // and CLEAR_TOP instead of popping the back stack.
            if (isFromIneligible) {
                val intent = Intent(activity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                startActivity(intent)
            }
            else {
                fragmentManager?.popBackStack()

                val snackbar = Snackbar.make(binding.submitAddBillAccountButton, "Account added successfully", Snackbar.LENGTH_SHORT)
                // setDuration(5000) replaces the LENGTH_SHORT passed to make, so the message stays
                // for 5000 ms.
                snackbar.setDuration(5000).setActionTextColor(resources.getColor(R.color.blueGray)).show()
            }
        }
    }

    /**
     * Shows the given text under a fixed title; nothing is shown when the fragment has no fragment
     * manager.
     */
    internal fun callErrorAlert(error: String) {
        val dialog = StandardTwoButtonAlertDialog().apply {
            dialogTitleText = "Unable to add account"
            dialogBodyText = error
        }
        fragmentManager?.let {
            dialog.show(it, "standard_two_button_alert_dialog")
        }
    }

    /**
     * Besides blocking taps, the disabled state dims the button to half opacity as a visual cue.
     */
    private fun enableSubmitButton(enabled: Boolean) {
        if (enabled) {
            binding.submitAddBillAccountButton.isEnabled = true
            binding.submitAddBillAccountButton.alpha = 1f
        } else {
            binding.submitAddBillAccountButton.isEnabled = false
            binding.submitAddBillAccountButton.alpha = 0.5f
        }
    }
}
