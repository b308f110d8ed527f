/*
 * Serves as a plain () -> Unit callback that clears the shared percentPaydownDialog flag when
 * invoked.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.runtime.MutableState

internal class DismissPercentPaydownDialog(
    private val percentPaydownDialog: MutableState<Boolean>
    ): () -> Unit {
    override fun invoke() {
        // A Compose state write, so any composable reading this flag recomposes.
        percentPaydownDialog.value = false
    }
}
