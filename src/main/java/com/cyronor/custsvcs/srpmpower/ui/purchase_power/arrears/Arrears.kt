/*
 * Shows, only while the bank account view model reports an amount due, a section where the user
 * chooses whether the whole purchase goes toward arrears. The switch writes isFullAmount straight
 * back into BankAccountViewModel, and each time the function runs it reads that flag to pick
 * between the model's regular and full-amount figures. The same flag turns the meter line orange
 * and adds an info icon, so all the visual changes follow that single value.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power.arrears

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.profile.myprofile.BankAccountViewModel

@Composable
fun Arrears(BankVM: BankAccountViewModel) {

    // Both amounts are chosen by the same flag so the two lines always show one consistent split.
    // With isFullAmount true, both come from the FullAmount fields. With it false, both come from
    // the regular fields.
    val amountToSRP = if (BankVM.isFullAmount) BankVM.amountToSRPFullAmount else BankVM.amountToSRP
    val amountToMeter = if (BankVM.isFullAmount) BankVM.amountToMeterFullAmount else BankVM.amountToMeter

    val colorWhite = Color.White
    val colorOrange = Color(android.graphics.Color.parseColor("#FFA500"))

    // Only the meter label and amount use this colour, so they turn orange in full-amount mode.
    // The SRP line stays white in both modes.
    val color = if (BankVM.isFullAmount.not()) colorWhite else colorOrange

    // When nothing is due, this function emits nothing at all, leaving an empty slot in the
    // caller's layout.
    if (BankVM.hasAmountdue) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.widthIn(min = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = stringResource(id = R.string.apply_the_total_purchase_towards), color = colorWhite)
                // The inner fillMaxWidth row with End arrangement pushes the switch to the right
                // edge of the space left after the label.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The switch keeps no local state. Its checked value is the view model's flag,
                    // so a toggle shows on screen only once that change makes this function run
                    // again.
                    Switch(
                        checked = BankVM.isFullAmount,
                        onCheckedChange = {
                            BankVM.isFullAmount = it
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.widthIn(min = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label is built as amount_to_srp, then payDownPercentage and minimum inside
                // parentheses. payDownPercentage is inserted as-is, with no percent sign or
                // formatting added here.
                Text(text = stringResource(id = R.string.amount_to_srp) + " (" + BankVM.payDownPercentage + " " + stringResource(id = R.string.minimum) + ")", color = colorWhite)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // A dollar sign is prepended to the amount's plain string form, with no
                    // currency formatting applied.
                    Text(text = "$" + amountToSRP, color = colorWhite)
                }
            }
            Row(
                modifier = Modifier.widthIn(min = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = stringResource(id = R.string.amount_to_meter), color = color)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The info icon appears only in full-amount mode, and its contentDescription
                    // is an empty string.
                    if (BankVM.isFullAmount) {
                        Image(
                            painter = painterResource(R.drawable.infomdpi),
                            contentDescription = "",
                            modifier = Modifier
                                .height(18.dp)
                                .width(18.dp).padding(2.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }

                    // This fixed 18dp gap sits before the amount in both modes, not only when the
                    // icon is shown.
                    Spacer(modifier = Modifier.width(18.dp))

                    Text(text = "$" + amountToMeter, color = color)
                }
            }
        }
    }

}
