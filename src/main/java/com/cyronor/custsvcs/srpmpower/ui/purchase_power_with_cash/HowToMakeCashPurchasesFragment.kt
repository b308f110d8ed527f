/*
 * Bottom sheet dialog that inflates its view binding in onCreateView and dismisses itself when its
 * close button is tapped.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyronor.custsvcs.srpmpower.databinding.HowToMakeCashPurchasesBinding

class HowToMakeCashPurchasesFragment: BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws, so onViewCreated relies on the framework
     * calling onCreateView first.
     */
    lateinit var binding: HowToMakeCashPurchasesBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HowToMakeCashPurchasesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.howToMakeCashPurchasesCloseButton.setOnClickListener {
            dismiss()
        }
    }
}
