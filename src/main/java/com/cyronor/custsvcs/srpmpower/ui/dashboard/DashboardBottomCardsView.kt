package com.cyronor.custsvcs.srpmpower.ui.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Horizontally scrolling row of dashboard cards, one per model, in list order. A card with the
 * purchase alert shows the alert icon, which opens the purchase delay notice; a card with a
 * negative balance makes its secondary line open the negative balance explanation.
 */
@Composable
fun DashboardBottomCardsView(
    cardsModelList: List<DashboardCardsModel>,
    onPurchaseDelaySecondaryClick: () -> Unit,
    onNegativePowerRemainingSecondaryClick: () -> Unit
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // No key is given, so cards are tracked by position in the list.
        items(cardsModelList) { cardModel ->
            DashboardCard(
                cardModel = cardModel,
                onPurchaseDelaySecondaryClick = onPurchaseDelaySecondaryClick,
                onNegativePowerRemainingSecondaryClick = onNegativePowerRemainingSecondaryClick
            )
        }
    }
}

@Composable
private fun DashboardCard(
    cardModel: DashboardCardsModel,
    onPurchaseDelaySecondaryClick: () -> Unit,
    onNegativePowerRemainingSecondaryClick: () -> Unit
) {
    // The fixed 220dp width keeps every card the same size; longer labels wrap instead of widening
    // the card.
    Card(
        modifier = Modifier.width(220.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = cardModel.backgroundColor,
        elevation = 4.dp
    ) {
        Box(modifier = Modifier.padding(16.dp)) {
            Column {
                Text(text = cardModel.mainLabel, color = Color.White, fontSize = 14.sp)
                Text(
                    text = amountText(cardModel.valueLabel),
                    // An amount owed is drawn in the warning colour so it stands out from balances.
                    color = if (cardModel.amountDue) Color(0xFFFFC400) else Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = cardModel.secondaryLabel,
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = 13.sp,
                    textDecoration = if (cardModel.negativeBalanceRemaining) TextDecoration.Underline else null,
                    modifier = if (cardModel.negativeBalanceRemaining)
                        Modifier.clickable { onNegativePowerRemainingSecondaryClick() } else Modifier
                )
            }
            // Box stacks its children, so the icon is drawn over the text column at the top end.
            if (cardModel.showPurchaseAlertIcon) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable { onPurchaseDelaySecondaryClick() }
                ) {
                    ComposableSingletonsDashboardBottomCardsViewKt.purchaseAlertIcon()
                }
            }
        }
    }
}

/**
 * Draws the dollar sign of an amount at half size and raised, after a leading minus sign if there
 * is one, so "-$3.20" keeps its minus at full size; text without a dollar sign is left as is.
 */
private fun amountText(value: String) = buildAnnotatedString {
    // The result is 1 for "-$3.20" and 0 for "$3.20". It is -1 otherwise, including text with a
    // dollar sign that is not at the start or right after a leading minus.
    val dollarIndex = if (value.startsWith("-$")) 1 else if (value.startsWith("$")) 0 else -1
    if (dollarIndex < 0) {
        append(value)
    } else {
        // Copies the minus sign, or nothing when dollarIndex is 0.
        append(value.substring(0, dollarIndex))
        // 16sp is half the 32sp amount size.
        withStyle(SpanStyle(fontSize = 16.sp, baselineShift = BaselineShift.Superscript)) {
            append("$")
        }
        // The text after the dollar sign, e.g. "3.20" from "-$3.20".
        append(value.substring(dollarIndex + 1))
    }
}
