/*
 * Adds a bearer Authorization header, when a token is stored, plus a fixed client header to each
 * request on the OkHttp client.
 */
package com.cyronor.custsvcs.srpmpower.services

import android.content.Context

import com.cyronor.custsvcs.srpmpower.util.SessionManager

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(private var context: Context) : Interceptor {

    private val sessionManager = SessionManager(context)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Read again on each request, so a newly saved token is used by the next call; with no
        // token the request goes out without Authorization.
        val authToken = sessionManager.fetchAuthToken()
        if (authToken != null) {
            builder.addHeader("Authorization", "Bearer " + authToken)
        }
        builder.addHeader("srp-client", "mpower")
        val request = builder.build()
        return chain.proceed(request)
    }

}
