/*
 * Loads the service address for the stored bill account and exposes each part as
 * Compose-observable string state. getAddress launches in viewModelScope, reads the bill account
 * through the activity, builds the API service and enqueues a Retrofit call. On success, the
 * callback assigns every field, so any composable reading them recomposes. Until a response body
 * arrives, the fields keep their previous values, which start as empty strings.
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
import com.cyronor.custsvcs.srpmpower.services.responses.AddressResponse

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceAddressViewModel: ViewModel() {
    /**
     * Each field holds one part of the address as mutableStateOf state. Reads in a composable
     * subscribe to it, so the assignments in onResponse redraw the screen.
     */
    var houseNumber by mutableStateOf("")
    var addressDirection by mutableStateOf("")
    var streetName by mutableStateOf("")
    var unitNumber by mutableStateOf("")
    var cityName by mutableStateOf("")
    var state by mutableStateOf("")
    var zipCode by mutableStateOf("")

    /**
     * The context must be a FragmentActivity because it is cast to one to read the bill account.
     * The method returns at once, and the fields fill in later when the call answers.
     */
    fun getAddress(context: Context){
        viewModelScope.launch {
            val activity = context as FragmentActivity
            val apiInterface = ApiClient().getApiService(context)
            val billAccount = Storage().getBillAccount(activity)

            try {
                val callWebService = apiInterface.getAddress(billAccount.accountNumber)

                // The try only covers building and enqueueing the request. Failures of the request
                // itself arrive through onFailure, not the catch.
                callWebService.enqueue(object : Callback<AddressResponse> {
                    override fun onResponse(
                        call: Call<AddressResponse>,
                        response: Response<AddressResponse>
                    ) {
                        // A response with no body, including any non-2xx response, returns here
                        // and the fields stay unchanged.
                        val customerAddress: AddressResponse = response.body() ?: return

                        houseNumber = customerAddress.houseNumber.toString()
                        addressDirection= customerAddress.direction
                        streetName = customerAddress.streetName
                        unitNumber= customerAddress.unitNumber
                        cityName= customerAddress.city
                        state = customerAddress.state
                        zipCode = customerAddress.zipCode
                    }

                    override fun onFailure(call: Call<AddressResponse>, t: Throwable) {
                    }
                })
            }catch (ex: Exception){
                ex.message.toString()
            }
        }
    }
}
