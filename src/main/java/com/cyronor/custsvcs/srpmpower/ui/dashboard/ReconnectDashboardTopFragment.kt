/*
 * Supplies the top part of a reconnect dashboard; onCreateView inflates its layout and exposes the
 * binding so other code can reach its views once the view exists.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.databinding.FragmentReconnectDashboardTopBinding

/**
 * A simple [Fragment] subclass.
 */
class ReconnectDashboardTopFragment : Fragment() {

    /**
     * Lateinit, so reading it before onCreateView throws.
     */
    lateinit var binding: FragmentReconnectDashboardTopBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentReconnectDashboardTopBinding.inflate(inflater)
        return binding.root
    }

}
