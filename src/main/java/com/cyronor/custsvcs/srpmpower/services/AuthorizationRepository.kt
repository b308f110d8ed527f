/*
 * Builds and caches an AuthorizarionService on a fixed base URL with Retrofit's default client, so
 * none of ApiClient's interceptors or its authenticator run on token renewal calls.
 */
package com.cyronor.custsvcs.srpmpower.services

import com.google.gson.GsonBuilder

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthorizationRepository {
    private var apiService: AuthorizarionService? = null

    fun getApiService(): AuthorizarionService {
        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
        // The first call creates the service and later calls reuse it, though a new Gson is still
        // built each time.
        if (apiService == null) {
            apiService = Retrofit.Builder()
                .baseUrl("https://myaccount.utility.example/myaccountapi/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(AuthorizarionService::class.java)
        }
        return apiService!!
    }
}
