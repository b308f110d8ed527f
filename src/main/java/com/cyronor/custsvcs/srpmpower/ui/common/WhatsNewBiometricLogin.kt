package com.cyronor.custsvcs.srpmpower.ui.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyronor.custsvcs.srpmpower.databinding.WhatsNewBiometricLoginBinding
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * One-time sheet announcing biometric login. However it is closed, the seen flag is stored, so the
 * login screen does not show it again.
 */
class WhatsNewBiometricLogin : BottomSheetDialogFragment() {

    private lateinit var binding: WhatsNewBiometricLoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WhatsNewBiometricLoginBinding.inflate(inflater, container, false)
        binding.dismissButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // onDismiss also runs when the sheet is swiped down or tapped away, not only from the
        // button.
        super.onDismiss(dialog)
        // activity is null once the fragment is detached, and then the flag is not saved.
        activity?.let { Storage().saveWhatsNewBiometricLoginFlag(it) }
    }
}
