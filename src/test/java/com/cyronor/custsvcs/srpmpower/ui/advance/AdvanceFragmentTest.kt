/*
 * Drives the credit advance screens inside MainActivity against the stub. The tests open the form
 * from the drawer and take the last advance of the month. They also leave the form while its calls
 * are held, and check the error screen's two texts. Each test resets the stub and opens a seeded
 * account's dashboard with openDashboard. It then navigates and waits with the helpers
 * waitForScreen, current and showsText.
 */
package com.cyronor.custsvcs.srpmpower.ui.advance

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DashboardFragment
import com.cyronor.custsvcs.srpmpower.ui.purchase_power.current
import com.cyronor.custsvcs.srpmpower.ui.purchase_power.openDashboard
import com.cyronor.custsvcs.srpmpower.ui.purchase_power.showsText
import com.cyronor.custsvcs.srpmpower.ui.purchase_power.waitForScreen
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubapi.ApiStub

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdvanceFragmentTest {
    private lateinit var stub: ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
    }

    /**
     * Fails unless the drawer offers the advance item for this account, then triggers it as a tap
     * would.
     */
    private fun openFromDrawer(activity: MainActivity) {
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        assertTrue(menu.findItem(R.id.nav_advance).isVisible)
        menu.performIdentifierAction(R.id.nav_advance, 0)
    }

    @Test
    fun lastAdvanceOfTheMonthIsTakenAndRaisesTheAmountOwed() {
        // 100200303 owes $40.00, pays down 50% and has taken 2 of 3 advances of $20.
        val activity = openDashboard(100200303)
        openFromDrawer(activity)
        val fragment = activity.waitForScreen<AdvanceFragment>()
        // The acknowledge switch gets its text once the form's data has arrived, so non-empty text
        // marks the form as loaded.
        TestApp.waitFor { fragment.binding.advanceAcknowledgeSwitch.text.isNotEmpty() }
        TestApp.screenshot(activity.window.decorView, "advance.png")
        val root = fragment.binding.root
        assertEquals("$20", fragment.binding.advanceAmountTextView.text.toString())
        // The numbers add up as follows: $40.00 owed plus the $20 advance gives the $60.00 shown,
        // and this is the third of three advances.
        assertTrue(root.showsText("Advance 3 of 3") && root.showsText("50%") && root.showsText("$60.00"))
        assertEquals("I acknowledge my amount owed will be $60.00.", fragment.binding.advanceAcknowledgeSwitch.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.requestNumberRow.visibility)
        assertEquals(View.GONE, fragment.binding.reconnectAdvanceTableLayout.visibility)

        // Submit follows the switch both ways and is enabled only while the switch is checked.
        assertFalse(fragment.binding.submitAdvanceButton.isEnabled)
        fragment.binding.advanceAcknowledgeSwitch.isChecked = true
        assertTrue(fragment.binding.submitAdvanceButton.isEnabled)
        fragment.binding.advanceAcknowledgeSwitch.isChecked = false
        assertFalse(fragment.binding.submitAdvanceButton.isEnabled)
        fragment.binding.advanceAcknowledgeSwitch.isChecked = true
        fragment.binding.submitAdvanceButton.performClick()

        val confirmation = activity.waitForScreen<AdvanceConfirmationFragment>()
        TestApp.screenshot(activity.window.decorView, "advance_confirmation.png")
        // The stub's state now has the amount owed raised from 40.0 to 60.0, and three advances
        // taken.
        assertEquals(60.0, stub.state.account(100200303).amountDue, 0.001)
        assertEquals(3, stub.state.account(100200303).advanceTaken)
        val shown = confirmation.requireView()
        // The confirmation shows the $20 advance and 0 advances left.
        assertTrue(shown.showsText("$20") && shown.showsText("0"))
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.remaining_advance_row).visibility)
    }

    @Test
    fun backButtonLeavesTheFormBeforeItsCallsReturn() {
        val activity = openDashboard(100200303)
        // The stand-in answers no call while its state is held, so the form's calls are still out when it is left.
        synchronized(stub.state) {
            openFromDrawer(activity)
            activity.waitForScreen<AdvanceFragment>().binding.creditAdvanceBackButton.performClick()
            TestApp.waitFor { activity.current() is DashboardFragment }
        }
        // Once the lock is released, the held calls answer late; settling checks that those
        // answers do not pull the app off the dashboard.
        TestApp.settle(1500)
        assertTrue(activity.current() is DashboardFragment)
        assertEquals(R.id.nav_dashboard, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun ineligibleAccountGoesToTheErrorScreenAndTheLimitCodeHasItsOwnText() {
        val activity = openDashboard(100200304)
        // Navigates straight to nav_advance, without the drawer, for an account that the form
        // sends to its error screen.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_advance)
        var error = activity.waitForScreen<AdvanceErrorFragment>()
        assertEquals("We're sorry, we could not process your advance.", error.binding.advanceErrorNoteText.text.toString())
        assertEquals(View.VISIBLE, error.binding.advanceErrorCallSrpDashboardButton.visibility)

        activity.findNavController(R.id.nav_host_fragment)
            .navigate(R.id.nav_advance_error, bundleOf("returnCode" to "NotSubmittedMonthlyAdvanceLimitReached"))
        // Waits until a new error screen, compared by identity, has replaced the first one.
        TestApp.waitFor { activity.waitForScreen<AdvanceErrorFragment>() !== error }
        error = activity.waitForScreen()
        assertEquals("We're sorry, you have reached the maximum number of advances.", error.binding.advanceErrorNoteText.text.toString())
        assertEquals(View.GONE, error.binding.advanceErrorCallSrpDashboardButton.visibility)
    }
}
