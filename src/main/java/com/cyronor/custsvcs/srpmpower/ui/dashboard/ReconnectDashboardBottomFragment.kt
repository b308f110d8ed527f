/*
 * Displays a meter balance: onCreateView inflates the layout into binding, and setMeterBalance
 * later fills in the balance and its as-of time through that binding, so it must run only after
 * the view is created.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentReconnectDashboardBottomBinding
import com.cyronor.custsvcs.srpmpower.services.Extensions.Companion.currencyFormat

import java.text.SimpleDateFormat
import java.util.Date

/**
 * A simple [Fragment] subclass.
 */
class ReconnectDashboardBottomFragment : Fragment() {
    /**
     * Assigned in onCreateView; any earlier access throws because the property is lateinit.
     */
    lateinit var binding: FragmentReconnectDashboardBottomBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentReconnectDashboardBottomBinding.inflate(inflater)
        return binding.root
    }

    fun setMeterBalance(meterBalance: Double, meterBalanceDate: Date){

        // Shows the balance formatted as currency
        binding.meterBalance.setText(currencyFormat(meterBalance))

        // A date at 15:05 on 7 January formats as "3:05 PM, Jan 7" in an English default locale.
        val dateString = SimpleDateFormat("h:mm a, LLL d").format(meterBalanceDate)
        binding.meterBalanceThirdLabel.setText("${getString(R.string.as_of)} $dateString")

    }

}
