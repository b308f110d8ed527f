/*
 * Bottom sheet that inflates a details layout and dismisses itself when its close button is
 * tapped.
 */
package com.cyronor.custsvcs.srpmpower.ui.advance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyronor.custsvcs.srpmpower.databinding.AdvanceDetailsSheetBinding

class AdvanceDetailsSheet: BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdvanceDetailsSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AdvanceDetailsSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dismiss() closes the sheet and removes this fragment from the fragment manager.
        binding.advanceDetailsCloseButton.setOnClickListener {
            dismiss()
        }
    }
}
