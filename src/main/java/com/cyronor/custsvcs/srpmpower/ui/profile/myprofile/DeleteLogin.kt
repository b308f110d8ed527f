/*
 * Shows the "delete my login" screen: a password field, text about what deletion removes
 * (including the current vm.login), and Delete/Cancel buttons. The screen keeps no state of its
 * own. It reads and writes vm.password, and reads vm.deletingLogin, vm.hasPasswordError and
 * vm.login. Pressing Delete hands the typed password to vm.deleteLogin. While vm.deletingLogin is
 * true, the field and both buttons are disabled and CircularProgressBar gets that flag. Back and
 * Cancel both pop the navigation back stack.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.TopBarWithBackButton
import com.cyronor.custsvcs.srpmpower.ui.theme.futuraFamily

@Composable
fun DeleteLogin(
    nav: NavController,
    vm: MyProfileViewModel,
    function: () -> Unit,
) {
    // LocalContext.current can only be read during composition, not inside the onClick lambda, so
    // the context is captured here and passed to vm.deleteLogin when Delete is pressed.
    val context = LocalContext.current
    // Both buttons share this one color set, so a change here restyles Delete and Cancel together.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(R.color.blueGray),
        contentColor = Color.White
    )

    // The Box lets the progress bar at the bottom be drawn after, and so on top of, the whole
    // content column.
    Box(
        Modifier
            .fillMaxSize()) {
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.offWhite))
                .padding(horizontal = 16.dp)
        ) {
            // The top bar's back action calls popBackStack, as Cancel does. Unlike Cancel, it has
            // no enabled flag tied to vm.deletingLogin here.
            TopBarWithBackButton(stringResource(R.string.delete_my_login)) { nav.popBackStack() }
            Column {
                Spacer(Modifier.height(20.dp))
                Text(
                    stringResource(R.string.for_security_purposes_provide_password),
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(R.color.blueGray),
                    fontSize = 18.sp,
                    fontFamily = futuraFamily,
                    lineHeight = 24.sp,
                )
                Spacer(Modifier.height(10.dp))
                // The field edits vm.password directly, with no local copy. A whole edit that
                // contains a newline is dropped, not stripped. For example, pasting "abc\n" into
                // "ab" leaves "ab", because the value is then never assigned.
                TextField(
                    value = vm.password,
                    onValueChange = {
                        // Input containing a newline is ignored
                        if (!it.contains("\n")) vm.password = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    enabled = !vm.deletingLogin,
                    textStyle = TextStyle(fontSize = 18.sp),
                    label = { Text(stringResource(R.string.password)) },
                    singleLine = true,
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        focusedIndicatorColor = Color(0xFF2979FF),
                        unfocusedIndicatorColor = Color(0xFF2979FF),
                        focusedLabelColor = Color(0xFF83B1FF),
                        unfocusedLabelColor = Color(0xFF83B1FF),
                    ),
                )
                // This spacer stays in place whether or not the error text below is shown. Only
                // the message line itself appears and disappears.
                Spacer(Modifier.height(5.dp))
                // Displays error if present:
                if (vm.hasPasswordError)
                    // The message appears only when vm.hasPasswordError is true. This screen never
                    // sets or clears that flag; it only reads it.
                    Text(
                        stringResource(R.string.the_login_info_you_provided_does_not_match),
                        modifier = Modifier.padding(start = 10.dp),
                        color = Color.Red,
                        fontSize = 16.sp,
                    )
                // The rest of the column is static explanatory text, apart from the login value
                // interpolated below.
                Spacer(Modifier.height(20.dp))
                Text(
                    stringResource(R.string.by_deleting_your_login), modifier = Modifier.padding(
                        start = 10.dp
                    ),
                    color = colorResource(R.color.blueGray),
                    fontSize = 18.sp,
                    fontFamily = futuraFamily,
                    lineHeight = 24.sp,
                )
                Spacer(Modifier.height(20.dp))
                // This row is a first-level bullet: a bullet glyph column, an 8dp gap, then the
                // text column. It is indented 32dp from the column's padding.
                Row(Modifier.padding(start = 32.dp)) {
                    Column {
                        Text(
                            "\u2022",
                            color = colorResource(R.color.blueGray),
                            fontSize = 18.sp,
                            fontFamily = futuraFamily
                        )
                    }
                    // Spacer.size sets both width and height to 8dp. Inside a Row, only the 8dp
                    // width separates the bullet from its text.
                    Spacer(Modifier.size(8.dp))
                    Column {
                        Text(
                            text = stringResource(R.string.your_login_email),
                            color = colorResource(R.color.blueGray),
                            fontSize = 18.sp,
                            fontFamily = futuraFamily
                        )
                    }
                }
                // This is the second-level item under the login-email bullet. Its 80dp start
                // padding puts the hollow-bullet glyph and vm.login deeper than the 32dp
                // first-level rows.
                Row {
                    Text(
                        "\u25E6   ${vm.login}",
                        modifier = Modifier.padding(start = 80.dp, top = 6.dp, bottom = 6.dp),
                        color = colorResource(R.color.blueGray),
                        fontSize = 18.sp,
                        fontFamily = futuraFamily
                    )
                }
                // This is a second first-level bullet, built the same way as the one above. Only
                // this one sets a 24sp line height, since its text can wrap.
                Row(Modifier.padding(start = 32.dp)) {
                    Column {
                        Text(
                            "\u2022",
                            color = colorResource(R.color.blueGray),
                            fontSize = 18.sp,
                            fontFamily = futuraFamily
                        )
                    }
                    Spacer(Modifier.size(8.dp))
                    Column {
                        Text(
                            text = stringResource(R.string.all_banks_associated_to_the_login_email),
                            color = colorResource(R.color.blueGray),
                            fontSize = 18.sp,
                            fontFamily = futuraFamily,
                            lineHeight = 24.sp,
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))
                Text(
                    stringResource(R.string.this_info_can_only_be_restored),
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(R.color.blueGray),
                    fontSize = 18.sp,
                    fontFamily = futuraFamily,
                    lineHeight = 24.sp,
                )

                // fillMaxHeight together with Arrangement.Bottom makes this column take the space
                // left below the text. The buttons then sit at its bottom, 32dp above the edge.
                Column(
                    verticalArrangement = Arrangement.Bottom,
                    modifier = Modifier
                        .padding(bottom = 32.dp)
                        .fillMaxWidth()
                        .fillMaxHeight()
                ) {
                    // The button is enabled only when the password is not empty and no deletion is
                    // running. For example, with password "" or with deletingLogin true, it stays
                    // disabled. This blocks both an empty submit and a second request while the
                    // first one is still running.
                    OutlinedButton(
                        onClick = {
                            vm.deleteLogin(context, vm.password)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = vm.password.isNotEmpty() && !vm.deletingLogin,
                        elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
                        colors = buttonColors,
                        contentPadding = PaddingValues(horizontal = 28.dp, vertical = 12.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.delete_login),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    // Cancel is disabled while vm.deletingLogin is true. When enabled, it only
                    // pops the back stack and leaves vm.password as it is.
                    OutlinedButton(
                        onClick = { nav.popBackStack() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !vm.deletingLogin,
                        elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
                        colors = buttonColors,
                        contentPadding = PaddingValues(horizontal = 28.dp, vertical = 12.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.cancel),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
        // CircularProgressBar is drawn last inside the Box, so it is layered above the content. It
        // receives vm.deletingLogin, the same flag that disables the field and buttons.
        CircularProgressBar(vm.deletingLogin)
    }
}
