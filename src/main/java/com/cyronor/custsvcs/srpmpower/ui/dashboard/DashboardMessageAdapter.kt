/*
 * Backs the dashboard message pager with one page fragment per string in the list it is given, and
 * rebuilds every page whenever the pager asks.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * The list is the caller's own instance, so removals the caller makes change getCount. Only the
 * visible page fragment is moved to the resumed state.
 */
internal class DashboardMessageAdapter(fm: FragmentManager, private val  data: ArrayList<String>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getCount(): Int {
    return data.size
  }

  override fun getItem(position: Int): Fragment {
    return DashboardMessageViewPagerFragment.newInstance(data[position])
  }

  /**
   * Returning POSITION_NONE makes the pager drop and recreate every page on each data-set change
   * instead of reusing existing fragments.
   */
  override fun getItemPosition(`object`: Any): Int {
    return PagerAdapter.POSITION_NONE
  }
}
