package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.theme.futuraFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hosts the profile screen's snackbars, each with an action and content.
@Composable
fun ProfileSnackBar(
    vm: MyProfileViewModel,
    snackBarHostState: SnackbarHostState
) {
    // Read once here so the action composable gets a Context without reading the composition local
    // itself.
    val context = LocalContext.current
    // Builds one Snackbar per shown message; data carries that message's text and action label.
    SnackbarHost(hostState = snackBarHostState) { data ->
        Snackbar(
            action = { ProfileSnackBarAction(data, vm, context) },
            content = { ProfileSnackBarContent(data) }
        )
    }
}

// The Undo action of the removed-account snackbar; snackbars without an action label show none.
@Composable
fun ProfileSnackBarAction(data: SnackbarData, vm: MyProfileViewModel, context: Context) {
    // Of the snackbars shown from this file, only the removed-account one passes an actionLabel.
    // The biometric ones pass none, so they get no button.
    if (data.actionLabel != null) {
        TextButton(
            onClick = {
                // A second tap on the same snackbar does not send a second undo.
                if (!vm.undoButtonPressed) {
                    // The flag is set before the undo call and is never cleared in this file. Any
                    // later Undo depends on the view model resetting it.
                    vm.undoButtonPressed = true
                    vm.undoDeleteSelectedBillAccount(context)
                }
                data.performAction()
            }
        ) {
            Text(
                text = stringResource(R.string.undo),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontFamily = futuraFamily,
            )
        }
    }
}

/**
 * Shows the message as given. No line limit is set, so a long account name wraps instead of being
 * cut off.
 */
@Composable
fun ProfileSnackBarContent(data: SnackbarData) {
    Text(
        text = data.message,
        color = Color.White,
        fontFamily = futuraFamily,
    )
}

// Shows that the selected bill account was removed, with Undo. The flag is cleared first, so a
// later removal shows its own snackbar.
fun MyProfileSnackBarEffect(
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    context: Context,
    vm: MyProfileViewModel
) {
    vm.displaySnackBar = false
    // An account without a nickname is named by its number.
    val accountName = if (vm.undoDeletedBillAccountNickname.isEmpty()) {
        // For example, an account 100200301 with no nickname is shown as "100200301", without
        // grouping or masking.
        vm.undoDeletedBillAccountNumber.toString()
    } else {
        vm.undoDeletedBillAccountNickname
    }
    // showSnackbar suspends until the snackbar is dismissed or its action is taken, so it runs in
    // a launched coroutine. This function therefore returns at once. The host state shows one
    // snackbar at a time, so a later one waits its turn.
    coroutineScope.launch {
        scaffoldState.snackbarHostState.showSnackbar(
            message = context.getString(R.string.account_removed, accountName),
            actionLabel = context.getString(R.string.undo)
        )
    }
}

/**
 * Confirms that biometric login was turned on. It has no action label, so no Undo is drawn.
 */
fun EnrollBiometricSnackbarEffect(
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    context: Context,
    vm: MyProfileViewModel
) {
    // The flag is cleared before the show is launched. A second call made only while the flag is
    // set cannot queue a duplicate.
    vm.showEnrollInBiometricLoginSnackbar = false
    coroutineScope.launch {
        scaffoldState.snackbarHostState.showSnackbar(
            message = context.getString(R.string.biometric_login_success_snackbar)
        )
    }
}

/**
 * Confirms that biometric login was removed. Like the enrol snackbar, it has no action.
 */
fun RemoveBiometricSnackbarEffect(
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    context: Context,
    vm: MyProfileViewModel
) {
    vm.showRemoveBiometricLoginSnackbar = false
    coroutineScope.launch {
        scaffoldState.snackbarHostState.showSnackbar(
            message = context.getString(R.string.biometric_login_removed_snackbar)
        )
    }
}
