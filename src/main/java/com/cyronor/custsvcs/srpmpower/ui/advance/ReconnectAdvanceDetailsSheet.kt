/*
 * Shows a view-binding layout in a bottom sheet dialog that closes from its own button.
 */
package com.cyronor.custsvcs.srpmpower.ui.advance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyronor.custsvcs.srpmpower.databinding.ReconnectAdvanceDetailsSheetBinding

class ReconnectAdvanceDetailsSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws because the lateinit property is still unset.
     */
    lateinit var binding: ReconnectAdvanceDetailsSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReconnectAdvanceDetailsSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView has set binding; tapping the button calls dismiss().
        binding.reconnectAdvanceDetailsCloseButton.setOnClickListener { dismiss() }
    }
}
