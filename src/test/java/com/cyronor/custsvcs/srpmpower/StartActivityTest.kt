/*
 * Robolectric tests of the start screen: the first-run EULA, the version gate set by the stub's
 * required Android version, the start buttons, and the EULA screen's own buttons. start writes the
 * storage flags before setup creates the activity, because the screen reads them while it starts.
 * gate then gathers every started intent until the login screen opens or a dialog shows, and each
 * test judges the gate's result from those two.
 */
package com.cyronor.custsvcs.srpmpower

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import com.cyronor.custsvcs.srpmpower.Prelogin.click
import com.cyronor.custsvcs.srpmpower.Prelogin.shown
import com.cyronor.custsvcs.srpmpower.Prelogin.target
import com.cyronor.custsvcs.srpmpower.Prelogin.text
import com.cyronor.custsvcs.srpmpower.services.Storage
import org.junit.Assert.*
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
    /**
     * Server stub; tests set the required Android version on it before the start screen asks for
     * it.
     */
    private lateinit var stub: ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
    }

    /** StartActivity with biometric login on, so that a passed version gate opens login. */
    private fun start(firstRun: Boolean = false): Activity {
        val controller = Robolectric.buildActivity(StartActivity::class.java)
        // The flags are written through the controller's activity before setup, so StartActivity
        // already sees them when it is created.
        Storage().saveBiometricLoginFlag(controller.get(), true)
        // Clearing the initial-download flag marks a later run, so the EULA does not open.
        if (!firstRun) Storage().setInitialDownloadFlag(controller.get(), false)
        return controller.setup().get()
    }

    /** Waits for the version check's answer: the login screen started or a dialog up. */
    private fun gate(activity: Activity): Pair<List<Intent>, Dialog?> {
        val started = ArrayList<Intent>()
        TestApp.waitFor {
            // Each poll drains every queued started intent into the list, since the EULA and the
            // login screen may start in either order.
            generateSequence { shadowOf(activity).nextStartedActivity }.toCollection(started)
            started.any { it.target == LoginActivity::class.java.name } || ShadowDialog.getLatestDialog() != null
        }
        return started to ShadowDialog.getLatestDialog()
    }

    /** The start: first run opens the EULA at once; the version check passes and, biometric login on, opens login. */
    @Test
    fun startOpensEulaOnFirstRunAndPassesTheVersionGate() {
        val activity = start(firstRun = true)
        val (started, dialog) = gate(activity)
        // Sorted because the order of the two starts is not fixed; no dialog means the version
        // gate passed.
        assertEquals(listOf(EulaActivity::class.java.name, LoginActivity::class.java.name), started.mapNotNull { it.target }.sorted())
        // The login screen is told it was opened from the start screen.
        assertTrue(started.first { it.target == LoginActivity::class.java.name }.getBooleanExtra("fromStartScreen", false))
        assertNull(dialog)

        TestApp.screenshot(activity.window.decorView, "start.png")
        assertEquals(activity.getString(R.string.log_in), activity.text(R.id.loginButton))
        assertEquals(activity.getString(R.string.sign_up), activity.text(R.id.SignButton))
        assertTrue(activity.shown(R.id.paycenterMapButton))
        // After the gate, each start button must open its own screen.
        for ((button, screen) in listOf(R.id.loginButton to LoginActivity::class, R.id.SignButton to SignUpActivity::class,
                R.id.paycenterMapButton to PaycenterActivity::class)) {
            activity.click(button)
            assertEquals(screen.java.name, shadowOf(activity).nextStartedActivity.target)
        }
    }

    @Test
    fun olderAppGetsTheBlockingUpdateDialog() {
        // A required version newer than the app's own must block with the update dialog and start
        // nothing.
        stub.state.requireAndroidVersion("1.0.1")
        val activity = start()
        val (started, dialog) = gate(activity)
        assertTrue(started.isEmpty())
        TestApp.screenshot(dialog!!.window!!.decorView, "start-update.png")
        assertEquals("Update", dialog.text(R.id.single_button))
        // Not cancelable, and still showing after Update is pressed, so the user cannot dismiss it
        // and carry on.
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.click(R.id.single_button)
        // Update opens the store address from resources.
        assertEquals(activity.getString(R.string.app_store_url), shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(dialog.isShowing)
    }

    /** The app (1.0.0) passes against equal or older required versions, part by part, and fails against any newer one. */
    @Test
    fun versionComparisonGoesPartByPart() {
        // 0.10.0 passes because its first part, 0, is below 1, whatever its later parts say.
        val passes = mapOf("0.9.9" to true, "1.0.0" to true, "0.10.0" to true, "1.0.1" to false, "1.1.0" to false, "2.0.0" to false)
        for ((required, pass) in passes) {
            stub.state.requireAndroidVersion(required)
            val (started, dialog) = gate(start())
            // required is the assertion message, naming the failing case; a pass means no dialog
            // and at least one started screen.
            assertEquals(required, pass, dialog == null && started.isNotEmpty())
            dialog?.dismiss()
        }
    }

    @Test
    fun eulaAgreeStoresTheFlagAndDisagreeOnlyAlerts() {
        val eula = Robolectric.buildActivity(EulaActivity::class.java).setup().get()
        // The EULA shown on first run has no back button.
        assertFalse(eula.shown(R.id.eulaBackButton))
        TestApp.screenshot(eula.window.decorView, "eula.png")

        eula.click(R.id.eulaDisagreeButton)
        val alert = Prelogin.dialog()
        assertEquals(eula.getString(R.string.you_must_agree_to_end_user), alert.text(R.id.dialog_body_text))
        assertNull(shadowOf(eula).nextStartedActivity)
        // Disagreeing only alerts: nothing starts, and the first-run flag stays set.
        assertTrue(Storage().getInitialDownloadFlag(eula))
        alert.click(R.id.single_button)

        eula.click(R.id.privacyPolicyButton)
        assertEquals(eula.getString(R.string.privacy_policy_url), shadowOf(eula).nextStartedActivity.dataString)
        eula.click(R.id.eulaAgreeButton)
        // Agreeing clears the first-run flag, returns to the start screen and finishes the EULA.
        assertFalse(Storage().getInitialDownloadFlag(eula))
        assertEquals(StartActivity::class.java.name, shadowOf(eula).nextStartedActivity.target)
        assertTrue(eula.isFinishing)
    }
}
