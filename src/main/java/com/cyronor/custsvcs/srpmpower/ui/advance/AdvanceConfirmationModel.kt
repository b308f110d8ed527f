/*
 * Text values bound into the confirmation layout, defaulting to empty strings and false.
 */
package com.cyronor.custsvcs.srpmpower.ui.advance

data class AdvanceConfirmationModel(
    val advanceAmount: String = "",
    val advancesRemaining: String = "",
    val isReconnectAdvance: Boolean = false
)
