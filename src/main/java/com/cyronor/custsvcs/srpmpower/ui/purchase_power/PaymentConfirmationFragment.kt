/*
 * Shows the outcome of a power purchase. onCreate copies the purchase, reference number and email
 * flag from the arguments into a PaymentConfirmationModel. onCreateView binds that model to the
 * layout on a green gradient. onViewCreated then formats the amounts and bank label and shows or
 * hides rows. Unauthorized purchases switch to an orange background with a two-button layout. This
 * change needs the view to exist, so it runs only from onViewCreated.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPaymentConfirmationBinding
import com.cyronor.custsvcs.srpmpower.services.Extensions
import com.cyronor.custsvcs.srpmpower.services.Purchase
import com.cyronor.custsvcs.srpmpower.ui.common.StandardAlertDialog
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DashboardBackground
import com.cyronor.custsvcs.srpmpower.ui.dashboard.GradientColor

class PaymentConfirmationFragment : Fragment() {
    private var paymentConfirmationModel = PaymentConfirmationModel()
    lateinit var binding: FragmentPaymentConfirmationBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if(args != null) {
            // The "purchase" argument must be present and be a Purchase, or the cast fails. A
            // missing referenceNumber reads as 0, which later hides the reference rows.
            paymentConfirmationModel.purchase = args.getSerializable("purchase") as Purchase
            paymentConfirmationModel.referenceNumber = args.getInt("referenceNumber")

            // The email flag is read only when arriving from the purchase power screen; otherwise
            // the model keeps its own default.
            if(args.getBoolean("isFromPurchasePowerScreen")){
                paymentConfirmationModel.sendConfirmationEmail = args.getBoolean("sendConfirmationEmail")
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentConfirmationBinding.inflate(inflater)
        binding.paymentConfirmationModel = paymentConfirmationModel
        val gradient = DashboardBackground()
        gradient.color = GradientColor.GREEN
        binding.root.background = gradient
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupClickEvents()
    }

    private fun setupUI(){
        paymentConfirmationModel.paymentAmount = Extensions.currencyFormat(paymentConfirmationModel.purchase.paymentAmount)
        paymentConfirmationModel.bankNameString = "${getBankNameFormat()}, (${paymentConfirmationModel.purchase.bankAccount.accountNumber})"
        binding.referenceNumberText.text = getString(R.string.reference_number_uncap,paymentConfirmationModel.referenceNumber)
        paymentConfirmationModel.totalAmountToMeter = Extensions.currencyFormat(paymentConfirmationModel.purchase.totalAmountToMeter)

        // The total row hides when nothing is held (exactly 0.0) or the purchase is unauthorized.
        // For example, a held amount of 0.0 on an authorized purchase still hides it.
        if (paymentConfirmationModel.purchase.heldPaymentAmount == 0.0 || !paymentConfirmationModel.purchase.isAuthorized){
            binding.totalAmountRow.visibility = View.GONE
        }

        if (!paymentConfirmationModel.purchase.isAuthorized) {
            setUnauthorizedUI()
        }

        // A reference number of 0 hides the reference text, the total row and the payment method
        // row. This check runs after the ones above, so it wins over them.
        if(paymentConfirmationModel.referenceNumber == 0){
            binding.referenceNumberText.visibility = View.GONE
            binding.totalAmountRow.visibility = View.GONE
            binding.paymentMethodRow.visibility = View.GONE
        }

        // The arrears rows are made visible only here; otherwise they keep the visibility set in
        // the layout.
        if (paymentConfirmationModel.purchase.isArrears){
            binding.amountToMeterRow.visibility = View.VISIBLE
            binding.amountToSRPRow.visibility = View.VISIBLE
        }

        if(!paymentConfirmationModel.sendConfirmationEmail){
            binding.unableSendConfirmEmailText.visibility= View.VISIBLE
        }
    }

    private fun setupClickEvents(){
        binding.paymentBackToDashboardButton.setOnClickListener { backToDashboardClicked() }
        binding.paymentBackToDashboardHalfButton.setOnClickListener { backToDashboardClicked() }
        binding.paymentCallSrpButton.setOnClickListener { callSRP() }
        binding.totalAmountImageButton.setOnClickListener { totalAmountButtonClicked() }
    }

    private fun totalAmountButtonClicked(){
        val alertDialog = StandardAlertDialog()
        alertDialog.setDialogBodyText(getString(R.string.the_combined_value_of_your_most_recent_purchase))
        alertDialog.setDialogTitleText(getString(R.string.total_amount_to_meter))
        // fragmentManager is null when the fragment is not attached, and then no dialog is shown.
        fragmentManager?.let { alertDialog.show(it, "standard_alert_dialog") }
    }

    /**
     * This runs only for purchases that are not authorized, and swaps in the processed title,
     * orange background and two-button layout.
     */
    private fun setUnauthorizedUI(){
        binding.paymentConfirmationImage.setImageResource(R.drawable.white_alert)
        binding.paymentTitleText.text = getString(R.string.payment_processed)
        binding.paymentNoteText.visibility = View.GONE
        binding.paymentTwoButtonLayout.visibility = View.VISIBLE
        binding.paymentBackToDashboardButton.visibility = View.GONE
        // Connects the table's bottom to the top of the now-visible two-button layout in place of
        // the hidden single button.
        alterConstraints()
        val gradient = DashboardBackground()
        gradient.color = GradientColor.ORANGE
        // view is the root returned by onCreateView, so this replaces the green gradient set
        // there.
        view?.background = gradient
    }

    private fun alterConstraints(){
        // The !! throws if the view is not yet created or lacks this id. Cloning copies the
        // current constraints, so only the one connection below changes.
        val constraintLayout: ConstraintLayout = view?.findViewById(R.id.payment_confirmation_constraint_layout)!!
        val set = ConstraintSet();
        set.clone(constraintLayout);
        set.connect(R.id.payment_table_layout,ConstraintSet.BOTTOM, R.id.payment_two_button_layout,ConstraintSet.TOP,0)
        set.applyTo(constraintLayout);
    }

    /**
     * Uses the nickname unless it is null or empty, else the bank name. Names longer than 15
     * characters are cut to 15 plus "...", so a 20-character name becomes 18 characters. setupUI
     * appends the account number in parentheses.
     */
    private fun getBankNameFormat(): String{
        var bankName = if(paymentConfirmationModel.purchase.bankAccount.nickName.isNullOrEmpty() ) {
            paymentConfirmationModel.purchase.bankAccount.bankName
        } else {
            paymentConfirmationModel.purchase.bankAccount.nickName
        }

        if(bankName.length > 15) {
            var shortBankName = bankName.substring(0, 15)
            shortBankName += "..."
            bankName = shortBankName

        }

        return bankName
    }

    private fun backToDashboardClicked(){
        // Pops back to nav_dashboard without removing it (inclusive false), so every screen above
        // it, including this one, leaves the stack.
        activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment).popBackStack(R.id.nav_dashboard, false) }
    }

    private fun callSRP(){
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is required.
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:15555550123")
        startActivity(dialIntent)
    }

}
