/*
 * Draws two Material buttons with the same label: a padded blue-gray one with white text inside a
 * Row, then a white one using text-button colors.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyronor.custsvcs.srpmpower.R

@Composable
fun SRPButton(text: String) {
    Row() {
        Button(
            onClick = {

            },
            modifier = Modifier
                .padding(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.blueGray),
                contentColor = Color.White
            )
        ){
            Text(text)
        }
    }

    // This button sits outside the Row, so the caller's layout decides where it goes relative to
    // the first.
    Button(
        onClick = {

        },
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = Color.White
        )
    ){
        Text(text)
    }
}
