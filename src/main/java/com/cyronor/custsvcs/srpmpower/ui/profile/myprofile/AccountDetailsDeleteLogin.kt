/*
 * Builds the login section of the account details screen: a light-grey login-email heading with a
 * right-aligned "Delete" button, and the login value from MyProfileViewModel underneath. Tapping
 * the button only navigates by route string; any deletion logic lives behind that destination.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.SRPHeaderTextLighGrey
import com.cyronor.custsvcs.srpmpower.ui.common.SRPTextBlueGrey

@Composable
fun AccountDetailsDeleteLogin(
    navController: NavController,
    vm: MyProfileViewModel,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            SRPHeaderTextLighGrey(stringResource(R.string.login_email))

            // Inside a Row this spacer has no width, so it adds no horizontal gap; its 5.dp height
            // only sets a minimum height for the row.
            Spacer(modifier = Modifier.height(5.dp))

            // The outer Row measures its children in order, so fillMaxWidth here takes only the
            // width left after the heading, and Arrangement.End pushes the button to the row's
            // right edge.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                // NavController.navigate throws IllegalArgumentException if
                // "myprofile_delete_login" is not registered as a route in the navigation graph.
                Button(
                    onClick = {
                        navController.navigate("myprofile_delete_login")
                    },
                    colors = ButtonDefaults.textButtonColors(
                        backgroundColor = Color.White,
                    ),
                    content = {
                        Text(
                            text = "Delete",
                            textDecoration = TextDecoration.Underline,
                            style = TextStyle(
                                fontStyle = FontStyle.Normal,
                                fontSize = 17.sp,
                                fontWeight = FontWeight(500)
                            )
                        )
                    }
                )
            }
        }
        // vm.login is read during composition and shown below the heading row, unformatted.
        SRPTextBlueGrey(vm.login)
    }
}
