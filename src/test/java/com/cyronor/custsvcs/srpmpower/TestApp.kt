package com.cyronor.custsvcs.srpmpower

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.responses.LoginResponse
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubapi.ApiStub
import stubapi.StubState
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.TimeZone

/**
 * Test glue: one API stand-in per Robolectric sandbox, fresh seed state and API client per test,
 * Locale.US and America/Phoenix, main-looper waiting and screenshots.
 */
object TestApp {
    /**
     * Started once per sandbox on first use; port 0 lets the system choose a free port.
     */
    val stub: ApiStub by lazy { ApiStub().start(0) }

    /**
     * Call first in each test's setup: pins the locale and zone, gives the stand-in its seed state again and starts
     * the app's API client afresh, as a new process of the app would.
     */
    fun reset(): ApiStub {
        // Pins the locale and zone so that phone masks, dates and text do not depend on the
        // machine; Phoenix does not change its clocks for daylight saving.
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("America/Phoenix"))
        // A fresh seed state keeps one test's users, faults and links from reaching the next test.
        stub.state = StubState.seed()
        // Each Robolectric sandbox (one per configuration) has its own TestApp and stand-in; the setting is global.
        System.setProperty("mpower.api.url", stub.baseUrl())
        // Retrofit picks its callback executor once, from java.vm.name: on Android ("Dalvik") it delivers callbacks
        // on the main looper, as the app expects; elsewhere on OkHttp's threads.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            // Loading the class runs its static setup while the property says Dalvik; this takes
            // effect only the first time the class loads in a sandbox.
            Class.forName("retrofit2.Platform")
        } finally {
            // The real VM name is restored even on failure, so the rest of the test sees the real
            // value.
            System.setProperty("java.vm.name", vm)
        }
        // ApiClient's singleton holds the first caller's context in its interceptors: it belongs to one process.
        ApiClient::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        return stub
    }

    /** Idles the main looper until [done] holds (Retrofit delivers its callbacks there), or fails after [ms]. */
    fun waitFor(ms: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            // Runs queued main-looper work, including Retrofit callbacks, before the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // The short sleep lets the stub's and OkHttp's threads make progress between polls.
            Thread.sleep(20)
        }
    }

    /** The newest showing dialog that holds [viewId]: a dashboard dialog may open over a screen when its calls return. */
    fun dialogWith(viewId: Int): Dialog {
        var dialog: Dialog? = null
        waitFor {
            // lastOrNull picks the newest matching dialog when earlier dialogs are still showing.
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(viewId) != null }
            dialog != null
        }
        return dialog!!
    }

    /** Lets pending calls finish: idles the main looper for [ms]. */
    fun settle(ms: Long = 1_000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Logs in as LoginActivity does (POST token on its own ApiClient, then the session saved by SessionManager),
     * without the login screen.
     */
    fun logIn(email: String = "test@example.com", password: String = "Password1"): LoginResponse {
        val context = RuntimeEnvironment.getApplication()
        // execute() is synchronous on the test thread, so no looper idling is needed; "password"
        // is the grant type sent with the login.
        val response = ApiClient().getApiService(context).login(email, password, "password").execute()
        // A refused login has no body, so the test fails here.
        val login = response.body()!!
        SessionManager(context).apply {
            saveAuthToken(login.access_token)
            saveLogin(login.username)
            saveLoginGUID(login.id)
            saveTokenObjects(login)
        }
        return login
    }

    /** Draws [view] into target/screens/[name] (tests run with GraphicsMode NATIVE). */
    fun screenshot(view: View, name: String): File {
        // The view must already be laid out: with a width or height of zero, createBitmap throws.
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        // The screenshotDir system property overrides the default folder.
        val dir = File(System.getProperty("screenshotDir") ?: "target/screens").apply { mkdirs() }
        return File(dir, name).also { f -> FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
