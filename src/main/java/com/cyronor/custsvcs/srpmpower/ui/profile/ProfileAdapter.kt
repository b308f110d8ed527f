/*
 * Feeds a two-page pager. getItem builds the payment fragment for position 1 and the account
 * fragment otherwise, handing each the result of copy() on the constructor's model. getPageTitle
 * labels those same two positions.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ProfileAdapter(
    fm: FragmentManager,
    val accountInfoModel: AccountInfoModel,
    val paymentInfoModel: PaymentInfoModel
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            if (position == 1) {
                val paymentDetailsFragment = PaymentInfoFragment()
                paymentDetailsFragment.paymentInfoModel = paymentInfoModel.copy()
                return paymentDetailsFragment
            }

            // Any position other than 1, including 0, falls through to the account page.
            val profileFragment = AccountInfoFragment()
            profileFragment.accountInfoModel = accountInfoModel.copy()
            return profileFragment
    }

    override fun getCount(): Int {
        return  2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return "Account information"
            1 -> return "Payment information"
        }
        // Positions outside 0 and 1 get an empty title.
        return ""
    }


}
