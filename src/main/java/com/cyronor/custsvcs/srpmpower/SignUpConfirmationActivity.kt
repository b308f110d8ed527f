package com.cyronor.custsvcs.srpmpower

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyronor.custsvcs.srpmpower.databinding.ActivitySignUpConfirmationBinding

/**
 * This activity is used to indicate that the User's registration was successful.  It allows the
 * User to close this activity and returns to the StartActivity.
 */
class SignUpConfirmationActivity : AppCompatActivity(),
    NotRequiresBiometricAuthentication {

    private lateinit var binding : ActivitySignUpConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up_confirmation)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_confirmation)
        setupUIEvents()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Sets up UI
     */
    private fun setupUIEvents(){
        binding.CloseButton.setOnClickListener {
            backToStart()
        }

    }

    /**
     * Returns to the StartActivity.
     */
    private fun backToStart(){
        // CLEAR_TASK together with NEW_TASK empties the task, so StartActivity becomes its only
        // activity and Back cannot return to the sign-up screens.
        val intent = Intent(applicationContext, StartActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Marks to StartActivity that it is being reached by leaving the sign-up flow.
        intent.putExtra("EXIT", true)
        startActivity(intent)
        // The task is already cleared by the flags; finishing also drops this screen if the flags
        // are not honoured.
        this.finish()
    }

}
