/*
 * Robolectric tests cover the two reconnect flows that start from the dashboard, both signed in as
 * the reconnect user. The first switches from account 100200311 to 100200314 and sends that
 * account's held payment to the meter through the safety statement. It then checks the stub's
 * payment status, balance and meter status, and what the confirmation shows. The second reconnects
 * 100200312, checks the stub's new meter status and balance, and returns to a dashboard that shows
 * the pending state. Screen helpers `openDashboard`, `waitForScreen`, `current` and `showsText`
 * come from the purchase-power tests in this package.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power

import android.view.View
import android.widget.Button
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.ui.dashboard.dashboard
import com.cyronor.custsvcs.srpmpower.ui.notifications.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubapi.ApiStub

/** 100200314 is in good standing and holds a $35 payment; 100200312 waits for a reconnect to be authorized and holds $30. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReconnectPowerFragmentTest {
    private lateinit var stub: ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun sendCreditToMeterFromTheDashboardAppliesTheHeldPaymentAndConfirms() {
        // The app opens on 100200311 and then switches accounts through the dropdown, so the test
        // also covers changing accounts on the dashboard.
        val activity = openDashboard(100200311, "reconnect@example.com", "Password2")
        activity.findViewById<Button>(R.id.account_dropdown_button).performClick()
        // `pickAccount` is given the account number in its spaced display form.
        Screens.pickAccount(dashboard(activity).parentFragmentManager, "100 200 314")
        val button = activity.findViewById<Button>(R.id.dashboard_button)
        // The button's label changes once the picked account has loaded, so the test waits for
        // that text before clicking.
        TestApp.waitFor { button.text.toString() == "Send Credit to Meter" }
        button.performClick()
        val safety = activity.waitForScreen<SafetyStatementFragment>()
        assertEquals(View.VISIBLE, safety.binding.safetySubmitButton.visibility)
        safety.binding.safetySubmitButton.performClick()

        val confirmation = activity.waitForScreen<PaymentConfirmationFragment>()
        val account = stub.state.account(100200314)
        // `single()` requires the account to hold exactly one payment, which is now pending.
        assertEquals("pending", account.payments.single().status)
        assertEquals(83.0, account.balanceRemaining, 0.001)
        assertEquals("Good", account.meterStatus)
        // No reference number comes back from an authorization, so its rows stay hidden.
        assertEquals(View.GONE, confirmation.binding.referenceNumberText.visibility)
        assertEquals(View.GONE, confirmation.binding.paymentMethodRow.visibility)
        assertEquals(true, confirmation.binding.root.showsText("$35.00"))
    }

    @Test
    fun reconnectPowerFromTheReconnectDashboard() {
        val activity = openDashboard(100200312, "reconnect@example.com", "Password2")
        val button = activity.findViewById<Button>(R.id.dashboard_button)
        // For this account the dashboard offers "Reconnect Power" straight away, without a safety
        // statement step.
        assertEquals("Reconnect Power", button.text.toString())
        button.performClick()
        val reconnect = activity.waitForScreen<ReconnectPowerFragment>()
        // The meter balance text must show $12.50 for this account.
        assertEquals("Your meter balance is $12.50.", reconnect.binding.reconnectMeterBalanceText.text.toString())
        TestApp.screenshot(activity.window.decorView, "reconnect_power.png")
        reconnect.binding.reconnectPowerSubmitButton.performClick()

        val done = activity.waitForScreen<ReconnectPowerConfirmationFragment>()
        assertEquals("CppConnectionInProgress", stub.state.account(100200312).meterStatus)
        // After the reconnect request, the stub holds the new meter status and a balance of 42.5.
        assertEquals(42.5, stub.state.account(100200312).balanceRemaining, 0.001)
        done.binding.reconnectBackToDashboardButton.performClick()
        TestApp.waitFor { activity.current() !is ReconnectPowerConfirmationFragment }
        // Back on the dashboard, the main button must change to "Pending Reconnect", which follows
        // from the account's changed status.
        TestApp.waitFor { activity.findViewById<Button>(R.id.dashboard_button)?.text.toString() == "Pending Reconnect" }
    }
}
