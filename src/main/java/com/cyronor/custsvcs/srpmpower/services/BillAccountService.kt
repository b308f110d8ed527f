/*
 * Loads the user's bill accounts, either from the Storage cache or from the API, and keeps the
 * cached list and the stored selected account in step. getBillAccounts returns the cache when it
 * has entries, unless forceUpdate is set. Otherwise it fetches, keeps only prepay non-final
 * accounts, maps each one with MapBillAccount, flags the one whose number matches the stored
 * selection, and passes the list to setSelectedBillAccount to persist it.
 * setNewSelectedBillAccount moves the selection flag to another account. undoRemoveBillAccount
 * clears the cache, reloads through getBillAccounts and selects the restored account. All results
 * go back through completion callbacks.
 */
package com.cyronor.custsvcs.srpmpower.services

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.responses.BillAccountResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class BillAccountService {
    companion object {
        fun getBillAccounts(
            activity: FragmentActivity,
            forceUpdate: Boolean = false,
            complete: (Result<ArrayList<BillAccount>>) -> Unit
        ) {


            val storage = Storage()
            val storedBills = storage.getBillAccountList(activity)

            // An empty cached list counts as no cache, so it always leads to a fetch. A non-empty
            // cache answers without any network call.
            if (storedBills.isNotEmpty() && !forceUpdate) {
                Log.d("profile", "got stored bill accounts")
                complete(Result.success(storedBills))
                return
            }


            // If ApiClient.getInstance() or the service is null, nothing is enqueued and complete is
            // never called.
            ApiClient.getInstance()?.getApiService(activity)?.getDetailedList()?.enqueue(object: Callback<ArrayList<BillAccountResponse>> {


                override fun onResponse(
                    call: Call<ArrayList<BillAccountResponse>>,
                    response: Response<ArrayList<BillAccountResponse>>
                ) {
                    // Unsuccessful responses complete with an HttpException.
                    if (response.isSuccessful) {
                        val billAccountResponses = response.body() as ArrayList<BillAccountResponse>
                        val billAccounts = ArrayList<BillAccount>()
                        val storage = Storage()
                        // The stored selection is only compared by accountNumber, so the selection
                        // carries over a refresh even though every BillAccount object is rebuilt.
                        val selected = storage.getBillAccount(activity)
                        var hasSelected = false

                        // For example, responses A (prepay, not final), B (not prepay) and C
                        // (prepay, final) give a list holding only A.
                        billAccountResponses.forEach() { account ->
                            if (account.isPrePay && !account.isFinalAccount) {
                                //Map the billAccount to our local model
                                val billAccount = MapBillAccount(account)

                                // If the stored account has dropped out of the filtered list,
                                // hasSelected stays false and setSelectedBillAccount selects the
                                // first account instead.
                                if (selected.accountNumber == account.accountNumber) {
                                    hasSelected = true
                                    billAccount.isSelected = true
                                }

                                billAccounts.add(billAccount)
                            }

                        }

                        // With an empty filtered list nothing is saved and an older cached list
                        // is removed, so the next call fetches again.
                        if (billAccounts.isEmpty()) storage.removeBillAccountList(activity)
                        // This runs before complete, so the caller sees the list with its
                        // isSelected flag already set and stored.
                        setSelectedBillAccount(activity, billAccounts, hasSelected)

                        complete(Result.success(billAccounts))
                    } else {
                        complete(Result.failure(HttpException(response)))
                    }



                }

                // Failures are logged and complete with the failure.
                override fun onFailure(call: Call<ArrayList<BillAccountResponse>>, t: Throwable) {
                    Log.d("bill account service", "failed to get detailed list: $t")
                    complete(Result.failure(t))
                }
            })
        }

        /**
         * Precondition: when hasSelectedBillAccount is true, at least one element must already
         * have isSelected set, because first throws NoSuchElementException otherwise. Example:
         * accounts 111 and 222 with no match flag 111 and save it as the selected account. An
         * empty list stores nothing.
         */
        internal fun setSelectedBillAccount(activity: FragmentActivity, billAccounts: ArrayList<BillAccount>, hasSelectedBillAccount: Boolean) {
            if (billAccounts.isNotEmpty()) {
                if (!hasSelectedBillAccount) {
                    billAccounts[0].isSelected = true
                    val storage = Storage()
                    storage.saveBillAccount(activity, billAccounts[0])
                } else {
                    val selectedAccount = billAccounts.first { it.isSelected }
                    val storage = Storage()
                    storage.saveBillAccount(activity, selectedAccount)
                }
                val storage = Storage()
                // The list is saved after the flag is set, so the stored list records which
                // account is selected.
                storage.saveBillAccountList(activity, billAccounts)
            }
        }

        /**
         * isFinalAccount is carried over as is. Only non-final accounts reach this mapping
         * from the fetch path.
         */
        internal fun MapBillAccount(billAccount: BillAccountResponse): BillAccount {
            return BillAccount(
                nickName = billAccount.nickName,
                accountNumber = billAccount.accountNumber,
                formattedAccountNum = billAccount.formattedAccountNum,
                isPrePay = billAccount.isPrePay,
                isFinalAccount = billAccount.isFinalAccount,
                canMakeeChexPaymentAtRetailLocation = billAccount.isBarcodeEligible,
                customerKey = billAccount.customerKey,
                userAccountId = billAccount.userAccountId
            )
        }

        /**
         * Example: if 111 is selected and newBillAccountNumber is 222, 111 is unflagged, 222 is
         * flagged, and both the account and the list are saved. If 333 is passed, its index is -1
         * and nothing changes or is stored.
         */
        fun setNewSelectedBillAccount(
            activity: FragmentActivity,
            billAccounts: ArrayList<BillAccount>,
            newBillAccountNumber: Int
        ) {
            val newBillAccountIndex =
                billAccounts.indexOfFirst { ba -> ba.accountNumber == newBillAccountNumber }
            val currentlySelectedIndex = billAccounts.indexOfFirst { it.isSelected }

            // The switch also needs a currently selected account. A list where no account is
            // flagged is left as it is.
            if (currentlySelectedIndex > -1 && newBillAccountIndex > -1) {
                billAccounts[currentlySelectedIndex].isSelected = false
                billAccounts[newBillAccountIndex].isSelected = true

                val storage = Storage()
                storage.saveBillAccount(activity, billAccounts[newBillAccountIndex])
                storage.saveBillAccountList(activity, billAccounts)
            }
        }

        /**
         * After the server confirms the undo, the cached list is cleared so that getBillAccounts
         * refetches and includes the restored account, which then becomes the selected one.
         */
        fun undoRemoveBillAccount(
            activity: FragmentActivity,
            undoDeletedBillAccountNumber: Int,
            undoToken: String,
            undoDeletedBillAccountNickname: String,
            complete: (Result<RemoveBillAccountResponse>) -> Unit
        ) {

            // When the client or the service is null, no request is made and complete is never
            // called.
            ApiClient.getInstance()?.getApiService(activity)
                ?.undoRemoveBillAccount(
                    undoDeletedBillAccountNumber,
                    undoToken,
                    undoDeletedBillAccountNickname
                )
                ?.enqueue(object : Callback<RemoveBillAccountResponse> {

                    override fun onResponse(
                        call: Call<RemoveBillAccountResponse>,
                        response: Response<RemoveBillAccountResponse>
                    ) {
                        if (response.isSuccessful) {
                            val removeResponse = response.body() as RemoveBillAccountResponse
                            // A successful HTTP status can still carry success set to false. In
                            // that case the server's error text is wrapped in a plain Exception.
                            if (removeResponse.success) {

                                // Clearing the list first matters: with a stored list,
                                // getBillAccounts would return the stale cache without the
                                // restored account.
                                Storage().removeBillAccountList(activity)
                                // forceUpdate keeps its default of false here. The fetch still
                                // happens because the list was just removed.
                                BillAccountService.getBillAccounts(activity) { result ->
                                    result.onSuccess { billAccounts ->
                                        setNewSelectedBillAccount(
                                            activity,
                                            billAccounts,
                                            undoDeletedBillAccountNumber
                                        )
                                        complete(Result.success(removeResponse))
                                    }
                                    // A failed reload, a refused undo, an error status and
                                    // onFailure complete with the failure.
                                    result.onFailure { error -> complete(Result.failure(error)) }
                                }

                            } else {
                                complete(Result.failure(Exception(removeResponse.error)))
                            }
                        } else {
                            complete(Result.failure(HttpException(response)))
                        }

                    }

                    override fun onFailure(call: Call<RemoveBillAccountResponse>, t: Throwable) {
                        complete(Result.failure(t))
                    }
                })
        }
    }
}
