/*
 * Lets the user add a new bank account or edit a saved one through a form, then sends it to the
 * server. onViewCreated wires up the fields, reads the navigation arguments and, in edit mode,
 * fills the form and locks the routing and account fields. Each checked text field has a "has been
 * edited" flag. validateFields checks only flagged fields, counts unflagged ones as failing, and
 * enables the submit button only when all six pass. Submitting builds an add or edit request and
 * posts it through ApiClient. handleAddBankResponse then either leaves with a snackbar or maps the
 * server's error strings onto fields and a dialog.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAddEditBankAccountBinding
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.Extensions
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.services.requests.AddedBankAccountRequest
import com.cyronor.custsvcs.srpmpower.services.requests.EditBankAccountRequest
import com.cyronor.custsvcs.srpmpower.services.responses.AddedBankAccountResponse
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountResponseData
import com.cyronor.custsvcs.srpmpower.ui.common.StandardAlertDialog
import com.cyronor.custsvcs.srpmpower.ui.common.StandardTwoButtonAlertDialog
import com.cyronor.custsvcs.srpmpower.util.setupKeyboardUI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads three arguments: the booleans "isFromPurchasePower" and "isEditBankAccount", and a
 * serializable "editedBankAccount". Any missing key leaves the default shown below, so with no
 * arguments the screen opens in add mode with the light colors.
 */
class AddEditBankAccountFragment : Fragment() {

    /**
     * Each flag gates validation for one field. Its error text appears, and its result can count
     * as passing, only once the flag is true. Losing focus sets a flag, and edit mode sets all six
     * at once. None of the flags is ever reset to false.
     */
    var firstNameFieldHasBeenEdited = false
    var lastNameFieldHasBeenEdited = false
    var phoneNumberFieldHasBeenEdited = false
    var emailFieldHasBeenEdited = false
    var routingNumberFieldHasBeenEdited = false
    var bankAccountNumberHasBeenEdited = false
    /**
     * Both are read from arguments after setupUI has run. isFromPurchasePower chooses the dark
     * colors and where to go after a save. isEditBankAccount chooses between the edit and add
     * requests and the matching success messages.
     */
    var isFromPurchasePower = false
    var isEditBankAccount = false
    /**
     * The account being edited. Its accountNumber and bankIdToken go into the edit request in
     * place of the masked text in the account number field.
     */
    var editedBankAccount = BankAccountResponseData()

    /**
     * Bound into the layout in onCreateView. getSelectedBillAccount stores the bill account on it,
     * and that account's isCommercial value becomes sendCommercialConfirmationEmail when the form
     * is submitted.
     */
    private var addBankAccountModel: AddBankAccountModel = AddBankAccountModel()

