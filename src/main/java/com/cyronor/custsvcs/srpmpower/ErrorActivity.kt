package com.cyronor.custsvcs.srpmpower

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyronor.custsvcs.srpmpower.databinding.ActivityErrorBinding

/**
 * Error screen opened when a request times out (408) or the server fails (500). The Int extra
 * "responseCode" picks the message; the button returns to the screen underneath.
 */
class ErrorActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {

    private lateinit var binding: ActivityErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the layout and returns its binding in one call; the binding's bind pass writes no
        // text, so the message below is set by hand.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_error)

        // Callers that pass no code get the general apology.
        val responseCode = intent.getIntExtra("responseCode", 0)
        // Only 408 has its own text; 500, 0 and every other code share the apology.
        binding.errorBodyText.text = if (responseCode == 408) {
            getString(R.string.the_request_timed_out)
        } else {
            getString(R.string.we_apologize_we_cannot_complete)
        }

        // Nothing is returned to the caller, so finishing simply reveals the previous screen.
        binding.errorBackButton.setOnClickListener {
            finish()
        }
    }
}
