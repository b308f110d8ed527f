/*
 * Checks MainActivity's dashboard against the stub's seeded accounts. It covers the colour, bottom
 * button and top text for each account status, and the reconnect states. It also covers the side
 * menu, the Compose cards, switching accounts, reloading on a push, the dashboard message and the
 * usage card labels. startDashboard logs in, stores the chosen bill account and waits for the
 * header name before a test reads anything. texts walks a view tree, and cardTexts walks the
 * Compose semantics tree. Data arrives on the main looper, so assertions follow TestApp.waitFor or
 * settle.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cyronor.custsvcs.srpmpower.MPowerFirebaseMessagingService
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.models.DashboardStatus
import com.cyronor.custsvcs.srpmpower.models.MPowerInfo
import com.cyronor.custsvcs.srpmpower.models.MonthlyUsageInfo
import com.cyronor.custsvcs.srpmpower.services.Extensions
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.responses.DailyUsageReadResponse
import com.cyronor.custsvcs.srpmpower.ui.notifications.Screens
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar
import java.util.Date

/** Logs in as [email], selects bill account [account] and starts MainActivity; returns once the dashboard has loaded. */
fun startDashboard(account: Int, email: String = "test@example.com", password: String = "Password1"): ActivityController<MainActivity> {
    // Each call logs in again, so a loop can switch between users' accounts.
    TestApp.logIn(email, password)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val controller = Robolectric.buildActivity(MainActivity::class.java)
    // The stored account list is removed and only the chosen account is saved, so MainActivity
    // opens on that account.
    Storage().removeBillAccountList(controller.get())
    Storage().saveBillAccount(controller.get(), BillAccount(accountNumber = account))
    val activity = controller.setup().get()
    // The header name is waited for as the sign that loading has finished; the short settle then
    // lets the remaining views update.
    TestApp.waitFor { activity.findViewById<TextView>(R.id.nav_header_name_text)?.text?.isNotEmpty() == true }
    TestApp.settle(300)
    return controller
}

/**
 * The nav host's first child fragment is taken as the dashboard; the cast fails when any other
 * screen is current.
 */
fun dashboard(activity: MainActivity): DashboardFragment =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as DashboardFragment

