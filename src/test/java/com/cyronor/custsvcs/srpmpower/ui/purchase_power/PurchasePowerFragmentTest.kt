/*
 * Robolectric tests drive the purchase-power screen end to end against an in-process API stub.
 * Each test resets the stub, opens MainActivity on one bill account with openDashboard, and moves
 * on with the dashboard button. It then checks the fragment's bindings, its view model `vmBank`,
 * and the account state the stub has recorded. The top-level helpers are shared with other test
 * files in this package. `openDashboard` launches the app, `current` and `waitForScreen` find the
 * nav host's destination, `composeNodes` and `composeTexts` read a ComposeView's semantics tree,
 * and `showsText` searches classic views. Calls to `TestApp.waitFor` and `TestApp.settle` come
 * before each read of data that loads asynchronously.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.Storage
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
import org.robolectric.annotation.GraphicsMode
import stubapi.ApiStub
import java.time.Duration

/** Starts MainActivity logged in as [email] with bill account [account] selected, and waits for the dashboard's data. */
fun openDashboard(account: Int, email: String = "test@example.com", password: String = "Password1"): MainActivity {
    // `logIn` runs before the activity is built, so the session already exists when MainActivity
    // is created.
    TestApp.logIn(email, password)
    // The notification permission is granted on the shadow application before launch, so any check
    // for it during startup finds it granted.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val controller = Robolectric.buildActivity(MainActivity::class.java)
    // `controller.get()` is the activity instance before `setup()` drives its lifecycle. Saving
    // the bill account through it first means the dashboard's first load uses this account.
    Storage().saveBillAccount(controller.get(), BillAccount(accountNumber = account))
    val activity = controller.setup().get()
    // Non-empty text on the account dropdown button is taken as the sign that the dashboard has
    // its account data. The safe calls keep a missing view or text from failing the check; it just
    // polls again.
    TestApp.waitFor { activity.findViewById<TextView>(R.id.account_dropdown_button)?.text?.isNotEmpty() == true }
    // The extra 1500 of settling gives work that is still pending after that signal time to run
    // before the caller acts.
    TestApp.settle(1500)
    return activity
}

/** The destination fragment the nav host shows. */
fun MainActivity.current(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** Waits until the nav host shows a [T] and returns it. */
inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
    // Navigation happens asynchronously, so the destination is polled by type. The reified `T` is
    // what lets the `is` check use the real class.
    TestApp.waitFor { current() is T }
    // A short settle after the type matches gives the new screen time to finish its setup before
    // the caller reads its views.
    TestApp.settle(300)
    return current() as T
}

/** Texts of a ComposeView's semantics tree. */
fun composeTexts(view: ComposeView): List<String> = composeNodes(view).flatMap { n ->
    n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()
}

/**
 * Collects every node of the unmerged semantics tree, depth-first with each parent before its
 * children. Because the tree is unmerged, the text of each child node appears as its own entry
 * instead of being folded into an ancestor.
 */
