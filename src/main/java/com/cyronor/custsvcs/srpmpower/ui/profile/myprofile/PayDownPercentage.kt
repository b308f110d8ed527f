/*
 * Shows a header with a settings icon button, and below it the pay-down percentage read from
 * BankVM. The button opens no dialog itself: it only sets the caller-owned percentPaydownDialog
 * flag to true, so the caller must watch that flag to show the dialog and reset it afterwards.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.SRPHeaderTextLighGrey
import com.cyronor.custsvcs.srpmpower.ui.common.SRPTextBlueGrey

// Pay-down percentage section of the profile screen: a header row with a button
// that opens the percentage dialog, followed by the current percentage value.

@Composable
fun PayDownPercentage(
    BankVM: BankAccountViewModel,
    percentPaydownDialog: MutableState<Boolean>
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SRPHeaderTextLighGrey(
                text = stringResource(id = R.string.paydown_percentage)
            )
            // Inside a Row this spacer adds no horizontal gap; its 20dp height only makes the
            // header row at least 20dp tall.
            Spacer(Modifier.height(20.dp))
            // With fillMaxWidth, this inner row takes the width left over after the header text,
            // so the icon sits just after the text.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Keeps a 10dp gap between the header text and the icon.
                Spacer(Modifier.width(10.dp))
                // The button is fixed at 24dp. Tapping it only flips the shared flag, so repeated
                // taps while the dialog is open leave it true.
                IconButton(
                    modifier = Modifier
                        .size(24.dp),
                    onClick = {
                        percentPaydownDialog.value = true
                    },
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Settings,
                            contentDescription = "Localized description",
                            modifier = Modifier
                                .fillMaxSize()
                                .wrapContentSize()
                        )
                    }
                )
            }
        }
        // The value is shown as its plain toString form; no formatting or percent sign is added
        // here.
        SRPTextBlueGrey(text = BankVM.payDownPercentage.toString())
    }
}
