/*
 * Plain holder of four display strings, each defaulting to empty.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

data class StandardDashboardTopModel (
    val daysRemaining: String = "",
    val daysLabel: String = "",
    val firstLineString: String = "",
    val secondLineString: String = ""
)
