/*
 * Shows the payment-history tab. onCreateView inflates the layout and binds the model to it, and
 * then onViewCreated finds the table and adds one inflated row for each payment record. The model
 * must be assigned before the view is created, because the binding and the row loop each read it
 * only once, at that point. An empty list reveals the no-data view instead, and the loop adds no
 * rows.
 */
package com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout

import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPaymentHistoryBinding
import com.cyronor.custsvcs.srpmpower.databinding.PaymentHistoryTablerowBinding

import java.text.SimpleDateFormat

class PaymentHistoryFragment : Fragment() {

    lateinit var binding: FragmentPaymentHistoryBinding
    /**
     * Starts empty; PaymentUsageHistoryAdapter replaces it with a copy right after construction.
     */
    var paymentHistoryModel = PaymentHistoryModel()

    lateinit var paymentHistoryTableLayout: TableLayout

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentHistoryBinding.inflate(inflater)
        binding.paymentHistoryModel = paymentHistoryModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.paymentHistoryTableLayout = view.findViewById(R.id.tl_payment_history_data)
        createPaymentHistoryTable()
    }

    private fun createPaymentHistoryTable() {

        if (paymentHistoryModel.paymentHistory.isEmpty()){
            // Show the no-payment-history view
            val noDataText = view?.findViewById<View>(R.id.noPaymentHistory)
            // If the view, the placeholder or the activity is null, nothing is shown for the empty
            // case.
            noDataText?.let {
                activity?.runOnUiThread {
                    it.visibility = View.VISIBLE
                    it.bringToFront()
                }
            }
        }

        for (paymentHistoryDisplayModel in paymentHistoryModel.paymentHistory) {
            val binding = PaymentHistoryTablerowBinding.inflate(layoutInflater)

            // Format the payment date
            val dateFormat = SimpleDateFormat("E, M/d/yy")
            // Weekday abbreviation, unpadded month and day, and two-digit year; with no Locale
            // given, the weekday name follows the device's default locale.
            val paymentDate = dateFormat.format(paymentHistoryDisplayModel.paymentDate)

            binding.paymentHistoryDateText.text = paymentDate
            // The amount arrives already formatted, so only a dollar sign is prepended.
            binding.paymentHistoryAmountText.text = "$" + paymentHistoryDisplayModel.paymentAmountFormatted

            // Rows are appended in list order, under whatever the layout already holds.
            paymentHistoryTableLayout.addView(binding.root)
        }
    }
}
