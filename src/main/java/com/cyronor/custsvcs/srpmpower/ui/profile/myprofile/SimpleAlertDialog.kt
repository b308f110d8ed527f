/*
 * Two Compose UI pieces with no state of their own: a dialog whose visibility comes from a
 * caller-owned Boolean state, and a dimmed overlay with a spinner shown on a plain flag. The
 * dialog shows the unpaid-balance message with a full-width OK button. Every way of closing it
 * writes false back to that state, so the caller's state and the screen stay in step.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.SRPTextLighGrey

@Composable
fun SimpleAlertDialog(
    percentPaydownDialog: MutableState<Boolean>,
) {

    // Reading the value here ties this composable to the state, so when the caller or a close path
    // changes it, recomposition shows or removes the dialog.
    val openDialog = percentPaydownDialog.value

    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(R.color.blueGray),
        contentColor = Color.White
    )

    if (openDialog) {

        // The confirmButton slot is left empty because the OK button sits inside the text column,
        // where it can fill the dialog's width under the message.
        AlertDialog(
            onDismissRequest = {
                percentPaydownDialog.value = false
            },
            confirmButton = {},
            text = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SRPTextLighGrey(text = stringResource(id = R.string.when_you_have_unpaid_balance))
                    Spacer(modifier = Modifier.height(10.dp))
                    Button(onClick = {
                        percentPaydownDialog.value = false
                    },
                        modifier = Modifier.fillMaxWidth(),
                        colors = colors,
                        content = {
                            Text(
                                text = stringResource(R.string.ok)
                            )
                        }
                    )
                }
            }
        )
    }
}

/**
 * When isDisplayed is false, nothing is emitted, so the overlay takes no space.
 */
@Composable
fun CircularProgressBar(isDisplayed: Boolean) {
    if (isDisplayed) {
        // Fills the available area with a black scrim at 60% opacity. The spinner is centred
        // across and placed 200dp below the top rather than centred vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight().background(Color.Black.copy(alpha = 0.6f)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            CircularProgressIndicator(
                modifier = Modifier.padding(top = 200.dp),
                color = Color.White
            )
        }
    }
}
