/*
 * Shows a Compose dialog for editing an account nickname, controlled by a boolean state that the
 * caller owns. Setting that state to true shows the dialog. Tapping outside, pressing back, Cancel
 * or Submit each set it back to false. The typed text is kept in state that lives only while the
 * dialog is shown, and the current nickname comes from the view model. Submit passes the text and
 * a context to the view model's update method and then closes the dialog.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyronor.custsvcs.srpmpower.R

// The nickname dialog with its submit and dismiss buttons and its text field.
@Composable
fun AlertDialogSRP(
    openDialog: MutableState<Boolean>,
    vm: MyProfileViewModel,
    context: Context,
) {
    // These colors are resolved on every recomposition, before the visibility check, so they are
    // built even while the dialog is hidden.
    val blueButtonColors = ButtonDefaults.buttonColors(

        backgroundColor = colorResource(id = R.color.blueGray),
        contentColor = Color.White,
    )
    val greenButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = R.color.greenButton),
        contentColor = Color.White,
    )

    // When the flag is false, nothing is emitted and the dialog leaves the composition.
    if (openDialog.value) {
        // This state is remembered inside the visibility branch, so it is dropped when the dialog
        // closes. Each reopening starts with an empty field rather than the old nickname or a
        // half-typed entry.
        val nickName = remember { mutableStateOf("") }

        // The buttons and the field receive the outer states directly. Their clicks change
        // openDialog and nickName, and that drives recomposition.
        AlertDialog(
            onDismissRequest = {
                // Dismiss the dialog when the user clicks outside the dialog or on the back
                // button.
                openDialog.value = false
            },
            title = {
                Text(
                    "NickName",
                    fontSize = 18.sp
                )
            },
            confirmButton = {
                Button(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(bottom = 16.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
                    colors = greenButtonColors,
                    contentPadding = PaddingValues(horizontal = 28.dp, vertical = 12.dp),

                    onClick = {
                        submitAccountNickname(
                            vm,
                            context,
                            openDialog,
                            nickName
                        )
                    }
                ) {
                    Text(
                        "Submit",
                        fontSize = 20.sp
                    )
                }
            }, dismissButton = {
                Button(
                    modifier = Modifier.padding(bottom = 16.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
                    colors = blueButtonColors,
                    contentPadding = PaddingValues(horizontal = 28.dp, vertical = 12.dp),
                    onClick = {
                        openDialog.value = false
                    }
                ) {
                    Text(
                        " Cancel",
                        fontSize = 20.sp
                    )
                }
            }, text = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With SpaceBetween, the old nickname label sits at the start of the row and
                    // the current value sits at the end.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.old_nickname),
                            fontSize = 18.sp,
                        )
                        // The spacer keeps at least 8dp between label and value when a long
                        // nickname leaves SpaceBetween no spare width.
                        Spacer(modifier = Modifier.width(8.dp))
                        // This shows whatever the view model holds at composition time, so the
                        // user sees the current nickname next to the new entry.
                        Text(
                            text = vm.accountNickName,
                            fontSize = 18.sp
                        )
                    }
                    // The field is controlled: onValueChange must write back to nickName, or typed
                    // characters would not appear. singleLine keeps the entry to one line.
                    TextField(
                        value = nickName.value,
                        onValueChange = { nickName.value = it },
                        textStyle = TextStyle(fontSize = 18.sp),
                        label = { Text("Add - Edit NickName") },
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            focusedIndicatorColor = Color(0xFF2979FF),
                            unfocusedIndicatorColor = Color(0xFF2979FF),
                            focusedLabelColor = Color(0xFF83B1FF),
                            unfocusedLabelColor = Color(0xFF83B1FF),
                        ),
                        singleLine = true
                    )
                }
            }
        )
    }
}

// Sends the typed nickname for the selected bill account and closes the dialog; the view model
// shows the new nickname once the server has saved it.
fun submitAccountNickname(
    vm: MyProfileViewModel,
    context: Context,
    openDialog: MutableState<Boolean>,
    nickName: MutableState<String>
) {
    // The raw text is forwarded with no trimming or length check, so an empty or blank entry
    // reaches the view model unchanged.
    vm.updateBillAccountNickName(context, nickName.value)
    // The dialog closes as soon as the call returns and does not wait for any result from the view
    // model.
    openDialog.value = false
}
