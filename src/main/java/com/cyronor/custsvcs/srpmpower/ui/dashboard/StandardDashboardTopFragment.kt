/*
 * Drives the dashboard header that shows approximate days of power remaining, through a data-bound
 * StandardDashboardTopModel. onCreateView binds an initial "0" model. setTopDashboardData then
 * swaps in copies of that model on the UI thread, so it needs the view to have been created first.
 * setRightSwipe attaches a swipe listener that asks the parent DashboardFragment to switch to the
 * outage dashboard.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentStandardDashboardTopBinding
import com.cyronor.custsvcs.srpmpower.models.DashboardStatus

import java.text.SimpleDateFormat

class StandardDashboardTopFragment : Fragment() {

    lateinit var binding: FragmentStandardDashboardTopBinding
    /**
     * This field is never reassigned, so every update is a copy of this initial model rather than
     * of the last one shown.
     */
    private var topModel: StandardDashboardTopModel =
        StandardDashboardTopModel("0")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStandardDashboardTopBinding.inflate(inflater)
        binding.topModel = topModel
        return binding.root
    }

    fun setTopDashboardData(dashboardModel: DashboardModel) {
        val notEnoughData = dashboardModel.mpowerInfo.status ==
                DashboardStatus.TBD
        // Formatted before posting to the UI thread, using the default locale, into text like
        // "3:05 PM, Jan 7".
        val lastReadingDate = SimpleDateFormat("h:mm a, LLL d")
            .format(dashboardModel.mpowerInfo.lastReadDate)

        activity?.runOnUiThread {
            // The TBD status shows "--" days and no date line, whatever numbers the model holds.
            if (notEnoughData) {
                binding.topModel = topModel.copy(
                    daysRemaining = "--",
                    daysLabel = getString(R.string.days),
                    firstLineString = getString(R.string.approximate_power_remaining),
                    secondLineString = ""
                )
            } else {
                // Days are capped at display: 150 shows as "100". The singular label is used only
                // for exactly 1, so 0 gets the plural form.
                binding.topModel = topModel.copy(
                    daysRemaining = if (dashboardModel.mpowerInfo.daysRemaining > 100) "100" else
                        dashboardModel.mpowerInfo.daysRemaining.toString(),
                    daysLabel = if (dashboardModel.mpowerInfo.daysRemaining != 1) getString(R.string.days)
                    else getString(R.string.day),
                    firstLineString = getString(R.string.as_of_cap) + " " + lastReadingDate + ",",
                    secondLineString = getString(R.string.approximate_power_remaining_uncap)
                )
            }
        }
    }

    fun setRightSwipe() {
        // Does nothing if the view is not yet created. The swipe requires the parent to be a
        // DashboardFragment, because the cast throws otherwise.
        view?.findViewById<ConstraintLayout>(R.id.standard_dashboard_top_fragment)?.setOnTouchListener(object :
            OnSwipeTouchListener() {
            override fun onSwipeRight() {
                (parentFragment as DashboardFragment).switchToOutageDashboard()
            }
        })
    }
}
