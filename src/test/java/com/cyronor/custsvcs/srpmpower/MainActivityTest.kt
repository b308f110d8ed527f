/*
 * Robolectric tests of the signed-in main screen, each opened through startDashboard with a bill
 * account number and backed by the API stub that TestApp.reset hands back before every test. Most
 * tests drive the activity lifecycle to see what happens to the session when the user logs out
 * from the navigation drawer, or comes back from the background with an expired, unreadable or
 * biometric-guarded token. The others add a bill account through the selector dialog and the
 * add-account form, and check that a push handled by the messaging service is broadcast only to
 * the app's own package.
 */
package com.cyronor.custsvcs.srpmpower

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.widget.Button
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.ui.dashboard.BillAccountSelectorFragment
import com.cyronor.custsvcs.srpmpower.ui.dashboard.dashboard
import com.cyronor.custsvcs.srpmpower.ui.dashboard.startDashboard
import com.cyronor.custsvcs.srpmpower.ui.dashboard.texts
import com.cyronor.custsvcs.srpmpower.ui.profile.AddBillAccountFragment
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * Server stub for the test; tests change its state, such as expiring tokens, to set up a case,
     * and read it back, such as a user's linked accounts, to check what the app sent.
     */
    private lateinit var stub: stubapi.ApiStub

    @Before
    fun setUp() {
        // Reset before every test, so stub state and stored session data from an earlier test
        // cannot carry over.
        stub = TestApp.reset()
    }

    @Test
    fun logOutWipesTheSessionAndReturnsToStart() {
        val activity = startDashboard(100200301).get()
        // Fires the drawer's log-out item straight through the menu, without opening the drawer
        // first.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_log_out, 0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next.component!!.className)
        // The clear-task flag drops the back stack, so Back cannot return to the signed-in screens
        // after log-out.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(SessionManager(activity).isLoggedIn)
    }

    @Test
    fun expiredTokenOnReturnFromBackgroundLogsOut() {
        val controller = startDashboard(100200301)
        val activity = controller.get()
        // Time passes in the background: the server no longer takes the token and the stored expiry is past.
        stub.state.expireTokens("test@example.com")
        SessionManager(activity).apply {
            // Only the stored expiry changes, to a past time in the same date form; the rest of
            // the token objects is copied as it was, so the session still counts as logged in
            // until the return check runs.
            saveTokenObjects(getTokenObjects()!!.copy(expires = "Tue, 3 Jun 2025 14:00:00 GMT"))
        }
        // Pausing and stopping, then restarting and resuming, imitates leaving the app and coming
        // back; the expiry check under test runs on that return.
        controller.pause().stop()
        // Drops the intents from the first start, so the next assertion sees only what the return
        // started.
        shadowOf(activity).clearNextStartedActivities()
        controller.restart().resume()
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertFalse(SessionManager(activity).isLoggedIn)
    }

    @Test
    fun unreadableTokenExpiryOnReturnFromBackgroundKeepsTheSession() {
        val controller = startDashboard(100200301)
        val activity = controller.get()
        // The expiry is written in a different form from the test above; per this test, an expiry
        // that cannot be read is not treated as expired, and the session stays.
        SessionManager(activity).apply { saveTokenObjects(getTokenObjects()!!.copy(expires = "2025-06-03T14:00:00")) }
        controller.pause().stop()
        shadowOf(activity).clearNextStartedActivities()
        controller.restart().resume()
        // Null means nothing was launched on return, neither the login screen nor the start
        // screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(SessionManager(activity).isLoggedIn)
    }

    @Test
    fun expiredTokenWithBiometricLoginAsksForBiometrics() {
        val controller = startDashboard(100200301)
        val activity = controller.get()
        // The shadowed biometric manager now reports that it can authenticate; together with the
        // saved biometric flag, this turns the expired-token path from the login screen to a
        // biometric prompt.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        Storage().saveBiometricLoginFlag(activity, true)
        SessionManager(activity).apply {
            saveTokenObjects(getTokenObjects()!!.copy(expires = "Tue, 3 Jun 2025 14:00:00 GMT"))
        }
        controller.pause().stop()
        shadowOf(activity).clearNextStartedActivities()
        controller.restart().resume()
        TestApp.settle(300)
        // The prompt is found by the tag that androidx.biometric gives its fragment; while the
        // prompt is up, no activity starts and the session is kept.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment"))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(SessionManager(activity).isLoggedIn)
    }

    @Test
    fun addedAccountBecomesTheSelectedDashboard() {
        val activity = startDashboard(100200301).get()
        // Opening the dropdown shows the selector as a dialog fragment, found through the
        // dashboard fragment's parent manager.
        activity.findViewById<Button>(R.id.account_dropdown_button).performClick()
        TestApp.settle(300)
        val selector = dashboard(activity).parentFragmentManager.findFragmentByTag("bill_account_selector_dialog") as BillAccountSelectorFragment
        selector.view!!.findViewById<android.view.View>(R.id.add_bill_account_button).performClick()
        TestApp.settle(300)
        // The add form is reached by navigation, so it is the primary navigation fragment of the
        // nav host's child fragment manager.
        val add = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as AddBillAccountFragment
        add.binding.addAccountNumberTextInput.setText("100200331")
        // Calling the focus listener with false imitates the user leaving the field, the same path
        // a real focus change would take.
        add.binding.addAccountNumberTextInput.onFocusChangeListener.onFocusChange(add.binding.addAccountNumberTextInput, false)
        add.binding.addPhoneNumberTextInput.setText("4805550131")
        add.binding.addPhoneNumberTextInput.onFocusChangeListener.onFocusChange(add.binding.addPhoneNumberTextInput, false)
        add.binding.addNicknameTextInput.setText("Shop")
        TestApp.screenshot(activity.window.decorView, "add_bill_account.png")
        assertTrue(add.binding.submitAddBillAccountButton.isEnabled)
        add.binding.submitAddBillAccountButton.performClick()
        // The dropdown showing the new nickname means the add call came back and the new account
        // became the selection.
        TestApp.waitFor { activity.findViewById<Button>(R.id.account_dropdown_button)?.text?.toString() == "Shop" }
        // The local stored selection and the stub's link for the user confirm the account on both
        // sides.
        assertEquals(100200331, Storage().getBillAccount(activity).accountNumber)
        assertNotNull(stub.state.user("test@example.com").link(100200331))
        // Last, waits for the top panel of the new account's dashboard to load its text.
        TestApp.waitFor { texts(activity.findViewById(R.id.child_top_fragment_container)).contains("12") }
    }

    @Test
    fun creditPushIsBroadcastToThisAppOnly() {
        // The push arrives at the service as its start intent, with title and body extras.
        val push = Intent().putExtra("title", "M-Power").putExtra("body", "Your CREDIT was applied to your meter.")
        Robolectric.buildService(MPowerFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        val app = RuntimeEnvironment.getApplication()
        // single fails unless exactly one broadcast has the push action; its package must be the
        // app's own, so no other app receives it.
        assertEquals(app.packageName, shadowOf(app).broadcastIntents.single { it.action == "PUSH-NOTIFICATION" }.`package`)
    }
}
