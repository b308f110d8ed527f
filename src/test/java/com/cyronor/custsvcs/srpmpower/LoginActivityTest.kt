/*
 * Robolectric tests of the login screen run against a stub API that TestApp.reset restores before
 * each test. They cover password login, repeated bad passwords, a network failure, form
 * validation, routing of an ineligible user, the eligibility filter, the one-time biometric sheet,
 * and biometric setup and login. The helpers set what the shadow BiometricManager reports, build
 * LoginActivity after pre-seeding storage, and type and submit the credentials.
 */
package com.cyronor.custsvcs.srpmpower

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.cyronor.custsvcs.srpmpower.Prelogin.blur
import com.cyronor.custsvcs.srpmpower.Prelogin.click
import com.cyronor.custsvcs.srpmpower.Prelogin.dialog
import com.cyronor.custsvcs.srpmpower.Prelogin.error
import com.cyronor.custsvcs.srpmpower.Prelogin.next
import com.cyronor.custsvcs.srpmpower.Prelogin.shown
import com.cyronor.custsvcs.srpmpower.Prelogin.target
import com.cyronor.custsvcs.srpmpower.Prelogin.text
import com.cyronor.custsvcs.srpmpower.Prelogin.type
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.EligibleEnum
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.responses.BillAccountResponse
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import org.junit.Assert.*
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
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import stubapi.ApiStub

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginActivityTest {
    /**
     * Replaced in setUp for every test. The biometric test clears its token list so that the later
     * token refresh is refused.
     */
    private lateinit var stub: ApiStub
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        stub = TestApp.reset()
    }

    /** What the device's BiometricManager answers (ShadowBiometricManager answers a non-zero type as the status). */
    private fun biometrics(status: Int) {
        val manager = Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java))
        // Only NO_HARDWARE makes canAuthenticate false. SUCCESS maps to type 0 and any other
        // status is passed through as the type: for example, NONE_ENROLLED keeps canAuthenticate
        // true and sets the type to NONE_ENROLLED.
        manager.setCanAuthenticate(status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
        manager.setAuthenticatorType(if (status == BiometricManager.BIOMETRIC_SUCCESS) 0 else status)
    }

    /** The login screen; [seenWhatsNew] false leaves the one-time sheet to show. */
    private fun login(fromStart: Boolean = false, seenWhatsNew: Boolean = true, before: (LoginActivity) -> Unit = {}): LoginActivity {
        val intent = Intent(context, LoginActivity::class.java).putExtra("fromStartScreen", fromStart)
        val controller = Robolectric.buildActivity(LoginActivity::class.java, intent)
        // The flag is written to the activity before setup runs onCreate, so the one-time sheet is
        // already marked as seen and stays hidden.
        if (seenWhatsNew) Storage().saveWhatsNewBiometricLoginFlag(controller.get())
        // before also runs ahead of setup, so any value it stores, such as a saved user id, is in
        // place when the screen first reads storage.
        before(controller.get())
        return controller.setup().get()
    }

    private fun LoginActivity.submit(user: String, password: String) {
        type(R.id.usernameText, user)
        type(R.id.passwordText, password)
        click(R.id.loginButton)
    }

    @Test
    fun passwordLoginSavesTheSessionAndOpensMain() {
        val activity = login()
        // The switch is turned on before login, which is why the user id is expected in storage
        // afterwards.
        activity.findViewById<SwitchCompat>(R.id.saveUserIdSwitch).isChecked = true
        activity.type(R.id.usernameText, "test@example.com")
        activity.type(R.id.passwordText, "Password1")
        TestApp.settle(300)
        TestApp.screenshot(activity.window.decorView, "login.png")
        activity.click(R.id.loginButton)

        val main = next(activity)
        assertEquals(MainActivity::class.java.name, main.target)
        // The default true makes this fail if the extra is absent, not only if it is true. It must
        // be false because biometric setup was off.
        assertFalse(main.getBooleanExtra("showBiometricSnackbar", true))
        assertEquals("test@example.com", SessionManager(activity).fetchLogin())
        assertEquals("test@example.com", Storage().getSaveUserId(activity))
        assertEquals(100200301, Storage().getBillAccount(activity).accountNumber)
    }

    @Test
    fun thirdBadLoginForTheSameUserShowsTheFailedAttemptsText() {
        val activity = login()
        // Each bad login adds exactly one dialog, so the test waits for the count to equal the
        // attempt number. The failed-attempts text must be hidden on attempts 1 and 2 and visible
        // only on attempt 3.
        for (attempt in 1..3) {
            activity.submit("test@example.com", "wrong")
            TestApp.waitFor { ShadowDialog.getShownDialogs().size == attempt }
            val alert = ShadowDialog.getLatestDialog()
            assertEquals(attempt == 3, alert.findViewById<View>(R.id.failedAttemptsTextView).visibility == View.VISIBLE)
            if (attempt == 3) TestApp.screenshot(alert.window!!.decorView, "login-failed.png")
            // The alert is closed with OK before the next attempt is typed.
            alert.click(R.id.OkButton)
        }
        assertFalse(SessionManager(activity).isLoggedIn)
        assertTrue(activity.findViewById<SwitchCompat>(R.id.saveUserIdSwitch).isEnabled)
    }

    @Test
    fun noNetworkShowsSomethingWentWrong() {
        val activity = login()
        // The base URL points at a local port where nothing listens, so the login call fails as a
        // network error. The finally block restores the old value even when the assertion throws.
        val url = System.getProperty("mpower.api.url")
        System.setProperty("mpower.api.url", "http://127.0.0.1:1/myaccountapi/")
        try {
            activity.submit("test@example.com", "Password1")
            assertEquals(activity.getString(R.string.something_went_wrong), dialog().text(R.id.dialog_title_text))
        } finally {
            System.setProperty("mpower.api.url", url)
        }
    }

    @Test
    fun formRequiresBothFieldsAndForgetsTheUserIdWhenSwitchedOff() {
        // Storing the save flag and the user id before start makes the form open with the saved id
        // filled in.
        val activity = login { Storage().saveUserIdFlag(it, true); Storage().saveUserId(it, "kept@example.com") }
        assertEquals("kept@example.com", activity.text(R.id.usernameText))
        val button = activity.findViewById<View>(R.id.loginButton)
        // The button stays disabled while the password is still empty.
        assertFalse(button.isEnabled)

        activity.blur(R.id.usernameText, "")
        activity.blur(R.id.passwordText)
        assertEquals(activity.getString(R.string.a_user_id_is_required), activity.error(R.id.tilUsername))
        assertEquals(activity.getString(R.string.a_password_is_required), activity.error(R.id.tilPassword))
        // A user id made only of spaces counts as empty, so the button stays disabled until a real
        // id is typed.
        activity.type(R.id.usernameText, "   ")
        activity.type(R.id.passwordText, "Password1")
        assertFalse(button.isEnabled)
        activity.type(R.id.usernameText, "a@example.com")
        assertTrue(button.isEnabled)
        assertNull(activity.error(R.id.tilUsername))

        // Switching the save option off must clear the stored user id to an empty string.
        activity.findViewById<SwitchCompat>(R.id.saveUserIdSwitch).isChecked = false
        assertEquals("", Storage().getSaveUserId(activity))
    }

    @Test
    fun ineligibleUserLandsOnTheIneligibleScreen() {
        val activity = login()
        activity.submit("ineligible@example.com", "Password3")
        val intent = next(activity)
        assertEquals(IneligibleActivity::class.java.name, intent.target)

        // The ineligible screen is built from the intent that login started, as the system would
        // build it. Each of its four buttons is then checked in turn.
        val ineligible = Robolectric.buildActivity(IneligibleActivity::class.java, intent).setup().get()
        TestApp.screenshot(ineligible.window.decorView, "ineligible.png")
        ineligible.click(R.id.addAccountButton)
        val add = shadowOf(ineligible).nextStartedActivity
        assertEquals(AddBillAccountActivity::class.java.name, add.target)
        assertNotNull(add.getStringExtra("isFromIneligible"))
        ineligible.click(R.id.downloadSrpPowerButton)
        assertEquals(Intent.ACTION_VIEW, shadowOf(ineligible).nextStartedActivity.action)
        ineligible.click(R.id.ineligibleCallSrpButton)
        assertEquals(Intent.ACTION_DIAL, shadowOf(ineligible).nextStartedActivity.action)
        ineligible.click(R.id.ineligibleGoBackButton)
        assertTrue(ineligible.isFinishing)
    }

    /** Eligible: prepay and not final; the stored selection is kept while eligible; none eligible turns biometric login off. */
    @Test
    fun eligibilityFilter() {
        // Biometric login is enabled and account 5 is stored as the selection before the screen
        // starts.
        val activity = login { Storage().saveBiometricLoginFlag(it, true); Storage().saveBillAccount(it, BillAccount(accountNumber = 5)) }
        // By default the helper makes an eligible account: prepay and not final.
        fun account(n: Int, prePay: Boolean = true, final: Boolean = false) = BillAccountResponse(accountNumber = n, isPrePay = prePay, isFinalAccount = final)

        // Account 2 (not prepay) and account 3 (final) are dropped, while 4 and 5 remain. The
        // result is Eligible with the list [4, 5], and the stored selection stays 5 because it is
        // still eligible.
        assertEquals(EligibleEnum.Eligible, activity.eligibilityBusinessLogic(arrayListOf(account(2, prePay = false), account(3, final = true), account(4), account(5))))
        assertEquals(5, Storage().getBillAccount(activity).accountNumber)
        assertEquals(listOf(4, 5), Storage().getBillAccountList(activity).map { it.accountNumber })
        // An empty list yields NoMPowerAccount, and the next line checks that this also cleared
        // the biometric login flag.
        assertEquals(EligibleEnum.NoMPowerAccount, activity.eligibilityBusinessLogic(arrayListOf()))
        assertFalse(Storage().getBiometricLoginFlag(activity))
    }

    @Test
    fun whatsNewSheetShowsOnceAndItsDismissIsStored() {
        val first = login(seenWhatsNew = false)
        val sheet = dialog()
        TestApp.screenshot(sheet.window!!.decorView, "whats-new-biometric.png")
        sheet.click(R.id.dismiss_button)
        TestApp.settle(200)
        assertTrue(Storage().getWhatsNewBiometricLoginFlag(first))
        // With seenWhatsNew false, login() only skips writing the flag and never clears it. The
        // flag stored by the first dismissal therefore keeps the sheet away.
        login(seenWhatsNew = false)
        TestApp.settle(200)
        // The latest dialog is still the first, now-dismissed sheet. A newly shown sheet would be
        // the latest one and would be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun biometricSetupSwitchFollowsTheDevice() {
        // Hardware is present but nothing is enrolled. Turning the switch on must be undone at
        // once and replaced by the two-button alert, whose right button opens security settings.
        biometrics(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        val activity = login()
        val switch = activity.findViewById<SwitchCompat>(R.id.setupBiometricLoginSwitch)
        switch.isChecked = true
        assertFalse(switch.isChecked)
        val alert = dialog()
        assertEquals(activity.getString(R.string.biometric_login_not_enabled), alert.text(R.id.two_button_dialog_title_text))
        alert.click(R.id.alert_right_button)
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Without hardware, neither the setup switch nor its label may be shown.
        biometrics(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
        val noHardware = login()
        assertFalse(noHardware.shown(R.id.setupBiometricLoginSwitch) || noHardware.shown(R.id.setupBiometricLoginTxtView))
    }

    /** Setup through a password login with the switch on, then a biometric login from the start screen; a refused refresh ends the enrolment. */
    @Test
    fun biometricLoginRenewsTheTokenAndAnExpiredOneEndsTheEnrolment() {
        biometrics(BiometricManager.BIOMETRIC_SUCCESS)
        val setup = login()
        setup.findViewById<SwitchCompat>(R.id.setupBiometricLoginSwitch).isChecked = true
        // A password login with the switch on enables biometric login and asks the main screen to
        // show the snackbar.
        setup.submit("test@example.com", "Password1")
        assertTrue(next(setup).getBooleanExtra("showBiometricSnackbar", false))
        assertTrue(Storage().getBiometricLoginFlag(setup))
        // This token is kept so the test can show that the biometric login stored a new one.
        val firstAccess = SessionManager(setup).fetchAuthToken()

        // Coming from the start screen shows the biometric button instead of the switch and raises
        // the prompt without a click. The expired case below has to click the button.
        val bio = login(fromStart = true)
        assertTrue(bio.shown(R.id.useBiometricButton) && !bio.shown(R.id.setupBiometricLoginSwitch))
        TestApp.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(MainActivity::class.java.name, next(bio).target)
        assertNotEquals(firstAccess, SessionManager(bio).fetchAuthToken())

        // With the stub's tokens cleared, the refresh is refused. The app must then show the
        // failure alert, clear the biometric flag and the session, and bring back the setup
        // switch.
        stub.state.tokens.clear()
        val expired = login()
        expired.click(R.id.useBiometricButton)
        TestApp.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(expired.getString(R.string.biometric_login_failed), dialog().text(R.id.dialog_title_text))
        assertFalse(Storage().getBiometricLoginFlag(expired) || SessionManager(expired).isLoggedIn)
        assertTrue(expired.shown(R.id.setupBiometricLoginSwitch) && !expired.shown(R.id.useBiometricButton))
    }
}
