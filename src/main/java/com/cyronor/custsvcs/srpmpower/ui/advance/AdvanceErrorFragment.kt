/*
 * Error screen shown when an advance request fails. onCreate reads a return code from the
 * arguments, and onViewCreated uses it to choose the message and whether the call button shows.
 * The call button opens the dialer, and the other button pops back to the dashboard.
 */
package com.cyronor.custsvcs.srpmpower.ui.advance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAdvanceErrorBinding

class AdvanceErrorFragment : Fragment() {

    lateinit var binding: FragmentAdvanceErrorBinding
    private var returnCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = arguments
        if (bundle != null) {
            // If the key is missing, getString returns null and toString() turns it into the text
            // "null". That matches no code, so the default layout stays.
            returnCode = bundle.getString("returnCode").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdvanceErrorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickEvents()

        // Only this exact code swaps in the monthly-limit message and hides the call button. Every
        // other code keeps the layout's default text.
        if (returnCode == "NotSubmittedMonthlyAdvanceLimitReached") {
            binding.advanceErrorNoteText.text = getString(R.string.were_sorry_reached_max_advances)
            binding.advanceErrorCallSrpDashboardButton.visibility = View.GONE
        }
    }

    private fun setupClickEvents() {
        binding.advanceErrorCallSrpDashboardButton.setOnClickListener {
            callSRP()
        }

        binding.advanceErrorBackToDashboardButton.setOnClickListener {
            backToDashboardClicked()
        }
    }

    private fun callSRP() {
        // ACTION_DIAL only pre-fills the dialer, so no call-phone permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:15555550100")
        startActivity(intent)
    }

    private fun backToDashboardClicked() {
        val navController = activity?.let {
            Navigation.findNavController(
                it, R.id.nav_host_fragment
            )
        }
        // Passing false keeps the dashboard on the stack. If the dashboard is not on the back
        // stack, nothing is popped.
        navController?.popBackStack(R.id.nav_dashboard, false)
    }
}
