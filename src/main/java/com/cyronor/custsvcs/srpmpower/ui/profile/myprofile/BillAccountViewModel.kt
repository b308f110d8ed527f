/*
 * Holds a login string that Compose can observe, and fetches the bill accounts for the activity
 * behind a given context. The fetch runs in a coroutine tied to the view model's lifetime, and a
 * successful result is read as a list.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.BillAccountService
import kotlinx.coroutines.launch

class BillAccountViewModel: ViewModel() {
    /**
     * Composables that read this value recompose when it is reassigned; it starts empty.
     */
    var login by mutableStateOf("")

    private fun getBillAccounts(context:Context) {

        viewModelScope.launch {
            val apiClient = ApiClient()
            // The context must be a FragmentActivity, or this cast throws outside the try below.
            var activity = context as FragmentActivity
            apiClient?.let {
                try {
                    BillAccountService.getBillAccounts(activity) { result ->
                        if (result.isSuccess) {

                            // A success holding null, or a list of any element type, passes this
                            // cast.
                            val billingAccounts = result.getOrNull() as ArrayList<*>?
                        }
                    }

                } catch (e: Exception) {
                    // Errors are ignored.
                }

            }

        }
    }
}
