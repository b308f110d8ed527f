/*
 * Drives the app's AuthInterceptor and ErrorInterceptor through the statuses they handle: 503
 * opens the maintenance dialog, 401 renews the token or ends the session, 500 and 408 open the
 * error screen, and 400 and 403 log out. Most tests send real API client calls to the stub and
 * steer its state with maintenance and with expired or cleared tokens. Where the stub cannot
 * produce a status, answer builds its own OkHttp client. In that client the last interceptor
 * returns the status directly. Dialogs and logouts surface on the main looper, so results are read
 * after TestApp.waitFor or settle, and started activities are read from the host's shadow.
 */
package com.cyronor.custsvcs.srpmpower.services

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import com.cyronor.custsvcs.srpmpower.ErrorActivity
import com.cyronor.custsvcs.srpmpower.ForgotPasswordActivity
import com.cyronor.custsvcs.srpmpower.LoginActivity
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.Prelogin
import com.cyronor.custsvcs.srpmpower.Prelogin.blur
import com.cyronor.custsvcs.srpmpower.Prelogin.click
import com.cyronor.custsvcs.srpmpower.Prelogin.target
import com.cyronor.custsvcs.srpmpower.Prelogin.text
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.StartActivity
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import stubapi.ApiStub
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErrorInterceptorTest {
    private lateinit var stub: ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
    }

    /**
     * Sends [path] through the app's AuthInterceptor and ErrorInterceptor to a server answering [status]
     * (the stand-in has no route that answers 500 or 408, and 403 only on the excluded deleteuserlogin).
     */
    private fun answer(activity: Activity, path: String, status: Int, seen: MutableList<Request> = ArrayList()) {
        // The two app interceptors wrap the final lambda, so they see the canned response on its
        // way back as they would a server's. The lambda records each outgoing request, with the
        // headers the interceptors added, and never calls proceed, so nothing reaches the network.
        OkHttpClient.Builder().addInterceptor(AuthInterceptor(activity)).addInterceptor(ErrorInterceptor(activity)).addInterceptor { chain ->
            seen.add(chain.request())
            // The body is an empty JSON object, so an interceptor that reads it finds no end date;
            // maintenanceWithoutAnEndDateStillShowsTheDialog relies on this.
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("").body("{}".toResponseBody()).build()
        }.build().newCall(Request.Builder().url(stub.baseUrl() + path).build()).execute()
    }

    /** The stand-in in maintenance answers 503: the dialog shows until a later answer is not 503. */
    @Test
    fun maintenanceDialogShowsOn503AndGoesWithTheNextAnswer() {
        // Puts the stub into maintenance so its answers are 503; the end date it records is read
        // back below to check the dialog's wording.
        stub.state.openMaintenance(30)
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        // Blurring the email field is what sends a call to the stub, and its 503 answer opens the
        // dialog.
        activity.blur(R.id.emailAddress, "test@example.com")
        TestApp.waitFor { ShadowDialog.getShownDialogs().any { it.findViewById<android.view.View>(R.id.maintenanceTitleText) != null } }
        val dialog = ShadowDialog.getShownDialogs().first { it.findViewById<android.view.View>(R.id.maintenanceTitleText) != null }
        TestApp.screenshot(dialog.window!!.decorView, "maintenance.png")
        // The end date is formatted as the dialog shows it, under Locale.US from TestApp.reset: an
        // end at 15:30 becomes 3:30 PM.
        val end = LocalDateTime.parse(stub.state.maintenance.get("endDate").asString).format(DateTimeFormatter.ofPattern("h:mm a"))
        assertTrue(dialog.text(R.id.maintenanceBodyText).endsWith(" at $end."))
        assertEquals("Go to Start page", dialog.text(R.id.maintenanceButton))
        dialog.click(R.id.maintenanceButton)
        // nextStartedActivity removes the intent it returns, so later reads on this shadow see
        // only newer starts.
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.target)

        // With maintenance cleared, the next call is answered normally; blurring again sends it,
        // and the dialog must then close by itself.
        stub.state.maintenance = null
        activity.blur(R.id.emailAddress)
        TestApp.waitFor { !dialog.isShowing }
    }

    /** An expired access token (401) is renewed with the refresh token; the call itself is not retried. */
    @Test
    fun unauthorizedRenewsTheToken() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The service is taken before logIn, and the test expects its calls to carry the token
        // saved afterwards.
        val api = ApiClient.getInstance().getApiService(start)
        val old = TestApp.logIn().access_token
        // Expiring this user's tokens on the stub makes the next authorized call answer 401.
        stub.state.expireTokens("test@example.com")

        // The 401 reaches the caller unchanged and renewal happens afterwards, so the saved token
        // is polled until it differs from old.
        assertEquals(401, api.getDetailedList().execute().code())
        TestApp.waitFor { SessionManager(start).fetchAuthToken() != old }
        // A second call with the renewed token succeeds; the stub's seeded list for this user has
        // the 7 entries this assertion expects.
        assertEquals(7, api.getDetailedList().execute().body()!!.size)
    }

    /** A refused refresh token ends the session: the credentials go and the login screen opens. */
    @Test
    fun refusedRefreshLogsOut() {
        val host = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val api = ApiClient.getInstance().getApiService(host)
        TestApp.logIn()
        // With every token gone from the stub, the refresh token is refused as well as the access
        // token.
        stub.state.tokens.clear()
        assertEquals(401, api.getDetailedList().execute().code())
        // The logout and the start of LoginActivity come after the call has returned, hence the
        // wait.
        TestApp.waitFor { !SessionManager(host).isLoggedIn }
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.target)
    }

    /** The dashboard's parallel 401s renew the session once; the renewals refused for the used refresh token keep it. */
    @Test
    fun parallelUnauthorizedCallsKeepTheRenewedSession() {
        TestApp.logIn()
        // Granted up front, as startDashboard does, before any MainActivity is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A first open stores the account list, as a login does: the next opens start the dashboard's calls at once.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApp.settle(2000)
        // Three rounds: each expires the tokens, then opens a fresh dashboard whose calls all meet
        // 401 together, then settles until their renewals are done.
        repeat(3) {
            stub.state.expireTokens("test@example.com")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            TestApp.settle(4000)
            val session = SessionManager(main)
            assertTrue(session.isLoggedIn)
            // Drains every started intent, since nextStartedActivity returns null once the queue
            // is empty, and requires that none of them targets LoginActivity.
            assertNull(generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.target == LoginActivity::class.java.name })
            // The session's token must be one the stub still holds and has not expired, so the
            // successful renewal was kept and not replaced by a refused one.
            assertTrue(stub.state.tokens[session.fetchAuthToken()]!!.expires.isAfter(Instant.now()))
        }
    }

    /** With biometric login on, an expired session met on OkHttp's thread asks for biometrics instead of logging out. */
    @Test
    fun expiredSessionWithBiometricLoginAsksForBiometrics() {
        val host = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        // Biometric login needs both a device that reports it can authenticate and the app's saved
        // flag.
        Shadow.extract<ShadowBiometricManager>(host.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        Storage().saveBiometricLoginFlag(host, true)
        // The saved token objects get a fixed expiry in the past, so the app sees the session as
        // expired; the stub's tokens are expired as well.
        SessionManager(host).saveTokenObjects(TestApp.logIn().copy(expires = "Tue, 3 Jun 2025 14:00:00 GMT"))
        stub.state.expireTokens("test@example.com")
        val api = ApiClient.getInstance().getApiService(host)
        // The call runs on a plain thread that is joined, so the interceptor meets the 401 off the
        // main thread.
        thread { api.getDetailedList().execute() }.join()
        // The prompt is detected by the androidx BiometricFragment's tag on the host's fragment
        // manager.
        TestApp.waitFor { host.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null }
        TestApp.settle(300)
        // A short settle, then no activity may have been started, so there is no logout to
        // LoginActivity.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    /** A 503 whose body has no end date still shows the maintenance dialog. */
    @Test
    fun maintenanceWithoutAnEndDateStillShowsTheDialog() {
        val host = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        // answer is used here because its empty body carries no end date; only the title is
        // checked.
        answer(host, "api/accounts/detailedlist", 503)
        assertEquals("We're down for maintenance", TestApp.dialogWith(R.id.maintenanceTitleText).text(R.id.maintenanceTitleText))
    }

    /** 500 and 408 open ErrorActivity with the code, which shows its text and goes back. */
    @Test
    fun serverErrorOpensTheErrorScreen() {
        // A bare Activity serves as host; the error screen is checked through the intent it
        // starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        answer(host, "api/accounts/detailedlist", 500)
        val error = shadowOf(host).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, error.target)
        // The started intent is fed to a real ErrorActivity, so its text is built from the code
        // that the intent carries.
        val screen = Robolectric.buildActivity(ErrorActivity::class.java, error).setup().get()
        TestApp.screenshot(screen.window.decorView, "error.png")
        assertEquals(screen.getString(R.string.we_apologize_we_cannot_complete), screen.text(R.id.errorBodyText))
        screen.click(R.id.errorBackButton)
        assertTrue(screen.isFinishing)

        answer(host, "api/accounts/detailedlist", 408)
        // The 408 round reuses the host; its new intent builds a second screen, which must show
        // the timeout text.
        val timeout = Robolectric.buildActivity(ErrorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(screen.getString(R.string.the_request_timed_out), timeout.text(R.id.errorBodyText))
    }

    /** Headers on every call; 400/403 log out except on token and deleteuserlogin calls; the version check never opens the error screen. */
    @Test
    fun statusRules() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val seen = ArrayList<Request>()
        // Before login, the version check answered 500 starts nothing, and its request has the
        // srp-client header but no Authorization.
        answer(host, "api/version/", 500, seen)
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals("mpower", seen[0].header("srp-client"))
        assertNull(seen[0].header("Authorization"))

        val login = TestApp.logIn()
        // A token call answered 400 and deleteuserlogin answered 403 are both exempt from logout,
        // so the session stays and nothing starts.
        answer(host, "token", 400, seen)
        answer(host, "api/account/deleteuserlogin", 403, seen)
        // seen.last() is the deleteuserlogin request, sent after logIn, so it carries the bearer
        // token.
        assertEquals("Bearer " + login.access_token, seen.last().header("Authorization"))
        assertTrue(SessionManager(host).isLoggedIn)
        assertNull(shadowOf(host).nextStartedActivity)

        // Each status needs a fresh login, because the round before it logged out.
        for (status in listOf(400, 403)) {
            TestApp.logIn()
            answer(host, "api/accounts/detailedlist", status)
            assertFalse(SessionManager(host).isLoggedIn)
            val restart = shadowOf(host).nextStartedActivity
            assertEquals(StartActivity::class.java.name, restart.target)
            // FLAG_ACTIVITY_CLEAR_TASK must be set, so the restart drops the existing task's
            // activities.
            assertNotEquals(0, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
