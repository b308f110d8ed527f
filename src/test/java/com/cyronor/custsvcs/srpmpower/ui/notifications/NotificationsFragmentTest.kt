/*
 * Exercises the notification settings screen, reached through the drawer, against the stub API. It
 * covers how the switches reflect and change the stub's subscription sets, how the install's
 * Firebase token is registered, and how the account dropdown moves to another account. It also
 * covers how a denied notification permission and failed or late answers are handled. Every test
 * starts with home, holding only 41, as client-1's set for account 100200301. Because home counts
 * calls, a test can prove not only what ends up subscribed but that loading sends nothing. NATIVE
 * graphics mode lets the first test save a real screenshot.
 */
package com.cyronor.custsvcs.srpmpower.ui.notifications

import android.Manifest
import android.content.Context
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DashboardFragment
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubapi.ApiStub
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsFragmentTest {
    /** A subscription set of the stand-in that counts the subscribe and unsubscribe calls reaching it. */
    class CountingSet(type: Int) : TreeSet<Int>() {
        /**
         * Bumped on every add or remove reaching the set, whatever super returns, so a call that
         * changes nothing is still counted.
         */
        val calls = AtomicInteger()

        init {
            // Seeds the starting type through super, so it does not count as a call.
            super.add(type)
        }

        override fun add(element: Int) = super.add(element).also { calls.incrementAndGet() }
        override fun remove(element: Int) = super.remove(element).also { calls.incrementAndGet() }
    }

    private lateinit var stub: ApiStub
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds only 41 to begin with; setUp zeroes its counter and installs it as the set for
     * client-1 and the first account.
     */
    private val home = CountingSet(41)

    @Before
    fun setUp() {
        stub = Screens.reset()
        app.getSharedPreferences("clientId", Context.MODE_PRIVATE).edit().putString("clientId", "client-1").commit()
        home.calls.set(0)
        // The key joins the client id and the bill account with "|"; the screen's subscribe calls
        // for that pair reach this set.
        stub.state.subscriptions["client-1|100200301"] = home
    }

    /**
     * The outage switch is checked only once the loaded set holding 41 has reached it, and it is
     * enabled only once changes are allowed. Waiting for both marks a finished load.
     */
    private fun loaded(f: NotificationsFragment) = TestApp.waitFor { f.binding.outagesSwitch.isEnabled && f.binding.outagesSwitch.isChecked }

    @Test
    fun switchOnSubscribesAndStaysOnAfterReload() {
        // With the permission granted, the warning table stays hidden and the switches can be
        // changed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Screens.start()
        var f = Screens.drawer<NotificationsFragment>(activity, R.id.nav_notifications)
        loaded(f)
        // Lets the later reloads finish, so any subscribe or unsubscribe they sent would already
        // be counted below.
        TestApp.settle(1500)
        // Loading (three reloads: the screen, the token registration, onResume) sends no subscribe or unsubscribe.
        assertEquals(0, home.calls.get())
        assertEquals(View.GONE, f.binding.disabledPermissionTableLayout.visibility)
        // The install's Firebase token is registered for the remote-prepay accounts (not 306; 307 is final).
        val device = stub.state.devices.values.single()
        assertEquals("client-1", device.clientId)
        assertEquals(FirebaseMessaging.getInstance().token.result, device.deviceToken)
        assertEquals((100200301..100200305).toList(), device.billAccounts.sorted())
        assertEquals(View.VISIBLE, f.binding.creditWaitingLayout.visibility)
        assertEquals(View.GONE, f.binding.pendingReconnectLayout.visibility)
        TestApp.screenshot(activity.window.decorView, "notifications.png")

        // Turning on the purchase-applied switch should add 20.
        f.binding.purchaseAppliedSwitch.performClick()
        TestApp.waitFor { 20 in home }
        // Gives a repeated call time to arrive, so the count of exactly 1 means the tap sent a
        // single add.
        TestApp.settle(500)
        // 41 was already there and stays, so one add of 20 gives {20, 41}.
        assertEquals(setOf(20, 41), home.toSet())
        assertEquals(1, home.calls.get())
        assertTrue(f.binding.purchaseAppliedSwitch.isChecked)

        // A new activity loads the screen again from the stub, so the checked state shown comes
        // from the server, not from the old view.
        f = Screens.drawer(Screens.start(), R.id.nav_notifications)
        loaded(f)
        assertTrue(f.binding.purchaseAppliedSwitch.isChecked)
        assertFalse(f.binding.creditWaitingSwitch.isChecked)
        f.binding.outagesSwitch.performClick()
        // Turning outages off removes 41 and leaves only the 20 added earlier.
        TestApp.waitFor { home.toSet() == setOf(20) }
    }

    @Test
    fun accountDropdownReloadsForTheCentralPrepayAccount() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A second account with its own plain set. The final check that home's counter is still
        // zero proves that changes on this account never touch the first one.
        stub.state.subscriptions["client-1|100200302"] = TreeSet(listOf(170))
        val activity = Screens.start()
        val f = Screens.drawer<NotificationsFragment>(activity, R.id.nav_notifications)
        loaded(f)
        TestApp.settle(1500) // the reloads that the token registrations start for the first account end
        f.binding.notificationsAccountDropdownButton.performClick()
        // Selects the entry whose visible text includes "Rental" in the selector dialog opened by
        // the dropdown tap.
        Screens.pickAccount(activity.supportFragmentManager, "Rental")
        TestApp.waitFor { f.binding.pendingReconnectSwitch.isChecked }
        assertEquals("Rental", f.binding.notificationsAccountDropdownButton.text.toString())
        // For this account, the credit-waiting row is hidden and the disconnect/reconnect row
        // shows, so the layout follows the account picked.
        assertEquals(View.GONE, f.binding.creditWaitingLayout.visibility)
        assertEquals(View.VISIBLE, f.binding.disconnectReconnectLayout.visibility)
        assertEquals(app.getString(R.string.low_balance), f.binding.balanceRemainingTitle.text.toString())
        // This account's set holds only 170, without 41, so the outage switch is off.
        assertFalse(f.binding.outagesSwitch.isChecked)
        f.binding.disconnectReconnectSwitch.performClick()
        // The tap adds 171 to the second account's set, alongside its 170.
        TestApp.waitFor { stub.state.subscriptions["client-1|100200302"] == setOf(170, 171) }
        assertEquals(0, home.calls.get())
    }

    @Test
    fun permissionDeniedShowsWarningAndOpensSettings() {
        // With the permission denied, the screen must show the warning and neither read nor write
        // subscriptions.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Screens.start()
        val f = Screens.drawer<NotificationsFragment>(activity, R.id.nav_notifications)
        TestApp.waitFor { f.binding.disabledPermissionTableLayout.visibility == View.VISIBLE }
        TestApp.settle(1500)
        // The server's outage subscription is not fetched; the switches stay off and disabled, and nothing is sent.
        assertFalse(f.binding.outagesSwitch.isChecked || f.binding.outagesSwitch.isEnabled)
        assertEquals(0, home.calls.get())

        f.binding.allowNotificationsButton.performClick()
        TestApp.settle(200)
        // The allow button opens this two-button alert; its left button leads to the system's
        // notification settings.
        val dialog = activity.supportFragmentManager.findFragmentByTag("standard_two_button_alert_dialog") as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.alert_left_button).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        // The package extra points the settings page at this app.
        assertEquals(app.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun failedMpowerAnswerRemovesTheSpinner() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Screens.start()
        // The fault is set after the main screen has started, so it hits the call the
        // notifications screen makes.
        stub.state.faults["get api/accounts/getmpowerdata"] = 404
        val f = Screens.drawer<NotificationsFragment>(activity, R.id.nav_notifications)
        TestApp.settle(1500)
        // The spinner must be removed even though the answer failed.
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.progress_overlay).visibility)
    }

    @Test
    fun leavingBeforeTheMpowerAnswerDoesNotCrash() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Screens.start()
        // The stand-in answers once its state is released, after the screen is gone.
        synchronized(stub.state) {
            val f = Screens.drawer<NotificationsFragment>(activity, R.id.nav_notifications)
            Screens.drawer<DashboardFragment>(activity, R.id.nav_dashboard)
            // Holding the lock until the fragment has lost its context means the answer can only
            // arrive after the fragment is detached.
            TestApp.waitFor { f.context == null }
        }
        // No assertion follows: the test passes if the late answer, handled during this wait,
        // throws nothing.
        TestApp.settle(1500)
    }
}