fun composeNodes(view: ComposeView): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
    // The cast takes the ComposeView's first child as its composition root. That child exists only
    // once content has been set on the view.
    walk((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    return out
}

/**
 * Every test starts from `TestApp.reset()` and keeps the stub it returns. Tests change that stub's
 * users, accounts and `faults` before acting, and read back payments, balances and amounts due
 * afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchasePowerFragmentTest {
    private lateinit var stub: ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
    }

    /**
     * The dashboard's main button leads to purchase power for these accounts. The method returns
     * once the bank list has settled either way: the dropdown shows a label containing "(", such
     * as "Checking (6789)", or the no-bank row is visible.
     */
    private fun openPurchase(activity: MainActivity): PurchasePowerFragment {
        activity.findViewById<Button>(R.id.dashboard_button).performClick()
        val fragment = activity.waitForScreen<PurchasePowerFragment>()
        TestApp.waitFor { fragment.binding.bankDropdownButton.text.contains("(") || fragment.binding.noBankAccountRow.visibility == View.VISIBLE }
        return fragment
    }

    private fun dialogBody(fragment: Fragment): String {
        // The dialog is found by tag on the fragment's parent manager. Waiting for it first avoids
        // casting null, and the settle lets the dialog build its views before `requireDialog` is
        // read.
        TestApp.waitFor { fragment.parentFragmentManager.findFragmentByTag("standard_two_button_alert_dialog") != null }
        TestApp.settle(200)
        val dialog = fragment.parentFragmentManager.findFragmentByTag("standard_two_button_alert_dialog") as DialogFragment
        return dialog.requireDialog().findViewById<TextView>(R.id.two_button_dialog_body_text).text.toString()
    }

    /**
     * Appending one character at a time gives the amount input one edit per digit, as typing does,
     * rather than a single `setText` of the whole string.
     */
    private fun type(fragment: PurchasePowerFragment, digits: String) {
        digits.forEach { fragment.binding.otherAmountInput.append(it.toString()) }
    }

    @Test
    fun twentyDollarPurchaseShowsReferenceAndRaisesBalanceAndARepeatIsRefused() {
        val activity = openDashboard(100200301)
        // The balance is read before the purchase so that the later check can expect exactly
        // `before + 20.0`.
        val before = stub.state.account(100200301).balanceRemaining
        var fragment = openPurchase(activity)
        assertEquals("Checking (6789)", fragment.binding.bankDropdownButton.text.toString())
        // With no amount chosen yet, submit starts disabled; the $20 preset enables it.
        assertFalse(fragment.binding.submitPurchaseButton.isEnabled)
        fragment.binding.button20.performClick()
        assertTrue(fragment.binding.submitPurchaseButton.isEnabled)
        TestApp.screenshot(activity.window.decorView, "purchase_power.png")
        fragment.binding.submitPurchaseButton.performClick()

        val confirmation = activity.waitForScreen<PaymentConfirmationFragment>()
        TestApp.screenshot(activity.window.decorView, "payment_confirmation.png")
        // `last()` takes the payment this purchase just added to the stub's list. Its amount and
        // bank token must match the $20 choice and the selected Checking bank.
        val payment = stub.state.account(100200301).payments.last()
        assertEquals(20.0, payment.paymentAmount, 0.0)
        assertEquals("bank-test-01", payment.bankIdToken)
        assertEquals(before + 20.0, stub.state.account(100200301).balanceRemaining, 0.001)
        assertEquals("Reference number: ${payment.referenceNumber}", confirmation.binding.referenceNumberText.text.toString())
        // The split rows stay hidden for this purchase, unlike the arrears test, where
        // `amountToSRPRow` and `amountToMeterRow` are visible.
        assertEquals(View.GONE, confirmation.binding.totalAmountRow.visibility)
        assertEquals(View.GONE, confirmation.binding.amountToSRPRow.visibility)
        assertEquals(View.GONE, confirmation.binding.unableSendConfirmEmailText.visibility)
        // The confirmation writes the bank as "Checking, (6789)", with a comma, while the dropdown
        // wrote "Checking (6789)".
        assertTrue(confirmation.binding.root.showsText("$20.00") && confirmation.binding.root.showsText("Checking, (6789)"))

        confirmation.binding.paymentBackToDashboardButton.performClick()
        // The test waits until navigation has left the confirmation screen, then settles before
        // going back into purchase power.
        TestApp.waitFor { activity.current() !is PaymentConfirmationFragment }
        TestApp.settle(1000)
        fragment = openPurchase(activity)
        fragment.binding.button20.performClick()
        fragment.binding.submitPurchaseButton.performClick()
        // The same $20 is chosen again and is refused with a dialog.
        assertEquals("A payment for the same amount is in progress.", dialogBody(fragment))
        // The count of 20.0 payments stays at one, so the refused repeat added no payment.
        assertEquals(1, stub.state.account(100200301).payments.count { it.paymentAmount == 20.0 })
    }

    @Test
    fun arrearsSplitFollowsTheSwitchAndTheFullAmountPaysTheOwedFirst() {
        // 100200302 owes 42.50 with a 25% pay-down.
        val activity = openDashboard(100200302)
        val fragment = openPurchase(activity)
        assertEquals("Current amount owed to SRP: $42.50", fragment.binding.amountDueTextView.text.toString())
        val vm = fragment.vmBank

        // Worked case for $100.00. Minimum mode sends 25%, 25.00, to the amount owed and 75.00 to
        // the meter. Full mode pays the whole 42.50 owed and sends the rest, 57.50, to the meter.
        fragment.binding.button100.performClick()
        assertEquals(listOf("25.00", "75.00", "42.50", "57.50"),
            listOf(vm.amountToSRP, vm.amountToMeter, vm.amountToSRPFullAmount, vm.amountToMeterFullAmount))
        // The Compose texts are read only after a settle, because the split shown in the compose
        // view follows the view-model change rather than being produced by the click itself.
        TestApp.settle(300)
        val compose = fragment.binding.composeView
        assertTrue(composeTexts(compose).containsAll(listOf("Amount to SRP (25% minimum)", "$25.00", "$75.00")))

        // Minimum mode caps the pay-down at the amount owed: 25% of 200.00 is 50.00, more than 42.50.
        fragment.binding.otherAmountInput.requestFocus()
        // The input's text is cents, so "20000" means 200.00. In full mode that gives 42.50 to the
        // amount owed and 157.50 to the meter.
        fragment.binding.otherAmountInput.setText("20000")
        assertEquals(listOf("42.50", "157.50", "42.50", "157.50"),
            listOf(vm.amountToSRP, vm.amountToMeter, vm.amountToSRPFullAmount, vm.amountToMeterFullAmount))

        // A purchase under the amount owed goes wholly to it in full mode.
        fragment.binding.button20.performClick()
        assertEquals(listOf("5.00", "15.00", "20.00", "0.00"),
            listOf(vm.amountToSRP, vm.amountToMeter, vm.amountToSRPFullAmount, vm.amountToMeterFullAmount))

        // The mode switch is the first semantics node that has a ToggleableState. Its OnClick
        // action is invoked directly, which puts the view model into full-amount mode.
        composeNodes(compose).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        TestApp.settle(300)
        assertTrue(vm.isFullAmount)
        assertTrue(composeTexts(compose).containsAll(listOf("$20.00", "$0.00")))
        TestApp.screenshot(activity.window.decorView, "purchase_power_arrears.png")
        fragment.binding.submitPurchaseButton.performClick()

        val confirmation = activity.waitForScreen<PaymentConfirmationFragment>()
        TestApp.screenshot(activity.window.decorView, "payment_confirmation_arrears.png")
        // Paying $20.00 in full mode lowers the amount owed from 42.50 to 22.50.
        assertEquals(22.5, stub.state.account(100200302).amountDue, 0.001)
        assertEquals(21.0, stub.state.account(100200302).balanceRemaining, 0.001)
        // With an arrears split, the confirmation shows both the SRP row and the meter row.
        assertEquals(View.VISIBLE, confirmation.binding.amountToSRPRow.visibility)
        assertEquals(View.VISIBLE, confirmation.binding.amountToMeterRow.visibility)
        assertTrue(confirmation.binding.root.showsText("$20.00") && confirmation.binding.root.showsText("$0.00"))
    }

    @Test
    fun typedDigitsAreCentsCappedAtFiveAndSubmitNeedsADollarAndABank() {
        val activity = openDashboard(100200301)
        val fragment = openPurchase(activity)
        val input = fragment.binding.otherAmountInput
        input.requestFocus()
        type(fragment, "50")
        // "50" typed as cents is $0.50. That is under a dollar, so submit stays off.
        assertEquals("$0.50", input.text.toString())
        assertFalse(fragment.binding.submitPurchaseButton.isEnabled)
        type(fragment, "0")
        // A third digit makes "500", which is $5.00 and enables submit.
        assertEquals("$5.00", input.text.toString())
        assertTrue(fragment.binding.submitPurchaseButton.isEnabled)
        type(fragment, "123")
        // Typing "123" would make six digits, "500123". Only five are kept, "50012", so the field
        // shows $500.12.
        assertEquals("$500.12", input.text.toString())

        // The echex codes are matched without regard to case; others give the unknown-error text.
        fragment.presentEchexError("InvalidBillAccountNumber")
        assertEquals("Invalid bill account number.", dialogBody(fragment))
        (fragment.parentFragmentManager.findFragmentByTag("standard_two_button_alert_dialog") as DialogFragment).dismissNow()
        fragment.presentEchexError("invalidbankaccount")
        assertEquals("An unknown error has occurred.", dialogBody(fragment))
    }

    @Test
    fun withoutABankTheAddRowShowsAndSubmitStaysOff() {
        // The user's banks are cleared before the app opens, so purchase power loads with no bank.
        stub.state.user("test@example.com").banks.clear()
        val activity = openDashboard(100200301)
        val fragment = openPurchase(activity)
        assertEquals(View.VISIBLE, fragment.binding.noBankAccountRow.visibility)
        assertEquals(View.GONE, fragment.binding.bankDropdownButton.visibility)
        fragment.binding.button50.performClick()
        // An amount alone does not enable submit; a bank is also required.
        assertFalse(fragment.binding.submitPurchaseButton.isEnabled)
    }

    /** Opens purchase power with [route] answering [status], and waits until the load ends. */
    private fun openWithFault(route: String, status: Int): Pair<MainActivity, PurchasePowerFragment> {
        val activity = openDashboard(100200301)
        // The stub's `faults` entry is set only after the dashboard has loaded, so only the
        // purchase-power screen's requests get the error status.
        stub.state.faults[route] = status
        activity.findViewById<Button>(R.id.dashboard_button).performClick()
        val fragment = activity.waitForScreen<PurchasePowerFragment>()
        // A GONE progress overlay is taken to mean the screen's load has ended, whether it
        // succeeded or not.
        TestApp.waitFor { fragment.requireView().findViewById<View>(R.id.progress_overlay).visibility == View.GONE }
        return activity to fragment
    }

    @Test
    fun aBankListErrorStatusEndsTheLoadWithAnError() {
        // When the bank-list route answers 502, the screen must show the general error text.
        val (activity, _) = openWithFault("get api/bankaccount/getlist", 502)
        TestApp.waitFor { activity.window.decorView.showsText("An error has occurred.") }
    }

    @Test
    fun anAmountDueErrorStatusEndsTheLoad() {
        // When only the amount-due route answers 502, the load still ends and the bank dropdown is
        // visible.
        val (_, fragment) = openWithFault("get api/payments/accountpayment", 502)
        assertEquals(View.VISIBLE, fragment.binding.bankDropdownButton.visibility)
    }

    @Test
    fun aPurchaseThatFailsOrGetsAnErrorStatusShowsAnError() {
        val activity = openDashboard(100200301)
        val fragment = openPurchase(activity)
        fragment.binding.button20.performClick()
        // The payment count is recorded after choosing $20, so the final check can prove that
        // neither attempt added a payment.
        val payments = stub.state.account(100200301).payments.size
        val route = "post api/payments/make_purchase_emailconfirmation"
        // Both values are tried in turn on the same screen. For each, the error message must
        // appear and then clear before the next attempt.
        for (fault in listOf(0, 502)) {
            stub.state.faults[route] = fault
            fragment.binding.submitPurchaseButton.performClick()
            TestApp.waitFor { activity.window.decorView.showsText("An error has occurred.") }
            // The message goes after its five seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            assertFalse(activity.window.decorView.showsText("An error has occurred."))
        }
        // After both failures the app stays on purchase power.
        assertTrue(activity.current() is PurchasePowerFragment)
        assertEquals(payments, stub.state.account(100200301).payments.size)
    }
}

/** True when a descendant TextView shows exactly [text]. */
fun View.showsText(text: String): Boolean {
    // `FIND_VIEWS_WITH_TEXT` matches text that contains the given string, ignoring case, in this
    // view and its descendants. The check below narrows that to TextViews whose text is exactly
    // equal.
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.any { it is TextView && it.text.toString() == text }
}
