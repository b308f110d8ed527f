/*
 * Builds the profile screen as a top bar above a Scaffold whose snackbar host is ProfileSnackBar
 * and whose content is a scrolling column of account, address, pay-down, biometric and payment
 * sections fed by three view models. Two remembered booleans carry dialog visibility: the sections
 * that open a dialog and the dialog composables that show it receive the same state object. The
 * scaffold state and coroutine scope are shared with the snackbar effects so their messages appear
 * in this scaffold's host. View model flags decide whether the biometric section, the loading
 * indicator and each snackbar effect appear.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.TopBarWithBackButton
import com.cyronor.custsvcs.srpmpower.ui.profile.ProfileFragment

// The main MyProfile screen: the top bar, the scaffold with its snackbar, and the
// scrolling account content with its dialogs.
@Composable
fun MyProfile(
    vm: MyProfileViewModel,
    addressVM: ServiceAddressViewModel,
    BankVM: BankAccountViewModel,
    nav: NavController,
    fragmentNav: ProfileFragment.NavActions,
    navAction: () -> Unit
) {

    val context = LocalContext.current
    // Shared by AccountSelection, which can set it, and AlertDialogSRP, which shows its dialog
    // from it; remember keeps it across recompositions but not across a configuration change.
    val openDialog = remember { mutableStateOf(false) }
    // Links PayDownPercentage to SimpleAlertDialog in the same way.
    val percentPaydownDialog = remember { mutableStateOf(false) }
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()

    Column {
        TopBarWithBackButton(title = "My profile", navAction)
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { ProfileSnackBar(vm, scaffoldState.snackbarHostState) },
            backgroundColor = colorResource(R.color.offWhite),
            content = {
                Box(Modifier.fillMaxWidth()) {
                    // The Box stacks its children in order, so the progress bar and dialogs
                    // declared after this column draw on top of the scrolling content.
                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Spacer(modifier = Modifier.height(20.dp))
                        AccountSelection(vm, fragmentNav, openDialog)
                        Spacer(modifier = Modifier.height(10.dp))
                        AccountDetailsHeader()
                        Spacer(modifier = Modifier.height(30.dp))
                        AccountDetailsServiceAddress(addressVM)
                        Spacer(modifier = Modifier.height(10.dp))
                        AccountDetailsDeleteLogin(nav, vm)
                        Spacer(modifier = Modifier.height(30.dp))
                        PayDownPercentage(BankVM, percentPaydownDialog)

                        Spacer(modifier = Modifier.height(30.dp))
                        // The biometric section and its trailing spacer are added or removed
                        // together, so the gap before the payment header stays 30 dp either way.
                        if (vm.displayBiometricsToggle) {
                            SetupBiometricLogin(vm)
                            Spacer(modifier = Modifier.height(30.dp))
                        }
                        DefaultPaymentMethodHeader()
                        Spacer(modifier = Modifier.height(10.dp))
                        DefaultPaymentMethod(fragmentNav, BankVM)
                    }
                    CircularProgressBar(vm.displayLoading)
                    if (vm.displaySnackBar) {
                        // Keyed on Unit, the effect runs once while the flag stays true; it is
                        // cancelled when the flag turns false and starts again the next time the
                        // flag turns true.
                        LaunchedEffect(Unit) {
                            MyProfileSnackBarEffect(coroutineScope, scaffoldState, context, vm)
                        }
                    }
                    if (vm.showEnrollInBiometricLoginSnackbar) {
                        LaunchedEffect(Unit) {
                            EnrollBiometricSnackbarEffect(coroutineScope, scaffoldState, context, vm)
                        }
                    }
                    if (vm.showRemoveBiometricLoginSnackbar) {
                        LaunchedEffect(Unit) {
                            RemoveBiometricSnackbarEffect(coroutineScope, scaffoldState, context, vm)
                        }
                    }
                    // Declared last so each dialog draws above every earlier child of the Box.
                    AlertDialogSRP(openDialog, vm, context)
                    SimpleAlertDialog(percentPaydownDialog)
                }
            }
        )
    }
}
