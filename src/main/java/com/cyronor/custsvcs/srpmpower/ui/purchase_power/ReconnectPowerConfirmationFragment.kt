/*
 * Confirmation screen shown after a reconnect is authorized. Its single button returns the user to
 * the dashboard through the navigation controller.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentReconnectPowerConfirmationBinding

/**
 * Tells the user the reconnect was authorized and leads back to the dashboard.
 */
class ReconnectPowerConfirmationFragment : Fragment() {

    lateinit var binding: FragmentReconnectPowerConfirmationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReconnectPowerConfirmationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reconnectBackToDashboardButton.setOnClickListener {
            // With inclusive false, nav_dashboard stays on the stack and every destination above
            // it is popped, including both reconnect screens. If the fragment is no longer
            // attached, the click does nothing.
            activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment).popBackStack(R.id.nav_dashboard, false) }
        }
    }
}
