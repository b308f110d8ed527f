/*
 * Supplies a single stored composable lambda that draws a white outlined error icon, 40 dp square
 * with zero padding, for dashboard bottom cards to reuse.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsDashboardBottomCardsViewKt {
  /**
   * The empty contentDescription gives accessibility services no label for this icon.
   */
  internal val purchaseAlertIcon: @Composable () -> Unit = {
      Icon(
          imageVector = Icons.Outlined.ErrorOutline,
          contentDescription = "",
          modifier = Modifier.padding(0.dp).size(40.dp),
          tint = Color.White
      )
  }
}
