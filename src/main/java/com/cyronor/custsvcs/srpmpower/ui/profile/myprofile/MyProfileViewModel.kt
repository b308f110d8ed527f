/*
 * Holds the observable state of the My Profile screen and changes it through asynchronous work:
 * deleting the login, renaming, removing and restoring the selected bill account, and enrolling in
 * biometric login. Each server method launches in viewModelScope and then enqueues a Retrofit
 * call. That call's callbacks set the loading, error and snackbar flags that the UI reads. The
 * selected account is always read from Storage. After a removal or an undo, the account list is
 * fetched again before getSelectedBillAccount reloads the shown number and nickname. Each Storage,
 * dialog and BillAccountService call casts the given Context to an Activity or FragmentActivity,
 * so callers must pass one.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.StartActivity
import com.cyronor.custsvcs.srpmpower.databinding.StandardTwoButtonAlertDialogBinding
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.BillAccountService
import com.cyronor.custsvcs.srpmpower.services.RemoveBillAccountResponse
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.requests.DeleteLoginRequest
import com.cyronor.custsvcs.srpmpower.services.responses.NickNameResponse
import com.cyronor.custsvcs.srpmpower.util.BiometricAuth
import com.cyronor.custsvcs.srpmpower.util.BiometricStatus
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyProfileViewModel: ViewModel() {

    //====================
    // My Profile Info
    var login: String by mutableStateOf("")
    var password: String by mutableStateOf("")
    /**
     * Holds the formatted account number, not the raw number, as set by getSelectedBillAccount.
     */
    var selectedBillAccount: String by mutableStateOf("")
    /**
     * Set from Storage when an account is selected, and again after the server accepts a new
     * nickname.
     */
    var accountNickName: String by mutableStateOf("")
    //====================

    //====================
    // Delete Info
    var deletingLogin: Boolean by mutableStateOf(false)
    /**
     * Cleared at the start of each deleteLogin. It is set when the server returns an error body of
     * exactly InvalidUsernamePassword, or when the call fails outright.
     */
    var hasPasswordError: Boolean by mutableStateOf(false)
    //=====================

    //====================
    // Undo Delete Info
    var undoDeleteToken: String by mutableStateOf("")
    /**
     * These keep the removed account's number, nickname and server token until an undo succeeds.
     * The undo then resets them to 0 and empty strings.
     */
    var undoDeletedBillAccountNumber: Int by mutableStateOf(0)
    var undoDeletedBillAccountNickname: String by mutableStateOf("")
    /**
     * Reset to false on each successful removal; no method here sets it to true.
     */
    var undoButtonPressed: Boolean by mutableStateOf(false)
    //=====================

    //====================
    // Snack Bar Info
    var displaySnackBar: Boolean by mutableStateOf(false)
    //=====================

    //====================
    // Enroll Biometric Info
    var displayBiometricsToggle: Boolean by mutableStateOf(true)
    /**
     * Mirrors the biometric flag saved in Storage as setupBiometricLogin reads it. The toggle
     * dialogs do not update it.
     */
    var enrolledBiometricsOnApp: Boolean by mutableStateOf(false)
    /**
     * Position of the switch. While a dialog is open it can differ from the saved flag.
     */
    var enrollBiometricsToggle: Boolean by mutableStateOf(false)
    /**
     * Both snackbar flags are cleared on every toggle. Then at most one is set: this one after
     * enrolling, the other after confirming turn-off.
     */
    var showEnrollInBiometricLoginSnackbar: Boolean by mutableStateOf(false)
    var showRemoveBiometricLoginSnackbar: Boolean by mutableStateOf(false)
    //=====================

    //====================
    // Loading Indicator Info
    var displayLoading: Boolean by mutableStateOf(false)
    //=====================

    //====================
    // Bill Account Button Info
    var showRemoveBillAccountButton: Boolean by mutableStateOf(true)
    //=====================

    //=====================
    // Address Info
    var houseNumber: String by mutableStateOf("")
    var addressDirection: String by mutableStateOf("")
    var streetName: String by mutableStateOf("")
    var unitNumber: String by mutableStateOf("")
    var cityName: String by mutableStateOf("")
    var state: String by mutableStateOf("")
    var zipCode: String by mutableStateOf("")
    //=====================

    fun getProfile(context: Context) {
        // get userlogin.
        val userLogin = SessionManager(context).fetchLogin()
        // If no login is stored, login keeps its previous value, which starts empty.
        if (userLogin != null)
            login = userLogin
    }

    /**
     * Sends the password to the delete-login endpoint. Success opens StartActivity. A wrong
     * password sets hasPasswordError. Every path, including an exception while enqueueing, ends
     * with deletingLogin false.
     */
    fun deleteLogin(context: Context, password: String) {
        // call delete login api.
        viewModelScope.launch {

            val apiService = ApiClient().getApiService(context)
            val deleteLoginRequest = DeleteLoginRequest(password)

            deletingLogin = true
            // Clearing the error before the call hides a message left over from a previous
            // attempt.
            hasPasswordError = false

            try {

                val deleteLoginCall = apiService.deleteLogin(deleteLoginRequest)

                deleteLoginCall.enqueue(object : Callback<Unit> {
                    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                        if (response.isSuccessful) {

                            val intent = Intent(context, StartActivity::class.java)
                            context.startActivity(intent)
                        } else {
                            var errorMessageBody:String = ""

                            if (response.errorBody() != null) {
                                // The error body can be read only once, so it is copied into a
                                // string first.
                                errorMessageBody = response.errorBody()!!.string()
                            }

                            // Only this exact text counts as a password error. Any other error
                            // status just clears deletingLogin, with no message.
                            if (errorMessageBody == "InvalidUsernamePassword")
                                hasPasswordError = true
                        }
                        deletingLogin = false
                    }

                    override fun onFailure(call: Call<Unit>, t: Throwable) {
                        // A network failure is shown to the user the same way as a wrong password.
                        hasPasswordError = true
                        deletingLogin = false
                    }
                })
            } catch (ex: Exception) {
                deletingLogin = false
            }
        }
    }

    /**
     * Renames the account currently selected in Storage. The local copy is changed only after the
     * server accepts the new name.
     */
    fun updateBillAccountNickName(context: Context, nickname: String) {
        viewModelScope.launch {
            val activity = context as FragmentActivity
            val billAccount = Storage().getBillAccount(activity)

            // The loading indicator is cleared in both callbacks and in the catch, whatever the
            // outcome.
            displayLoading = true

            try {
                ApiClient().getApiService(context).updateNickname(billAccount.accountNumber, nickname)
                    .enqueue(object : Callback<NickNameResponse> {
                        override fun onResponse(
                            call: Call<NickNameResponse>,
                            response: Response<NickNameResponse>
                        ) {
                            // Only the HTTP status tells whether the nickname was saved.
                            if (response.isSuccessful) {
                                // copy keeps every other field of the stored account and replaces
                                // only the nickname.
                                Storage().saveBillAccount(activity, billAccount.copy(nickName = nickname))
                                // The cached list still holds the old nickname, so it is fetched
                                // again on the next read.
                                Storage().removeBillAccountList(activity)
                                accountNickName = nickname
                            }
                            displayLoading = false
                        }

                        override fun onFailure(call: Call<NickNameResponse>, t: Throwable) {
                            displayLoading = false
                        }
                    })
            } catch (ex: Exception) {
                displayLoading = false
            }
        }
    }

    /**
     * Runs getBillAccounts after loading the account, so the visibility of the remove button is
     * refreshed each time the selection is reloaded.
     */
    fun getSelectedBillAccount(context: Context) {
        viewModelScope.launch {
            val billAccount = Storage().getBillAccount(context as FragmentActivity)
            selectedBillAccount = billAccount.formattedAccountNum
            accountNickName = billAccount.nickName
            // The remove button depends on how many accounts the login has.
            getBillAccounts(context)
        }
    }

    /**
     * A failed fetch leaves showRemoveBillAccountButton at its previous value, which starts true.
     * For example, a list of 1 account hides the button and a list of 2 shows it.
     */
    fun getBillAccounts(context: Context) {
        viewModelScope.launch {
            BillAccountService.getBillAccounts(context as FragmentActivity) { result ->
                result.onSuccess { billAccounts ->
                    // The last remaining account cannot be removed.
                    showRemoveBillAccountButton = billAccounts.size > 1
                }
            }
        }
    }

    /**
     * Removes the selected account on the server and stores what an undo needs to restore it.
     */
    fun deleteSelectedBillAccount(context: Context) {
        viewModelScope.launch {
            val activity = context as FragmentActivity
            val billAccount = Storage().getBillAccount(activity)

            displayLoading = true

            try {
                ApiClient().getApiService(context).removeBillAccount(billAccount.accountNumber)
                    .enqueue(object : Callback<RemoveBillAccountResponse> {
                        override fun onResponse(
                            call: Call<RemoveBillAccountResponse>,
                            response: Response<RemoveBillAccountResponse>
                        ) {
                            // The loading indicator is cleared before the response is examined, so
                            // an error status simply leaves the screen unchanged.
                            displayLoading = false
                            if (response.isSuccessful) {
                                val removeResponse = response.body() as RemoveBillAccountResponse
                                // The server's token is needed later by
                                // undoDeleteSelectedBillAccount to restore this account.
                                undoDeleteToken = removeResponse.undoDeleteToken
                                // billAccount was read before the call, so these fields describe
                                // the removed account rather than the one selected afterwards.
                                undoDeletedBillAccountNumber = billAccount.accountNumber
                                undoDeletedBillAccountNickname = billAccount.nickName
                                undoButtonPressed = false

                                // The stored list still holds the removed account, so it is
                                // fetched again; the first remaining account becomes selected.
                                Storage().removeBillAccountList(activity)
                                // The selection is reloaded only if the refetch succeeds.
                                BillAccountService.getBillAccounts(activity) { result ->
                                    result.onSuccess { getSelectedBillAccount(context) }
                                }
                                // The snackbar is shown at once, without waiting for the list to
                                // be fetched again.
                                displaySnackBar = true
                            }
                        }

                        override fun onFailure(call: Call<RemoveBillAccountResponse>, t: Throwable) {
                            displayLoading = false
                        }
                    })
            } catch (ex: Exception) {
                displayLoading = false
            }
        }
    }

    /**
     * Sends the saved number, token and nickname to the restore service. The undo fields are reset
     * only when the restore succeeds, so a failed undo can be tried again.
     */
    fun undoDeleteSelectedBillAccount(context: Context) {
        viewModelScope.launch {
            displayLoading = true

            // The service restores the account, refetches the list and selects the restored
            // account; it calls back on success and on failure.
            BillAccountService.undoRemoveBillAccount(
                context as FragmentActivity,
                undoDeletedBillAccountNumber,
                undoDeleteToken,
                undoDeletedBillAccountNickname
            ) { result ->
                result.onSuccess {
                    undoDeletedBillAccountNumber = 0
                    undoDeleteToken = ""
                    undoDeletedBillAccountNickname = ""
                    getSelectedBillAccount(context)
                }
                // This sits outside onSuccess, so the loading indicator clears on failure too.
                displayLoading = false
            }
        }
    }

    /**
     * Sets the switch's visibility and position from the device's biometric status, and saves
     * false where biometrics cannot be used.
     */
    fun setupBiometricLogin(context: Context) {

        val biometricAuth = BiometricAuth(context)

        val biometricStatus: BiometricStatus  = biometricAuth.checkBiometrics()

        when (biometricStatus){
            // HW_UNAVAILABLE is handled like SUCCESS: the switch stays visible and keeps whatever
            // flag is already saved.
            BiometricStatus.HW_UNAVAILABLE, BiometricStatus.SUCCESS ->{
                enrolledBiometricsOnApp = Storage().getBiometricLoginFlag((context as Activity))
                enrollBiometricsToggle = enrolledBiometricsOnApp
            }

            // With no sensor, the switch is hidden and the saved flag is forced to false.
            BiometricStatus.NO_HARDWARE ->{
                displayBiometricsToggle = false
                enrollBiometricsToggle = false
                enrolledBiometricsOnApp = false
                Storage().saveBiometricLoginFlag((context as Activity), enrolledBiometricsOnApp)
            }

            // Here the switch stays visible but is forced off, and false is saved.
            BiometricStatus.NOT_ENROLLED, BiometricStatus.UNKNOWN ->{
                enrolledBiometricsOnApp = false
                enrollBiometricsToggle = false
                Storage().saveBiometricLoginFlag((context as Activity), enrolledBiometricsOnApp)
            }
        }
    }

    fun toggleBiometrics(isChecked: Boolean, context: Context) {

        // The switch moves first, so it reflects the tap even when a dialog later reverses it.
        enrollBiometricsToggle = isChecked
        showEnrollInBiometricLoginSnackbar = false
        showRemoveBiometricLoginSnackbar = false

        // Turning the switch off saves nothing here. The flag is written only if the user confirms
        // in the dialog.
        if (isChecked) {

            // Only NOT_ENROLLED blocks enabling; any other status saves true.
            if (BiometricAuth(context).checkBiometrics() == BiometricStatus.NOT_ENROLLED) {

                showBiometricNotEnrolledAlert(context)
                // The dialog does not block, so the switch is put back off while the dialog is
                // still showing.
                enrollBiometricsToggle = false

            } else {

                Storage().saveBiometricLoginFlag((context as Activity), true)
                showEnrollInBiometricLoginSnackbar = true
            }
        } else
            showTurnOffBiometricAlert(context)
    }

    /**
     * Opens while the switch already shows off. Cancel, back or an outside tap turns it back on.
     * Turn off saves false and shows the removal snackbar.
     */
    private fun showTurnOffBiometricAlert(context: Context){

        val activity = context as Activity
        //create alert dialog
        val dialogBinding =
            StandardTwoButtonAlertDialogBinding.inflate(activity.layoutInflater)
        dialogBinding.twoButtonDialogBodyText.text = context.getString(R.string.are_you_sure_want_to_turn_off_biometrics)
        dialogBinding.alertLeftButton.text = context.getString(R.string.cancel)
        dialogBinding.alertRightButton.text = context.getString(R.string.turn_off)

        // Back or a tap outside cancels like the Cancel button, restoring the switch to on.
        val alertDialog: AlertDialog =
            AlertDialog.Builder(activity).setView(dialogBinding.getRoot())
                .setCancelable(true)
                .setOnCancelListener { enrollBiometricsToggle = true }
                .show()

        dialogBinding.alertLeftButton.setOnClickListener {
            enrollBiometricsToggle = true
            alertDialog.dismiss()
        }

        dialogBinding.alertRightButton.setOnClickListener {
            // Only the saved flag changes; enrolledBiometricsOnApp keeps its old value until
            // setupBiometricLogin runs again.
            Storage().saveBiometricLoginFlag((context as Activity), false)
            showRemoveBiometricLoginSnackbar = true
            alertDialog.dismiss()
        }
    }

    /**
     * Offers a way to the device's security settings so the user can enroll biometrics. This
     * dialog, unlike the turn-off one, shows a title.
     */
    private fun showBiometricNotEnrolledAlert(context: Context){
        //create alert dialog
        val activity = context as Activity
        val twoBtnAlertDialogBinding =
            StandardTwoButtonAlertDialogBinding.inflate(activity.layoutInflater)
        twoBtnAlertDialogBinding.twoButtonDialogTitleText.visibility = View.VISIBLE
        twoBtnAlertDialogBinding.twoButtonDialogTitleText.text = context.getString(R.string.biometric_login_not_enabled)
        twoBtnAlertDialogBinding.twoButtonDialogBodyText.text = context.getString(R.string.biometric_login_not_setup_on_device)
        twoBtnAlertDialogBinding.alertLeftButton.text = context.getString(R.string.cancel)
        twoBtnAlertDialogBinding.alertRightButton.text = context.getString(R.string.set_up)

        val alertDialog: AlertDialog =
            AlertDialog.Builder(activity).setView(twoBtnAlertDialogBinding.getRoot())
                .setCancelable(true)
                .show()


        // Cancel only closes the dialog; toggleBiometrics has already put the switch back off.
        twoBtnAlertDialogBinding.alertLeftButton.setOnClickListener {
            alertDialog.dismiss()
        }

        twoBtnAlertDialogBinding.alertRightButton.setOnClickListener {
            //Direct user to security settings. (Biometrics)
            val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
            // The settings screen is opened in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            alertDialog.dismiss()
        }
    }
}
