package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.databinding.FragmentOutageDashboardTopBinding

/**
 * Top of the outage dashboard; a left swipe returns the parent dashboard to the standard view.
 */
class OutageDashboardTopFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOutageDashboardTopBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentOutageDashboardTopBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The detector claims every down event, so the layout consumes any touch that reaches it.
        binding.outageDashboardTopLayout.setOnTouchListener(object : OnSwipeTouchListener() {
            // The cast throws unless this fragment is hosted inside a DashboardFragment.
            override fun onSwipeLeft() {
                (parentFragment as DashboardFragment).switchToStandardDashboard()
            }
        })
    }
}