/** Every TextView text under [view], in layout order. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Every text the dashboard's Compose cards show. */
fun cardTexts(activity: MainActivity): List<String> {
    val out = ArrayList<String>()
    // Walks the unmerged semantics tree, so each node's text is collected separately, parents
    // before children.
    fun walk(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.children.forEach { walk(it) }
    }
    val view = activity.findViewById<ComposeView>(R.id.compose_view)
    // The ComposeView's first child is its root view, which exposes the semantics owner for tests.
    walk((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    return out
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1400dp-h700dp")
class DashboardFragmentTest {
    private lateinit var stub: stubapi.ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
    }

    private fun top(activity: MainActivity) = texts(activity.findViewById(R.id.child_top_fragment_container))
    private fun button(activity: MainActivity) = activity.findViewById<Button>(R.id.dashboard_button)
    /**
     * The colour of the dashboard's DashboardBackground is what the tests compare with
     * GradientColor values.
     */
    private fun colour(activity: MainActivity) = (dashboard(activity).view!!.background as DashboardBackground).color

    @Test
    fun eachSeededAccountGetsItsDashboard() {
        // An account without remote prepay is ineligible even in an outage.
        stub.state.account(100200306).outage = JsonObject().apply { addProperty("isInOutageArea", true) }
        // Each row holds the account, its expected gradient, the bottom button label, and a text
        // to find in the top part, ignoring case.
        val cases = listOf(
            listOf(100200301, GradientColor.GREEN, "Purchase Power", "14"),
            listOf(100200302, GradientColor.ORANGE, "Purchase Power", "3"),
            listOf(100200303, GradientColor.RED, "Purchase Power", "0"),
            listOf(100200304, GradientColor.BLUE, "Purchase Power", "--"),
            listOf(100200305, GradientColor.MIDNIGHT_BLUE, "View Outage Details", "Power outage in your area"),
            listOf(100200306, GradientColor.BLUE, "Find a Purchase Location", "not eligible for the M-Power app"),
        )
        // The rows are List<Any>, hence the casts below; each account gets its own login and
        // activity, finished before the next row.
        for ((account, colour, label, topText) in cases) {
            val activity = startDashboard(account as Int).get()
            TestApp.screenshot(activity.window.decorView, "dashboard_$account.png")
            // The account number is the assertion message, so a failure names its row.
            assertEquals("$account", colour, colour(activity))
            assertEquals("$account", label, button(activity).text.toString())
            assertTrue("$account ${top(activity)}", top(activity).any { it.contains(topText as String, true) })
            activity.finish()
        }
    }

    @Test
    fun reconnectStatusesGetTheReconnectDashboard() {
        val cases = listOf(
            Triple(100200311, "Purchase Power", true),
            Triple(100200312, "Reconnect Power", true),
            Triple(100200313, "Pending Reconnect", false),
        )
        for ((account, label, enabled) in cases) {
            val activity = startDashboard(account, "reconnect@example.com", "Password2").get()
            TestApp.screenshot(activity.window.decorView, "dashboard_$account.png")
            assertEquals(GradientColor.MIDNIGHT_BLUE, colour(activity))
            assertEquals(label, button(activity).text.toString())
            assertEquals(enabled, button(activity).isEnabled)
            assertTrue(top(activity).toString(), top(activity).contains("Your power is disconnected"))
            activity.finish()
        }
        // Another account picked after the pending one gets its button enabled again.
        val activity = startDashboard(100200313, "reconnect@example.com", "Password2").get()
        activity.findViewById<Button>(R.id.account_dropdown_button).performClick()
        // Screens.pickAccount picks the row with this spaced account number in the selector that
        // the dropdown opened.
        Screens.pickAccount(dashboard(activity).parentFragmentManager, "100 200 311")
        TestApp.waitFor { button(activity).text.toString() == "Purchase Power" }
        assertTrue(button(activity).isEnabled)
        // The reconnect view it keeps shows the picked account's balance.
        assertEquals("-$8.75", activity.findViewById<TextView>(R.id.meter_balance).text.toString())
    }

    @Test
    fun ineligibleAccountHidesTheSideMenu() {
        val activity = startDashboard(100200306).get()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        for (id in listOf(R.id.nav_purchase_power, R.id.nav_other_payments, R.id.nav_profile, R.id.nav_feedback)) {
            assertFalse(menu.findItem(id).isVisible)
        }
        assertTrue(menu.findItem(R.id.nav_log_out).isVisible)
    }

    @Test
    fun cardsShowTheAccountsValuesAndHeader() {
        val activity = startDashboard(100200302).get()
        val cards = cardTexts(activity)
        // containsAll ignores order and extra texts, so other card text does not fail the check.
        assertTrue(cards.toString(), cards.containsAll(listOf("Power remaining", "$21.00", "Amount owed to SRP", "$42.50")))
        // The dropdown shows the account's nickname; 100200302 is Rental, as the switching test
        // also relies on.
        assertEquals("Rental", activity.findViewById<Button>(R.id.account_dropdown_button).text.toString())
        assertTrue(texts(activity.findViewById(R.id.nav_view)).toString(),
            texts(activity.findViewById(R.id.nav_view)).containsAll(listOf("Pat Rivera")))
    }

    @Test
    fun bottomButtonOpensItsDestination() {
        val activity = startDashboard(100200301).get()
        // On a healthy account the button leads to the purchase screen; the settle lets the
        // navigation finish.
        button(activity).performClick()
        TestApp.settle(500)
        assertEquals(R.id.nav_purchase_power, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)

        // Restoration 59.5 minutes after the report rounds up to a whole hour.
        stub.state.account(100200305).outage.addProperty("estimatedRestorationTime", "2026-12-12T19:04:30Z")
        val outage = startDashboard(100200305).get()
        button(outage).performClick()
        TestApp.settle(500)
        assertEquals(R.id.nav_outage_details, outage.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        TestApp.screenshot(outage.window.decorView, "outage_details.png")
        // The details screen shows the customer count and the delay with the local time: 19:04:30Z
        // in America/Phoenix, which is UTC−7, is 12:04 PM.
        assertTrue(texts(outage.findViewById(R.id.nav_host_fragment)).contains("142 customers"))
        assertTrue(texts(outage.findViewById(R.id.nav_host_fragment)).contains("1h 0m, 12:04 PM"))
    }

    @Test
    fun dashboardLoadsWhenACallIsRefusedOrDropped() {
        // A non-success answer (404) or a dropped connection (0) still ends the load, with the usage cards unavailable.
        for (fault in listOf(404, 0)) {
            // Faults are keyed by method and path; this one affects only the daily usage call.
            stub.state.faults["get api/usage/dailyusagedetail"] = fault
            val activity = startDashboard(100200301).get()
            // The progress overlay must be hidden even though one of the calls failed.
            assertEquals("$fault", View.GONE, dashboard(activity).view!!.findViewById<View>(R.id.progress_overlay).visibility)
            assertTrue(cardTexts(activity).toString(), cardTexts(activity).containsAll(listOf("Cost today", "Unavailable")))
            activity.finish()
        }
    }

    @Test
    fun pickingAnotherAccountReloadsTheDashboard() {
        val activity = startDashboard(100200301).get()
        activity.findViewById<Button>(R.id.account_dropdown_button).performClick()
        TestApp.settle(300)
        val selector = dashboard(activity).parentFragmentManager.findFragmentByTag("bill_account_selector_dialog") as BillAccountSelectorFragment
        val list = selector.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        // Rows made before any of them is bound each show their own account.
        val adapter = list.adapter as AccountListAdapter
        // Two holders are created before either is bound, then bound to rows 0 and 1; holder 0
        // must still show the first row's texts.
        val rows = List(2) { adapter.onCreateViewHolder(list, 0) }
        rows.forEachIndexed { i, row -> adapter.onBindViewHolder(row, i) }
        assertEquals(texts(list.getChildAt(0)), texts(rows[0].accountView))
        TestApp.screenshot(selector.dialog!!.window!!.decorView, "account_selector.png")
        // Picks the shown row whose texts include Rental.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Rental") }
        row.performClick()
        TestApp.waitFor { activity.findViewById<Button>(R.id.account_dropdown_button).text.toString() == "Rental" }
        // The top then shows 3, the value the seeded cases expect for 100200302.
        TestApp.waitFor { top(activity).contains("3") }
        assertEquals(100200302, Storage().getBillAccount(activity).accountNumber)
        assertEquals(GradientColor.ORANGE, colour(activity))
    }

    @Test
    fun creditAppliedPushReloadsTheDashboard() {
        val activity = startDashboard(100200301).get()
        assertTrue(cardTexts(activity).contains("$94.50"))
        stub.state.account(100200301).balanceRemaining = 120.25
        // The push's title and body go as intent extras into the messaging service's start
        // command, as if a message had arrived.
        val push = Intent().putExtra("title", "M-Power").putExtra("body", "Your CREDIT was applied to your meter.")
        Robolectric.buildService(MPowerFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        // The reload must fetch the balance just set on the stub, so 120.25 shows as $120.25.
        TestApp.waitFor { cardTexts(activity).contains("$120.25") }
    }

    @Test
    fun closedDashboardMessageIsNotShownAgain() {
        val activity = startDashboard(100200301).get()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dashboard_message_dialog") as DashboardMessageDialog
        // The dialog shows the first message in the stub's state.
        assertTrue(texts(dialog.view).toString(), texts(dialog.view).contains(stub.state.messages[0].get("message").asString))
        dialog.view!!.findViewById<View>(R.id.dashboard_message_close_button).performClick()
        TestApp.settle(300)
        assertFalse(dialog.isAdded)
        // A second load after the close must not bring the dialog back; the settle gives its calls
        // time to answer.
        dashboard(activity).getDashboardData(activity)
        TestApp.settle(1500)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("dashboard_message_dialog"))
    }

    @Test
    fun topShowsCappedDaysAndSingularDay() {
        val activity = startDashboard(100200301).get()
        val topFragment = dashboard(activity).childFragmentManager.findFragmentByTag("standard_dashboard_top") as StandardDashboardTopFragment
        // 150 days is shown capped at 100, and 1 day uses the singular word.
        for ((days, shown) in listOf(150 to listOf("100", "days"), 1 to listOf("1", "day"))) {
            topFragment.setTopDashboardData(DashboardModel().apply { mpowerInfo = MPowerInfo(daysRemaining = days, status = DashboardStatus.Good) })
            TestApp.settle(100)
            assertTrue(top(activity).toString(), top(activity).containsAll(shown))
        }
    }

    @Test
    fun usageCardsNameTodayOrTheReadingsDate() {
        val activity = startDashboard(100200301).get()
        val bottom = dashboard(activity).childFragmentManager.findFragmentByTag("standard_dashboard_bottom") as StandardDashboardBottomFragment
        val now = Calendar.getInstance()
        // Two months back moves the labels from today and this month to the reading's date and
        // month name.
        val twoMonthsAgo = (now.clone() as Calendar).apply { add(Calendar.MONTH, -2) }
        // Usage is made four times the cost, so a cost of 5.0 gives 20.0 kWh on the card.
        fun day(c: Calendar, cost: Double) = DailyUsageReadResponse(day = c.time, totalCost = cost, totalKwh = cost * 4)
        // Calendar.MONTH counts from 0, while month counts from 1, hence the +1.
        fun month(c: Calendar, cost: Double) =
            MonthlyUsageInfo(month = c.get(Calendar.MONTH) + 1, year = c.get(Calendar.YEAR), meterReadDate = Date(), cost = cost)

        bottom.setView(DashboardModel().apply {
            dailyUsageInfo = arrayListOf(day(now, 5.0))
            monthlyUsageInfo = arrayListOf(month(now, 80.0))
        })
        TestApp.settle(200)
        assertTrue(cardTexts(activity).toString(), cardTexts(activity).containsAll(listOf("Cost today", "$5.00", "Usage today", "20.0 kWh", "Cost this month", "$80.00")))

        bottom.setView(DashboardModel().apply {
            dailyUsageInfo = arrayListOf(day(twoMonthsAgo, 7.0))
            monthlyUsageInfo = arrayListOf(month(twoMonthsAgo, 90.0))
        })
        TestApp.settle(200)
        // The expected labels use the same US patterns: MMM d for the day card and MMM yyyy for
        // the month card.
        val date = java.text.SimpleDateFormat("MMM d", java.util.Locale.US).format(twoMonthsAgo.time)
        val monthName = java.text.SimpleDateFormat("MMM yyyy", java.util.Locale.US).format(twoMonthsAgo.time)
        assertTrue(cardTexts(activity).toString(), cardTexts(activity).containsAll(listOf("Cost on $date", "$7.00", "Cost from $monthName", "$90.00")))
    }

    @Test
    fun negativeAmountKeepsItsMinusBeforeTheDollarSign() {
        // Thousands are grouped with commas and cents always have two digits, so 1234.5 becomes
        // $1,234.50.
        assertEquals("-$8.75", Extensions.currencyFormat(-8.75))
        assertEquals("$1,234.50", Extensions.currencyFormat(1234.5))
    }
}