    /**
     * Assigned in onCreateView, so every helper below may run only after the view has been
     * created.
     */
    lateinit var binding: FragmentAddEditBankAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddEditBankAccountBinding.inflate(inflater)
        // The model must be bound here, before getSelectedBillAccount writes billAccount through
        // binding.addBankAccountModel. If it were not bound, that safe call would do nothing and
        // submit would read the default bill account.
        binding.addBankAccountModel = addBankAccountModel
        return binding.root
    }
    /**
     * Order matters here. setupUI installs the watchers and disables the button before anything
     * else runs. Arguments are read only afterwards, so setupUI cannot depend on them.
     * setupEditBankAccount runs last, so its prefilled text passes through watchers that are
     * already installed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        getSelectedBillAccount()

        // Skipped when the fragment has no activity.
        activity?.let { setupKeyboardUI(view, it) }

        arguments?.let {
            isFromPurchasePower = it.getBoolean("isFromPurchasePower")
            isEditBankAccount = it.getBoolean("isEditBankAccount")
            // The heading switches to the edit wording whenever an edited account is passed,
            // whatever the value of isEditBankAccount.
            it.getSerializable("editedBankAccount")?.let {
                // The cast throws if the serializable under this key has another type.
                editedBankAccount = it as BankAccountResponseData
                binding.pleaseProvideTextView.text = getString(R.string.please_provide_the_info_below_to_edit_bank_account)
            }
        }

        //Set up dark colors if is from purchase power
        if(isFromPurchasePower) {
            setupDarkColors()
        }

        //Set up edit or add bank layout
        if(isEditBankAccount) {
            // Runs after setupUI, so the text it sets goes through the phone mask, and its button
            // state overrides the disabled state set by setupUI.
            setupEditBankAccount()
        }
    }


    // - Setup views -

    // Get the selected bill account to determine if we need to send the commercial email.
    // If the bill account is commercial, send the commercial bank confirmation
    private fun getSelectedBillAccount() {
        // The cast needs the fragment to be attached to a FragmentActivity. Before attachment
        // context is null, and the cast then throws.
        val context = context as FragmentActivity
        val billAccount = Storage().getBillAccount(context)

        binding.addBankAccountModel?.billAccount = billAccount
    }

    // Setup to edit a bank account
    private fun setupEditBankAccount() {
        // Each setText fires the watchers added in setUpTextFields. The edited flags are still
        // false at this point, so no validation runs yet. The phone watcher reformats the stored
        // number into the "(XXX) XXX-XXXX" mask.
        binding.addBankFirstNameTextInput.setText(editedBankAccount.firstName)
        binding.addBankLastNameTextInput.setText(editedBankAccount.lastName)
        binding.addBankPhoneTextInput.setText(editedBankAccount.phoneNumber)
        binding.addBankEmailTextInput.setText(editedBankAccount.email)
        binding.addBankRoutingNumberTextInput.setText(editedBankAccount.routingNumber.toString())
        // The field shows twelve asterisks followed by the stored accountNumber. For example,
        // "1234" is shown as "************1234". Submit never sends this text; it uses
        // editedBankAccount.accountNumber instead.
        binding.addBankAccountNumberTextInput.setText("************" + editedBankAccount.accountNumber)
        binding.addBankNicknameTextInput.setText(editedBankAccount.nickName)
        // Edit mode always starts with the default switch on, whatever the saved account held.
        binding.addBankAccountSetDefaultSwitch.isChecked = true

        // The routing and account numbers cannot be changed when editing. Half alpha on their
        // layouts marks them as disabled.
        binding.addBankRoutingNumberTextInput.isEnabled = false
        binding.addBankAccountNumberTextInput.isEnabled = false

        binding.addBankRoutingNumberTextInputLayout.alpha = 0.5f
        binding.addBankAccountNumberTextInputLayout.alpha = 0.5f

        binding.addBankAccountBackButton.text = getString(R.string.edit_bank_account)

        // In edit mode, Done on the nickname field runs a full validation and submits only if
        // every field passes. Returning false leaves the action unconsumed, so the keyboard still
        // handles it.
        binding.addBankNicknameTextInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if(validateFields()) {
                    submitAddEditBankAccount()
                }
            }

            false
        }

        // Marking all six fields as edited means later changes re-validate at once, and
        // validateFields can return true because the prefilled values count as touched.
        firstNameFieldHasBeenEdited = true
        lastNameFieldHasBeenEdited = true
        phoneNumberFieldHasBeenEdited = true
        emailFieldHasBeenEdited = true
        routingNumberFieldHasBeenEdited = true
        bankAccountNumberHasBeenEdited = true

        // The button is enabled without calling validateFields, so prefilled values are not
        // checked until a field changes or loses focus.
        enableSubmitButton(true)
    }

    private fun setupUI() {
        // The button starts disabled. Only validateFields or edit mode enables it.
        enableSubmitButton(false)
        setUpTextFields()

        // - Setup button listeners -
        binding.addBankAccountBackButton.setOnClickListener{
            // Going back pops this screen without sending anything.
            fragmentManager?.popBackStack()
        }

        // No validation runs on tap. The button can be clicked only after enableSubmitButton(true)
        // has enabled it.
        binding.submitAddEditBankButton.setOnClickListener{
            submitAddEditBankAccount()
        }

        // The end icons on the routing and account layouts open help dialogs rather than clearing
        // the field.
        binding.addBankRoutingNumberTextInputLayout.setEndIconOnClickListener{
            routingIconClicked()
        }

        binding.addBankAccountNumberTextInputLayout.setEndIconOnClickListener{
            bankAccountNumberIconClicked()
        }

        // Default the bank account to true
        binding.addBankAccountSetDefaultSwitch.isChecked = true
    }

    /**
     * Recolors the form for the dark purchase power theme. It sets a dark background, white text
     * and icons, and dark stroke, error and hint color lists on all seven input layouts. Nothing
     * changes when the fragment has no activity. It runs only in the purchase power flow; there is
     * no path back to the light colors.
     */
    private fun setupDarkColors () {
        binding.apply {
            if (activity != null) {
                // Uses the Resources color lookups that take no theme, so the colors come straight
                // from the color resources.
                addBankConstraintLayout.setBackgroundColor(
                    resources.getColor(
                        R.color.darkGray
                    )
                )
                addBankAccountBackButton.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                addBankAccountBackButton.setCompoundDrawableTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                pleaseProvideTextView.setTextColor(Color.WHITE)
                setDefaultBankText.setTextColor(Color.WHITE)
                // Setting text field colors

                addBankFirstNameTextInputLayout.setBoxStrokeColorStateList(
                    resources.getColorStateList(
                        R.color.dark_text_field_stroke
                    )
                )
                addBankLastNameTextInputLayout.setBoxStrokeColorStateList(
                    resources.getColorStateList(
                        R.color.dark_text_field_stroke
                    )
                )
                addBankPhoneTextInputLayout.setBoxStrokeColorStateList(
                    resources.getColorStateList(
                        R.color.dark_text_field_stroke
                    )
                )
                addBankEmailTextInputLayout.setBoxStrokeColorStateList(
                    resources.getColorStateList(
                        R.color.dark_text_field_stroke
                    )
                )
                addBankRoutingNumberTextInputLayout.setBoxStrokeColorStateList(
                    resources.getColorStateList(
                        R.color.dark_text_field_stroke
                    )
                )
                addBankAccountNumberTextInputLayout.setBoxStrokeColorStateList(
                    resources.getColorStateList(
                        R.color.dark_text_field_stroke
                    )
                )
                addBankNicknameTextInputLayout.setBoxStrokeColorStateList(
                    resources.getColorStateList(
                        R.color.dark_text_field_stroke
                    )
                )
                // Each layout uses the same error color list for both the error stroke and the
                // error message text.
                addBankFirstNameTextInputLayout.setBoxStrokeErrorColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankFirstNameTextInputLayout.setErrorTextColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankLastNameTextInputLayout.setBoxStrokeErrorColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankLastNameTextInputLayout.setErrorTextColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankPhoneTextInputLayout.setBoxStrokeErrorColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankPhoneTextInputLayout.setErrorTextColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankEmailTextInputLayout.setBoxStrokeErrorColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankEmailTextInputLayout.setErrorTextColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankRoutingNumberTextInputLayout.setBoxStrokeErrorColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankRoutingNumberTextInputLayout.setErrorTextColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankAccountNumberTextInputLayout.setBoxStrokeErrorColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankAccountNumberTextInputLayout.setErrorTextColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankNicknameTextInputLayout.setBoxStrokeErrorColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                addBankNicknameTextInputLayout.setErrorTextColor(
                    resources.getColorStateList(
                        R.color.dark_text_field_error_stroke
                    )
                )
                // The hint color applies to the resting, unfocused hint of each layout.
                addBankFirstNameTextInputLayout.setDefaultHintTextColor(
                    resources.getColorStateList(
                        R.color.dark_placeholder_text
                    )
                )
                addBankLastNameTextInputLayout.setDefaultHintTextColor(
                    resources.getColorStateList(
                        R.color.dark_placeholder_text
                    )
                )
                addBankPhoneTextInputLayout.setDefaultHintTextColor(
                    resources.getColorStateList(
                        R.color.dark_placeholder_text
                    )
                )
                addBankEmailTextInputLayout.setDefaultHintTextColor(
                    resources.getColorStateList(
                        R.color.dark_placeholder_text
                    )
                )
                addBankRoutingNumberTextInputLayout.setDefaultHintTextColor(
                    resources.getColorStateList(
                        R.color.dark_placeholder_text
                    )
                )
                addBankAccountNumberTextInputLayout.setDefaultHintTextColor(
                    resources.getColorStateList(
                        R.color.dark_placeholder_text
                    )
                )
                addBankNicknameTextInputLayout.setDefaultHintTextColor(
                    resources.getColorStateList(
                        R.color.dark_placeholder_text
                    )
                )
                // The typed text turns white so it shows against the dark background.
                addBankFirstNameTextInput.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                addBankLastNameTextInput.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                addBankPhoneTextInput.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                addBankEmailTextInput.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                addBankRoutingNumberTextInput.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                addBankAccountNumberTextInput.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                addBankNicknameTextInput.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                // Setting end icon color
                addBankRoutingNumberTextInputLayout.setEndIconTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
                addBankAccountNumberTextInputLayout.setEndIconTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
            }
        }
    }

    /**
     * Shows where the routing number can be found. Both help dialogs use the same tag.
     */
    private fun routingIconClicked() {
        var dialog = StandardAlertDialog()
        dialog.apply {
            setDialogBodyText(getString(R.string.this_nine_digit_value_is_located))
            setDialogTitleText(getString(R.string.routing_number))
        }

        // Nothing is shown when fragmentManager is null.
        fragmentManager?.let{ dialog.show(it, "standard_alert_dialog")}
    }

    private fun bankAccountNumberIconClicked() {
        var dialog = StandardAlertDialog()
        dialog.apply {
            // Same pattern as the routing help, with the account number text and title.
            setDialogBodyText(getString(R.string.this_value_is_located_at_the_lower_left_corner))
            setDialogTitleText(getString(R.string.bank_account_number_cap))
        }

        fragmentManager?.let{ dialog.show(it, "standard_alert_dialog")}
    }


    // - Setup EditText watchers -
    private fun setUpTextFields() {

        //Set up field change listeners for form validation
        binding.addBankFirstNameTextInputLayout.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each watcher passes every keystroke to its field handler. That handler re-validates
            // only once the field's flag is set, so typing in a field that has not yet lost focus
            // shows no errors.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                firstNameFieldEdited(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.addBankLastNameTextInputLayout.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                lastNameFieldEdited(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.addBankPhoneTextInputLayout.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phoneNumberFieldEdited(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.addBankEmailTextInputLayout.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emailFieldEdited(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.addBankRoutingNumberTextInputLayout.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The routing watcher also fires when edit mode fills the disabled field, before
                // any flag is set.
                routingNumberFieldEdited(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.addBankAccountNumberTextInputLayout.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                bankAccountNumberFieldEdited(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //Set the focus listener
        binding.addBankFirstNameTextInputLayout.editText?.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) {
                // Leaving a field marks it edited. Gaining focus does not, but validateFields runs
                // in both cases, so the errors and the button on other flagged fields stay
                // current.
                firstNameFieldHasBeenEdited = true
            }
            validateFields()
        }

        binding.addBankLastNameTextInputLayout.editText?.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) {
                lastNameFieldHasBeenEdited = true
            }
            validateFields()
        }

        binding.addBankPhoneTextInputLayout.editText?.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) {
                phoneNumberFieldHasBeenEdited = true
            }
            validateFields()
        }

        binding.addBankEmailTextInputLayout.editText?.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) {
                emailFieldHasBeenEdited = true
            }
            validateFields()
        }

        binding.addBankRoutingNumberTextInputLayout.editText?.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) {
                routingNumberFieldHasBeenEdited = true
            }
            validateFields()
        }

        binding.addBankAccountNumberTextInputLayout.editText?.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) {
                bankAccountNumberHasBeenEdited = true
            }
            validateFields()
        }

        binding.addBankNicknameTextInputLayout.editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Here Done checks the button state instead of re-validating. It submits only if
                // the last validation enabled the button.
                if(binding.submitAddEditBankButton.isEnabled) {
                    submitAddEditBankAccount()
                }
            }

            false
        }

        //Set up phone number mask
        setUpPhoneNumberMask()
    }

    //Re-validate on every change once the field has been edited
    private fun firstNameFieldEdited(value: String) {
        // Before this field first loses focus, typing in it triggers nothing. After that, every
        // keystroke re-validates the whole form, not only this field.
        if(firstNameFieldHasBeenEdited) {
            validateFields()
        }
    }

    private fun lastNameFieldEdited(value: String) {
        if(lastNameFieldHasBeenEdited) {
            validateFields()
        }
    }

    private fun phoneNumberFieldEdited(value: String) {
        if(phoneNumberFieldHasBeenEdited) {
            validateFields()
        }
    }

    private fun emailFieldEdited(value: String) {
        if(emailFieldHasBeenEdited) {
            validateFields()
        }
    }

    private fun routingNumberFieldEdited(value: String) {
        if(routingNumberFieldHasBeenEdited) {
            validateFields()
        }
    }

    private fun bankAccountNumberFieldEdited(value: String) {
        if(bankAccountNumberHasBeenEdited) {
            validateFields()
        }
    }


    // - Field validations -

    //Run field validation (only when a field has been changed) and toggle the continue button
    private fun validateFields(): Boolean {
        // Fields without a flag keep false, so the form cannot pass until all six have been
        // touched. For example, if five fields are valid but email was never focused, emailResult
        // stays false and the button stays disabled. Each validate call also sets or clears the
        // error on its field. The nickname field is never checked.
        var firstNameResult = false
        var lastNameResult = false
        var phoneNumberResult = false
        var emailResult = false
        var routingNumberResult = false
        var bankAccountNumberResult = false

        if(firstNameFieldHasBeenEdited) {
            firstNameResult = validateFirstNameField()
        }

        if(lastNameFieldHasBeenEdited) {
            lastNameResult = validateLastNameField()
        }

        if(phoneNumberFieldHasBeenEdited) {
            phoneNumberResult = validatePhoneNumberField()
        }

        if(emailFieldHasBeenEdited) {
            emailResult = validateEmailField()
        }

        if(routingNumberFieldHasBeenEdited) {
            routingNumberResult = validateRoutingNumberField()
        }

        if(bankAccountNumberHasBeenEdited) {
            bankAccountNumberResult = validateBankAccountNumberField()
        }

        // All six results must be true; one failing field keeps the button disabled.
        val finalResult = firstNameResult && lastNameResult && phoneNumberResult && emailResult &&
                routingNumberResult && bankAccountNumberResult

        // Every call updates the button, so any validation both returns the result and changes
        // what the user can click.
        enableSubmitButton(finalResult)

        return finalResult
    }

    private fun validateFirstNameField(): Boolean {
        var firstNameValue = binding.addBankFirstNameTextInputLayout.editText?.text

        // Null text skips the error and passes. Empty text fails with the required message.
        if(firstNameValue != null && firstNameValue.length < 1) {
            binding.addBankFirstNameTextInputLayout.error = getString(R.string.first_name_is_required)
            return false
        } else {
            binding.addBankFirstNameTextInputLayout.error = null
            return true
        }
    }

    private fun validateLastNameField(): Boolean {
        var lastNameValue = binding.addBankLastNameTextInputLayout.editText?.text

        // The last name needs at least two characters. "Li" passes, while "L" fails, and the
        // message shown is the required one, not a length message.
        if(lastNameValue != null && lastNameValue.length < 2) {
            binding.addBankLastNameTextInputLayout.error = getString(R.string.last_name_is_required)
            return false
        } else {
            binding.addBankLastNameTextInputLayout.error = null
            return true
        }
    }

    private fun validatePhoneNumberField(): Boolean {
        // The length is checked on the value returned by cleanPhoneNumber, not on the masked text
        // shown in the field.
        var phoneNumberValue = binding.addBankPhoneTextInputLayout.editText?.text.toString()
        phoneNumberValue = Extensions.cleanPhoneNumber(phoneNumberValue)

        // Empty after cleaning shows the required message. Any length other than ten shows the
        // valid-number message, and exactly ten passes.
        if(phoneNumberValue != null && phoneNumberValue.length < 1) {
            binding.addBankPhoneTextInputLayout.error = getString(R.string.phone_number_is_required)
            return false
        } else if(phoneNumberValue != null && phoneNumberValue.length != 10) {
            binding.addBankPhoneTextInputLayout.error = getString(R.string.a_valid_phone_number_is_required)
            return false
        } else {
            binding.addBankPhoneTextInputLayout.error = null
            return true
        }
    }

    private fun validateEmailField(): Boolean {
        var emailValue = binding.addBankEmailTextInputLayout.editText?.text

        // Empty text shows the required message. Otherwise Extensions.isValidEmail decides.
        if(emailValue != null && emailValue.length < 1) {
            binding.addBankEmailTextInputLayout.error = getString(R.string.email_address_is_reqquired)
            return false
        } else if(emailValue != null && !Extensions.isValidEmail(emailValue)) {
            binding.addBankEmailTextInputLayout.error = getString(R.string.a_valid_email_address_is_required)
            return false
        } else {
            binding.addBankEmailTextInputLayout.error = null
            return true
        }
    }

    private fun validateRoutingNumberField(): Boolean {
        var routingNumberValue = binding.addBankRoutingNumberTextInputLayout.editText?.text

        // Only the length is checked: exactly nine characters pass. For example, "123456789"
        // passes and "12345678" fails. Empty text gets the required message instead.
        if(routingNumberValue != null && routingNumberValue.length < 1) {
            binding.addBankRoutingNumberTextInputLayout.error = getString(R.string.routing_number_is_required)
            return false
        } else if(routingNumberValue != null && routingNumberValue.length != 9) {
            binding.addBankRoutingNumberTextInputLayout.error = getString(R.string.a_valid_routing_number_is_required)
            return false
        } else {
            binding.addBankRoutingNumberTextInputLayout.error = null
            return true
        }
    }

    private fun validateBankAccountNumberField(): Boolean {
        var bankAccountNumberValue = binding.addBankAccountNumberTextInputLayout.editText?.text

        // The account number only needs to be non-empty. In edit mode it always passes because the
        // field holds the masked text.
        if(bankAccountNumberValue != null && bankAccountNumberValue.length < 1) {
            binding.addBankAccountNumberTextInputLayout.error = getString(R.string.bank_account_number_is_required)
            return false
        } else {
            binding.addBankAccountNumberTextInputLayout.error = null
            return true
        }
    }

    // - API Calls -
    private fun submitAddEditBankAccount() {
        // Kept outside the callbacks so either one can remove the spinner. It stays null if there
        // is no view, and then nothing is removed.
        var spinner: View? = null

        // Nothing is sent when the fragment has no activity. Inside, it is the activity, used both
        // for the API service and for removing the spinner.
        activity?.let {
            view?.let { view ->
                spinner = Utility.showSpinner(view, it)
            }

            if(isEditBankAccount) {
                // In edit mode the account number field holds masked text, so the stored account
                // number and token from editedBankAccount replace what populateEditBankAccount
                // read.
                val request = populateEditBankAccount()
                request.bankAccountNumberLeadingZeroesAreSignificant = editedBankAccount.accountNumber
                request.bankAccountIdToken = editedBankAccount.bankIdToken
                // Overrides the false set in populateEditBankAccount with the commercial flag of
                // the stored bill account.
                request.sendCommercialConfirmationEmail = addBankAccountModel.billAccount.isCommercial

                // The success message names the account by its nickname. If the nickname is empty
                // it uses the account number instead, so a blank nickname on account "1234" names
                // it "1234".
                val nicknameOfEditBank = if (request.nicknameForBankAccount.isNullOrEmpty()) {
                    request.bankAccountNumberLeadingZeroesAreSignificant
                } else request.nicknameForBankAccount
                    // If getInstance or getApiService returns null, the call is skipped and
                    // neither callback runs.
                    ApiClient.getInstance()?.getApiService(it)
                        ?.editBankAccountAndEmailConfirmation(request)
                        ?.enqueue(object : Callback<AddedBankAccountResponse> {
                            // Called when the request did not complete, for example on a network
                            // error. The spinner is removed and the generic error dialog is shown.
                            override fun onFailure(call: Call<AddedBankAccountResponse>, t: Throwable) {
                                spinner?.let { spinner ->
                                    Utility.removeSpinner(spinner, it)
                                }
                                showSaveBankError()
                            }

                            override fun onResponse(
                                call: Call<AddedBankAccountResponse>,
                                response: Response<AddedBankAccountResponse>
                            ) {
                                spinner?.let { spinner ->
                                    Utility.removeSpinner(spinner, it)
                                }
                                // A response that is not successful removes the spinner and shows
                                // the error alert; handleAddBankResponse runs only for successful
                                // HTTP responses.
                                if(response.isSuccessful) {
                                    // body() is forced non-null. A successful response with an
                                    // empty body throws here.
                                    handleAddBankResponse(
                                        response.body()!!,
                                        nicknameOfEditBank,
                                        request.makeDefaultBankAccount,
                                        request.bankAccountNumberLeadingZeroesAreSignificant,
                                        request.bankRoutingNumber,
                                    )
                                } else {
                                    showSaveBankError()
                                }
                            }
                        })

            } else {
                // Add mode sends the account number exactly as typed.
                val request = populateBankAccount()
                // As in edit mode, the commercial flag comes from the stored bill account.
                request.sendCommercialConfirmationEmail = addBankAccountModel.billAccount.isCommercial

                val nicknameOfBank = if (request.nicknameForBankAccount.isNullOrEmpty()) {
                    request.bankAccountNumberLeadingZeroesAreSignificant
                } else request.nicknameForBankAccount
                    // Same flow as edit mode, using the add endpoint.
                    ApiClient.getInstance()?.getApiService(it)
                        ?.addBankAccountAndEmailConfirmation(request)
                        ?.enqueue(object : Callback<AddedBankAccountResponse> {
                            override fun onFailure(call: Call<AddedBankAccountResponse>, t: Throwable) {
                                spinner?.let { spinner ->
                                    Utility.removeSpinner(spinner, it)
                                }
                                showSaveBankError()
                            }

                            override fun onResponse(
                                call: Call<AddedBankAccountResponse>,
                                response: Response<AddedBankAccountResponse>
                            ) {
                                spinner?.let { spinner ->
                                    Utility.removeSpinner(spinner, it)
                                }
                                // A response that is not successful removes the spinner and shows
                                // the error alert; handleAddBankResponse runs only for successful
                                // HTTP responses.
                                if(response.isSuccessful) {
                                    // The typed account number and routing number are passed on so
                                    // the purchase power route can receive them.
                                    handleAddBankResponse(
                                        response.body()!!,
                                        nicknameOfBank,
                                        request.makeDefaultBankAccount,
                                        request.bankAccountNumberLeadingZeroesAreSignificant,
                                        request.bankRoutingNumber,
                                    )
                                } else {
                                    showSaveBankError()
                                }
                            }
                        })
            }
        }
    }


    /** Tells the user the save failed when no answer or no successful answer came back. */
    private fun showSaveBankError() {
        // Shows the two-button dialog with the generic message. No field errors are set on this
        // path.
        fragmentManager?.let {
            val dialog = StandardTwoButtonAlertDialog()
            dialog.setDialogTitleText(getString(R.string.were_sorry))
            dialog.setDialogBodyText(getString(R.string.we_unable_to_complete_your_request))
            dialog.show(it, "standard_two_button_alert_dialog")
        }
    }

    /**
     * The response's own isSuccess decides the outcome; HTTP success has already been checked by
     * the caller. bankText names the account in the snackbar. makeDefaultBankAccount,
     * bankAccountNum and bankRoutingNum matter only for the return to purchase power.
     */
    private fun handleAddBankResponse(response: AddedBankAccountResponse, bankText: String, makeDefaultBankAccount: Boolean, bankAccountNum: String, bankRoutingNum: String) {
        if (response.isSuccess) {
            // Chooses one of four messages: added or updated, each with or without a confirmation
            // email. The snackbar after navigation is attached to the submit button, and its 5000
            // ms duration replaces LENGTH_SHORT.
            var snackbarMessage = if (response.confirmationEmailSent) {
                if(isEditBankAccount) {
                    getString(R.string.your_bank_account_updated_successfully, bankText)
                } else {
                    getString(R.string.your_bank_account_added_successfully, bankText)
                }
            }else {
                if (isEditBankAccount) {
                    getString(
                        R.string.your_email_was_updated_successfully_no_confirmation,
                        bankText
                    )
                } else {
                    getString(R.string.your_email_was_added_successfully_no_confirmation, bankText)
                }
            }

            // Only a purchase power flow that did not make the account default returns to purchase
            // power. It passes the last four characters of the account number, so "000123456789"
            // gives "6789", plus the routing number. Every other success simply pops this screen.
            if(isFromPurchasePower && !makeDefaultBankAccount) {
                //If the isFromPurchasePower is true then take the user back to purchase power
                //or else its the regular add bank
                val bundle = bundleOf(
                    "isFromAddBank" to true,
                    "addedBankAccountNum" to bankAccountNum.takeLast(4),
                    "addedBankRoutingNum" to bankRoutingNum
                )
                val controller: NavController? = activity?.let { act ->
                    Navigation.findNavController(act, R.id.nav_host_fragment)
                }
                // This destination is popped before navigating, so back from purchase power does
                // not return to the form.
                controller?.popBackStack()
                controller?.navigate(R.id.nav_purchase_power, bundle)
            } else {
                //Just pop back as usual
                fragmentManager?.popBackStack()
            }

            //Display snackbar with message
            Snackbar.make(binding.submitAddEditBankButton, snackbarMessage, Snackbar.LENGTH_SHORT).setDuration(5000).setActionTextColor(resources.getColor(R.color.blueGray)).show()
        } else {
            //Display error to the user
            var dialogTitle = getString(R.string.were_sorry)
            // The default message when no general system error is reported.
            var dialogMessage = getString(R.string.your_request_could_not_be_submitted)

            // A locked bank account setup goes to its own screen
            if (response.saveBankAccountErrors.errorBankAccountSetupLocked.isNotEmpty()) {
                // A locked setup skips all field errors and dialogs. It navigates to the locked
                // bank screen and returns.
                activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
                    ?.navigate(R.id.nav_locked_bank)
                return
            }

            // Each non-empty error string becomes the error text of the fields it concerns. Blocks
            // later in this method overwrite earlier ones on the same layout. With both invalid
            // characters and info mismatch, the name fields end up showing invalid characters,
            // because that check runs again further down.
            if(response.saveBankAccountErrors.errorInvalidCharacters.isNotEmpty()) {
                binding.addBankFirstNameTextInputLayout.error = response.saveBankAccountErrors.errorInvalidCharacters
                binding.addBankLastNameTextInputLayout.error  = response.saveBankAccountErrors.errorInvalidCharacters
                binding.scrollView.smoothScrollTo(0, 0)
            }

            if(response.saveBankAccountErrors.errorBankAccountInfoMismatch.isNotEmpty()) {
                // Also scrolls to the top so the name fields with errors are in view.
                binding.addBankFirstNameTextInputLayout.error = response.saveBankAccountErrors.errorBankAccountInfoMismatch
                binding.addBankLastNameTextInputLayout.error  = response.saveBankAccountErrors.errorBankAccountInfoMismatch
                binding.scrollView.smoothScrollTo(0, 0)
            }

            if(response.saveBankAccountErrors.errorPaymentTypeInvalid.isNotEmpty()) {
                // If both payment type and info invalid are set, the account number field ends up
                // showing the info invalid text.
                binding.addBankAccountNumberTextInputLayout.error = response.saveBankAccountErrors.errorPaymentTypeInvalid
            }

            if(response.saveBankAccountErrors.errorBankAccountInfoInvalid.isNotEmpty()) {
                binding.addBankAccountNumberTextInputLayout.error = response.saveBankAccountErrors.errorBankAccountInfoInvalid
            }

            if(response.saveBankAccountErrors.errorRoutingNumberInvalid.isNotEmpty()) {
                // Only the routing layout gets this error. It does not scroll, since the
                // name-field blocks are the only ones that do.
                binding.addBankRoutingNumberTextInputLayout.error = response.saveBankAccountErrors.errorRoutingNumberInvalid
            }

            if(response.saveBankAccountErrors.errorInvalidCharacters.isNotEmpty()) {
                binding.addBankFirstNameTextInputLayout.error = response.saveBankAccountErrors.errorInvalidCharacters
                binding.addBankLastNameTextInputLayout.error  = response.saveBankAccountErrors.errorInvalidCharacters
                binding.scrollView.smoothScrollTo(0, 0)
            }

            ///System Errors///
            if(response.saveBankAccountErrors.errorGeneralSystem.isNotEmpty()) {
                //When this message is filled out present the generic phone number alert, otherwise use the above alert
                dialogMessage = getString(R.string.we_unable_to_complete_your_request)
            }

            //Do this last so we can use the dialogTitle and dialogMessage variable without messing with the above logic
            if(response.saveBankAccountErrors.errorGeneralSystem.isNotEmpty()) {
                // A general system error gets the two-button dialog with the generic message.
                // Every other failure, including one that only sets field errors, gets the
                // one-button dialog with "could not be submitted".
                var dialog = StandardTwoButtonAlertDialog()
                dialog.apply {
                    setDialogTitleText(dialogTitle)
                    setDialogBodyText(dialogMessage)
                }

                fragmentManager?.let { dialog.show(it, "standard_two_button_alert_dialog") }
            } else {
                // One-button dialog shown for every non-locked failure that has no general system
                // error.
                var dialog = StandardAlertDialog()
                dialog.apply {
                    setDialogTitleText(dialogTitle)
                    setDialogBodyText(dialogMessage)
                }

                fragmentManager?.let { dialog.show(it, "standard_alert_dialog") }
            }
        }
    }

    /**
     * Reads every field as shown. The phone number is the value returned by cleanPhoneNumber, not
     * the masked text. The commercial flag is set to false here, and submitAddEditBankAccount
     * overwrites it.
     */
    private fun populateBankAccount() : AddedBankAccountRequest {
        val firstNameValue = binding.addBankFirstNameTextInput.text.toString()
        val lastNameValue = binding.addBankLastNameTextInput.text.toString()
        val emailValue = binding.addBankEmailTextInput.text.toString()
        val phoneNumberValue = Extensions.cleanPhoneNumber(binding.addBankPhoneTextInput.text.toString())
        val routingNumberValue = binding.addBankRoutingNumberTextInput.text.toString()
        val bankAccountNumberValue = binding.addBankAccountNumberTextInput.text.toString()
        val nicknameValue = binding.addBankNicknameTextInput.text.toString()
        val makeDefaultBankAccountValue = binding.addBankAccountSetDefaultSwitch.isChecked

        return AddedBankAccountRequest(
            firstNameOnBankAccount = firstNameValue,
            lastNameOnBankAccount = lastNameValue,
            phoneNumber     = phoneNumberValue,
            emailAddress    = emailValue,
            bankRoutingNumber    = routingNumberValue,
            bankAccountNumberLeadingZeroesAreSignificant   = bankAccountNumberValue,
            nicknameForBankAccount    = nicknameValue,
            makeDefaultBankAccount  = makeDefaultBankAccountValue,
            sendCommercialConfirmationEmail = false
        )
    }

    /**
     * Builds the same fields into an edit request. The account number read here is the masked
     * display text, which submitAddEditBankAccount replaces along with the token.
     */
    private fun populateEditBankAccount() : EditBankAccountRequest {
        val firstNameValue = binding.addBankFirstNameTextInput.text.toString()
        val lastNameValue = binding.addBankLastNameTextInput.text.toString()
        val emailValue = binding.addBankEmailTextInput.text.toString()
        val phoneNumberValue = Extensions.cleanPhoneNumber(binding.addBankPhoneTextInput.text.toString())
        val routingNumberValue = binding.addBankRoutingNumberTextInput.text.toString()
        val bankAccountNumberValue = binding.addBankAccountNumberTextInput.text.toString()
        val nicknameValue = binding.addBankNicknameTextInput.text.toString()
        val makeDefaultBankAccountValue = binding.addBankAccountSetDefaultSwitch.isChecked

        return EditBankAccountRequest(
            firstNameOnBankAccount = firstNameValue,
            lastNameOnBankAccount = lastNameValue,
            phoneNumber     = phoneNumberValue,
            emailAddress    = emailValue,
            bankRoutingNumber    = routingNumberValue,
            bankAccountNumberLeadingZeroesAreSignificant   = bankAccountNumberValue,
            nicknameForBankAccount    = nicknameValue,
            makeDefaultBankAccount  = makeDefaultBankAccountValue,
            sendCommercialConfirmationEmail = false
        )
    }


    // - Set up the masking -
    private fun setUpPhoneNumberMask() {
        // Added after the validation watcher on the same field, so it reformats the phone text on
        // every change.
        binding.addBankPhoneTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //Strip non numbers
                binding.addBankPhoneTextInput.removeTextChangedListener(this)
                var raw = Extensions.cleanPhoneNumber(s.toString())

                //Apply the mask, stopping once the digits run out
                val mask = "(XXX) XXX-XXXX"
                var formatted = ""
                var i = 0
                // Walks the mask. Each X takes the next digit, and any other character is copied.
                // The loop stops as soon as the digits run out, even before a literal. For
                // example, "6025" becomes "(602) 5" and "602" becomes "(602". Digits beyond ten
                // are dropped: "60255512349" becomes "(602) 555-1234".
                for (m in mask.toCharArray()) {
                    if (i >= raw.length) {
                        break
                    }
                    if (m != 'X') {
                        formatted += m
                        continue
                    }
                    formatted += raw[i]
                    i++
                }

                //Set the value in the field
                binding.addBankPhoneTextInput.setText(formatted)
                // Moves the cursor to the end of the replaced text so typing continues after the
                // last digit.
                binding.addBankPhoneTextInput.setSelection(formatted.length)
                binding.addBankPhoneTextInput.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {}
        });
    }


    // - Enable button -
    private fun enableSubmitButton(enable: Boolean) {
        // A disabled button is drawn at half opacity and an enabled one at full opacity, so the
        // look always matches isEnabled.
        if(enable) {
            binding.submitAddEditBankButton.isEnabled = true
            binding.submitAddEditBankButton.alpha = 1f
        } else {
            binding.submitAddEditBankButton.isEnabled = false
            binding.submitAddEditBankButton.alpha = 0.5f
        }
    }
}
