/*
 * Holds outage details as text fields, each defaulting to an empty string.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

data class OutageDetailsModel(
    val powerOutTime: String = "",
    val estimatedRestorationTime: String = "",
    val estimatedImpactedCustomers: String = "",
    val impactedArea: String = "",
    val reason: String = "",
)
