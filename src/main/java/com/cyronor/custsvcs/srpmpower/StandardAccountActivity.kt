/*
 * Collects a nine-character account number and a ten-digit phone number for a new registration,
 * pre-filled from intent extras, and submits them with an email and password carried in from the
 * previous screen. Text and focus listeners on the two fields feed validateFields, which shows
 * inline errors and enables the Finish button only when both fields pass. A field is checked only
 * after it has lost focus once or arrived pre-filled. A TextWatcher reformats the phone field as
 * "(XXX) XXX-XXXX", and cleanPhoneNumber strips that formatting whenever the digits are read.
 * Finish posts an AddNewAccountRequest through ApiClient and then opens SignUpConfirmationActivity
 * or shows an error dialog, while Back returns the current values to the caller as a result.
 */
package com.cyronor.custsvcs.srpmpower

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.ACCOUNT_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.EMAIL_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.PASSWORD_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.PHONE_KEY
import com.cyronor.custsvcs.srpmpower.databinding.ActivityStandardAccountBinding
import com.cyronor.custsvcs.srpmpower.databinding.CustomAlertLoginBinding
import com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.requests.AddNewAccountRequest
import com.cyronor.custsvcs.srpmpower.services.responses.AddedAccountResponse
import com.cyronor.custsvcs.srpmpower.util.hideSoftKeyboard
import com.cyronor.custsvcs.srpmpower.util.onChange
import com.cyronor.custsvcs.srpmpower.util.setupKeyboardUI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StandardAccountActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {
    private lateinit var binding: ActivityStandardAccountBinding
    /**
     * These flags are set once a field loses focus or is pre-filled from the intent. Until then
     * that field is not validated and counts as invalid, so Finish stays disabled without showing
     * an error on a field the user has not touched.
     */
    private var accountNumberFieldHasBeenEdited = false
    private var phoneNumberFieldHasBeenEdited = false
    /**
     * Bound to the layout in onCreate. The text callbacks write into it, and getParamsFromActivity
     * and submitAddBillAccount reach the same object through binding.registration.
     */
    private val registrationModel: RegistrationAccountModel = RegistrationAccountModel()
    lateinit var alertBinding: CustomAlertLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standard_account)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_standard_account)

        // Must be set before getParamsFromActivity, which writes through binding.registration with
        // ?. and would skip every assignment while it is null.
        binding.registration = registrationModel

        setupUIEvents()
        // Runs after setupUIEvents so the mask watcher and change listeners are already attached
        // when the pre-filled text is set, which means a pre-filled phone number is shown already
        // formatted.
        getParamsFromActivity()
        setupKeyboardUI(findViewById<View>(R.id.AccountSignUpView), this)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupUIEvents() {
        binding.FinishButton.setOnClickListener { goToSignUpConfirmationActivity() }
        binding.BackButton.setOnClickListener { goBack() }
        binding.forgotAccountNumberTextView.setOnClickListener { showForgotPasswordMessage() }

        // Each keystroke clears that field's error and revalidates only if the field has already
        // been marked edited.
        binding.accountNumberText.onChange { s -> accountNumberChange(s) }
        binding.phoneNumberText.onChange { s -> phoneNumberChange(s) }

        // Losing focus marks the field edited. Validation runs on both focus gain and loss, so
        // moving between the fields refreshes both errors and the button state.
        binding.accountNumberText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) accountNumberFieldHasBeenEdited = true
            validateFields()
        }
        binding.phoneNumberText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) phoneNumberFieldHasBeenEdited = true
            validateFields()
        }

        // Done hides the keyboard and clears focus first. Clearing focus fires the focus listener,
        // which marks the phone field edited and revalidates, so the isEnabled check below sees
        // current state. The listener returns true for every action id, consuming all of them.
        binding.phoneNumberText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyboard(this)
                binding.phoneNumberText.clearFocus()
                if (binding.FinishButton.isEnabled) {
                    goToSignUpConfirmationActivity()
                }
            }
            true
        }

        // Finish starts disabled at 0.38 alpha, the same enabled/alpha pairing that
        // enableFinishButton keeps afterwards.
        binding.FinishButton.setEnabled(false)
        binding.FinishButton.setAlpha(0.38f)
        setUpPhoneNumberMask()
    }

    /**
     * Missing extras become empty strings in the model, while the EditTexts receive the raw value,
     * and a null clears the text. A non-empty pre-filled value marks its field edited, so the
     * validateFields call at the end checks it at once.
     */
    private fun getParamsFromActivity() {
        val accountNumberText = intent.getStringExtra(ACCOUNT_KEY)
        val phoneNumberText = intent.getStringExtra(PHONE_KEY)

        binding.registration?.password = intent.getStringExtra(PASSWORD_KEY) ?: ""
        binding.registration?.email = intent.getStringExtra(EMAIL_KEY) ?: ""
        binding.registration?.accountNumber = accountNumberText ?: ""
        binding.registration?.phoneNumber = phoneNumberText ?: ""

        binding.accountNumberText.setText(accountNumberText)
        if (!accountNumberText.isNullOrEmpty()) accountNumberFieldHasBeenEdited = true

        binding.phoneNumberText.setText(phoneNumberText)
        if (!phoneNumberText.isNullOrEmpty()) phoneNumberFieldHasBeenEdited = true

        validateFields()
    }

    /**
     * Clears the inline error first so a stale message does not stay up while typing, though
     * validateFields may set it again right away. The model is updated after validation, but
     * validation reads the EditText directly, so this order does not change the result.
     */
    private fun accountNumberChange(textChange: String) {
        binding.tilaccountnumber.setError(null)

        if (accountNumberFieldHasBeenEdited) {
            validateFields()
        }
        registrationModel.accountNumber = textChange
    }

    // function triggered by Phone Number. validates the input.
    private fun phoneNumberChange(textChange: String) {
        binding.tilPhoneNumber.setError(null)

        if (phoneNumberFieldHasBeenEdited) {
            validateFields()
        }
        registrationModel.phoneNumber = textChange
    }

    /**
     * Returns true only when both fields are edited and valid. For an unedited field the flag
     * stays false and its validator never runs, so its error display is left untouched.
     */
    private fun validateFields(): Boolean {
        var isValidAccountNumber = false
        var isValidPhoneNumber = false
        if (accountNumberFieldHasBeenEdited) isValidAccountNumber = validateAccountNumber()
        if (phoneNumberFieldHasBeenEdited) isValidPhoneNumber = validatePhoneNumber()

        // enable the Finish button only when both fields are valid
        val isValid = isValidAccountNumber && isValidPhoneNumber
        enableFinishButton(isValid)

        return isValid
    }

    // Validate the format of the account number.
    private fun validateAccountNumber(): Boolean {
        // Only the length is checked, so any nine characters pass. For example, "12345678" (8
        // characters) gets the valid-number message, and "" gets the required message.
        var account = binding.accountNumberText.text.toString()
        var errorMessage: String? = null

        if (accountNumberFieldHasBeenEdited) {
            // Check if the field is empty.
            if (account.length < 1) {
                errorMessage = getString(R.string.account_number_is_required)
            }
            // An account number has exactly 9 characters.
            else if (account.length != 9) {
                errorMessage  = getString(R.string.a_valid_account_number_is_required)
            }
        }

        // Set the error message or clear it.
        if (errorMessage != null) {
            binding.tilaccountnumber.error = errorMessage
        } else {
            binding.tilaccountnumber.error = null // Clear the error
        }
        // Return true if no error message is present.
        return (errorMessage == null)
    }

    private fun validatePhoneNumber(): Boolean {
        // The displayed text is masked, so it is stripped first. "(123) 456-7890" becomes
        // "1234567890", length 10, and passes, while "(123) 45" becomes "12345" and fails the
        // length check.
        var phoneNumber: String = cleanPhoneNumber(binding.phoneNumberText.text.toString())
        var errorMessage: String? = null

        if (phoneNumberFieldHasBeenEdited) {
            // 1. Check if the field is empty.
            if (phoneNumber.isEmpty()) {
                errorMessage = getString(R.string.phone_number_is_required)
            }
            // 2. Check that the phone number has 10 digits.
            else if (phoneNumber.length != 10) {
                errorMessage = getString(R.string.a_valid_phone_number_is_required)
            }
        }

        // Set the error message or clear it.
        if (errorMessage != null) {
            binding.tilPhoneNumber.error = errorMessage
        } else {
            binding.tilPhoneNumber.error = null // Clear the error
        }

        // Return true if no error message is present.
        return (errorMessage == null)
    }

    private fun enableFinishButton(enable: Boolean) {
        if (enable) {
            binding.FinishButton.setEnabled(true)
            binding.FinishButton.setAlpha(1f)
        } else {
            binding.FinishButton.setEnabled(false)
            binding.FinishButton.setAlpha(0.38f)
        }
    }

    /**
     * Hands the current inputs back to the caller: the account number as typed, the phone number
     * stripped of mask formatting, and the email and password from the model. Result code 1 equals
     * Activity.RESULT_FIRST_USER, not RESULT_OK.
     */
    private fun goBack() {
        var accountString: String = binding.accountNumberText.text.toString()
        var phoneNumberString: String = binding.phoneNumberText.text.toString()
        phoneNumberString = cleanPhoneNumber(phoneNumberString)
        val resultIntent = Intent()
        resultIntent.putExtra(EMAIL_KEY, binding.registration?.email)
        resultIntent.putExtra(PASSWORD_KEY, binding.registration?.password)
        resultIntent.putExtra(ACCOUNT_KEY, accountString)
        resultIntent.putExtra(PHONE_KEY, phoneNumberString)
        setResult(1, resultIntent)
        finish()
    }

    private fun goToSignUpConfirmationActivity() {
        submitAddBillAccount()
    }

    /**
     * An empty error string falls back to the generic apology text. The dialog is not cancelable
     * by back press or an outside touch. Its call button dismisses it and opens the dialer with
     * the number filled in through ACTION_DIAL, which does not place the call itself.
     */
    private fun displaySignUpError(error: String) {
        runOnUiThread {
            alertBinding = CustomAlertLoginBinding.inflate(layoutInflater)
              var message = error

              if (message.isEmpty()) {
                  message = getString(R.string.we_apologize_we_cannot_complete)
              }
            alertBinding.textView.visibility = View.GONE
            alertBinding.incorrectLoginBodyTextView.text = message
              val alertDialog = AlertDialog.Builder(this)
                .setView(alertBinding.root)
                  .setCancelable(false)
                  .show()

            alertBinding.callSRPButton.setOnClickListener {
                  alertDialog.dismiss()
                  val intent = Intent(Intent.ACTION_DIAL)
                  intent.data = Uri.parse("tel:15555550123")
                  startActivity(intent)
              }
            alertBinding.OkButton.setOnClickListener { alertDialog.dismiss() }
        }
    }

    private fun setUpPhoneNumberMask() {
        val mask = "(XXX) XXX-XXXX"
        binding.phoneNumberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The watcher removes itself before setText and re-adds itself afterwards, because
            // otherwise setText would call onTextChanged again from inside this method without
            // end.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.phoneNumberText.removeTextChangedListener(this)

                // 1. Remove the mask's formatting characters
                val digits = cleanPhoneNumber(s.toString())
                // 2. Apply the mask
                val formatted = StringBuilder()
                // Digits fill the X slots in order, and literal characters are copied only while
                // digits remain. So "12345" yields "(123) 45", with the loop stopping at the ninth
                // mask character, and "123" yields "(123" with no closing parenthesis. Digits past
                // the tenth are dropped because the loop ends with the mask.
                var digitIndex = 0

                for (i in mask.indices) {
                    if (digitIndex >= digits.length) break
                    if (mask[i] == 'X') {
                        formatted.append(digits[digitIndex])
                        digitIndex++
                    } else {
                        formatted.append(mask[i])
                    }
                }

                val finalResult = formatted.toString()
                binding.phoneNumberText.setText(finalResult)
                // 3. Move the cursor to the end of the text
                binding.phoneNumberText.setSelection(finalResult.length)

                binding.phoneNumberText.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Shows the progress bar and disables Finish so the request cannot be sent twice until a
     * callback restores them. Only the phone number is refreshed from its field here. The account
     * number in the request is whatever accountNumberChange last stored in the model. If
     * binding.registration or any link of the ApiClient chain is null, no request is sent and no
     * callback runs.
     */
    private fun submitAddBillAccount() {
        // Exibir indicador de progresso
        binding.pBar.visibility = View.VISIBLE

        var phoneNumber = cleanPhoneNumber(binding.phoneNumberText.text.toString())
        val accNumber: String = binding.accountNumberText.text.toString()

        binding.FinishButton.isEnabled = false

        // atualiza o objeto de registro (binding.registration)
        binding.registration?.let { registration ->
            registration.phoneNumber = phoneNumber
        }

        // Construir o objeto de requisição
        val apiRequest = binding.registration?.let { registration ->
            AddNewAccountRequest(
                registration.email,
                registration.password,
                registration.password,
                registration.phoneNumber,
                registration.accountNumber
            )
        }

        // Chamar a função de requisição
        if (apiRequest != null) {
            // Every callback outcome hides the progress bar and re-enables Finish without
            // revalidating the fields.
            ApiClient.getInstance()?.getApiService(this)?.addNewAccount(apiRequest)?.enqueue(object : Callback<AddedAccountResponse> {

                // Network or conversion failures always show the generic apology text, and the
                // Throwable's message is not shown to the user.
                override fun onFailure(call: Call<AddedAccountResponse>, t: Throwable) {
                     runOnUiThread{
                        alertBinding = CustomAlertLoginBinding.inflate(layoutInflater)
                        
                        var message = ""

                        if (message.isEmpty()) {
                            message = getString(R.string.we_apologize_we_cannot_complete)
                        }
                        alertBinding.textView.visibility = View.GONE
                        alertBinding.incorrectLoginBodyTextView.text = message
                        val alertDialog = AlertDialog.Builder(this@StandardAccountActivity)
                            .setView(alertBinding.root)
                              .setCancelable(false)
                              .show()

                        alertBinding.callSRPButton.setOnClickListener {
                              alertDialog.dismiss()
                              val intent = Intent(Intent.ACTION_DIAL)
                              intent.data = Uri.parse("tel:15555550123")
                              startActivity(intent)
                        }
                        alertBinding.OkButton.setOnClickListener { alertDialog.dismiss() }
                    }
                    binding.pBar.visibility = View.GONE
                    binding.FinishButton.isEnabled = true
                }

                // Success needs both an HTTP 2xx status and a body whose success is true. A 2xx
                // with a null body or success false, or any error status, shows the body's error
                // text or else the generic message. On success this activity is not finished and
                // stays on the back stack beneath SignUpConfirmationActivity.
                override fun onResponse(call: Call<AddedAccountResponse>, response: Response<AddedAccountResponse>) {
                    val responseData = response.body()

                    if (response.isSuccessful && responseData?.success == true) {
                        val sendIntent = Intent(this@StandardAccountActivity, SignUpConfirmationActivity::class.java)
                        startActivity(sendIntent)
                    } else {
                        runOnUiThread{
                            alertBinding = CustomAlertLoginBinding.inflate(layoutInflater)
                            var message: String? = responseData?.error

                            if (message.isNullOrEmpty()) {
                                  message = getString(R.string.we_apologize_we_cannot_complete)
                              }
                            alertBinding.textView.visibility = View.GONE
                            alertBinding.incorrectLoginBodyTextView.text = message
                              val alertDialog = AlertDialog.Builder(this@StandardAccountActivity)
                                .setView(alertBinding.root)
                                  .setCancelable(false)
                                  .show()

                            alertBinding.callSRPButton.setOnClickListener {
                                  alertDialog.dismiss()
                                  val intent = Intent(Intent.ACTION_DIAL)
                                  intent.data = Uri.parse("tel:15555550123")
                                  startActivity(intent)
                              }
                            alertBinding.OkButton.setOnClickListener { alertDialog.dismiss() }
                        }
                    }
                    binding.pBar.visibility = View.GONE
                    binding.FinishButton.isEnabled = true
                }
            })
        }
    }

    /**
     * Removes only spaces, parentheses and hyphens. Any other character, such as '+' or '.', is
     * kept and counts toward the ten-digit length check.
     */
    private fun cleanPhoneNumber(phoneNumber: String): String {
        return phoneNumber.replace(" ", "").replace("(", "").replace(")", "").replace("-", "")
    }

    /**
     * A fresh binding is inflated for each dialog, so alertBinding always refers to the dialog shown
     * last.
     */
    private fun showForgotPasswordMessage() {
        runOnUiThread {
            alertBinding = CustomAlertLoginBinding.inflate(layoutInflater)
                              
            alertBinding.textView.visibility = View.GONE
            alertBinding.incorrectLoginBodyTextView.text = this.getString(R.string.your_srp_account_number_can_be_found)
            val alertDialog = AlertDialog.Builder(this)
                .setView(alertBinding.root)
                  .setCancelable(false)
                  .show()

            alertBinding.callSRPButton.setOnClickListener {
                  alertDialog.dismiss()
                  val intent = Intent(Intent.ACTION_DIAL)
                  intent.data = Uri.parse("tel:15555550123")
                  startActivity(intent)
            }
            alertBinding.OkButton.setOnClickListener { alertDialog.dismiss() }
        }
    }
}
