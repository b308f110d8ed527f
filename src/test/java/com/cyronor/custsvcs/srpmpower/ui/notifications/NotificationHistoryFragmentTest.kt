/*
 * Drives the notification history screen the way a user reaches it, from the dashboard's bell
 * button, against a stub API that Screens.reset seeds and logs into. Before opening the screen,
 * each test edits the stub's notes for account 100200301 or its fault table, keyed by method and
 * path. It then waits on the fragment's binding for the answer to land. The tests cover the listed
 * rows and their date format, the empty state and its link to the notifications settings screen,
 * and a failed answer that opens ErrorActivity. They also cover leaving the screen before a failed
 * answer arrives.
 */
package com.cyronor.custsvcs.srpmpower.ui.notifications

import android.content.Context
import android.view.View
import com.cyronor.custsvcs.srpmpower.ErrorActivity
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubapi.ApiStub
import stubapi.StubState

@RunWith(RobolectricTestRunner::class)
class NotificationHistoryFragmentTest {
    private lateinit var stub: ApiStub
    /**
     * A getter rather than a stored list: each access reads the state of the stub that setUp
     * created for the current test.
     */
    private val notes get() = stub.state.account(100200301).notifications

    @Before
    fun setUp() {
        stub = Screens.reset()
        // The stored client id is what the history is matched against: the note sent with client-1
        // is listed and the one sent with client-2 is not.
        RuntimeEnvironment.getApplication().getSharedPreferences("clientId", Context.MODE_PRIVATE).edit()
            .putString("clientId", "client-1").commit()
    }

    /**
     * Every note built here has type "20"; only the time stamp, text and client id vary between
     * tests.
     */
    private fun note(time: String, message: String, client: String) =
        StubState.Note().apply { timeStamp = time; notificationType = "20"; this.message = message; clientId = client }

    private fun openFromBell(): NotificationHistoryFragment {
        val activity = Screens.start()
        Screens.shown<DashboardFragment>(activity).requireView().findViewById<View>(R.id.notification_history_button).performClick()
        return Screens.shown(activity)
    }

    @Test
    fun bellListsThisInstallsNotificationsWithTheirDates() {
        notes.add(note("2026-03-04T00:07:00", "Sent to this phone.", "client-1"))
        notes.add(note("2026-03-05T12:00:00", "Sent to another phone.", "client-2"))
        val f = openFromBell()
        // Three rows are expected: two that the stub already seeds for the account, plus the
        // client-1 note added above; the client-2 note never appears.
        TestApp.waitFor { f.binding.notificationHistoryTableLayout.childCount == 3 }
        TestApp.settle(300)
        val rows = (0 until 3).map { Screens.texts(f.binding.notificationHistoryTableLayout.getChildAt(it)) }
        // "EEE, MMMM dd at h:mm a": zero-padded day, 12-hour clock without padding, midnight as 12 AM.
        assertEquals(listOf("Tue, December 08 at 7:00 AM", "Your M-Power balance is $120.30."), rows[0])
        assertEquals(listOf("Tue, December 01 at 6:45 PM", "Your purchase of $40.00 has been applied to your M-Power account."), rows[1])
        assertEquals(listOf("Wed, March 04 at 12:07 AM", "Sent to this phone."), rows[2])
        // With rows present, the empty-state button that leads to settings stays hidden.
        assertEquals(View.GONE, f.binding.goToNotificationsButton.visibility)
    }

    @Test
    fun emptyHistoryShowsTheEmptyStateThatLeadsToSettings() {
        notes.clear()
        val f = openFromBell()
        TestApp.waitFor { f.binding.goToNotificationsButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, f.binding.notificationHistoryTableLayout.visibility)
        assertEquals(View.VISIBLE, f.binding.notificationHistoryTextOne.visibility)
        f.binding.goToNotificationsButton.performClick()
        // Tapping the empty-state button has to make NotificationsFragment the primary destination
        // of the nav host; shown waits for that.
        Screens.shown<NotificationsFragment>(f.requireActivity() as MainActivity)
    }

    @Test
    fun failedHistoryAnswerShowsTheErrorScreen() {
        // A 404 on the history call is what sends the screen to ErrorActivity.
        stub.state.faults["get api/push/history"] = 404
        val f = openFromBell()
        TestApp.waitFor { shadowOf(f.requireActivity()).nextStartedActivity?.component?.className == ErrorActivity::class.java.name }
        // Even on failure, the progress overlay must be hidden rather than left covering the
        // screen.
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.progress_overlay).visibility)
    }

    @Test
    fun leavingBeforeAFailedAnswerOpensNoErrorScreen() {
        val activity = Screens.start()
        // Without a stored bill account list, the screen first has to refresh the accounts, so a
        // call is outstanding when the back button is tapped.
        Storage().removeBillAccountList(activity)
        stub.state.faults["get api/push/history"] = 0
        // The stand-in answers no call while its state is held, so the account refresh is still out when the screen is left.
        synchronized(stub.state) {
            Screens.shown<DashboardFragment>(activity).requireView().findViewById<View>(R.id.notification_history_button).performClick()
            Screens.shown<NotificationHistoryFragment>(activity).binding.notificationHistoryBackButton.performClick()
            Screens.shown<DashboardFragment>(activity)
        }
        // Releasing the lock lets the held calls be answered and fail; this wait gives any error
        // handling time to run after the screen is gone.
        TestApp.settle(1500)
        // Drains every recorded activity start until none is left, so an ErrorActivity anywhere in
        // the queue fails the test.
        assertFalse(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == ErrorActivity::class.java.name })
    }
}
