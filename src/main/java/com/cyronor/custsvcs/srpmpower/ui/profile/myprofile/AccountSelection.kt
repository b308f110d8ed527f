/*
 * Draws the account selection block of the profile screen as a column of three parts: a label row
 * with an add icon, a full-width picker button, and a row of nickname and remove buttons. While
 * composing, it only reads the view model's accountNickName, selectedBillAccount and
 * showRemoveBillAccountButton. Every click is sent outward: the add and picker taps go to the
 * fragment's navigation lambdas, the nickname tap sets the caller-owned openDialog state, and the
 * remove tap calls the view model's delete with the captured context. This composable only ever
 * sets openDialog to true, never back to false.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.SRPBoldTextBlueGrey
import com.cyronor.custsvcs.srpmpower.ui.profile.ProfileFragment
import com.cyronor.custsvcs.srpmpower.ui.theme.futuraFamily

// This part of the file shows the account selection section of the profile screen:
// the account number label, the account picker button, and the edit and remove controls.
@Composable
fun AccountSelection(vm: MyProfileViewModel, fragmentNav: ProfileFragment.NavActions, openDialog: MutableState<Boolean>
){
    // The context is read here, in composable scope, because LocalContext.current cannot be read
    // inside an onClick lambda; the remove button later passes it to deleteSelectedBillAccount.
    val context = LocalContext.current
    Column ( verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start ) {
        // The inner Row fills whatever width the label leaves, and its End arrangement pushes the
        // add icon to the right edge of the screen.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){
            Text(
                text = stringResource(id = R.string.mpower_account_number),
                color = colorResource(id = R.color.blueGray),
                fontSize = 15.sp,
                fontFamily = futuraFamily,
                fontWeight = FontWeight.Bold
            )
            // The add button row sits inside the label row
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top){
                // Modifier.then with a single size behaves the same as Modifier.size(24.dp);
                // tapping the icon runs the fragment's addBillAccount action.
                IconButton(
                    onClick = {
                        fragmentNav.addBillAccount.invoke()
                    },
                    modifier = Modifier.then(Modifier.size(24.dp)),
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_blue_add),
                            contentDescription = "contentDescription",
                            tint = colorResource(R.color.blueButton),
                        )
                    }
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        // The whole bar is one button, so a tap anywhere on it opens the account picker through
        // billAccountDropDown; textButtonColors gives it a white background.
        Button(modifier=Modifier.fillMaxWidth(),
            onClick = { fragmentNav.billAccountDropDown.invoke() },
            colors = ButtonDefaults.textButtonColors(Color.White),
            content = {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // A set nickname takes priority: with an empty nickname the bar shows
                    // selectedBillAccount, while a nickname such as "Home" shows "Home" instead;
                    // both branches use the same styling.
                    if(vm.accountNickName.isEmpty()) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = vm.selectedBillAccount,
                            color = colorResource(id = R.color.blueButton),
                            fontSize = 20.sp,
                            fontFamily = futuraFamily,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }else{
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = vm.accountNickName,
                            color = colorResource(id = R.color.blueButton),
                            fontSize = 20.sp,
                            fontFamily = futuraFamily,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            })
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top){
            // Setting openDialog here lets the caller, which owns that state, show the nickname
            // dialog.
            Button(
                onClick = {
                    openDialog.value = true
                },
                colors = ButtonDefaults.textButtonColors(Color.White),
                content = {
                    SRPBoldTextBlueGrey(
                        text = stringResource(R.string.change_nickname),
                        textColor = colorResource(R.color.blueButton),
                    )
                }
            )
            // The spacer sits inside the condition so that, when the remove button is hidden, no
            // 15dp gap is left behind and the change nickname button stays flush right.
            if(vm.showRemoveBillAccountButton){
                Spacer(Modifier.width(15.dp))
                Button(
                    onClick = {
                        vm.deleteSelectedBillAccount(context)
                    },
                    colors = ButtonDefaults.textButtonColors(Color.White),
                    content = {
                        SRPBoldTextBlueGrey(
                            text = stringResource(R.string.remove),
                            textColor = colorResource(R.color.blueButton),
                        )
                    }
                )

            }
        }
    }
}
