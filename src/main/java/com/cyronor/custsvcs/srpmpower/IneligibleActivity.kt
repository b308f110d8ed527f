package com.cyronor.custsvcs.srpmpower

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyronor.custsvcs.srpmpower.ui.login.IneligibleAccountLandingFragment

/**
 * Shown after a login whose accounts include no eligible M-Power account; it hosts the landing
 * screen that offers to add an account, get the other app or call.
 */
class IneligibleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // Replacing into android.R.id.content means no layout is set and the landing fragment
            // fills the window content.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, IneligibleAccountLandingFragment())
                .commit()
        }
    }
}
