/*
 * Shows the account sign-up screen through data binding on activity_standard_account and attaches
 * keyboard setup to its root view. It implements NotRequiresBiometricAuthentication, so it is
 * marked as not needing biometric authentication.
 */
package com.cyronor.custsvcs.srpmpower

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyronor.custsvcs.srpmpower.databinding.ActivityStandardAccountBinding
import com.cyronor.custsvcs.srpmpower.util.setupKeyboardUI

class SignUpAccountActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {
    private lateinit var binding: ActivityStandardAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standard_account)

        //  Data binding for activity_standard_account
        binding = DataBindingUtil.setContentView(this, R.layout.activity_standard_account)

        setupUIEvents()

        // Looked up after binding has set the content, because the view exists only once the
        // layout is inflated.
        val accountSignUpView : View = findViewById(R.id.AccountSignUpView)
        accountSignUpView.setupKeyboardUI(this)
    }

    private fun setupUIEvents() {
    }
}
