package com.cyronor.custsvcs.srpmpower.services

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyronor.custsvcs.srpmpower.ErrorActivity
import com.cyronor.custsvcs.srpmpower.ForgotPasswordActivity
import com.cyronor.custsvcs.srpmpower.Prelogin
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.StartActivity
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubapi.ApiStub

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErrorInterceptorTest {
    private lateinit var stub: ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
        Prelogin.fresh()
    }

    /** Sends [path] through AuthInterceptor and ErrorInterceptor on [activity] to a server answering [status]. */
    private fun answer(activity: Activity, path: String, status: Int, seen: MutableList<Request> = ArrayList()): Response {
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(activity))
            .addInterceptor(ErrorInterceptor(activity))
            .addInterceptor { chain ->
                seen.add(chain.request())
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                    .body("{}".toResponseBody("application/json".toMediaType())).build()
            }.build()
        return client.newCall(Request.Builder().url(stub.baseUrl() + path).build()).execute()
    }

    /** The stand-in in maintenance answers 503: the dialog shows until a later answer is not 503. */
    @Test
    fun maintenanceDialogShowsOn503AndGoesWithTheNextAnswer() {
        stub.state.openMaintenance(30)
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val email = activity.findViewById<EditText>(R.id.emailAddress)
        email.setText("test@example.com")
        email.onFocusChangeListener.onFocusChange(email, false)
        TestApp.waitFor { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.maintenanceTitleText) != null } }
        val dialog = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.maintenanceTitleText) != null }
        TestApp.screenshot(dialog.window!!.decorView, "maintenance.png")
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.maintenanceBodyText).text.endsWith(" at " +
            java.time.LocalDateTime.parse(stub.state.maintenance.get("endDate").asString)
                .format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US)) + "."))
        val button = dialog.findViewById<TextView>(R.id.maintenanceButton)
        assertEquals("Go to Start page", button.text.toString())
        button.performClick()
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        stub.state.maintenance = null
        email.onFocusChangeListener.onFocusChange(email, false)
        TestApp.waitFor { !dialog.isShowing }
    }

    /** An expired access token (401) is renewed with the refresh token; the call itself is not retried. */
    @Test
    fun unauthorizedRenewsTheToken() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val api = ApiClient.getInstance().getApiService(start)
        TestApp.logIn()
        val session = SessionManager(start)
        val old = session.fetchAuthToken()
        stub.state.expireTokens("test@example.com")

        assertEquals(401, api.getDetailedList().execute().code())
        TestApp.waitFor { session.fetchAuthToken() != old }
        assertEquals(7, api.getDetailedList().execute().body()!!.size)
    }

    /** 500 and 408 open ErrorActivity with the code, which shows its text and goes back. */
    @Test
    fun serverErrorOpensTheErrorScreen() {
        val start = Robolectric.buildActivity(Activity::class.java).setup().get()
        answer(start, "api/accounts/detailedlist", 500)
        val error = shadowOf(start).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, error.component?.className)
        assertEquals(500, error.getIntExtra("responseCode", 0))

        val screen = Robolectric.buildActivity(ErrorActivity::class.java, error).setup().get()
        TestApp.screenshot(screen.window.decorView, "error.png")
        assertEquals(screen.getString(R.string.we_apologize_we_cannot_complete), screen.findViewById<TextView>(R.id.errorBodyText).text.toString())
        screen.findViewById<View>(R.id.errorBackButton).performClick()
        assertTrue(screen.isFinishing)

        answer(start, "api/accounts/detailedlist", 408)
        val timeout = Robolectric.buildActivity(ErrorActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        assertEquals(screen.getString(R.string.the_request_timed_out), timeout.findViewById<TextView>(R.id.errorBodyText).text.toString())
    }

    /** Headers on every call; 400/403 log out except on token and deleteuserlogin calls; the version check never opens the error screen. */
    @Test
    fun statusRules() {
        val start = Robolectric.buildActivity(Activity::class.java).setup().get()
        val seen = ArrayList<Request>()
        answer(start, "api/version/", 500, seen)
        assertNull(shadowOf(start).nextStartedActivity)
        assertEquals("mpower", seen[0].header("srp-client"))
        assertNull(seen[0].header("Authorization"))

        val login = TestApp.logIn()
        answer(start, "token", 400, seen)
        answer(start, "api/account/deleteuserlogin", 403, seen)
        assertEquals("Bearer " + login.access_token, seen.last().header("Authorization"))
        assertTrue(SessionManager(start).isLoggedIn)
        assertNull(shadowOf(start).nextStartedActivity)

        for (status in listOf(400, 403)) {
            TestApp.logIn()
            answer(start, "api/accounts/detailedlist", status)
            assertFalse(SessionManager(start).isLoggedIn)
            val restart = shadowOf(start).nextStartedActivity
            assertEquals(StartActivity::class.java.name, restart.component?.className)
            assertNotEquals(0, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
