/*
 * Supplies the two tabs of a pager. Position 1 builds a usage-history fragment, and every other
 * position builds a payment-history fragment, each given a model copy before its view exists.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible tab is resumed.
 */
package com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PaymentUsageHistoryAdapter(fm: FragmentManager, private val paymentHistoryModel: PaymentHistoryModel,
                                 private val usageHistoryModel: UsageHistoryModel, private val paymentTitle: String,
                                 private val usageTitle: String) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // Any position except 1 falls through to the payment tab, which matches title index 0.
        return if (position == 1) {
            val usageHistoryFragment = UsageHistoryFragment()
            usageHistoryFragment.usageHistoryModel = usageHistoryModel.copy()
            usageHistoryFragment
        } else {
            val paymentHistoryFragment = PaymentHistoryFragment()
            // Data-class copy() gives a new model object but shares the same paymentHistory list.
            paymentHistoryFragment.paymentHistoryModel = paymentHistoryModel.copy()
            paymentHistoryFragment
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions outside 0 and 1 get an empty title.
        return when (position) {
            0 -> paymentTitle
            1 -> usageTitle
            else -> ""
        }
    }
}
