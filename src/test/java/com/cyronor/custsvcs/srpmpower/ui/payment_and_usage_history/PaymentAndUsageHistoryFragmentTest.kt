/*
 * Robolectric tests for the payment and usage history screen, opened from the drawer. Each test
 * edits an ApiStub's state before opening the screen, or sets a fault on one of its calls. The
 * tests then read the pager's page tables as rows of texts. open() puts an adapter-change listener
 * on the view pager, and that listener records the payment count each time an adapter is set, so
 * tests can count how often the pages were built. After the first open and after every reload,
 * loaded() must run before any rows are read, so the tables are complete.
 */
package com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history

import android.view.View
import android.view.ViewGroup
import com.cyronor.custsvcs.srpmpower.ErrorActivity
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.ui.notifications.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubapi.ApiStub
import stubapi.StubState
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentAndUsageHistoryFragmentTest {
    /**
     * Replaced in each setUp by a freshly reset stub, so state and faults set by one test never
     * reach the next.
     */
    private lateinit var stub: ApiStub
    private lateinit var activity: MainActivity
    /** The payments the pager held each time it was built. */
    private val builds = mutableListOf<Int>()

    @Before
    fun setUp() {
        stub = Screens.reset()
    }

    /**
     * Opens the screen and adds the builds listener before waiting for the load, so the first
     * build is also recorded.
     */
    private fun open(): PaymentAndUsageHistoryFragment {
        activity = Screens.start()
        val f = Screens.drawer<PaymentAndUsageHistoryFragment>(activity, R.id.nav_payment_and_usage_history)
        // The listener fires each time the pager gets an adapter and records how many payments the
        // model held at that moment. A rebuild after a reload therefore adds a second entry.
        f.binding.puHistoryViewPager.addOnAdapterChangeListener { _, _, _ -> builds.add(f.paymentUsageHistoryModel.paymentHistory.size) }
        return f.also { loaded(it) }
    }

    private fun loaded(f: PaymentAndUsageHistoryFragment) {
        // A value of 0 is View.VISIBLE, so this passes once the overlay is hidden or gone, and
        // also when it is not in the layout (null != 0). The adapter check alone would pass before
        // the data had landed.
        TestApp.waitFor { f.binding.puHistoryViewPager.adapter != null && f.requireView().findViewById<ViewGroup>(R.id.progress_overlay)?.visibility != 0 }
        TestApp.settle(300)
    }

    /** The rows (texts of each) of the table [tableId] on the page fragment of type [T]. */
    private inline fun <reified T> rows(f: PaymentAndUsageHistoryFragment, tableId: Int): List<List<String>> {
        // single fails if the pager has none or more than one child fragment of type T, so each
        // call reads exactly one page.
        val page = f.childFragmentManager.fragments.single { it is T }
        val table = page.requireView().findViewById<ViewGroup>(tableId)
        // Each child view of the table is one row, and Screens.texts turns it into the list of its
        // texts.
        return (0 until table.childCount).map { Screens.texts(table.getChildAt(it)) }
    }

    @Test
    fun tabsShowThePaymentsAndTheLast30UsageDaysNewestFirst() {
        // Account 100200301 is the account whose tables the later asserts read.
        val account = stub.state.account(100200301)
        // 45 days of use in all (27 before the seed's 18).
        account.usage.addAll(0, (27 downTo 1).map { back ->
            StubState.Usage().apply { date = "${LocalDate.of(2026, 11, 24).minusDays(back.toLong())}T00:00:00" }
        })
        // The 27 added days run from 10/28/26 (27 back from 11/24/26) to 11/23/26. They are
        // inserted at index 0, so the usage list stays oldest first.
        val f = open()

        // The pager is built once, when both answers are in (each history call leaves the group once).
        assertEquals(listOf(2), builds)
        // Payments are listed newest first: 12/1 comes before 11/20.
        assertEquals(listOf(listOf("Tue, 12/1/26", "$40.00"), listOf("Fri, 11/20/26", "$50.00")), rows<PaymentHistoryFragment>(f, R.id.tl_payment_history_data))
        TestApp.screenshot(activity.window.decorView, "payment_history.png")

        // Index 1 is the usage tab.
        f.binding.puHistoryViewPager.currentItem = 1
        TestApp.settle(300)
        val usage = rows<UsageHistoryFragment>(f, R.id.tl_usage_history_data)
        // Only 30 of the 45 days are listed. The newest is 12/11/26, so the 30th row is 29 days
        // earlier, 11/12/26.
        assertEquals(30, usage.size)
        assertEquals(listOf("Fri, 12/11/26", "43", "$6.75"), usage[0])
        assertEquals("Thu, 11/12/26", usage[29][0])
        TestApp.screenshot(activity.window.decorView, "usage_history.png")
    }

    @Test
    fun accountDropdownReloadsAndKeepsTheTab() {
        val f = open()
        f.binding.puHistoryViewPager.currentItem = 1
        // Opens the account dropdown while the usage tab is showing, to check that the reload
        // keeps that tab.
        f.binding.puHistoryAccountDropdownButton.performClick()
        Screens.pickAccount(f.parentFragmentManager, "Rental")
        // The button text changes when the pick is taken. loaded() then waits for the rebuilt
        // pager.
        TestApp.waitFor { f.binding.puHistoryAccountDropdownButton.text.toString() == "Rental" }
        loaded(f)
        assertEquals(1, f.binding.puHistoryViewPager.currentItem)
        // The Rental account has 9 usage rows and one payment.
        assertEquals(9, rows<UsageHistoryFragment>(f, R.id.tl_usage_history_data).size)
        assertEquals(listOf(listOf("Sat, 11/28/26", "$30.00")), rows<PaymentHistoryFragment>(f, R.id.tl_payment_history_data))
    }

    @Test
    fun anAccountListErrorStatusEndsTheLoadOnTheErrorScreen() {
        // Starts the activity directly instead of using open(), because the load is expected to
        // end on the error screen rather than build the pager.
        activity = Screens.start()
        TestApp.settle(1000)
        // Set only after start-up has settled, so the account list call made by the history screen
        // is the one that returns 502.
        stub.state.faults["get api/accounts/detailedlist"] = 502
        val f = Screens.drawer<PaymentAndUsageHistoryFragment>(activity, R.id.nav_payment_and_usage_history)
        TestApp.waitFor { startedErrorScreen() }
        // The progress overlay must be hidden even though the load ended in an error.
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.progress_overlay).visibility)
    }

    /** Whether the activities started since the last call include the error screen. */
    private fun startedErrorScreen() =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList().any { it.component?.className == ErrorActivity::class.java.name }

    /** Picks [account] in the dropdown, then leaves with the back button before the reload's answers come. */
    private fun pickAndLeave(f: PaymentAndUsageHistoryFragment, account: String) {
        // Opens the dropdown and picks an account, which starts a reload, then presses back at
        // once.
        f.binding.puHistoryAccountDropdownButton.performClick()
        Screens.pickAccount(f.parentFragmentManager, account)
        f.binding.puHistoryBackButton.performClick()
        // Runs the back navigation now, so the fragment is gone before any reload answer is
        // handled.
        f.parentFragmentManager.executePendingTransactions()
        // Gives the reload's answers time to arrive after the screen is gone.
        TestApp.settle(2000)
    }

    @Test
    fun leavingBeforeTheReloadEndsBuildsNoPages() {
        val f = open()
        pickAndLeave(f, "Rental")
        // Only the first build is recorded, so the late answers built no pages.
        assertEquals(listOf(2), builds)
    }

    @Test
    fun leavingBeforeAFailedReloadEndsOpensNoErrorScreen() {
        val f = open()
        // The payments call of the reload fails. Leaving first must keep that failure from opening
        // the error screen.
        stub.state.faults["get api/payments/getallpastpayments"] = 0
        pickAndLeave(f, "Rental")
        assertFalse(startedErrorScreen())
    }
}
