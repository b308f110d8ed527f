/*
 * Presents an inflated view-binding layout as a bottom sheet dialog that closes when its close
 * button is tapped.
 */
package com.cyronor.custsvcs.srpmpower.ui.advance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyronor.custsvcs.srpmpower.databinding.SafetyStatementSheetBinding

class SafetyStatementSheet : BottomSheetDialogFragment() {
    /**
     * Stays unset until onCreateView runs.
     */
    lateinit var binding: SafetyStatementSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding must be set here because onViewCreated reads it right after this returns.
        binding = SafetyStatementSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.safetyStatementCloseButton.setOnClickListener { dismiss() }
    }
}
