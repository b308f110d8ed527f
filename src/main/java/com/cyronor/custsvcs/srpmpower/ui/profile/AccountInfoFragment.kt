/*
 * Shows one bill account's nickname and lets the user rename it or remove it from their account
 * list. onCreateView puts accountInfoModel on the binding, and setupUI reads the model back from
 * the binding, so the model must be set before the view is created. Removal calls the API, shows a
 * spinner over the parent ProfileFragment's view, and on success calls refreshProfileData. It then
 * shows a snackbar whose undo action sends the returned token to BillAccountService. Several paths
 * cast parentFragment to ProfileFragment, so hosting this fragment under any other parent throws
 * ClassCastException.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAccountInfoBinding
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.BillAccountService
import com.cyronor.custsvcs.srpmpower.services.RemoveBillAccountResponse
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountInfoFragment : Fragment() {

    /**** VARIABLES *****/

    /** binding */
    lateinit var binding: FragmentAccountInfoBinding

    /**
     * The binding keeps the instance that was set in onCreateView, but removeAccountButtonClicked
     * and showNicknameAlertDialog read this field directly. Replacing the field after the view
     * exists would make the screen and the actions refer to different accounts.
     */
    var accountInfoModel: AccountInfoModel = AccountInfoModel()

    /**** OVERRIDES *****/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAccountInfoBinding.inflate(inflater)
        binding.accountInfoModel = accountInfoModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    /**** LOGIC *****/

    private fun setupUI() {
        // set the nickname value
        binding.accountInfoModel?.billAccount?.let {
            // An empty nickname is shown as the literal "N/A".
            binding.profileNicknameText.text = if (it.nickName.isNotEmpty()) {
                it.nickName
            } else {
                "N/A"
            }
        }

        // hide the remove button if we only have one bill account
        binding.accountInfoModel?.billAccounts.let {
            // The let above has no safe call, so its block also runs when the model is null, and
            // this check handles that case.
            if (it != null) {
                // With zero or one account the remove button is hidden. Nothing here makes it
                // visible again, so otherwise it keeps the layout's visibility.
                if(it.size <= 1) {
                    binding.removeAccountButton.visibility = View.GONE
                }
            }
        }

        // Show dialog button listeners
        binding.changeNicknameButton.setOnClickListener { showNicknameAlertDialog() }
        binding.removeAccountButton.setOnClickListener { removeAccountButtonClicked() }
    }

    /** Handles the remove account button click */
    private fun removeAccountButtonClicked() {
        // If the fragment is detached, activity is null and the click does nothing.
        activity?.let { activity ->
            val profileFragment: ProfileFragment = parentFragment as ProfileFragment
            // The spinner is null if ProfileFragment has no view yet. Both callbacks then skip
            // removing it.
            val spinner : View? = profileFragment.view?.let { Utility.showSpinner(it, activity) }
            // The account is captured before the request, so the snackbar and undo use the account
            // that was removed.
            val account = accountInfoModel.billAccount
            // make the service call to remove the account from the user's list of accounts
            ApiClient.getInstance()?.getApiService(activity)?.removeBillAccount(account.accountNumber)?.enqueue(object: Callback<RemoveBillAccountResponse> {
                // A network failure only removes the spinner; no message is shown.
                override fun onFailure(call: Call<RemoveBillAccountResponse>, t: Throwable) {
                    if (spinner != null) {
                        Utility.removeSpinner(spinner, activity)
                    }
                }

                override fun onResponse(
                    call: Call<RemoveBillAccountResponse>,
                    response: Response<RemoveBillAccountResponse>) {
                    if (spinner != null) {
                        Utility.removeSpinner(spinner, activity)
                    }
                    // A non-2xx response only removes the spinner.
                    if (response.isSuccessful) {
                        refreshProfileData()
                        // The cast to a non-null type throws if a successful response has no body.
                        val removeResponse = response.body() as RemoveBillAccountResponse
                        showUndoSnackbar(activity, account, removeResponse.undoDeleteToken)
                    }
                }
            })
        }
    }

    /** shows that the account was removed, with the option to undo */
    fun showUndoSnackbar(activity: FragmentActivity, billAccount: BillAccount, undoToken: String) {
        // check if we need to show the bill account nickname or number
        val stringId = if (billAccount.nickName.isNullOrEmpty()) {
            // Without a nickname, the same string resource is filled with the formatted account
            // number.
            getString(R.string.account_removed, billAccount.formattedAccountNum)
        } else {
            getString(R.string.account_removed, billAccount.nickName)
        }

        // make the snackbar
        Snackbar.make(binding.removeAccountButton, stringId, Snackbar.LENGTH_SHORT)
            .setAction(getString(R.string.undo_cap)) { view ->
                val profileFragment: ProfileFragment = parentFragment as ProfileFragment
                // The undo action also requires a ProfileFragment parent.
                val spinner : View? = profileFragment.view?.let { Utility.showSpinner(it, activity) }
                // The old nickname is sent along with the account number and undo token.
                BillAccountService.undoRemoveBillAccount(activity,
                    billAccount.accountNumber, undoToken, billAccount.nickName) { result ->
                    // hide the spinner whether the undo succeeded or failed
                    result.onSuccess {
                        spinner?.let { Utility.removeSpinner(it, activity) }
                    }.onFailure {
                        spinner?.let { Utility.removeSpinner(it, activity) }
                    }
                }
            }
            .setDuration(5000)
            .setActionTextColor(resources.getColor(R.color.blueGray))
            .show()
    }


    /**
     * Asks Storage to remove the stored bill account list for this activity; no reload is started
     * here. The parent cast throws if the parent is not a ProfileFragment.
     */
    fun refreshProfileData() {
        activity?.let {
            Storage().removeBillAccountList(it)
            val profileFragment: ProfileFragment = parentFragment as ProfileFragment
        }
    }
    /** Shows the dialog. handles the OnDone callback */
    private fun showNicknameAlertDialog() {
        val nicknameAlertDialog = NicknameAlertDialog()
        // When the dialog reports it is done, refreshProfileData runs.
        nicknameAlertDialog.onDoneBlock = {
            refreshProfileData()
        }

        // The dialog edits a NicknameModel built from the current field value, not from the
        // binding's copy.
        nicknameAlertDialog.nicknameModel = NicknameModel(accountInfoModel.billAccount)
        // When fragmentManager is null, the dialog is simply not shown.
        fragmentManager?.let {
            nicknameAlertDialog.show(it, "fragment_nickname_alert_dialog")
        }
    }

}
