/*
 * Lands a user whose account is ineligible on a screen with four exits. One button opens
 * AddBillAccountActivity with a marker extra, and another opens a store listing in a viewer. A
 * third finishes the host activity, and the last opens the phone dialer with a number filled in.
 * The fragment keeps no state beyond its view binding, which onCreateView inflates before
 * onViewCreated wires the buttons.
 */
package com.cyronor.custsvcs.srpmpower.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyronor.custsvcs.srpmpower.AddBillAccountActivity
import com.cyronor.custsvcs.srpmpower.databinding.FragmentIneligibleAccountLandingBinding

class IneligibleAccountLandingFragment : Fragment() {

    lateinit var binding: FragmentIneligibleAccountLandingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentIneligibleAccountLandingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpButtons()
    }

    private fun setUpButtons() {
        binding.addAccountButton.setOnClickListener {
            addAccountOnClick()
        }

        binding.downloadSrpPowerButton.setOnClickListener {
            downloadSrpPowerApp()
        }

        binding.ineligibleGoBackButton.setOnClickListener {
            // Finishes the whole host activity rather than popping a fragment, returning to
            // whatever activity lies beneath.
            activity?.finish()
        }

        binding.ineligibleCallSrpButton.setOnClickListener {
            callSRP()
        }
    }

    private fun addAccountOnClick() {
        val intent = Intent(activity, AddBillAccountActivity::class.java)
        // The key and the value are the same string, so the receiver can test either for the
        // extra's presence or for its value.
        intent.putExtra("isFromIneligible", "isFromIneligible")
        startActivity(intent)
    }

    private fun downloadSrpPowerApp() {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER&hl=en_IS&gl=US"))
        startActivity(viewIntent)
    }

    private fun callSRP() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the dialer and never places the call, so no call permission is
        // required.
        intent.data = Uri.parse("tel:15555550100")
        startActivity(intent)
    }
}
