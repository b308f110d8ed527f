package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.databinding.FragmentIneligibleDashboardTopBinding

/**
 * Argument keys for this fragment's bundle; nothing in this file reads them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Top of the dashboard for an account without remote prepay; it only tells the user so.
 */
class IneligibleDashboardTopFragment : Fragment() {

    lateinit var binding: FragmentIneligibleDashboardTopBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIneligibleDashboardTopBinding.inflate(inflater)
        return binding.root
    }
}
