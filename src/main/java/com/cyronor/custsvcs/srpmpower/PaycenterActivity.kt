package com.cyronor.custsvcs.srpmpower

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyronor.custsvcs.srpmpower.ui.paycenter.PaycenterFragment

class PaycenterActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paycenter)
        // The fragment is added on every onCreate, including recreation after a configuration
        // change, so a restored instance can end up hosting a second copy.
        supportFragmentManager.beginTransaction().add(R.id.paycenter_activity, PaycenterFragment()).commit()
    }
    override fun onResume() {
        super.onResume()
    }
}
