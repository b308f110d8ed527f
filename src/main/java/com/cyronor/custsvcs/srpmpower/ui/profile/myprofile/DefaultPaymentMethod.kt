/*
 * Renders the bank account part of the profile as a column: a header row with a button, a 5 dp
 * gap, then one line of text about the account. Every branch reads BankVM.loginHasBankAccount, so
 * the button's label, its click action and the text line all switch together on that one flag.
 * Navigation goes out through fragmentNav; the view model only supplies values.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.SRPHeaderTextLighGrey
import com.cyronor.custsvcs.srpmpower.ui.common.SRPMediumTextBlueGrey
import com.cyronor.custsvcs.srpmpower.ui.common.SRPTextBlueGrey
import com.cyronor.custsvcs.srpmpower.ui.profile.ProfileFragment

// This file shows part of the MyProfile screen: the default payment method section,
// which shows the bank account header, a manage or add button, and the account label.
@Composable
fun DefaultPaymentMethod(fragmentNav: ProfileFragment.NavActions, BankVM:BankAccountViewModel) {
    Column (modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    SRPHeaderTextLighGrey(text = stringResource(id = R.string.bank_account))
                    // The button row sits inside the header row, pushed to the end.
                    Row(modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top) {
                        // The click handler reads the flag when tapped, while the label below
                        // reads it when composed. Both read the same property, so the action
                        // matches the shown label.
                        Button(
                            onClick = {
                                if(BankVM.loginHasBankAccount)
                                {
                                    // A true flag routes to manageBank. Add is never offered while
                                    // an account is on file.
                                    fragmentNav.manageBank()
                                }else{
                                    fragmentNav.addBank()
                                }
                            },
                            colors = ButtonDefaults.textButtonColors(Color.White))
                         {
                            // Both labels use the blueButton color over the white text-button
                            // colors set above.
                            if(BankVM.loginHasBankAccount)
                            {
                            SRPMediumTextBlueGrey(text = stringResource(id = R.string.manage), colorResource(id = R.color.blueButton))}else{
                                SRPMediumTextBlueGrey(text = stringResource(id = R.string.add), colorResource(id = R.color.blueButton))
                            }
                        }
                    }
                })
            Spacer(modifier = Modifier.height(5.dp))
            if(!BankVM.loginHasBankAccount)
            {

                // With no account on file, this placeholder is shown and nickName, bankName and
                // accountNumber are not read.
                SRPTextBlueGrey(text ="- -")

            }else{
                // An empty nickname falls back to the bank name; the account number is appended in
                // both branches.
                if(BankVM.nickName.length>0)
                {
                    // For example, nickName "Home" and accountNumber "1234" give "Home (1234)".
                    SRPTextBlueGrey(text = BankVM.nickName+" ("+BankVM.accountNumber+")")

                }
                else{
                    // Reached only when nickName is empty.
                    SRPTextBlueGrey(text = BankVM.bankName +" (" +BankVM.accountNumber+")")
                }

            }



        })

}
