/*
 * Shows the result of a granted advance. It formats the navigation arguments into the file-level
 * advanceConfirmationModel and hands that model to the top-level binding from
 * AdvanceConfirmationState.kt. onCreate fills the model before onCreateView binds it, so the
 * layout sees the new values. onViewCreated then wires the dashboard button and trims the rows for
 * reconnect advances.
 */
package com.cyronor.custsvcs.srpmpower.ui.advance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAdvanceConfirmationBinding
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DashboardBackground
import com.cyronor.custsvcs.srpmpower.ui.dashboard.GradientColor

class AdvanceConfirmationFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = arguments
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so absent arguments show as "$0" and "0"
            // rather than failing.
            val advanceAmount: Int = bundle.getInt("advanceAmount")
            val advancesRemaining: Int = bundle.getInt("advancesRemaining")
            val isReconnectAdvance: Boolean = bundle.getBoolean("isReconnectAdvance")
            // Only the passed values are replaced through copy; an amount of 25 becomes "$25".
            // Without arguments, the model from any earlier screen is left as it was.
            advanceConfirmationModel = advanceConfirmationModel.copy(
                advanceAmount = "$" + advanceAmount.toString(),
                advancesRemaining = advancesRemaining.toString(),
                isReconnectAdvance = isReconnectAdvance
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdvanceConfirmationBinding.inflate(inflater)
        // The data-binding layout reads its text from this model, so it must already be filled.
        binding.advanceConfirmationModel = advanceConfirmationModel
        DashboardBackground().apply {
            color = GradientColor.GREEN
            binding.root.background = this
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.advanceBackToDashboardButton.setOnClickListener {
            backToDashboardClicked()
        }

        // Reconnect advances hide the rows for remaining advances and this month's total.
        if (advanceConfirmationModel.isReconnectAdvance)
        {
            binding.remainingAdvanceRow.visibility = View.GONE
            binding.thisMonthRow.visibility = View.GONE
        }
    }

    private fun backToDashboardClicked() {
        val navController = activity?.let {
            Navigation.findNavController(
                it, R.id.nav_host_fragment
            )
        }
        // Pops back to the dashboard and leaves it on screen. When the fragment has no activity,
        // navController is null and nothing happens.
        navController?.popBackStack(R.id.nav_dashboard, false)
    }
}
