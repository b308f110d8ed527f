package com.cyronor.custsvcs.srpmpower

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyronor.custsvcs.srpmpower.services.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class StartActivityTest {
    private lateinit var stub: ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
        Prelogin.fresh()
    }

    /** Starts StartActivity past the first run, with biometric login on so that a passed version gate opens login. */
    private fun start(firstRun: Boolean = false): Activity {
        val controller = Robolectric.buildActivity(StartActivity::class.java)
        Storage().saveBiometricLoginFlag(controller.get(), true)
        if (!firstRun) Storage().setInitialDownloadFlag(controller.get(), false)
        return controller.setup().get()
    }

    /** Waits until the version check answered: the login screen was started or a dialog is up. */
    private fun gate(activity: Activity): Pair<List<Intent>, Dialog?> {
        val started = ArrayList<Intent>()
        TestApp.waitFor {
            generateSequence { shadowOf(activity).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == LoginActivity::class.java.name } || ShadowDialog.getLatestDialog() != null
        }
        return started to ShadowDialog.getLatestDialog()
    }

    /** The start: first run opens the EULA at once; the version check passes and, biometric login on, opens login. */
    @Test
    fun startOpensEulaOnFirstRunAndPassesTheVersionGate() {
        val activity = start(firstRun = true)
        val (started, dialog) = gate(activity)

        assertEquals(listOf(EulaActivity::class.java.name, LoginActivity::class.java.name), started.mapNotNull { it.component?.className }.sorted())
        assertTrue(started.first { it.component?.className == LoginActivity::class.java.name }.getBooleanExtra("fromStartScreen", false))
        assertNull(dialog)

        TestApp.screenshot(activity.window.decorView, "start.png")
        assertEquals(activity.getString(R.string.log_in), activity.findViewById<TextView>(R.id.loginButton).text.toString())
        assertEquals(activity.getString(R.string.sign_up), activity.findViewById<TextView>(R.id.SignButton).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.paycenterMapButton).visibility)

        activity.findViewById<View>(R.id.loginButton).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.SignButton).performClick()
        assertEquals(SignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.paycenterMapButton).performClick()
        assertEquals(PaycenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun olderAppGetsTheBlockingUpdateDialog() {
        stub.state.requireAndroidVersion("1.0.1")
        val activity = start()
        val (started, dialog) = gate(activity)

        assertTrue(started.isEmpty())
        assertTrue(dialog!!.isShowing)
        TestApp.screenshot(dialog.window!!.decorView, "start-update.png")
        val button = dialog.findViewById<TextView>(R.id.single_button)
        assertEquals("Update", button.text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.dialog_title_text).visibility)
        assertFalse(shadowOf(dialog).isCancelable)

        button.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(activity.getString(R.string.app_store_url), store.dataString)
        assertTrue(dialog.isShowing)
    }

    /** The app (1.0.0) passes against equal or older required versions, part by part, and fails against any newer one. */
    @Test
    fun versionComparisonGoesPartByPart() {
        val passes = mapOf("0.9.9" to true, "1.0.0" to true, "0.10.0" to true, "1.0.1" to false, "1.1.0" to false, "2.0.0" to false)
        for ((required, pass) in passes) {
            stub.state.requireAndroidVersion(required)
            val (started, dialog) = gate(start())
            assertEquals(required, pass, dialog == null && started.isNotEmpty())
            dialog?.dismiss()
        }
    }

    @Test
    fun eulaAgreeStoresTheFlagAndDisagreeOnlyAlerts() {
        val eula = Robolectric.buildActivity(EulaActivity::class.java).setup().get()
        assertEquals(View.GONE, eula.findViewById<View>(R.id.eulaBackButton).visibility)
        TestApp.screenshot(eula.window.decorView, "eula.png")

        eula.findViewById<View>(R.id.eulaDisagreeButton).performClick()
        TestApp.settle(100)
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(eula.getString(R.string.were_sorry), alert.findViewById<TextView>(R.id.dialog_title_text).text.toString())
        assertEquals(eula.getString(R.string.you_must_agree_to_end_user), alert.findViewById<TextView>(R.id.dialog_body_text).text.toString())
        assertNull(shadowOf(eula).nextStartedActivity)
        assertTrue(Storage().getInitialDownloadFlag(eula))
        alert.findViewById<View>(R.id.single_button).performClick()

        eula.findViewById<View>(R.id.privacyPolicyButton).performClick()
        assertEquals(eula.getString(R.string.privacy_policy_url), shadowOf(eula).nextStartedActivity.dataString)
        eula.findViewById<View>(R.id.eulaAgreeButton).performClick()
        assertFalse(Storage().getInitialDownloadFlag(eula))
        assertEquals(StartActivity::class.java.name, shadowOf(eula).nextStartedActivity.component?.className)
    }
}
