/*
 * Collects and checks the email address for the first sign-up step, then opens
 * SignUpPasswordActivity. Leaving the email field, pressing the keyboard's done action, or tapping
 * Next all run checkEmailIsAssociatedWithAccount. That method checks the text on the device, then
 * asks the server through ApiClient whether an account already uses it. Only the done action and
 * Next pass sendToPassword, so only they move on; losing focus just sets the error text and Next's
 * state. Password, account and phone number travel as Intent extras and are read back into
 * registrationModel when the next screen returns cancelled with data.
 */
package com.cyronor.custsvcs.srpmpower

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyronor.custsvcs.srpmpower.databinding.ActivitySignUpBinding
import com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.responses.EmailExistResponse
import com.cyronor.custsvcs.srpmpower.util.setupKeyboardUI
import retrofit2.Call
import retrofit2.Callback

class SignUpActivity : AppCompatActivity(),
    NotRequiresBiometricAuthentication {

    /**
     * Assigned in onCreate; every listener and network callback reads it, so none of them may run
     * before onCreate sets it.
     */
    private lateinit var binding : ActivitySignUpBinding
    /**
     * Counts how often the Email Address field has gained focus.
     */
    private var initialEntryCounter = 0
    /**
     * Registered in onCreate because registerForActivityResult must be called before the activity
     * starts; a successful check with sendToPassword launches the password screen through it.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        // registrationModel is created with the activity instance, before onCreate runs, so the
        // layout binds to a ready model whose fields getParamsFromPreviousActivity may later
        // overwrite.
        binding.registration = this.registrationModel
        binding.emailAddress.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Gaining focus clears the last error and restores Next at full opacity, so the
                // user can retry after a failed check.
                binding.tilEmailAddress.error = ""
                initialEntryCounter++
                binding.btnNext.isEnabled = true
                binding.btnNext.alpha = 1.0f
            }
            else {
                // Losing focus checks without sendToPassword, so only the error text and Next's
                // state change; no screen is opened.
                checkEmailIsAssociatedWithAccount(binding.emailAddress.text.toString())
            }
        }
        binding.emailAddress.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val email = binding.emailAddress.text.toString()
                // The done action acts like Next and opens the password screen when the email is
                // free.
                checkEmailIsAssociatedWithAccount(email, true)
                true
            } else {
                false
            }
        }
        setupUIEvents()
        // Next starts in the same dimmed, disabled state that each failed check sets, until the
        // field gains focus.
        binding.btnNext.isEnabled = false
        binding.btnNext.alpha = 0.38f
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CANCELED){
                if (result.data != null) {
                    getParamsFromPreviousActivity(result.data)
                }
            }
        }

        //Setup up a touch listener that will hide the keyboard when the User
        //touches outside the EditText view.
        val parent = findViewById<View>(R.id.SignUpView)
        parent.setupKeyboardUI(this)

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Gets parameters from the Previous activity.
     */
    private fun getParamsFromPreviousActivity(data: Intent?){
        // Each missing extra becomes an empty string rather than null.
        binding.registration?.email = data?.getStringExtra(EMAIL_KEY) ?: ""
        binding.registration?.password = data?.getStringExtra(PASSWORD_KEY) ?: ""
        binding.registration?.accountNumber = data?.getStringExtra(ACCOUNT_KEY) ?: ""
        binding.registration?.phoneNumber = data?.getStringExtra(PHONE_KEY) ?: ""
    }

    /**
     * Sets up UI
     */
    private fun setupUIEvents(){
        binding.btnNext.setOnClickListener {
            // Trimmed here as well, though the check trims again before validating and sending.
            val email = binding.emailAddress.text.toString().trim()
            goToSignUpPasswordActivity(email)
        }
        binding.CancelButton.setOnClickListener {
            goBack()
        }
    }

    /**
     * Forces the view to finish.
     */
    private fun goBack(){
        this.finish()
    }

    /**
     * Calls checkEmailIsAssociatedWithAccount.
     */
    private fun goToSignUpPasswordActivity(email: String){
        // With sendToPassword true, a free email leads on to the password screen.
        checkEmailIsAssociatedWithAccount(email, sendToPassword = true)
    }

    /**
     * Validates that the entered email is not already in use by another account.
     */
    private fun checkEmailIsAssociatedWithAccount(email: String?, sendToPassword : Boolean = false){
        // The emptiness test uses the untrimmed text, so an input of only spaces skips this branch
        // and fails the format check below with the invalid-address message.
        if (email == null || email.isEmpty()){
            binding.btnNext.isEnabled = false
            binding.btnNext.alpha = 0.38f
            binding.tilEmailAddress.error = getString(R.string.email_address_is_reqquired)
        }
        else if (!isValidEmail(email.trim())){
            binding.btnNext.isEnabled = false
            binding.btnNext.alpha = 0.38f
            binding.tilEmailAddress.error = getString(R.string.a_valid_email_address_is_required)
        }
        else if(isValidEmail(email.trim())) {
            // The progress bar stays visible until onResponse or onFailure hides it.
            binding.pBar.visibility = View.VISIBLE
            val call = ApiClient.getInstance()?.getApiService(this)
                ?.doesEmailExist( email.trim())
            if (call != null) {
                call.enqueue(object : Callback<EmailExistResponse> {
                    override fun onResponse(
                        call: Call<EmailExistResponse>,
                        response: retrofit2.Response<EmailExistResponse>
                    ) {
                        if (response.isSuccessful) {
                            // For any successful response, the body is asserted to be non-null.
                            val responseData = response.body()!!
                            // An email already in use disables Next whatever sendToPassword is.
                            if (responseData.doesExist){
                                binding.btnNext.isEnabled = false
                                binding.btnNext.alpha = 0.38f
                                binding.tilEmailAddress.error = this@SignUpActivity.getString(R.string.email_address_is_already_associated)
                            }
                            else if (sendToPassword){
                                binding.tilEmailAddress.error = null
                                val intent =
                                    Intent(this@SignUpActivity, SignUpPasswordActivity::class.java)
                                // The email is sent on trimmed, as the lookup checked it.
                                intent.putExtra(EMAIL_KEY, email.trim())
                                // Passing the other fields on lets the later screens keep what was
                                // entered before; each is null if registration is unbound.
                                intent.putExtra(PASSWORD_KEY, binding.registration?.password)
                                intent.putExtra(ACCOUNT_KEY, binding.registration?.accountNumber)
                                intent.putExtra(PHONE_KEY, binding.registration?.phoneNumber)
                                activityResultLauncher.launch(intent)
                            }
                            else {
                                // Only enables the button; its alpha stays as last set.
                                binding.btnNext.isEnabled = true
                            }
                        }
                        // Also runs for unsuccessful responses, which leave the error text and
                        // Next's state unchanged.
                        binding.pBar.visibility = View.GONE
                    }

                    // A network failure hides the progress bar and shows a toast.
                    override fun onFailure(call: Call<EmailExistResponse>, t: Throwable) {
                        binding.pBar.visibility = View.GONE
                        val toast = Toast.makeText(applicationContext,
                            getString(R.string.an_error_has_occurred),
                            Toast.LENGTH_SHORT).apply {
                            // Places the toast toward the left, offset by 200 pixels on both x and
                            // y.
                            setGravity(Gravity.LEFT, 200, 200)
                        }
                        toast.show()
                    }
                })
            }
        }
    }

    /**
     * Validates the User provided email address.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Request codes and intent extra keys.
     */
    companion object{
        const val SIGNUP_TO_PASSWORD_ACTIVITY = 0
        const val PASSWORD_TO_ACCOUNT_ACTIVITY = 1
        /**
         * These four keys name the extras sent to SignUpPasswordActivity and read back in
         * getParamsFromPreviousActivity.
         */
        const val EMAIL_KEY = "EMAIL_KEY"
        const val ACCOUNT_KEY = "ACCOUNT_KEY"
        const val PHONE_KEY = "PHONE_KEY"
        const val PASSWORD_KEY = "PASSWORD_KEY"
    }

    /**
     * Model holding the registration data bound to the layout.
     */
    private val registrationModel = RegistrationAccountModel()

}
