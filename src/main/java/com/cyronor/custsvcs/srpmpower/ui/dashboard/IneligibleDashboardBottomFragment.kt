package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.databinding.FragmentIneligibleDashboardBottomBinding

/**
 * Bottom of the dashboard for an account without remote prepay; it explains that power is bought
 * at a purchase location, which the dashboard button finds.
 */
class IneligibleDashboardBottomFragment : Fragment() {

    /**
     * This is set in onCreateView, and reading it earlier throws.
     */
    lateinit var binding: FragmentIneligibleDashboardBottomBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root has no layout params from it yet.
        binding = FragmentIneligibleDashboardBottomBinding.inflate(inflater)
        return binding.root
    }
}
