package com.cyronor.custsvcs.srpmpower

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyronor.custsvcs.srpmpower.services.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartActivityTest {

    @Before
    fun setUp() {
        TestApp.reset()
    }

    /** The start: first run opens the EULA at once; the version check passes and, biometric login on, opens login. */
    @Test
    fun startOpensEulaOnFirstRunAndPassesTheVersionGate() {
        val controller = Robolectric.buildActivity(StartActivity::class.java)
        Storage().saveBiometricLoginFlag(controller.get(), true)
        val activity = controller.setup().get()
        val app = shadowOf(activity)

        val started = ArrayList<Intent>()
        TestApp.waitFor { generateSequence { app.nextStartedActivity }.toCollection(started); started.size == 2 }
        assertEquals(setOf(EulaActivity::class.java.name, LoginActivity::class.java.name), started.map { it.component?.className }.toSet())
        assertTrue(started.first { it.component?.className == LoginActivity::class.java.name }.getBooleanExtra("fromStartScreen", false))
        assertEquals(null, ShadowDialog.getLatestDialog())

        TestApp.screenshot(activity.window.decorView, "start.png")
        assertEquals(activity.getString(R.string.log_in), activity.findViewById<TextView>(R.id.loginButton).text.toString())
        assertEquals(activity.getString(R.string.sign_up), activity.findViewById<TextView>(R.id.SignButton).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.paycenterMapButton).visibility)
    }
}
