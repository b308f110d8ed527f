/*
 * Robolectric tests of the manage payment screen (reached through the profile's Manage button) and
 * of the add/edit bank account form. Each test checks both what is on screen (dropdown text,
 * snackbar text, field errors, the current fragment or destination) and the ApiStub user's bank
 * records after the action. openManagePayment goes through the profile, while openAddBank logs in
 * and navigates straight to the form. fill types valid values into every field and blurs each one
 * except the nickname, so the form passes its rules and submit is enabled. setUp resets the stub
 * and clears Material's snackbar singleton, so snackbar() sees only this test's snackbar.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.ui.common.StandardAlertDialog
import com.cyronor.custsvcs.srpmpower.ui.common.StandardTwoButtonAlertDialog
import com.cyronor.custsvcs.srpmpower.ui.profile.ProfileFragmentTest.Companion.click
import com.cyronor.custsvcs.srpmpower.ui.profile.ProfileFragmentTest.Companion.current
import com.cyronor.custsvcs.srpmpower.ui.profile.ProfileFragmentTest.Companion.openProfile
import com.cyronor.custsvcs.srpmpower.ui.profile.ProfileFragmentTest.Companion.waitForTexts
import com.cyronor.custsvcs.srpmpower.ui.purchase_power.PurchasePowerFragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubapi.ApiStub
import java.time.Duration

/** Manage payment (from the profile's Manage button) and adding / editing a bank account, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AddEditBankAccountFragmentTest {
    private lateinit var stub: ApiStub
    /**
     * A getter, so each read looks up the user again and sees changes the app has made through the
     * stub.
     */
    private val user get() = stub.state.user("test@example.com")

    @Before
    fun setUp() {
        stub = ProfileFragmentTest.reset()
        // Material's SnackbarManager outlives the test; a snackbar still current from an earlier test would queue ours.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun managePayment_chooseBankAndSetDefault() {
        val activity = openManagePayment()
        val dropdown = activity.findViewById<Button>(R.id.manage_bank_dropdown_button)
        // The dropdown shows the account type or nickname, then the last four digits in
        // parentheses.
        assertEquals("Checking (6789)", dropdown.text.toString())
        dropdown.performClick()
        // The most recent showing AlertDialog that has a list is the dropdown's choice list.
        val list = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing && it.listView != null }.listView
        // Position 1 is the second bank, Savings.
        list.performItemClick(list, 1, 1)
        TestApp.settle(200)
        assertEquals("Savings (1234)", dropdown.text.toString())
        TestApp.screenshot(activity.window.decorView, "manage-payment.png")

        // Also checks the stub records: bank-test-02 becomes the default and bank-test-01 loses
        // it.
        activity.findViewById<Button>(R.id.set_default_bank_account_button).performClick()
        TestApp.waitFor { snackbar(activity) != null }
        assertEquals("Savings set as default bank account. We were unable to send a confirmation email.", snackbar(activity))
        assertTrue(user.bank("bank-test-02").isDefault)
        assertFalse(user.bank("bank-test-01").isDefault)
    }

    @Test
    fun managePayment_removeBankReloadsList() {
        val activity = openManagePayment()
        // Removes the selected bank, Checking. The dropdown then reloads and shows the only bank
        // left.
        activity.findViewById<Button>(R.id.remove_bank_account_button).performClick()
        TestApp.waitFor { snackbar(activity) != null }
        assertEquals("Bank account Checking removed. We were unable to send a confirmation email.", snackbar(activity))
        assertEquals(listOf("bank-test-02"), user.banks.map { it.bankIdToken })
        TestApp.waitFor { activity.findViewById<Button>(R.id.manage_bank_dropdown_button).text.toString() == "Savings (1234)" }
    }

    @Test
    fun managePayment_leavingBeforeSetDefaultAnswers() {
        val activity = openManagePayment()
        activity.findViewById<Button>(R.id.set_default_bank_account_button).performClick()
        // Navigates back before the set-default call answers. The test passes as long as the late
        // answer causes no failure after the screen is gone.
        activity.findNavController(R.id.nav_host_fragment).popBackStack()
        TestApp.waitFor { current(activity) is ProfileFragment }
        // Gives the late answer time to arrive and be handled.
        TestApp.settle(1000)
    }

    @Test
    fun managePayment_editBankSavesAndSaysSo() {
        val activity = openManagePayment()
        activity.findViewById<Button>(R.id.edit_bank_account_button).performClick()
        TestApp.waitFor { current(activity) is AddEditBankAccountFragment }
        // Edit mode fills the form from the selected bank.
        assertEquals("Pat", field(activity, R.id.add_bank_first_name_text_input_layout).text.toString())
        // The routing number cannot be changed in edit mode.
        assertFalse(field(activity, R.id.add_bank_routing_number_text_input_layout).isEnabled)
        field(activity, R.id.add_bank_nickname_text_input_layout).setText("Main checking")
        activity.findViewById<Button>(R.id.submit_add_edit_bank_button).performClick()
        TestApp.waitFor { user.bank("bank-test-01").nickName == "Main checking" }
        TestApp.waitFor { current(activity) is ManagePaymentFragment }
        // Saving a new nickname leaves the stored account number as it was.
        assertEquals("000123456789", user.bank("bank-test-01").accountNumber)
        TestApp.waitFor { snackbar(activity) != null }
        assertEquals("Your bank account Main checking was updated successfully. No confirmation email was sent.", snackbar(activity))
    }

    @Test
    fun addBankFromPurchasePower_returnsWithTheNewBankSelected() {
        TestApp.logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until a bill account is stored (account number not 0) before using the drawer.
        TestApp.waitFor { Storage().getBillAccount(activity).accountNumber != 0 }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_purchase_power, 0)
        TestApp.waitFor { current(activity) is PurchasePowerFragment }
        TestApp.settle(500)
        activity.findViewById<View>(R.id.add_bank_account_button).performClick()
        TestApp.waitFor { current(activity) is AddEditBankAccountFragment }
        fill(activity, routing = "091300005", account = "44556677", nickname = "Travel")
        // Turned off, so the new bank must be added without becoming the default.
        activity.findViewById<SwitchMaterial>(R.id.add_bank_account_set_default_switch).isChecked = false
        activity.findViewById<Button>(R.id.submit_add_edit_bank_button).performClick()

        TestApp.waitFor { current(activity) is PurchasePowerFragment }
        // The two seeded banks plus the new one make 3.
        assertEquals(3, user.banks.size)
        assertFalse(user.banks.last().isDefault)
        TestApp.settle(1000)
        TestApp.screenshot(activity.window.decorView, "purchase-power-added-bank.png")
        activity.findViewById<Button>(R.id.bank_dropdown_button).performClick()
        val list = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing && it.listView != null }.listView
        assertEquals(3, list.adapter.count)
        // The new bank is selected on return: nickname Travel and the last four digits of
        // 44556677.
        assertEquals("Travel (6677)", activity.findViewById<Button>(R.id.bank_dropdown_button).text.toString())
    }

    @Test
    fun lockedBankSetup_goesToLockedScreen() {
        // With bank setup locked, submitting leads to the locked screen instead of saving.
        user.bankSetupLocked = true
        val activity = openAddBank()
        fill(activity)
        activity.findViewById<Button>(R.id.submit_add_edit_bank_button).performClick()
        TestApp.waitFor { current(activity) is LockedBankFragment }
        // Still only the seeded two banks.
        assertEquals(2, user.banks.size)
        TestApp.screenshot(activity.window.decorView, "locked-bank.png")
    }

    @Test
    fun serverFieldError_landsOnItsInput() {
        val activity = openAddBank()
        // This routing number passes the form's own rules, so the error seen comes back from the
        // server.
        fill(activity, routing = "123456789")
        activity.findViewById<Button>(R.id.submit_add_edit_bank_button).performClick()
        TestApp.waitFor { layout(activity, R.id.add_bank_routing_number_text_input_layout).error != null }
        assertEquals("The routing number is not valid.", layout(activity, R.id.add_bank_routing_number_text_input_layout).error)
        // The server error keeps the form open, with the message on the routing input.
        assertEquals(R.id.nav_add_edit_bank_account, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // current returns the last child fragment, so a dialog fragment shown over the form counts
        // here.
        assertTrue(current(activity) is StandardAlertDialog)
    }

    @Test
    fun failedSave_saysSo() {
        val activity = openAddBank()
        fill(activity)
        // First failure: the save fails with status 0. The dialog is then dismissed, and the
        // second try fails with 502.
        stub.state.faults["post api/bankaccount/addandemailconfirmation"] = 0
        activity.findViewById<Button>(R.id.submit_add_edit_bank_button).performClick()
        TestApp.waitFor { current(activity) is StandardTwoButtonAlertDialog }
        (current(activity) as StandardTwoButtonAlertDialog).dismiss()
        TestApp.waitFor { current(activity) is AddEditBankAccountFragment }

        stub.state.faults["post api/bankaccount/addandemailconfirmation"] = 502
        activity.findViewById<Button>(R.id.submit_add_edit_bank_button).performClick()
        TestApp.waitFor { current(activity) is StandardTwoButtonAlertDialog }
        // Neither failed save added a bank.
        assertEquals(2, user.banks.size)
    }

    @Test
    fun fieldRules() {
        val activity = openAddBank()
        val submit = activity.findViewById<Button>(R.id.submit_add_edit_bank_button)
        // Submit stays disabled until every required field is valid.
        assertFalse(submit.isEnabled)
        // Sets a value, blurs the field so it is checked, and compares its error. The value serves
        // as the assert message.
        fun check(id: Int, value: String, error: String?) {
            field(activity, id).setText(value)
            blur(activity, id)
            assertEquals(value, error, layout(activity, id).error?.toString())
        }
        check(R.id.add_bank_first_name_text_input_layout, "", "First name is required.")
        check(R.id.add_bank_first_name_text_input_layout, "P", null)
        // A one-letter last name is rejected, while a one-letter first name (above) is accepted.
        check(R.id.add_bank_last_name_text_input_layout, "R", "Last name is required.")
        check(R.id.add_bank_last_name_text_input_layout, "Ri", null)
        check(R.id.add_bank_phone_text_input_layout, "", "Phone number is required.")
        // Nine digits fail. Ten pass and are formatted as (602) 555-0101.
        check(R.id.add_bank_phone_text_input_layout, "602555010", "A valid phone number is required.")
        check(R.id.add_bank_phone_text_input_layout, "6025550101", null)
        assertEquals("(602) 555-0101", field(activity, R.id.add_bank_phone_text_input_layout).text.toString())
        check(R.id.add_bank_email_text_input_layout, "", "Email address is required.")
        check(R.id.add_bank_email_text_input_layout, "pat@", "A valid email address is required.")
        check(R.id.add_bank_email_text_input_layout, "pat@example.com", null)
        check(R.id.add_bank_routing_number_text_input_layout, "", "Routing number is required.")
        // Eight digits fail, nine pass.
        check(R.id.add_bank_routing_number_text_input_layout, "12240000", "A valid routing number is required.")
        check(R.id.add_bank_routing_number_text_input_layout, "122400001", null)
        // All fields so far are valid, but the account number is still empty.
        assertFalse(submit.isEnabled)
        check(R.id.add_bank_account_number_text_input_layout, "", "Bank account number is required.")
        check(R.id.add_bank_account_number_text_input_layout, "1", null)
        // With the account number set, the last required field is valid.
        assertTrue(submit.isEnabled)
        // Once edited, a field is checked again on every change.
        field(activity, R.id.add_bank_last_name_text_input_layout).setText("R")
        // No blur was needed: after the first blur, each change of text checks the field again.
        assertEquals("Last name is required.", layout(activity, R.id.add_bank_last_name_text_input_layout).error)
        assertFalse(submit.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // lets the hint and error animations finish
        TestApp.screenshot(activity.window.decorView, "add-bank-rules.png")
    }

    // ---- helpers ----

    private fun openManagePayment(): MainActivity {
        // Logs in and opens the profile, then presses its Manage button.
        val activity = openProfile()
        val root = activity.window.decorView
        waitForTexts(root, "Manage")
        click(root, "Manage")
        TestApp.waitFor { current(activity) is ManagePaymentFragment }
        // The dropdown text gains its "(" once the bank list has loaded, for example Checking
        // (6789).
        TestApp.waitFor { activity.findViewById<Button>(R.id.manage_bank_dropdown_button).text.contains("(") }
        return activity
    }

    private fun openAddBank(): MainActivity {
        TestApp.logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.waitFor { Storage().getBillAccount(activity).accountNumber != 0 }
        // Navigates straight to the form with an empty argument bundle, skipping the screens that
        // normally lead there.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_add_edit_bank_account, bundleOf())
        TestApp.waitFor { current(activity) is AddEditBankAccountFragment }
        return activity
    }

    private fun layout(activity: MainActivity, id: Int) = activity.findViewById<TextInputLayout>(id)

    private fun field(activity: MainActivity, id: Int): EditText = layout(activity, id).editText!!

    private fun blur(activity: MainActivity, id: Int) {
        val e = field(activity, id)
        // Calls the field's focus listener directly with hasFocus false. This runs the blur check
        // without moving focus.
        e.onFocusChangeListener.onFocusChange(e, false)
    }

    /**
     * The defaults pass the form's rules. A test passes its own routing or account value to steer
     * the server's answer.
     */
    private fun fill(activity: MainActivity, routing: String = "122400001", account: String = "12345678", nickname: String = "") {
        mapOf(
            R.id.add_bank_first_name_text_input_layout to "Pat", R.id.add_bank_last_name_text_input_layout to "Rivera",
            R.id.add_bank_phone_text_input_layout to "6025550101", R.id.add_bank_email_text_input_layout to "pat@example.com",
            R.id.add_bank_routing_number_text_input_layout to routing, R.id.add_bank_account_number_text_input_layout to account,
            R.id.add_bank_nickname_text_input_layout to nickname,
        ).forEach { (id, v) -> field(activity, id).setText(v); if (id != R.id.add_bank_nickname_text_input_layout) blur(activity, id) }
        // Fails at once if the given values leave the form invalid.
        assertTrue(activity.findViewById<Button>(R.id.submit_add_edit_bank_button).isEnabled)
    }

    /** The text of the Material snackbar on screen, if any. */
    private fun snackbar(activity: MainActivity): String? {
        // A depth-first search of the view tree for Material's snackbar text view. The first match
        // is used.
        fun find(v: View): TextView? = when {
            v.id == com.google.android.material.R.id.snackbar_text -> v as TextView
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)?.text?.toString()
    }
}
