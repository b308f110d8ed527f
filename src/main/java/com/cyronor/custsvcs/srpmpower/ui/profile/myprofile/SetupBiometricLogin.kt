/*
 * Shows one settings row for biometric login, whose switch reads its state from
 * vm.enrollBiometricsToggle and sends each requested change to vm.toggleBiometrics together with
 * the current Android context.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.SRPHeaderTextLighGrey

// Lays out the biometric login row: a label, a spacer and a switch
// that toggles biometric enrollment through the view model.
@Composable
fun SetupBiometricLogin(vm: MyProfileViewModel) {
    // The context is read here during composition because the switch callback runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The row fills the full width so that the weighted spacer has leftover space to claim.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
            ) {
            SRPHeaderTextLighGrey(text = stringResource(id = R.string.biometric_login))
            // Weight 1 takes all remaining width, which pushes the switch to the trailing edge of
            // the row.
            Spacer(modifier = Modifier.weight(1.0f))
            // The switch is controlled: it shows whatever the view model property holds, so a tap
            // changes the display only if toggleBiometrics updates that property. Both thumb
            // colours match, so only the track colour shows the state.
            Switch(
                checked = vm.enrollBiometricsToggle,
                onCheckedChange = { vm.toggleBiometrics(it, context) },
                enabled = true,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color(android.graphics.Color.parseColor("#f1f1f1")),
                    checkedTrackColor = colorResource(R.color.blueToggle),
                    uncheckedThumbColor = Color(android.graphics.Color.parseColor("#f1f1f1")),
                    uncheckedTrackColor = colorResource(id = R.color.lightGray),
                )
            )
        }
    }
}
