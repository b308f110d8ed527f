package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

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
