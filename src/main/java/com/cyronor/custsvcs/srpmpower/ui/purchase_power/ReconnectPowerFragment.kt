/*
 * Reconnect request screen. onViewCreated formats the meterBalance argument into the balance line
 * and wires the back and submit buttons. Submit shows a spinner over the root and calls
 * authorizeCredit for the stored bill account's number. On any reply or failure the spinner is
 * removed, and the app navigates to the confirmation destination only on a successful true reply.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentReconnectPowerBinding
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.Extensions
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the meter balance the dashboard passes as "meterBalance" and asks the API to authorize the
 * reconnect of the selected bill account.
 */
class ReconnectPowerFragment : Fragment() {

    lateinit var binding: FragmentReconnectPowerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReconnectPowerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives 0.0, and missing arguments also fall back to 0.0, so the screen then
        // shows a formatted zero balance.
        val meterBalance = arguments?.getDouble("meterBalance") ?: 0.0
        binding.reconnectMeterBalanceText.text = getString(R.string.your_meter_balance_is, Extensions.currencyFormat(meterBalance))
        // Back pops the parent fragment manager directly instead of going through the navigation
        // controller.
        binding.reconnectPowerBackButton.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.reconnectPowerSubmitButton.setOnClickListener { authorizeReconnect() }
    }

    private fun authorizeReconnect() {
        // The activity is captured before the call so both callbacks use this same reference. If
        // the fragment is already detached, no request is sent.
        val act = activity ?: return
        val progressOverlay = Utility.showSpinner(binding.root, act)
        ApiClient.getInstance().getApiService(act).authorizeCredit(Storage().getBillAccount(act).accountNumber).enqueue(object : Callback<Boolean> {
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                // showSpinner may return null, in which case there is no overlay to remove.
                progressOverlay?.let { Utility.removeSpinner(it, act) }
                // Only an authorized reconnect moves on; a refusal leaves the user on this screen.
                if (response.isSuccessful && response.body() == true) {
                    Navigation.findNavController(act, R.id.nav_host_fragment).navigate(R.id.nav_reconnect_power_confirmation)
                }
            }

            // A network failure only removes the spinner. No message is shown and the user stays
            // on this screen.
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                progressOverlay?.let { Utility.removeSpinner(it, act) }
            }
        })
    }
}
