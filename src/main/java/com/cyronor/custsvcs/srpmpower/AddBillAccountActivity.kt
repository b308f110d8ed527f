package com.cyronor.custsvcs.srpmpower

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyronor.custsvcs.srpmpower.ui.profile.AddBillAccountFragment

/**
 * Hosts the add bill account form outside the main shell, for a user whose accounts are not
 * eligible; the fragment reads the "isFromIneligible" extra from this activity's intent.
 */
class AddBillAccountActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must supply the add_bill_account_activity container before the transaction
        // below adds the fragment into it.
        setContentView(R.layout.activity_add_bill_account)
        // Added only on a fresh start; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            // commit() is asynchronous, so the fragment is not yet attached when onCreate returns.
            supportFragmentManager.beginTransaction().add(R.id.add_bill_account_activity, AddBillAccountFragment()).commit()
        }
    }
}
