/*
 * Shows a PaycenterDetailsFragment inside this activity's layout and runs checkNetwork when the
 * activity is created. A network callback is registered in onResume and unregistered in onPause,
 * so each registration is paired with an unregistration every time the activity comes to the
 * foreground.
 */
package com.cyronor.custsvcs.srpmpower

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cyronor.custsvcs.srpmpower.ui.paycenter.PaycenterDetailsFragment
import com.cyronor.custsvcs.srpmpower.util.checkNetwork
import com.cyronor.custsvcs.srpmpower.util.registerNetworkCallback
import com.cyronor.custsvcs.srpmpower.util.unRegisterNetworkCallback

class PaycenterDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paycenter_details)
        checkNetwork(this, this)
        // A recreated activity gets back the fragment already added.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.paycenter_details_activity, PaycenterDetailsFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        registerNetworkCallback()
    }

    override fun onPause() {
        super.onPause()
        // Without this unregister, the callback would stay registered after the activity leaves
        // the foreground.
        unRegisterNetworkCallback()
    }
}
