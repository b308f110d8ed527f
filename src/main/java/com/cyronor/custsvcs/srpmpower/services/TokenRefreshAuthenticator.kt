/*
 * Acts as OkHttp's 401 handler. It uses the stored session's expiry and a biometric-login flag to
 * choose between renewing the session in the background, asking for biometric confirmation first,
 * and sending the user to the login screen. Renewal is asynchronous through Retrofit, and its
 * callback stores the new tokens in SessionManager. A shared atomic counter of in-flight renewals
 * stops parallel 401s from logging the user out when only one of them is rejected. The biometric
 * prompt is built on the main thread, and its outcome leads back to either renewal or logOut.
 */
package com.cyronor.custsvcs.srpmpower.services

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cyronor.custsvcs.srpmpower.LoginActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.services.responses.LoginResponse
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Call
import retrofit2.Callback

class TokenRefreshAuthenticator(
   context: Context,
) : Authenticator {

    private val  sessionManager: SessionManager = SessionManager(context)
    private var context: Context? = context
    // Renewals sent and not answered yet: parallel 401s all send the stored refresh token, which
    // the server takes only once.
    private val pendingRenewals = AtomicInteger()

    /**
     * Any exception thrown inside the try ends in logOut through the catch below. This includes a
     * ParseException from an expiry string that does not match the pattern.
     */
    override fun authenticate(route: Route?,  response: Response): Request? {
        val requestActivity = context as Activity
        try {
            val storage = Storage()
            val loginFlag = storage.getBiometricLoginFlag(context as Activity)
            val tokenObject = sessionManager.getTokenObjects()

            // Parses expires as an HTTP-style date with US-locale day and month names. A null
            // token object or null expires leaves expireDate null, and both branches treat that
            // like an expired session.
            val expireDate = tokenObject?.expires?.let {
                SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US).parse(it)
            }
            if(loginFlag){
                // The session has not expired yet, so it is renewed silently with the stored
                // refresh token and no prompt.
                if(expireDate != null && expireDate >= Date()){
                    refreshToken(tokenObject)
                }else{
                    // Expired or unknown expiry: confirm the user biometrically before refreshing
                    val biometricManager = BiometricManager.from(requestActivity)
                    // Only the listed statuses are handled. Any other canAuthenticate result
                    // leaves the session untouched, and the request just fails with its 401.
                    when (biometricManager.canAuthenticate(BIOMETRIC_WEAK)) {
                        BiometricManager.BIOMETRIC_SUCCESS -> {
                           // The prompt needs the main thread; this runs on an OkHttp thread.
                           requestActivity.runOnUiThread { showBiometricPrompt(requestActivity) }
                        }
                        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
                        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                              // Clear saved tokens and logout
                            sessionManager.saveTokenObjects(null)
                            val updateStore = Storage()
                            updateStore.saveBiometricLoginFlag(requestActivity, false)
                                logOut()
                        }
                    }

                }
            }
            else{
                // Without biometric login, an expired or unreadable session goes straight to the
                // login screen.
                if(expireDate != null && expireDate >= Date()){
                    refreshToken(tokenObject)
                }else {
                    logOut()
                }
            }
        } catch (e: java.lang.Exception) {
            logOut()
        }
       // Returning null tells OkHttp not to retry, so the caller gets the original 401 even when a
       // renewal has been started.
       return null
    }

    /**
     * If no API service or call can be obtained, nothing is sent and the counter is not touched.
     */
    private fun refreshToken(tokenObject: LoginResponse?){
        val apiService: ApiService? = (context as Activity).let {
            ApiClient.getInstance()?.getApiService(it)
        }
        val call = apiService?.renewToken(
            tokenObject?.refresh_token.toString()
        )
        if (call != null) {
            // The counter is raised before enqueue, so a fast callback never sees it below the
            // number of calls in flight.
            pendingRenewals.incrementAndGet()
            call.enqueue(object : Callback<LoginResponse> {
                override fun onResponse(
                    call: Call<LoginResponse>,
                    newLoginResponse: retrofit2.Response<LoginResponse>
                ) {
                    // A non-success HTTP response, such as a rejected refresh token, logs out only
                    // once no other renewal is pending or has stored a newer session.
                    val othersPending = pendingRenewals.decrementAndGet() > 0
                    // On success, all four session values are replaced from the body, so later
                    // 401s compare against the new refresh token.
                    if (newLoginResponse.isSuccessful) {
                        val body = newLoginResponse.body()!!
                        sessionManager.saveAuthToken(body.access_token)
                        sessionManager.saveRefreshToken(body.refresh_token)
                        sessionManager.saveLogin(body.username)
                        sessionManager.saveTokenObjects(body)
                    } else if (!othersPending && sessionManager.getTokenObjects()?.refresh_token == tokenObject?.refresh_token) {
                        logOut()
                    }
                }

                // A transport failure, unlike a rejected response, logs out no matter how many
                // renewals are still pending.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    pendingRenewals.decrementAndGet()
                    logOut()
                }

            })
        }
    }
    /**
     * Credentials are destroyed only when biometric login is off; otherwise they stay stored.
     * CLEAR_TOP returns to an existing login screen by finishing the activities above it.
     */
    private fun logOut(){
        val storage = Storage()
        val loginFlag = storage.getBiometricLoginFlag(context as Activity)
        if (!loginFlag) {
            sessionManager.destroyCredentials()
        }
        val intent = Intent(this.context, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context?.startActivity(intent)
    }

    private fun showBiometricPrompt(requestActivity: Activity) {
        var biometricPrompt: BiometricPrompt? = null
        // The main executor makes every authentication callback below run on the main thread.
        val executor = context?.let { ContextCompat.getMainExecutor(it) }

        // This is read once, when the prompt is built, and a successful authentication renews with
        // this snapshot.
        val tokenObject = sessionManager.getTokenObjects()

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(
                context?.getString(R.string.biometric_login_for_srp_mpower) ?: "Biometric login for SRP M-Power"
            )
            .setSubtitle(context?.getString(R.string.login_using_your_biometric_credential) ?: "Login using your biometric credential")
            .setNegativeButtonText(
                context?.getString(R.string.cancel) ?: "Cancel"
            )
            .setAllowedAuthenticators(BIOMETRIC_WEAK)
            .build()
            // If no FragmentActivity is found or no executor exists, no prompt is shown and
            // nothing else happens.
            val hostActivity = fragmentActivity(requestActivity)
            if (hostActivity != null) {
            if (executor != null) {
                biometricPrompt  = BiometricPrompt(
                   hostActivity,
                    executor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(
                            errorCode: Int,
                            errString: CharSequence
                        ) {
                            super.onAuthenticationError(errorCode, errString)
                            // The negative Cancel button, lockout and other errors all arrive here
                            // and end the session.
                            logOut()
                        }

                        // A rejected attempt keeps the prompt open for another try, so nothing is
                        // done here.
                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                           }

                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(result)
                            if (tokenObject != null) {
                                // The flag is read again because it may have been cleared while
                                // the prompt was showing.
                                val loginFlag = Storage().getBiometricLoginFlag(requestActivity)
                                if(loginFlag){
                                    refreshToken(tokenObject)
                                }else{
                                    logOut()
                                }
                            } else {
                                logOut()
                            }
                        }
                    })

            }
       if (biometricPrompt  != null) {
           biometricPrompt.authenticate(promptInfo)
           }
        }

    }
    // Walks up the wrapped base contexts (bounded depth) to find the hosting FragmentActivity
    private fun fragmentActivity(context: Context): FragmentActivity?{
        var ctx = context
        var maxDepth = 20
        // The pre-decrement allows at most 19 unwrapping steps. If no FragmentActivity turns up by
        // then, the safe cast below returns null.
        while (--maxDepth > 0 && ctx !is FragmentActivity) {
            ctx = (ctx as ContextWrapper).baseContext
        }
        return ctx as? FragmentActivity
    }

    }
