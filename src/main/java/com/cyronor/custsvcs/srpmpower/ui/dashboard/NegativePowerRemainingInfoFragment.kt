package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyronor.custsvcs.srpmpower.databinding.NegativePowerRemainingInfoBinding

/**
 * BottomSheetDialogFragment is a way to display a view that is on top of the current graphical UI
 * of the app, rather than navigating to a new screen
 */
class NegativePowerRemainingInfoFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NegativePowerRemainingInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the bottom sheet dialog hosts the root view.
        binding = NegativePowerRemainingInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The close button only dismisses the sheet and passes nothing back.
        binding.whyIsThisNegativeCloseButton.setOnClickListener {
            dismiss()
        }
    }

}
