/*
 * Registers this device's FCM token on the server for the user's bill accounts that support remote
 * prepay, and reports the client id on success or an empty string on failure. addDeviceToken
 * stores the token and loads the bill accounts. filterBillAccountsAndAddToken then requests
 * payment info for all accounts at once and waits on a DispatchGroup. Finally
 * addTokenForFilteredBillAccounts sends the qualifying account numbers, client id and token in one
 * request.
 */
package com.cyronor.custsvcs.srpmpower.services

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.requests.AddTokenRequest
import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AddTokenResponse
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DispatchGroup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PushService {
    companion object {

        fun addDeviceToken(activity: FragmentActivity, fcmToken: String, complete: (String) -> Unit ) {

            // The token is saved locally before any network call, so it is kept even when later
            // steps fail.
            Storage().saveFcmToken(activity, fcmToken)

            BillAccountService.getBillAccounts(activity) {
                result ->
                if (result.isSuccess) {
                   filterBillAccountsAndAddToken(activity, fcmToken, result.getOrThrow()) { complete(it) }
                }
                // A failed load of bill accounts ends the flow here with an empty string.
                if (result.exceptionOrNull() != null) {
                    complete("")
                }
            }

        }

        // Keeps only the bill accounts that support remote prepay, then registers the token for them
        private fun filterBillAccountsAndAddToken(activity: FragmentActivity, fcmToken: String,
                                                   billAccounts: ArrayList<BillAccount>, complete: (String) -> Unit)
        {

            val group = DispatchGroup()

            val filteredBillAccounts = ArrayList<Int>()

            for ( billAccount in billAccounts ) {

                // Each request is counted before it is enqueued, so no callback can leave the
                // group before its request has entered.
                group.enter();

                val apiService = ApiClient.getInstance()?.getApiService(activity)
                val call = apiService?.getAccountPaymentInfo(billAccount.accountNumber)

                call?.enqueue(object : Callback<AccountPaymentInfoResponse> {
                    override fun onResponse(
                        call: Call<AccountPaymentInfoResponse>,
                        response: Response<AccountPaymentInfoResponse>
                    ) {
                        // An account whose request fails or returns an error status is dropped
                        // rather than failing the whole registration.
                        if (response.isSuccessful) {
                            val accountPaymentInfoResponse = response.body()!!
                            if (accountPaymentInfoResponse.supportsRemotePrepay) {
                                // Numbers are added in the order replies arrive, not input order:
                                // if accounts 1, 2 and 3 are checked and only 2 and 3 qualify, the
                                // list may hold 3 before 2.
                                filteredBillAccounts.add(billAccount.accountNumber)
                            }
                        }

                        group.leave()
                    }

                    override fun onFailure(call: Call<AccountPaymentInfoResponse>, t: Throwable) {
                        Log.d("TAG","error")
                        group.leave()
                    }
                })
            }

            // Registration runs only after every entered request has left, with whatever accounts
            // qualified.
            group.notify {
                this.addTokenForFilteredBillAccounts(activity, fcmToken, filteredBillAccounts) { complete(it) }
            }

        }

        fun addTokenForFilteredBillAccounts(
            activity: FragmentActivity, fcmToken: String,
            filteredBillAccounts: ArrayList<Int>, complete: (String) -> Unit
        ) {

            // The client id read here is both sent in the request and handed back to the caller on
            // success.
            val clientId = Storage().getClientId(activity)

            val requestBody = AddTokenRequest(filteredBillAccounts, clientId, fcmToken)

            val apiService = ApiClient.getInstance()?.getApiService(activity)
            val call = apiService?.addToken( requestBody)

            call?.enqueue(object : Callback<AddTokenResponse> {
                override fun onResponse(
                    call: Call<AddTokenResponse>,
                    response: Response<AddTokenResponse>
                ) {
                    // An unsuccessful HTTP status reports an empty string, as onFailure does.
                    if (response.isSuccessful) {
                        complete(clientId)
                    } else {
                        complete("")
                    }
                }

                override fun onFailure(call: Call<AddTokenResponse>, t: Throwable) {
                    complete("")
                }
            })
        }

    }
}
