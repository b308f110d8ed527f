package com.cyronor.custsvcs.srpmpower

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyronor.custsvcs.srpmpower.ui.paycenter.PaycenterFragment

class PaycenterActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paycenter)
        // The fragment is added on the first onCreate only; after a configuration change the
        // fragment manager restores the one already added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.paycenter_activity, PaycenterFragment()).commit()
        }
    }
    override fun onResume() {
        super.onResume()
    }
}
