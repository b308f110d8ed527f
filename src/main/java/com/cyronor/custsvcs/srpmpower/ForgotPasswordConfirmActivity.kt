/*
 * Shown after a reset request succeeds; its only action, the cancel button, opens the login
 * screen.
 */
package com.cyronor.custsvcs.srpmpower

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyronor.custsvcs.srpmpower.databinding.ActivityForgotPasswordConfirmBinding

class ForgotPasswordConfirmActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {

    private lateinit var binding: ActivityForgotPasswordConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_confirm)
        setupUIEvents()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupUIEvents(){
        binding.CancelButton.setOnClickListener {
            goToLoginScreen()
        }

    }
    /**
     * Starts LoginActivity without finishing this screen or clearing the back stack.
     */
    private fun goToLoginScreen(){
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }


}
