/*
 * Shows a text label and, through AndroidView, a FrameLayout that holds the inflated add/edit bank
 * account layout and fills the available space. AddEditBankAccount takes a NavController and a
 * callback but emits no UI.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAddEditBankAccountBinding

@Composable
fun CustomView() {
    Text("ehhlo")
    // The factory runs once to build the hosted view; the update block is empty, so recomposition
    // never changes that view.
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).id = R.id.nav_add_edit_bank_account
            // Host the inflated bank account layout inside a plain FrameLayout
            FrameLayout(context).apply {
                // Inflating with attachToParent true adds the layout's root as a child of this
                // FrameLayout; apply returns the FrameLayout, which is what AndroidView shows.
                FragmentAddEditBankAccountBinding.inflate(LayoutInflater.from(context), this, true).root
            }
        }, modifier = Modifier.fillMaxSize(),
        update = { view ->
        }
    )
}

// Renders nothing yet
@Composable
fun AddEditBankAccount(nav: NavController, navAction: () -> Unit) {
}
