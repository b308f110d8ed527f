/*
 * Shows the user's bank accounts for payment and lets them pick one, make it the default, remove
 * it, edit it or add a new one. On view creation the fragment wires its buttons, reads the current
 * bill account from storage and requests the account list. The list response runs
 * processBankAccounts, which chooses the account shown in the dropdown. ManagePaymentModel is the
 * shared state: one instance is held in a field and handed to the data binding, so writes through
 * either reference reach the same object. Set-default and remove each show a spinner, send one
 * request, report the outcome in a Snackbar or dialog and then clear the spinner. A successful
 * removal fetches the list again.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentManagePaymentBinding
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.services.requests.DeleteBankAccountRequest
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountDefaultResponse
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountDeleteResponse
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountResponseData
import com.cyronor.custsvcs.srpmpower.ui.common.StandardTwoButtonAlertDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManagePaymentFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated. The network
     * callbacks check that the view still exists before touching it.
     */
    lateinit var binding: FragmentManagePaymentBinding
    /**
     * This same instance is assigned to the binding, so binding.managePaymentModel and this field
     * refer to one object wherever both are used below.
     */
    private var managePaymentModel = ManagePaymentModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManagePaymentBinding.inflate(inflater)
        binding.managePaymentModel = managePaymentModel
        return binding.root
    }

    /**
     * Starts the list request before the bill account is read. The request is asynchronous and the
     * bill account is read synchronously, so the bill account is in the model before any response
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        getBankData()
        getSelectedBillAccount()
    }

    private fun setupUI() {
        binding.apply {
            manageBankDropdownButton.setOnClickListener {
                bankAccountDropdownButtonClicked()
            }
            removeBankAccountButton.setOnClickListener {
                removeBankAccountClicked()
            }
            setDefaultBankAccountButton.setOnClickListener {
                setDefaultBankAccountClicked()
            }
            managePaymentBackButton.setOnClickListener {
                // Returns to the previous screen by popping the back stack rather than navigating.
                fragmentManager?.popBackStack()
            }
            manageAddBankAccountButton.setOnClickListener {
                addBankAccountClicked()
            }
            editBankAccountButton.setOnClickListener {
                editBankButtonClicked()
            }
        }
    }

    private fun getSelectedBillAccount() {
        // Casts the context to FragmentActivity for Storage, so this needs the fragment to be
        // attached to an activity of that type.
        val billAccount = Storage().getBillAccount(context as FragmentActivity)
        binding.managePaymentModel?.billAccount = billAccount
    }

    private fun editBankButtonClicked() {
        val navController = activity?.let {
            Navigation.findNavController(it, R.id.nav_host_fragment)
        }

        // Passes the edit flag and the currently selected account to the shared add/edit
        // destination. The add path below opens the same destination with no arguments.
        val bundle = bundleOf(
            "isEditBankAccount" to true,
            "editedBankAccount" to managePaymentModel.selectedBankAccount)
        navController?.navigate(R.id.nav_add_edit_bank_account, bundle)
    }

    private fun addBankAccountClicked() {
        val navController = activity?.let {
            Navigation.findNavController(it, R.id.nav_host_fragment)
        }
        navController?.navigate(R.id.nav_add_edit_bank_account)
    }

    private fun setDefaultBankAccountClicked() {
        // Returns without doing anything if the fragment is not attached, because the API service
        // and the spinner both need the activity.
        val activity = activity ?: return
        // The spinner is created only while the view exists. Each callback removes it when it is
        // non-null and the view still exists, so success and network failure both clear the
        // overlay.
        val spinnerOverlayLayout = view?.let { Utility.showSpinner(it, activity) }

        // Captured when the button is clicked, so the response messages name this account even if
        // the selection changes while the request is in flight.
        val bankAccount = managePaymentModel.selectedBankAccount

        // The bank token and the bill account's commercial flag are sent together. The server
        // reply says both whether the default was set and whether a confirmation email went out.
        val call = ApiClient.getInstance()
            ?.getApiService(activity)
            ?.setDefaultBankAndEmailConfirmation(
                bankAccount.bankIdToken,
                managePaymentModel.billAccount.isCommercial
            )

        call?.enqueue(
            object : Callback<BankAccountDefaultResponse> {
                override fun onResponse(
                    call: Call<BankAccountDefaultResponse>,
                    response: Response<BankAccountDefaultResponse>
                ) {
                    // Once the user has left the screen, there is no view to show a message on.
                    if (view == null) return
                    val model = response.body()
                    // Success needs an HTTP success code, a body and defaultBankSetSuccessfully
                    // exactly true. A null flag counts as failure because of the != true test.
                    if (!response.isSuccessful || model == null || model.defaultBankSetSuccessfully != true) {
                        val toastMessage = getString(R.string.we_apologize_we_cannot_complete)
                        showToast(toastMessage, binding.setDefaultBankAccountButton)
                    } else {
                        // Falls back to the account number when the nickname is null or empty. For
                        // example, nickName "" and accountNumber "1234" gives "1234".
                        val bankAccountNameDisplayed =
                            if (!bankAccount.nickName.isNullOrEmpty()) bankAccount.nickName
                            else bankAccount.accountNumber
                        // Chooses between the two success messages depending on whether the
                        // confirmation email was sent. Both messages name the account.
                        if (model.confirmationEmailSent) {
                            val toastMessage = getString(
                                R.string.set_as_default_bank_account, bankAccountNameDisplayed
                            )
                            showToast(toastMessage, binding.setDefaultBankAccountButton)
                        } else {
                            val toastMessage = getString(
                                R.string.set_as_default_bank_account_no_email, bankAccountNameDisplayed
                            )
                            showToast(toastMessage, binding.setDefaultBankAccountButton)
                        }
                    }
                    // Runs after every branch of the response, so both the error message and the
                    // success messages leave the overlay cleared.
                    spinnerOverlayLayout?.let { spinner -> Utility.removeSpinner(spinner, activity) }
                }
                override fun onFailure(call: Call<BankAccountDefaultResponse>, t: Throwable) {
                    if (view == null) return
                    showToast(getString(R.string.we_apologize_we_cannot_complete), binding.setDefaultBankAccountButton)
                    spinnerOverlayLayout?.let { spinner -> Utility.removeSpinner(spinner, activity) }
                }
            })
    }

    private fun removeBankAccountClicked() {
        val activity = activity ?: return
        val spinnerOverlayLayout = view?.let { Utility.showSpinner(it, activity) }

        val bankAccount = managePaymentModel.selectedBankAccount
        // Worked out before the call so the error dialog and the success messages use the name of
        // the account as it was when the button was pressed.
        val bankAccountNameDisplayed =
            if (!bankAccount.nickName.isNullOrEmpty()) bankAccount.nickName
            else bankAccount.accountNumber

        // Built from the same selected account as bankAccount above, together with the bill
        // account's commercial flag.
        val model = DeleteBankAccountRequest(
            managePaymentModel.selectedBankAccount.bankIdToken,
            managePaymentModel.billAccount.isCommercial)

        val call = ApiClient.getInstance()
            ?.getApiService(activity)
            ?.removeBankAccountAndEmailConfirmation(model)

        call?.enqueue(
            object : Callback<BankAccountDeleteResponse> {
                override fun onResponse(
                    call: Call<BankAccountDeleteResponse>,
                    response: Response<BankAccountDeleteResponse>
                ) {
                    // Once the user has left the screen, there is no view to show a message on.
                    if (view == null) return
                    val responseModel = response.body()
                    // Any HTTP error, missing body or isSuccess not exactly true shows the error
                    // dialog instead of a Snackbar, and the list is not reloaded.
                    if (!response.isSuccessful || responseModel == null || responseModel.isSuccess != true) {
                        showRemoveBankError(bankAccountNameDisplayed)
                    } else {
                        if (!responseModel.confirmationEmailSent) {
                            val toastMessage = getString(R.string.bank_account_removed_unable_to_send_email, bankAccountNameDisplayed)
                            showToast(toastMessage, binding.removeBankAccountButton)
                        } else {
                            val toastMessage = getString(R.string.bank_account_removed, bankAccountNameDisplayed)
                            showToast(toastMessage, binding.removeBankAccountButton)
                        }
                        // reload bank data
                        getBankData()
                    }
                    spinnerOverlayLayout?.let { spinner -> Utility.removeSpinner(spinner, activity) }
                }
                override fun onFailure(call: Call<BankAccountDeleteResponse>, t: Throwable) {
                    if (view == null) return
                    // A network failure shows the same dialog as a rejected removal.
                    showRemoveBankError(bankAccountNameDisplayed)
                    spinnerOverlayLayout?.let { spinner -> Utility.removeSpinner(spinner, activity) }
                }
            })
    }

    internal fun showToast(message: String, contextView: View) {
        // setDuration(5000) replaces LENGTH_SHORT, so the message stays for five seconds.
        Snackbar.make(contextView, message, Snackbar.LENGTH_SHORT)
            .setDuration(5000)
            .setActionTextColor(resources.getColor(R.color.blueGray))
            .show()
    }

    /**
     * The title is filled in with the account name given by the caller, so a null name is
     * formatted into the string as-is. The dialog is shown only while a fragment manager is
     * available.
     */
    internal fun showRemoveBankError(bankNickNameText: String?) {
        val dialog = StandardTwoButtonAlertDialog()
        val title = getString(R.string.unable_to_remove_bank_account, bankNickNameText)
        val body = getString(R.string.we_apologize_we_cannot_complete_call_customer_service)
        dialog.setDialogTitleText(title)
        dialog.setDialogBodyText(body)
        fragmentManager?.let {
            dialog.show(it, "standard_two_button_alert_dialog")
        }
    }

    /**
     * Called once on view creation and again after each successful removal. Only a successful
     * response replaces the stored list and reselects an account. An HTTP error or a network
     * failure just clears the spinner and keeps the previous list on screen.
     */
    internal fun getBankData() {
        val activity = activity ?: return
        val spinnerOverlayLayout = view?.let { Utility.showSpinner(it, activity) }

        val call = ApiClient.getInstance()?.getApiService(activity)?.getBankAccounts()
        call?.enqueue(
            object : Callback<ArrayList<BankAccountResponseData>> {
                override fun onResponse(
                    call: Call<ArrayList<BankAccountResponseData>>,
                    response: Response<ArrayList<BankAccountResponseData>>
                ) {
                    if (response.isSuccessful) {
                        binding.managePaymentModel?.bankAccounts = response.body()!!
                        processBankAccounts()
                        spinnerOverlayLayout?.let { spinner -> Utility.removeSpinner(spinner, activity) }
                    }
                    spinnerOverlayLayout?.let { spinner -> Utility.removeSpinner(spinner, activity) }
                }
                override fun onFailure(
                    call: Call<ArrayList<BankAccountResponseData>>,
                    t: Throwable) {
                    spinnerOverlayLayout?.let { spinner -> Utility.removeSpinner(spinner, activity) }
                }
            }
        )
    }

    /**
     * Labels are built in the same order as bankAccounts, so the position the user clicks indexes
     * straight back into that list.
     */
    private fun bankAccountDropdownButtonClicked() {
        val bankAccountNicknames = managePaymentModel.bankAccounts.map(
            fun(it: BankAccountResponseData): CharSequence {
                return getBankAccountNameToDisplay(it)
            }).toTypedArray()
        // indexOf gives -1 when the selected account is not in the list, and the dialog then opens
        // with no item checked.
        val selectedPosition = managePaymentModel.bankAccounts.indexOf(managePaymentModel.selectedBankAccount)
        val activity = activity ?: return
        MaterialAlertDialogBuilder(activity)
            .setSingleChoiceItems(bankAccountNicknames, selectedPosition) { dialog, which ->
                // which is the position clicked
                binding.managePaymentModel?.selectedBankAccount = managePaymentModel.bankAccounts[which]
                binding.manageBankDropdownButton.text = getBankAccountNameToDisplay(managePaymentModel.selectedBankAccount)
                dialog.dismiss()
            }.show()
    }

    /**
     * Selects the default account, or the first one if none is marked default, and puts its label
     * on the dropdown button. With accounts A (not default), B (default) and C (default), B is
     * selected. If no account is marked default, A is selected.
     */
    internal fun processBankAccounts()
    {
        var defaultBankAccount: BankAccountResponseData? = null

        // A null or empty list hides every control that acts on a selected account and shows the
        // no-accounts text. The early return leaves selectedBankAccount as it was.
        if (!binding.managePaymentModel?.bankAccounts.isNullOrEmpty()) {
            // Only the empty-list text is hidden here. The visibility of the other controls is
            // left unchanged.
            binding.profileNoBankAccountsText.visibility = View.GONE
        } else {
            binding.profileNoBankAccountsText.visibility = View.VISIBLE
            binding.manageBankDropdownButton.visibility = View.GONE
            binding.editBankAccountButton.visibility = View.GONE
            binding.removeBankAccountButton.visibility = View.GONE
            binding.setDefaultBankAccountButton.visibility = View.GONE
            return
        }

        // keep the first default account found
        binding.managePaymentModel?.bankAccounts?.forEach { bankAccount ->
            if (defaultBankAccount == null && bankAccount.isDefault) {
                defaultBankAccount = bankAccount
                // return@forEach only skips to the next element. The null check on the line above
                // is what keeps later default accounts from replacing the first one.
                return@forEach
            }
        }

        // Set the selected bank account
        if (defaultBankAccount != null) {
            binding.manageBankDropdownButton.text = getBankAccountNameToDisplay(defaultBankAccount!!)
            binding.managePaymentModel?.selectedBankAccount = defaultBankAccount!!
        } else {
            val firstAccount = binding.managePaymentModel?.bankAccounts?.firstOrNull()
            firstAccount?.let { account ->
                binding.manageBankDropdownButton.text = getBankAccountNameToDisplay(account)
                // Writes to the field directly, which is the same model object that the branch
                // above updates through the binding.
                managePaymentModel.selectedBankAccount = account
            }
        }
    }

    /**
     * Labels show the nickname, or the bank name when the nickname is empty, followed by the
     * account number in parentheses. For example, an empty nickname, bankName "B" and
     * accountNumber "1234" give "B (1234)".
     */
    private fun getBankAccountNameToDisplay(bankAccount: BankAccountResponseData): String {
        return if (bankAccount.nickName.isEmpty()) {
            "${bankAccount.bankName} (${bankAccount.accountNumber})"
        } else {
            "${bankAccount.nickName} (${bankAccount.accountNumber})"
        }
    }
}
