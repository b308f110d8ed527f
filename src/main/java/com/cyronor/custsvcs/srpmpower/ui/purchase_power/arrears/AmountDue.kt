/*
 * Composable that draws one fixed line of text in white; the caller passes in a bank account view
 * model.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power.arrears

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.cyronor.custsvcs.srpmpower.ui.profile.myprofile.BankAccountViewModel

@Composable
fun AmountDue(BankVM: BankAccountViewModel){
    Text(text = "Hello World!", color = Color.White)
}
