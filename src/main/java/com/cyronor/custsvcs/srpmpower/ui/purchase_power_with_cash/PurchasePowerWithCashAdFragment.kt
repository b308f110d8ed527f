/*
 * Bottom sheet dialog that inflates its binding, returns the binding root as its view and closes
 * when the close button is tapped.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPurchasePowerWithCashAdBinding

class PurchasePowerWithCashAdFragment: BottomSheetDialogFragment() {
    /**
     * Assigned only in onCreateView, which the lifecycle runs before onViewCreated uses it to
     * attach the click listener.
     */
    lateinit var binding: FragmentPurchasePowerWithCashAdBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchasePowerWithCashAdBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.purchaseWithCashAdCloseButton.setOnClickListener {
            dismiss()

        }
    }
}
