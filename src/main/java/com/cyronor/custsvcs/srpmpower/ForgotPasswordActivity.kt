/*
 * Lets a user ask for a password reset by email: the address is checked locally with the platform
 * email pattern, then on the server to see whether it exists, and only a confirmed address enables
 * the submit button. Submitting sends the reset request and, on any successful HTTP response,
 * opens ForgotPasswordConfirmActivity. Every server error or network failure shows the same
 * generic error dialog. Both server calls share one progress bar, and initialEntryCounter decides
 * whether each keystroke re-runs the existence check or only leaving the field does.
 */
package com.cyronor.custsvcs.srpmpower

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyronor.custsvcs.srpmpower.databinding.ActivityForgotPasswordBinding
import com.cyronor.custsvcs.srpmpower.databinding.StandardAlertDialogBinding
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.responses.EmailExistResponse
import com.cyronor.custsvcs.srpmpower.util.hideSoftKeyboard
import com.cyronor.custsvcs.srpmpower.util.setupKeyboardUI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {

    private lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Bound into the layout as its forgotPassword variable in onCreate.
     */
    private val forgotPasswordModel = ForgotPasswordModel()
    /**
     * Re-inflated on every showAlert call, so it always refers to the most recent dialog.
     */
    private lateinit var alertBinding: StandardAlertDialogBinding

    // Counts how often the email field gained focus; live validation while typing starts after the first refocus
    private var initialEntryCounter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // This second call sets the content view again, so the views held by binding are the ones
        // on screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        binding.forgotPassword = forgotPasswordModel

        binding.emailAddress?.let { et ->
            et.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Worked example: the first focus makes the counter 1, so typing does not
                    // validate. After leaving and returning the counter is 2, and from then on
                    // every keystroke runs a server existence check.
                    if (initialEntryCounter > 1)
                        validateEmailAddressUse(s.toString())
                }
            })
            et.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Clears any old error so the user is not shown a stale message while editing.
                    binding.tilEmailAddress.error = ""
                    initialEntryCounter++
                } else {
                    // Leaving the field validates the raw text; validateEmailAddressUse trims it
                    // itself before the format and server checks.
                    validateEmailAddressUse(binding.emailAddress.text.toString())
                }
            }
            et.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val email = binding.emailAddress.text.toString()
                    // The true flag means a confirmed address also sends the reset request
                    // straight away, without tapping submit.
                    validateEmailAddressUse(email, true)
                    hideSoftKeyboard(this)
                    // Returning true consumes the Done action; other actions fall through to
                    // default handling.
                    true
                } else {
                    false
                }
            }
        }
        binding.CancelButton.setOnClickListener {
            goBack()
        }
        val relativeLayout = findViewById<View>(R.id.ForgotPasswordView)
        setupKeyboardUI(relativeLayout, this)
        // Submit stays disabled until a successful existence check enables it.
        enableSubmitButton(false)

        binding.loginButton.setOnClickListener {
            sendRequestToServer(binding.emailAddress.text.toString().trim())
        }
    }

    override fun onResume() {
        super.onResume()
    }
    private fun goBack() {
        finish()
    }
    /**
     * Builds the generic error dialog used by every failure path in both server calls.
     */
    private fun showAlert() {

        alertBinding = StandardAlertDialogBinding.inflate(layoutInflater)
        alertBinding.let { alertBinding ->
            alertBinding.dialogTitleText.visibility = View.VISIBLE
            alertBinding.dialogTitleText.text = getString(R.string.an_error_occurred_with_your_request)
            alertBinding.dialogBodyText.text = getString(R.string.we_apologize_we_cannot_complete)
            alertBinding.singleButton.text = getString(R.string.ok_uncap)


            val builder = AlertDialog.Builder(this)
            // Cancelable, so back or an outside tap closes the dialog as well as the OK button.
            val dialog = builder.setView(alertBinding.root).setCancelable(true).show()
            alertBinding.singleButton.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Sends the reset request for the given address. Only the HTTP status is used, not the Boolean
     * body, and this screen is not finished, so back returns here.
     */
    private fun sendRequestToServer(username: String){
        binding.pBar.visibility = View.VISIBLE
        // If ApiClient.getInstance() or the service is null, no request is sent and the progress bar
        // stays visible.
        ApiClient.getInstance()?.getApiService(this)?.sendResetPasswordRequest(username)?.enqueue(object : Callback<Boolean> {
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                if (response.isSuccessful){
                    binding.pBar.visibility = View.GONE
                    val intent = Intent(this@ForgotPasswordActivity, ForgotPasswordConfirmActivity::class.java)
                    this@ForgotPasswordActivity.startActivity(intent)
                } else {
                    binding.pBar.visibility = View.GONE
                    showAlert()
                }
            }

            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                binding.pBar.visibility = View.GONE
                showAlert()
            }
        })
    }

    /**
     * Disables submit first, so every new input needs a fresh server confirmation. Example: "   "
     * is not empty, but it trims to "" and fails the format check, so the user sees the
     * valid-email error rather than the required one.
     */
    private fun validateEmailAddressUse(emailAddress: String, fromDownArrow: Boolean = false){
        enableSubmitButton(false)
        if (emailAddress.isNotEmpty()) {
            if (!isValidEmail(emailAddress.trim())) {
                binding.tilEmailAddress.error = getString(R.string.a_valid_email_address_is_required)
            } else {
                if (isValidEmail(emailAddress.trim())) {
                    binding.pBar.visibility = View.VISIBLE
                    ApiClient.getInstance()?.getApiService(this@ForgotPasswordActivity)
                        ?.doesEmailExist(emailAddress.trim())?.enqueue(object : Callback<EmailExistResponse?> {
                            override fun onResponse(
                                call: Call<EmailExistResponse?>,
                                response: Response<EmailExistResponse?>
                            ) {
                                if (response.isSuccessful) {
                                    binding.pBar.visibility = View.GONE
                                    val emailExistResponse = response.body()
                                    // Only an existing address re-enables submit and clears the
                                    // error; otherwise the button stays disabled from the start of
                                    // this method.
                                    if (emailExistResponse!!.doesExist) {
                                        enableSubmitButton(true)
                                        binding.tilEmailAddress.error = ""
                                        // Only the keyboard Done action passes true here.
                                        if (fromDownArrow){
                                            sendRequestToServer(emailAddress.trim())
                                        }
                                    } else {
                                        binding.tilEmailAddress.error = getString(R.string.email_address_is_not_associated)
                                    }
                                } else {
                                    // A non-success status clears the field error, because the
                                    // failure is shown in the dialog instead.
                                    binding.tilEmailAddress.error = ""
                                    binding.pBar.visibility = View.GONE
                                    showAlert()
                                }

                            }

                            override fun onFailure(call: Call<EmailExistResponse?>, t: Throwable) {
                                binding.pBar.visibility = View.GONE
                                binding.tilEmailAddress.error = ""
                                showAlert()
                            }
                        })
                }
            }
        } else {
            binding.tilEmailAddress.error = getString(R.string.email_address_is_reqquired)
        }
    }

    /**
     * The whole text must match Patterns.EMAIL_ADDRESS, not just a part of it.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * A disabled button is also dimmed to half opacity as a visual cue.
     */
    private fun enableSubmitButton(enable: Boolean) {
        if (enable) {
            binding.loginButton.isEnabled = true
            binding.loginButton.alpha = 1.0f
        } else {
            binding.loginButton.isEnabled = false
            binding.loginButton.alpha = 0.5f
        }
    }
}
