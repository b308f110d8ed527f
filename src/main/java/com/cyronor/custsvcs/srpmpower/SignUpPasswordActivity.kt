/*
 * Keeps the sign-up entries in a RegistrationAccountModel that the layout binds to, and passes the
 * model's four fields forward and back as intent extras. onCreate fills the model from the
 * launching intent, puts the saved password into the field, and from then on keeps the model in
 * step with what the user types. Next checks the password and opens the account step through the
 * result launcher, whose result replaces all four fields. Both ways back hand the current fields
 * to the caller. The launcher is registered inside onCreate, since the Activity Result API
 * requires registration before the activity starts.
 */
package com.cyronor.custsvcs.srpmpower

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.ACCOUNT_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.EMAIL_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.PASSWORD_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.PHONE_KEY
import com.cyronor.custsvcs.srpmpower.databinding.ActivitySignUpPasswordBinding
import com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel
import com.cyronor.custsvcs.srpmpower.util.onChange
import com.cyronor.custsvcs.srpmpower.util.setupKeyboardUI

/**
 * Second sign-up step: takes the password, then opens the account step. The registration entries
 * travel as the four extras in both directions, so going back refills the earlier screens.
 */
class SignUpPasswordActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {

    private lateinit var binding: ActivitySignUpPasswordBinding
    private val registrationModel = RegistrationAccountModel()
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_password)
        binding.registration = registrationModel
        // The model is filled before the password is set on the field, so a password carried back
        // from a later step shows up again.
        getParamsFromPreviousActivity(intent)
        binding.password.setText(registrationModel.password)

        // Each edit then replaces the model's password, which goToStandardAccountActivity checks
        // and registrationExtras sends on.
        binding.password.onChange { registrationModel.password = it }
        binding.NextButton.setOnClickListener { goToStandardAccountActivity() }
        binding.BackButton.setOnClickListener { goBack() }
        // The system back action takes the same path as the Back button, so both ways out return
        // the entries.
        onBackPressedDispatcher.addCallback(this) { goBack() }

        // The account screen returns result 1 with its entries, which are kept for the next visit.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1 && result.data != null) {
                // All four fields are replaced, including email and phone, which this screen does
                // not edit, so changes made on the account step are kept.
                getParamsFromPreviousActivity(result.data)
            }
        }

        binding.SignUpPasswordView.setupKeyboardUI(this)
    }

    private fun getParamsFromPreviousActivity(data: Intent?) {
        // A null intent or a missing extra becomes an empty string, so the model never holds null.
        // For example, an intent with only EMAIL_KEY leaves the password, account and phone empty.
        registrationModel.email = data?.getStringExtra(EMAIL_KEY) ?: ""
        registrationModel.password = data?.getStringExtra(PASSWORD_KEY) ?: ""
        registrationModel.accountNumber = data?.getStringExtra(ACCOUNT_KEY) ?: ""
        registrationModel.phoneNumber = data?.getStringExtra(PHONE_KEY) ?: ""
    }

    /**
     * Builds an intent with no target that carries the current four fields. goBack returns it as
     * result data, and goToStandardAccountActivity sets the target class on it.
     */
    private fun registrationExtras(): Intent {
        return Intent()
            .putExtra(EMAIL_KEY, registrationModel.email)
            .putExtra(PASSWORD_KEY, registrationModel.password)
            .putExtra(ACCOUNT_KEY, registrationModel.accountNumber)
            .putExtra(PHONE_KEY, registrationModel.phoneNumber)
    }

    /**
     * An empty password shows the required error; the server checks the password's rules when the
     * login is created.
     */
    private fun goToStandardAccountActivity() {
        // Only emptiness is checked here, so a password of spaces moves on to the next step.
        if (registrationModel.password.isEmpty()) {
            binding.tilPassword.error = getString(R.string.a_password_is_required)
            return
        }
        // Clears an error left over from an earlier empty attempt.
        binding.tilPassword.error = null
        val intent = registrationExtras().setClass(this, StandardAccountActivity::class.java)
        // The activity is launched for a result so that the account step's entries come back to
        // the callback registered in onCreate.
        activityResultLauncher.launch(intent)
    }

    private fun goBack() {
        // The result is RESULT_CANCELED but still carries the entries, so the previous step can
        // read them from the intent it receives.
        setResult(RESULT_CANCELED, registrationExtras())
        finish()
    }
}
