/*
 * Builds and caches one Retrofit ApiService on an OkHttp client that adds AuthInterceptor,
 * TokenRefreshAuthenticator and ErrorInterceptor, and keeps a process-wide authentication flag in
 * its companion. Callers take the shared ApiClient from getInstance, then call getApiService with
 * a Context; the first call fixes the base URL, converter and client for every later call.
 */
package com.cyronor.custsvcs.srpmpower.services

import android.content.Context

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    private var apiService: ApiService? = null

        /**
         * Later calls return the cached service and ignore the context they pass.
         */
        fun getApiService(context: Context): ApiService {
            val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
            if (apiService == null) {
                // The mpower.api.url system property overrides the default base URL; Retrofit
                // throws if the URL lacks a trailing slash.
                apiService = Retrofit.Builder()
                        .baseUrl(System.getProperty("mpower.api.url", "https://myaccount.utility.example/myaccountapi/"))
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(okhttpClient(context))
                        .build()
                        .create(ApiService::class.java)
            }
            return apiService!!
        }

    /**
     * OkHttp calls the authenticator when a response is 401 Unauthorized.
     */
    private fun okhttpClient(context: Context): okhttp3.OkHttpClient {
        return okhttp3.OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(AuthInterceptor(context))
                .authenticator(TokenRefreshAuthenticator(context))
                .addInterceptor(ErrorInterceptor(context))
                .build()
    }

    companion object {
        private var mInstance: ApiClient? = null
        /**
         * appWentToBackground sets this back to true; getAppAuthenticated returns it unchanged.
         */
        private var isAuthenticationRequired: Boolean = true

        /**
         * Synchronized so that concurrent first calls create only one ApiClient.
         */
        @Synchronized
        fun getInstance(): ApiClient {
            return if (mInstance == null) {
                mInstance = ApiClient()
                mInstance!!
            } else {
                mInstance!!
            }
        }
        @Synchronized
        fun setIsAuthenticationRequired(value: Boolean) {
            isAuthenticationRequired = value
        }
        @Synchronized
        fun appWentToBackground() {
            isAuthenticationRequired = true
        }
        @Synchronized
        fun getAppAuthenticated(): Boolean {
            return isAuthenticationRequired
        }
    }
}
