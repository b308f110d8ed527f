/*
 * Robolectric tests of the Compose profile screen. They work through Compose semantics nodes, not
 * views: find texts, invoke click and set-text actions, and read the toggle state. The companion's
 * helpers are shared with AddEditBankAccountFragmentTest: reset, openProfile, current,
 * waitForTexts and click. nodes() gathers the semantics trees of the activity window and of every
 * showing dialog, by finding each ViewRootForTest in their view trees. The text, click and toggle
 * helpers all read that flat list. Each action settles for 200 ms afterwards, so a helper call can
 * be followed directly by a check.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import android.Manifest
import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.StartActivity
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.ui.notifications.Screens
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import stubapi.ApiStub

/** The profile (Compose in a ComposeView), opened from the drawer's Profile item and driven through its semantics. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ProfileFragmentTest {
    private lateinit var stub: ApiStub
    /**
     * A getter, so each use reads the user's current stub record, including changes the app has
     * made.
     */
    private val user get() = stub.state.user("test@example.com")

    @Before
    fun setUp() {
        stub = reset()
    }

    @Test
    fun profileShowsLoginAccountAddressDefaultBankAndPercentage() {
        // The default bank is the second one, so the profile must not just take the first.
        user.banks.forEach { it.isDefault = it.bankIdToken == "bank-test-02" }
        val activity = openProfile()
        val root = activity.window.decorView
        // Waits on the values that come from later answers (the percentage and the bank) before
        // reading everything else.
        waitForTexts(root, "25%", "Savings (1234)")
        val texts = texts(root)
        for (t in listOf("My profile", "Home", "1234 E Saguaro Dr ", "Tempe, AZ 85281", "test@example.com", "Remove", "Manage"))
            assertTrue("$t in $texts", texts.contains(t))
        TestApp.screenshot(root, "profile.png")
    }

    @Test
    fun pickingAnotherAccountShowsItsPayDownPercentage() {
        // Gives the Rental account, 100200302, a pay-down value of 0.5, shown as 50%. The first
        // account shows 25%.
        stub.state.accounts.first { it.account == 100200302 }.payDownPercent = 0.5
        val activity = openProfile()
        val root = activity.window.decorView
        waitForTexts(root, "Home", "25%")
        click(root, "Home")
        // The account picker is looked up in the nav host's child fragment manager.
        Screens.pickAccount(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager, "Rental")
        waitForTexts(root, "Rental", "50%")
    }

    @Test
    fun failedAddressAnswer_leavesTheRestOfTheProfile() {
        // Only the address call fails, with 502.
        stub.state.faults["get api/accounts/getaddress"] = 502
        val activity = openProfile()
        val root = activity.window.decorView
        // The login email and the percentage still appear, so the rest of the profile loads.
        waitForTexts(root, "test@example.com", "25%")
        TestApp.settle(500)
        assertFalse(texts(root).contains("Tempe, AZ 85281"))
    }

    @Test
    fun oneAccountAndNoBank_hidesRemoveAndOffersAdd() {
        // Hides every account but the first, so only one account is left.
        user.accounts.drop(1).forEach { it.hidden = true }
        user.banks.clear()
        val activity = openProfile()
        val root = activity.window.decorView
        waitForTexts(root, "test@example.com", "Add")
        TestApp.settle(300)
        assertFalse(texts(root).contains("Remove"))
        // With no bank, the bank line shows "- -" and an Add action appears.
        assertTrue(texts(root).contains("- -"))
        click(root, "Add")
        TestApp.waitFor { current(activity) is AddEditBankAccountFragment }
    }

    @Test
    fun nicknameChangeIsSavedAndShown() {
        val activity = openProfile()
        val root = activity.window.decorView
        waitForTexts(root, "Home")
        // The nickname editor's Submit button appears only while it is open, and it is gone after
        // saving.
        click(root, "Change nickname")
        waitForTexts(root, "Submit")
        setText(root, "Desert home")
        click(root, "Submit")
        waitForTexts(root, "Desert home")
        // The new nickname is saved to the stub's account link and also to the locally stored bill
        // account.
        assertEquals("Desert home", user.link(100200301).nickname)
        assertEquals("Desert home", Storage().getBillAccount(activity).nickName)
        assertFalse(texts(root).contains("Submit"))
    }

    @Test
    fun removeAccountThenUndoRestoresIt() {
        val activity = openProfile()
        val root = activity.window.decorView
        waitForTexts(root, "Remove")
        click(root, "Remove")
        waitForTexts(root, "Account Home removed.")
        // Removing an account hides it in the stub and switches the selected bill account to the
        // Rental account, 100200302.
        assertTrue(user.accounts.first { it.account == 100200301 }.hidden)
        waitForTexts(root, "Rental")
        assertEquals(100200302, Storage().getBillAccount(activity).accountNumber)
        TestApp.screenshot(root, "profile-removed.png")

        // Undo shows the account again and makes it the selected account once more.
        click(root, "Undo")
        waitForTexts(root, "Home")
        assertFalse(user.link(100200301).hidden)
        assertEquals(100200301, Storage().getBillAccount(activity).accountNumber)
    }

    @Test
    fun biometricSwitch_onShowsSnackbar_offAsksThenClears() {
        val activity = openProfile()
        val root = activity.window.decorView
        waitForTexts(root, "Biometric login")
        toggle(root)
        waitForTexts(root, "Biometric login has been set up successfully.")
        // Turning the switch on shows no dialog. It sets the stored flag straight away.
        assertTrue(Storage().getBiometricLoginFlag(activity))

        // Back (a cancel) keeps biometric login on, as the Cancel button does.
        toggle(root)
        // Cancels the confirm dialog (the one holding alert_right_button) instead of pressing a
        // button.
        TestApp.dialogWith(R.id.alert_right_button).cancel()
        TestApp.settle(200)
        assertTrue(switchOn(root))
        assertTrue(Storage().getBiometricLoginFlag(activity))

        toggle(root)
        // Pressing the right button confirms turning biometric login off.
        TestApp.dialogWith(R.id.alert_right_button).findViewById<TextView>(R.id.alert_right_button).performClick()
        waitForTexts(root, "Biometric login turned off.")
        assertFalse(Storage().getBiometricLoginFlag(activity))
        assertFalse(switchOn(root))
    }

    @Test
    fun biometricSwitch_notEnrolledOnDeviceOffersSetupAndStaysOff() {
        val activity = openProfile()
        val root = activity.window.decorView
        waitForTexts(root, "Biometric login")
        // The device now reports no enrolled biometrics, so switching on must not take effect.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java))
            .setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        toggle(root)
        val dialog = TestApp.dialogWith(R.id.two_button_dialog_title_text)
        assertEquals("Biometric login not enabled", dialog.findViewById<TextView>(R.id.two_button_dialog_title_text).text.toString())
        assertFalse(switchOn(root))
        assertFalse(Storage().getBiometricLoginFlag(activity))
    }

    @Test
    fun deleteLogin_wrongPasswordShowsError_rightPasswordGoesToStart() {
        val activity = openProfile()
        val root = activity.window.decorView
        waitForTexts(root, "Delete")
        click(root, "Delete")
        waitForTexts(root, "Delete login")
        setText(root, "Wrong1")
        click(root, "Delete login")
        waitForTexts(root, "The login info you provided does not match our records.")
        TestApp.screenshot(root, "delete-login.png")
        // A wrong password leaves the login in place and starts no activity.
        assertTrue(stub.state.user("test@example.com") != null)
        assertNull(shadowOf(activity).nextStartedActivity)

        setText(root, "Password1")
        click(root, "Delete login")
        // peek leaves the started intent in place, so the next line can still take it.
        TestApp.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(stub.state.user("test@example.com"))
    }

    // ---- helpers ----

    companion object {
        /** TestApp.reset, with the notification permission granted (MainActivity asks for it). */
        fun reset(): ApiStub = TestApp.reset().also {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        }

        /** Logs in, starts MainActivity, waits for the selected bill account, then picks Profile in the drawer. */
        fun openProfile(email: String = "test@example.com", password: String = "Password1"): MainActivity {
            TestApp.logIn(email, password)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Waits until a bill account is stored (account number not 0), then picks Profile in
            // the drawer.
            TestApp.waitFor { Storage().getBillAccount(activity).accountNumber != 0 }
            activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_profile, 0)
            TestApp.waitFor { current(activity) is ProfileFragment }
            return activity
        }

        /**
         * The last child fragment of the nav host. A dialog fragment shown over a screen is
         * returned in place of that screen.
         */
        fun current(activity: Activity): Fragment? = (activity as MainActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull()

        /**
         * Recurses through the view tree. Each Compose root contributes its unmerged semantics
         * root, so every single node can be reached.
         */
        private fun composeRoots(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Semantics nodes of [view] and of the Compose dialogs shown over it. */
        private fun nodes(view: View): List<SemanticsNode> {
            val out = mutableListOf<SemanticsNode>()
            // A pre-order walk, so each node comes before its children and the texts follow tree
            // order.
            fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
            (listOf(view) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
                .flatMap(::composeRoots).forEach(::walk)
            return out
        }

        /**
         * A node with several text entries is joined with the default ", " separator. A node with
         * none gives "".
         */
        private fun SemanticsNode.text(): String =
            config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""

        /**
         * Empty texts are dropped, so containers do not fill the list.
         */
        fun texts(view: View) = nodes(view).map { it.text() }.filter { it.isNotEmpty() }

        /** Waits until every one of [wanted] is on screen; on timeout, says what is. */
        fun waitForTexts(view: View, vararg wanted: String) {
            // An IllegalStateException from TestApp.waitFor is rethrown as an AssertionError that
            // lists what is on screen.
            try {
                TestApp.waitFor { texts(view).containsAll(wanted.toList()) }
            } catch (e: IllegalStateException) {
                throw AssertionError("${wanted.toList()} not all in ${texts(view)}")
            }
        }

        /** Clicks the nearest clickable node holding [text]. */
        fun click(view: View, text: String) {
            // Takes the first node whose whole text matches, then climbs to the nearest ancestor
            // with a click action. first throws if no node matches.
            var n: SemanticsNode? = nodes(view).first { it.text() == text }
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            // Fails if no node on the path up to the root is clickable.
            n!!.config[SemanticsActions.OnClick].action!!.invoke()
            TestApp.settle(200)
        }

        /** Types into the one text field on screen. */
        fun setText(view: View, text: String) {
            // Uses the first node that accepts text, so on a screen with several fields it is the
            // first in tree order.
            nodes(view).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            TestApp.settle(200)
        }

        /**
         * The first toggleable node, which on these screens is the biometric switch.
         */
        private fun switchNode(view: View) = nodes(view).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

        /**
         * Compares the enum's name, so only ToggleableState.On counts as on. Off and Indeterminate
         * do not.
         */
        fun switchOn(view: View) = switchNode(view).config[SemanticsProperties.ToggleableState].name == "On"

        fun toggle(view: View) {
            // Toggles through the switch's click action, as a tap would.
            switchNode(view).config[SemanticsActions.OnClick].action!!.invoke()
            TestApp.settle(200)
        }
    }
}
