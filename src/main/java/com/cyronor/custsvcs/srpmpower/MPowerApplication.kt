/*
 * Sets up the Adobe mobile SDK and app-wide helpers at process start, then re-checks the saved
 * session each time the app returns from the background. The lifecycle tracker counts started
 * activities and skips the first launch. When a single activity resumes later, it reads the stored
 * token's expiry and does one of three things: it leaves a valid session alone, asks for
 * biometrics, or sends the user to the login screen. A successful biometric check renews the token
 * through the API client and saves the new tokens via the session manager. It then reloads the
 * dashboard or notifications screen if one is showing.
 */
package com.cyronor.custsvcs.srpmpower

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.adobe.marketing.mobile.edge.identity.Identity
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.ApiService
import com.cyronor.custsvcs.srpmpower.services.ApplicationContext
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.responses.LoginResponse
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DashboardFragment
import com.cyronor.custsvcs.srpmpower.ui.notifications.NotificationsFragment
import com.cyronor.custsvcs.srpmpower.util.BiometricAuth
import com.cyronor.custsvcs.srpmpower.util.BiometricStatus
import com.cyronor.custsvcs.srpmpower.util.SessionManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MPowerApplication : Application() {
    /**
     * Assigned in onCreate, so nothing may read it before the application has been created.
     */
    lateinit var sessionManager: SessionManager
    private lateinit var biometricAuth: BiometricAuth
    override fun onCreate() {
        super.onCreate()
        // The Adobe SDK gets the application before any extension is registered or started.
        MobileCore.setApplication(this)
        ApplicationContext.getInstance()?.init(this)
        sessionManager = SessionManager(this)
        biometricAuth = BiometricAuth(this)
        // Passing true marks the process's first resume as the initial launch, so the session
        // check is skipped for it.
        registerActivityLifecycleCallbacks(AppLifecycleTracker(true))

        // Extensions are registered before MobileCore.start, and configuration is applied inside
        // the start callback. An InvalidInitException skips every registration after the one that
        // threw, and skips the start call too.
        try {
            // This registers the Edge Identity extension; the next line registers the core
            // Identity extension, a separate class with the same name.
            Identity.registerExtension()
            com.adobe.marketing.mobile.Identity.registerExtension()
            MobileServices.registerExtension()
            Analytics.registerExtension();
            UserProfile.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()
            MobileCore.start {
                MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_APP_ID")
            }
        } catch (e:InvalidInitException) {

        }
    }

    /**
     * Declared inner so the callbacks can reach the application's sessionManager, biometricAuth
     * and private helpers.
     */
    inner class AppLifecycleTracker(initialAppStart: Boolean): ActivityLifecycleCallbacks {
        /**
         * Stays true until the first onActivityStopped, which keeps the launch resume from
         * triggering a session check.
         */
        private var _initialCreate:Boolean = initialAppStart;
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        /**
         * Counts activities that are started and not yet stopped.
         */
        override fun onActivityStarted(activity: Activity) {
            numStarted++
        }

        override fun onActivityResumed(activity: Activity) {
            // Example: at launch, start makes the count 1 and resume is skipped because
            // _initialCreate is true. Going to the background stops the activity, so the count is
            // 0 and the flag is false. Returning gives count 1 on resume, and the check runs.
            // Moving between screens starts and resumes the new activity before the old one stops,
            // so its resume sees 2 and is skipped.
            if (numStarted==1 && !(this._initialCreate)) {
                /* Resuming from background */
                if (biometricAuth?.checkBiometrics() != BiometricStatus.SUCCESS) {
                    // Turning the flag off here means an expired token later takes the plain
                    // logOut path, and that path also destroys credentials.
                    Storage().saveBiometricLoginFlag(activity, false)
                }

                // Activities that implement this marker skip the token check, though the flag
                // reset above still applies to them.
                if (activity !is NotRequiresBiometricAuthentication) {
                    val tokenObjects = sessionManager.getTokenObjects()
                    if (tokenObjects != null) {
                        // Parses expiry strings like "Tue, 3 Jun 2008 11:05:30 GMT"; Locale.US
                        // keeps day and month names in English. A missing or unreadable expiry
                        // gives null.
                        val formatterPlain = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US)
                        val plainDate: Date? = try { formatterPlain.parse(tokenObjects?.expires) } catch (e: Exception) { null }
                        // An expiry that can't be read counts as valid. Only a parsed expiry at or
                        // before the current time leads to re-authentication.
                        if (plainDate == null || plainDate > Date()) {
                            /* token is OK */
                        } else {
                            // Only users with biometric login turned on get the prompt; everyone
                            // else is logged out.
                            if (Storage().getBiometricLoginFlag(activity)) {
                                // Statuses not named in either branch leave the session unchanged.
                                when(biometricAuth?.checkBiometrics()) {
                                    BiometricStatus.SUCCESS -> showBiometricPrompt(activity)
                                    BiometricStatus.NO_HARDWARE, BiometricStatus.NOT_ENROLLED, BiometricStatus.HW_UNAVAILABLE, BiometricStatus.UNKNOWN -> {
                                        // Token objects and the flag are cleared first, so the
                                        // logOut call below also destroys credentials.
                                        sessionManager.saveTokenObjects(null)
                                        Storage().saveBiometricLoginFlag(activity, false)
                                        logOut(activity)
                                    }

                                    else -> {
                                        // do nothing here
                                    }
                                }
                            }
                            else
                                logOut(activity)
                        }
                    } else {
                        logOut(activity)
                    }
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {
            // The background check runs before the count is decremented.
            if (AppUtils.isAppInBackground(activity)) {
                ApiClient.appWentToBackground()
            }
            // _initialCreate is cleared on any stop, so every later single-activity resume runs
            // the check.
            numStarted--
            this._initialCreate = false
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        /**
         * Initialized when the tracker is constructed, before any callback can run.
         */
        private var numStarted = 0

    }

    /**
     * With biometric login on, credentials are kept so the refresh token is still there for the
     * next biometric renewal. CLEAR_TOP removes activities above an existing LoginActivity in the
     * task.
     */
    private fun logOut(activity: Activity) {
        if (!Storage().getBiometricLoginFlag(activity)) {
            sessionManager.destroyCredentials()
        }
        val mainIntent = Intent(activity,
            LoginActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(mainIntent)
    }

    /**
     * Shows the biometric prompt and, on success, renews the session with the stored refresh
     * token. On error, or when no token or flag is present, it logs out.
     */
    private fun showBiometricPrompt(activity: Activity?) {
        // Callbacks run on the main thread, so the fragment calls inside them can touch the UI.
        val executor: Executor = ContextCompat.getMainExecutor(this)
        // Read once before the prompt, so renewal uses this snapshot's refresh token.
        val tokenObjects = sessionManager.getTokenObjects()
        // BIOMETRIC_WEAK accepts class 2 biometrics. A negative button is required when device
        // credentials aren't allowed, and pressing it reports an error, which logs out.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_login_for_srp_mpower))
            .setSubtitle(getString(R.string.login_using_your_biometric_credential))
            .setNegativeButtonText(getString(R.string.enter_your_password))
            .setAllowedAuthenticators(BIOMETRIC_WEAK)
            .build()

        activity?.let {
            // BiometricPrompt needs a FragmentActivity; if none is found, no prompt is shown and
            // the session is left as it is.
            val fragActivity = fragmentActivity(it)
            if (fragActivity != null) {
                val biometricPrompt = BiometricPrompt(
                    fragActivity,
                    executor, object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(
                            errorCode: Int,
                            errString: CharSequence
                        ) {
                            super.onAuthenticationError(errorCode, errString)
                            // Every error ends in logOut, including cancellation and the password
                            // button.
                            logOut(activity)

                        }
                        override fun onAuthenticationSucceeded(
                            result: BiometricPrompt.AuthenticationResult
                        ) {
                            super.onAuthenticationSucceeded(result)
                            if (tokenObjects != null) {
                                // The flag is checked again because it may have changed while the
                                // prompt was open.
                                if (Storage().getBiometricLoginFlag(activity)) {
                                    ApiClient.getInstance()?.let { apiClient ->
                                        apiClient.getApiService(activity)?.let {
                                            // Retrofit runs the request asynchronously and
                                            // delivers callbacks on the Android main thread.
                                            it.renewToken(tokenObjects.refresh_token)?.enqueue(object : Callback<LoginResponse?> {
                                                override fun onResponse(
                                                    call: Call<LoginResponse?>,
                                                    response: Response<LoginResponse?>
                                                ) {
                                                    // A failed response and onFailure both leave the
                                                    // stored tokens and the screen unchanged.
                                                    if (response.isSuccessful) {
                                                        ApiClient.setIsAuthenticationRequired(false)
                                                        // The saved response becomes the token object whose
                                                        // expires field the next resume check parses.
                                                        response.body()!!.let {
                                                            sessionManager.saveAuthToken(it.access_token)
                                                            sessionManager.saveRefreshToken(it.refresh_token)
                                                            sessionManager.saveLogin(it.username)
                                                            sessionManager.saveTokenObjects(it)
                                                        }

                                                        // Only MainActivity tracks which of these fragments
                                                        // is showing.
                                                        val mainActivity = if (activity is MainActivity) activity else null

                                                        if (mainActivity?.isOnDashboardFragment == true) {
                                                            // The first child of the nav host is taken to be the
                                                            // current destination; it reloads its data with the
                                                            // renewed token.
                                                            val navHostFragment =
                                                                fragActivity.supportFragmentManager.findFragmentById(
                                                                    R.id.nav_host_fragment
                                                                ) as NavHostFragment?
                                                            val dashboardFragment = navHostFragment!!.childFragmentManager.fragments[0] as DashboardFragment
                                                            dashboardFragment.getDashboardData(fragActivity)
                                                        }

                                                        // Checked separately from the dashboard, so each
                                                        // screen refreshes only when it is the one showing.
                                                        if (mainActivity?.isOnNotificationFragment == true) {
                                                            val navHostFragment =
                                                                fragActivity.supportFragmentManager.findFragmentById(
                                                                    R.id.nav_host_fragment
                                                                ) as NavHostFragment?
                                                            val notificationsFragment = navHostFragment!!.childFragmentManager.fragments[0] as NotificationsFragment
                                                            notificationsFragment.checkNotificationsPermission()
                                                        }
                                                    }
                                                }

                                                override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
                                                }
                                            })
                                        }
                                    }
                                } else {
                                    logOut(activity)
                                }
                            } else {
                                logOut(activity)
                            }
                        }

                        // A single unrecognized attempt keeps the prompt open and does not log
                        // out.
                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                        }
                    })


                biometricPrompt.authenticate(promptInfo)
            }
        }
    }

    /**
     * Unwraps ContextWrapper base contexts until a FragmentActivity is found. Because maxDepth is
     * decremented before each test, it unwraps at most 19 times: 20 becomes 19 on the first check
     * and the loop ends at 0. An activity that is already a FragmentActivity is returned without
     * unwrapping.
     */
    private fun fragmentActivity(context: Context): FragmentActivity? {
        var curContext = context
        var maxDepth = 20
        while (--maxDepth > 0 && curContext !is FragmentActivity) {
            curContext = (curContext as ContextWrapper).baseContext
        }
        if (curContext is FragmentActivity) {
            return curContext
        }
        return null
    }
}
