/*
 * Holds Compose-observable state for a bank account and payment screen, and fills part of it from
 * two asynchronous Retrofit calls. getBank loads the user's bank accounts, copies one account's
 * details into the fields and sets loginHasBankAccount. getAccountInfo fetches payment info for
 * the stored bill account and formats the pay-down percentage. Both write state from Retrofit
 * callbacks, so composables that read these properties recompose when responses arrive. Failed or
 * unsuccessful calls leave every field at its previous value.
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
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.BankAccountResponseData
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BankAccountViewModel : ViewModel() {

    var routingNumber by mutableStateOf("")

    var accountNumber by mutableStateOf("")

    var nickName by mutableStateOf("")

    var email by mutableStateOf("")

    var phoneNumber by mutableStateOf("")

    var bankName by mutableStateOf("")

    var loginHasBankAccount by mutableStateOf(false)

    /**
     * The amount fields are kept as text; four start at "0.00", while amountOwedSRP and
     * payDownPercentage start empty.
     */
    var amountOwedSRP by mutableStateOf("")

    var amountToSRP by mutableStateOf("0.00")

    var amountToSRPFullAmount by mutableStateOf("0.00")

    var amountToMeterFullAmount by mutableStateOf("0.00")

    var amountToMeter by mutableStateOf("0.00")

    var payDownPercentage by mutableStateOf("")

    var isFullAmount by mutableStateOf(false)

    var hasAmountdue by mutableStateOf(false)

    fun getBank(context: Context) {

        viewModelScope.launch {

            val api = ApiClient().getApiService(context)

            // enqueue returns at once and the callback runs later, so this catch covers only
            // building and enqueuing the call, not anything thrown in onResponse.
            try {
                api.getBankAccounts().enqueue(object : retrofit2.Callback<ArrayList<BankAccountResponseData>>{
                    override fun onResponse(
                        call: Call<ArrayList<BankAccountResponseData>>,
                        response: Response<ArrayList<BankAccountResponseData>>
                    ) {
                        if (response.isSuccessful){
                            // This local shadows the response parameter.
                            var response = response.body() as ArrayList<BankAccountResponseData>
                            // Prefer the default account, otherwise fall back to the first one
                            var defaultBankAccount = response.firstOrNull{ it.isDefault }
                            // Example: [A(isDefault=false), B(isDefault=true)] gives B; [A, C]
                            // with no default gives A; an empty list gives null, so no field
                            // changes and loginHasBankAccount keeps its value.
                            if (defaultBankAccount == null && response.isNotEmpty()) {
                                defaultBankAccount = response.first()
                            }
                            if (defaultBankAccount != null) {
                                // The routing number is converted to text for the String state
                                // field.
                                routingNumber = defaultBankAccount.routingNumber.toString()
                                accountNumber = defaultBankAccount.accountNumber
                                nickName = defaultBankAccount.nickName
                                bankName = defaultBankAccount.bankName
                                loginHasBankAccount = true
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<ArrayList<BankAccountResponseData>>,
                        t: Throwable
                    ) {
                    }
                })
            }
            catch(ce: Exception){
            }
        }
    }

    fun getAccountInfo(context: Context){
       // The context must be a FragmentActivity, or the cast throws; Storage supplies the bill
       // account number sent with the request.
       val apicall = ApiClient().getApiService(context).getAccountPaymentInfo(
            Storage().getBillAccount(context as FragmentActivity).accountNumber)

        apicall.enqueue(object : Callback<AccountPaymentInfoResponse>{
            override fun onFailure(call: Call<AccountPaymentInfoResponse>, t: Throwable) {
            }

            override fun onResponse(call: Call<AccountPaymentInfoResponse>,
                                    response: Response<AccountPaymentInfoResponse>
            ) {

                if (response.isSuccessful) {
                    val accountInfo = response.body() as AccountPaymentInfoResponse
                    // Example: payDownPercent 0.125 becomes 12.5, toInt truncates it to 12, and
                    // the text is "12%".
                    val percentage = (accountInfo.payDownPercent * 100).toInt()
                    payDownPercentage = "$percentage%"
                }
            }
        })
    }
}
