package com.cyronor.custsvcs.srpmpower

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyronor.custsvcs.srpmpower.ui.paycenter.RetailLocationDetailsFragment

class RetailLocationDetailsActivity : AppCompatActivity(), NotRequiresBiometricAuthentication {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_retail_location_details)
        // The fragment is added on the first onCreate only; a recreated activity gets back the one
        // already added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.retail_location_details_activity, RetailLocationDetailsFragment()).commit()
        }
    }
    override fun onResume() {
        super.onResume()
    }
}
