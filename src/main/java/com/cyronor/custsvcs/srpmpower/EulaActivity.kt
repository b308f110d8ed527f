package com.cyronor.custsvcs.srpmpower

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyronor.custsvcs.srpmpower.ui.login.EulaFragment

/**
 * Shows the licence agreement on first run, before any login. The fragment in first-run mode
 * stores the agreement and returns to StartActivity.
 */
class EulaActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // Replacing into android.R.id.content means this activity sets no layout of its own
            // and hosts at most one fragment there.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, EulaFragment.newInstance(false))
                .commit()
        }
    }
}
