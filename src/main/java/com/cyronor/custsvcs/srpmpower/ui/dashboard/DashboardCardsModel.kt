/*
 * Holds the immutable text and flags for one dashboard card. The default background is the opaque
 * RGB colour 75, 98, 108, since Compose's integer Color constructor defaults alpha to 255.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import androidx.compose.ui.graphics.Color

data class DashboardCardsModel(
    val mainLabel: String = "",
    val valueLabel: String = "",
    val secondaryLabel: String = "",
    val amountDue: Boolean = false,
    val showPurchaseAlertIcon: Boolean = false,
    val negativeBalanceRemaining: Boolean = false,
    val backgroundColor: Color = Color(75,98,108)) {
}
