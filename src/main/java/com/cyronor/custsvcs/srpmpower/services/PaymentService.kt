package com.cyronor.custsvcs.srpmpower.services

import androidx.fragment.app.FragmentActivity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentService {
    companion object {
        /**
         * Fetches the barcode image of a bill account. A reply without a body, such as an error
         * status, completes with a null value; a network failure completes with the failure.
         */
        fun getBarcode(
            activity: FragmentActivity,
            billAccount: Int,
            complete: (Result<ResponseBody?>) -> Unit
        ) {
            ApiClient.getInstance().getApiService(activity).getBarcode(billAccount).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Error statuses also reach onResponse, so a success result does not mean a
                    // 2xx reply; check the value for null.
                    complete(Result.success(response.body()))
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Network errors reach here, as do errors thrown while building the request or
                    // reading the reply.
                    complete(Result.failure(t))
                }
            })
        }
    }
}
