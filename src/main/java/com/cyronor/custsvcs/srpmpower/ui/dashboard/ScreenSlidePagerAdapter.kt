/*
 * Supplies the dashboard pager's pages, turning each model position into a fragment chosen by
 * flags. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

private class ScreenSlidePagerAdapter(
  fm: FragmentManager,
  private val data: ArrayList<DashboardViewPagerModel>,
  private val insufficientData: Boolean
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getCount(): Int = data.size

  override fun getItem(position: Int): Fragment {
    // Position 0 still counts toward data.size, so its model is ignored and the placeholder page
    // takes its place.
    if (insufficientData && position == 0) {
      return InsufficientDataViewPagerFragment()
    }

    return if (data[position].amountDue) {
      DashboardAmountDueViewPagerFragment.newInstance(data[position])
    } else {
      DashboardViewPagerFragment.newInstance(data[position])
    }
  }

  /**
   * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, rather than keep
   * fragments built from old data.
   */
  override fun getItemPosition(`object`: Any): Int {
    return POSITION_NONE
  }

}
