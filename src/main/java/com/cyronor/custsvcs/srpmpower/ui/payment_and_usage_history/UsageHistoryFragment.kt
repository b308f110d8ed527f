/*
 * Shows the usage-history tab in the same way as the payment tab. onCreateView binds the model,
 * and onViewCreated locates the table and adds one row for each daily read, showing date, kWh and
 * cost. The model must be set before the view is created, because it is read only then. An empty
 * list makes the no-usage placeholder visible, and no rows are added.
 */
package com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout

import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentUsageHistoryBinding
import com.cyronor.custsvcs.srpmpower.databinding.UsageHistoryTablerowBinding
import com.cyronor.custsvcs.srpmpower.services.Extensions

import java.text.SimpleDateFormat
import java.util.Locale

class UsageHistoryFragment : Fragment() {

    lateinit var binding: FragmentUsageHistoryBinding
    /**
     * Starts empty; PaymentUsageHistoryAdapter assigns a copied model right after construction.
     */
    var usageHistoryModel = UsageHistoryModel()

    private lateinit var usageHistoryTableLayout: TableLayout

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUsageHistoryBinding.inflate(inflater)
        binding.usageHistoryModel = usageHistoryModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.usageHistoryTableLayout = view.findViewById(R.id.tl_usage_history_data)
        createUsageHistoryTable()
    }

    private fun createUsageHistoryTable() {

        if (usageHistoryModel.usageHistory.isEmpty()) {
            // Show the no-usage-history view
            val noDataText = view?.findViewById<View>(R.id.noUsageHistory)
            // Nothing is shown if the view, the placeholder or the activity is null.
            noDataText?.let {
                activity?.runOnUiThread {
                    it.visibility = View.VISIBLE
                    it.bringToFront()
                }
            }
        }

        for (usageHistoryDisplayModel in usageHistoryModel.usageHistory) {
            val binding = UsageHistoryTablerowBinding.inflate(layoutInflater)

            // Format the usage date
            val dateFormat = SimpleDateFormat("E, M/d/yy", Locale.US)
            // Locale.US keeps the weekday abbreviation in English regardless of device settings.
            val usageDate = dateFormat.format(usageHistoryDisplayModel.day)

            binding.usageHistoryDateText.text = usageDate
            // Rounds to a whole number with no decimals, so 12.6 kWh displays as "13".
            binding.usageHistoryKwhText.text = String.format("%.0f", usageHistoryDisplayModel.totalKwh)

            // Unlike the payment tab, no dollar sign is added here; the whole cost text comes from
            // Extensions.currencyFormat.
            val costOfUsage = Extensions.currencyFormat(usageHistoryDisplayModel.totalCost)

            binding.usageHistoryCostText.text = costOfUsage

            // Rows are appended in list order.
            usageHistoryTableLayout.addView(binding.root)
        }
    }
}
