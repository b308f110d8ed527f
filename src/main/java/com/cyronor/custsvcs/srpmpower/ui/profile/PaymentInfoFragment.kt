/*
 * Shows a summary of the bank account and sends the screen's single button to the right next
 * screen. onCreateView inflates the view and binds it to paymentInfoModel. onViewCreated then
 * fills the text and wires the button, so binding already exists when setupUI runs. setBankInfo
 * and goToManagePaymentScreen both branch on whether paymentInfoModel.bankAccounts is empty. With
 * accounts, the button reads Manage and opens the manage screen. With none, it reads Add bank
 * account and opens the add/edit screen.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPaymentInfoBinding
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountResponseData

class PaymentInfoFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPaymentInfoBinding
    var paymentInfoModel = PaymentInfoModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentInfoBinding.inflate(inflater)
        binding.paymentInfoModel = paymentInfoModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    private fun setupUI() {
        setBankInfo()

        binding.profileManageBankButton.setOnClickListener {
            goToManagePaymentScreen()
        }
    }

    private fun goToManagePaymentScreen() {
        // This is null when the fragment has no activity, and then the safe calls skip both
        // navigate calls.
        val navController = activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }

        if (paymentInfoModel.bankAccounts.size > 0) {
            navController?.navigate(R.id.nav_manage_payment)
        } else {
            navController?.navigate(R.id.nav_add_edit_bank_account)
        }
    }

    private fun setBankInfo() {
        val bankAccounts = paymentInfoModel.bankAccounts

        if (bankAccounts.size > 0) {
            // Prefer the default account, otherwise fall back to the first one
            val bankAccount = bankAccounts.firstOrNull { b -> b.isDefault } ?: bankAccounts[0]
            binding.profileManageBankButton.text = getString(R.string.manage)
            // For example, bank name First and account number 1234 display as First (1234).
            binding.profileBankInfoText.text = """${bankAccount.bankName} (${bankAccount.accountNumber})"""

            getBankAccountNameToDisplay(bankAccount)
        } else {
            binding.profileManageBankButton.text = getString(R.string.add_bank_account)
            binding.profileBankInfoText.text = "- -"
        }
    }

    private fun getBankAccountNameToDisplay(bankAccount: BankAccountResponseData) {
        // An empty nickname hides the view with GONE, so it takes no layout space.
        if (bankAccount.nickName.isEmpty()) {
            binding.profileBankNicknameText.visibility = View.GONE
        } else {
            binding.profileBankNicknameText.visibility = View.VISIBLE
            binding.profileBankNicknameText.text = bankAccount.nickName.toString()
        }
    }
}
