/*
 * Holds the text for one pager page, plus flags that choose its fragment type and whether the
 * alert icon is shown.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

data class DashboardViewPagerModel(
  val mainLabel: String = "",
  val secondaryLabel: String = "",
  val amountDue: Boolean = false,
  val showPurchaseAlertIcon: Boolean = false
)
