/*
 * Draws a fixed, parameterless header for the default payment method section: a blue-grey label
 * from a string resource with a thin gray divider 16.dp below it. It holds no state and takes no
 * input.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.SRPMediumTextBlueGrey

@Composable
fun DefaultPaymentMethodHeader() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The fixed 40.dp height must hold the label, the 16.dp gap and the 1.dp divider together,
        // and the content is centered vertically, so changing either spacing value moves the
        // label.
        Row(
            Modifier
                .fillMaxWidth()
                .height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                SRPMediumTextBlueGrey(stringResource(R.string.default_payment_method))
                // The top padding sets the gap between the label and the line.
                Divider(
                    Modifier.padding(top = 16.dp),
                    color = Color.Gray,
                    thickness = 1.dp
                )
            }
        }
    }
}
