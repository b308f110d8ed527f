/*
 * Shows a screen with three buttons. Two open the phone dialer with a fixed number filled in, one
 * residential and one commercial. The third returns to the dashboard. The binding is created in
 * onCreateView, and the listeners are attached in onViewCreated after it exists.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentLockedBankBinding

class LockedBankFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentLockedBankBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLockedBankBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bankLockedResidentialButton.setOnClickListener { callResidentialClicked() }
        binding.bankLockedCommercialButton.setOnClickListener { callCommercialClicked() }
        binding.bankLockedDashboardButton.setOnClickListener { goToDashboardClicked() }
    }

    private fun callResidentialClicked() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the number; the user must still place the call.
        intent.data = Uri.parse("tel:15550100100")
        startActivity(intent)
    }

    private fun callCommercialClicked() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:15550100101")
        startActivity(intent)
    }

    private fun goToDashboardClicked() {
        // Does nothing once the fragment is detached from its activity.
        activity?.let {
            val navController = Navigation.findNavController(it, R.id.nav_host_fragment)
            // Pops back to the dashboard and keeps it, since inclusive is false.
            navController?.popBackStack(R.id.nav_dashboard, false)
        }
    }
}
