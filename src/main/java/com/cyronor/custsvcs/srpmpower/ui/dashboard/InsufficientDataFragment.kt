/*
 * Shows an insufficient-data notice as a bottom sheet over the current screen. onCreateView
 * inflates the layout into the binding, and onViewCreated then wires the close button to dismiss
 * the sheet.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyronor.custsvcs.srpmpower.databinding.FragmentDashboardInsufficientDataBinding

class InsufficientDataFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentDashboardInsufficientDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDashboardInsufficientDataBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This relies on onCreateView having set binding first; the lateinit field throws if it is
        // read before that.
        binding.insufficientDataCloseButton.setOnClickListener {
            dismiss()
        }
    }

}
