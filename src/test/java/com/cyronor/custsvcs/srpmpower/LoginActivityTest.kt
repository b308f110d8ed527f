package com.cyronor.custsvcs.srpmpower

import android.app.Dialog
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.cyronor.custsvcs.srpmpower.services.EligibleEnum
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.responses.BillAccountResponse
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import stubapi.ApiStub

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginActivityTest {
    private lateinit var stub: ApiStub
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        stub = TestApp.reset()
        Prelogin.fresh()
    }

    private fun biometrics(status: Int) {
        val manager = Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java))
        manager.setCanAuthenticate(status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
        manager.setAuthenticatorType(if (status == BiometricManager.BIOMETRIC_SUCCESS) 0 else status)
    }

    /** The login screen; [seenWhatsNew] false leaves the one-time sheet to show. */
    private fun login(fromStart: Boolean = false, seenWhatsNew: Boolean = true, before: (LoginActivity) -> Unit = {}): LoginActivity {
        val controller: ActivityController<LoginActivity> =
            Robolectric.buildActivity(LoginActivity::class.java, Intent(context, LoginActivity::class.java).putExtra("fromStartScreen", fromStart))
        if (seenWhatsNew) Storage().saveWhatsNewBiometricLoginFlag(controller.get())
        before(controller.get())
        return controller.setup().get()
    }

    private fun type(activity: LoginActivity, user: String, password: String) {
        activity.findViewById<EditText>(R.id.usernameText).setText(user)
        activity.findViewById<EditText>(R.id.passwordText).setText(password)
    }

    private fun next(activity: LoginActivity): Intent {
        var intent: Intent? = null
        TestApp.waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun dialog(): Dialog {
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun passwordLoginSavesTheSessionAndOpensMain() {
        val activity = login { Storage().saveBillAccount(it, com.cyronor.custsvcs.srpmpower.models.BillAccount(accountNumber = 100200303)) }
        activity.findViewById<SwitchCompat>(R.id.saveUserIdSwitch).isChecked = true
        type(activity, "test@example.com", "Password1")
        TestApp.settle(300)
        TestApp.screenshot(activity.window.decorView, "login.png")
        activity.findViewById<View>(R.id.loginButton).performClick()

        val main = next(activity)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertFalse(main.getBooleanExtra("showBiometricSnackbar", true))
        val session = SessionManager(activity)
        assertTrue(session.isLoggedIn)
        assertEquals("test@example.com", session.fetchLogin())
        assertEquals("test@example.com", Storage().getSaveUserId(activity))
        // Eligible accounts are prepay and not final (100200307 is final); the earlier selection is kept.
        assertEquals((100200301..100200306).toList(), Storage().getBillAccountList(activity).map { it.accountNumber })
        assertEquals(100200303, Storage().getBillAccount(activity).accountNumber)
    }

    @Test
    fun thirdBadLoginForTheSameUserShowsTheFailedAttemptsText() {
        val activity = login()
        type(activity, "test@example.com", "wrong")
        for (attempt in 1..3) {
            activity.findViewById<View>(R.id.loginButton).performClick()
            TestApp.waitFor { ShadowDialog.getShownDialogs().size == attempt }
            val alert = ShadowDialog.getLatestDialog()
            val failed = alert.findViewById<View>(R.id.failedAttemptsTextView)
            assertEquals(if (attempt < 3) View.GONE else View.VISIBLE, failed.visibility)
            if (attempt == 3) TestApp.screenshot(alert.window!!.decorView, "login-failed.png")
            alert.findViewById<View>(R.id.OkButton).performClick()
        }
        assertFalse(SessionManager(activity).isLoggedIn)
        assertTrue(activity.findViewById<View>(R.id.saveUserIdSwitch).isEnabled)
    }

    @Test
    fun noNetworkShowsSomethingWentWrong() {
        val activity = login()
        type(activity, "test@example.com", "Password1")
        val url = System.getProperty("mpower.api.url")
        System.setProperty("mpower.api.url", "http://127.0.0.1:1/myaccountapi/")
        try {
            activity.findViewById<View>(R.id.loginButton).performClick()
            val alert = dialog()
            assertEquals(activity.getString(R.string.something_went_wrong), alert.findViewById<TextView>(R.id.dialog_title_text).text.toString())
        } finally {
            System.setProperty("mpower.api.url", url)
        }
    }

    @Test
    fun formRequiresBothFieldsAndForgetsTheUserIdWhenSwitchedOff() {
        val activity = login { Storage().saveUserIdFlag(it, true); Storage().saveUserId(it, "kept@example.com") }
        val user = activity.findViewById<EditText>(R.id.usernameText)
        val password = activity.findViewById<EditText>(R.id.passwordText)
        val button = activity.findViewById<View>(R.id.loginButton)
        assertEquals("kept@example.com", user.text.toString())
        assertFalse(button.isEnabled)

        user.setText("")
        user.onFocusChangeListener.onFocusChange(user, false)
        password.onFocusChangeListener.onFocusChange(password, false)
        assertEquals(activity.getString(R.string.a_user_id_is_required), activity.findViewById<TextInputLayout>(R.id.tilUsername).error)
        assertEquals(activity.getString(R.string.a_password_is_required), activity.findViewById<TextInputLayout>(R.id.tilPassword).error)
        type(activity, "   ", "Password1")
        assertFalse(button.isEnabled)
        user.setText("a@example.com")
        assertTrue(button.isEnabled)
        assertNull(activity.findViewById<TextInputLayout>(R.id.tilUsername).error)

        activity.findViewById<SwitchCompat>(R.id.saveUserIdSwitch).isChecked = false
        assertFalse(Storage().getSaveUserIdFlag(activity))
        assertEquals("", Storage().getSaveUserId(activity))
        activity.findViewById<View>(R.id.forgotPasswordTextView).performClick()
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun ineligibleUserLandsOnTheIneligibleScreen() {
        val activity = login()
        type(activity, "ineligible@example.com", "Password3")
        activity.findViewById<View>(R.id.loginButton).performClick()
        val intent = next(activity)
        assertEquals(IneligibleActivity::class.java.name, intent.component?.className)

        val ineligible = Robolectric.buildActivity(IneligibleActivity::class.java, intent).setup().get()
        TestApp.screenshot(ineligible.window.decorView, "ineligible.png")
        ineligible.findViewById<View>(R.id.addAccountButton).performClick()
        val add = shadowOf(ineligible).nextStartedActivity
        assertEquals(AddBillAccountActivity::class.java.name, add.component?.className)
        assertNotNull(add.getStringExtra("isFromIneligible"))
        ineligible.findViewById<View>(R.id.downloadSrpPowerButton).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(ineligible).nextStartedActivity.action)
        ineligible.findViewById<View>(R.id.ineligibleCallSrpButton).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(ineligible).nextStartedActivity.action)
        ineligible.findViewById<View>(R.id.ineligibleGoBackButton).performClick()
        assertTrue(ineligible.isFinishing)
    }

    /** Eligible: prepay and not final; none eligible turns biometric login off; a stored selection that is no longer eligible gives way to the first. */
    @Test
    fun eligibilityFilter() {
        val activity = login { Storage().saveBiometricLoginFlag(it, true); Storage().saveBillAccount(it, com.cyronor.custsvcs.srpmpower.models.BillAccount(accountNumber = 3)) }
        fun account(n: Int, prePay: Boolean = true, final: Boolean = false) = BillAccountResponse(accountNumber = n, isPrePay = prePay, isFinalAccount = final)

        assertEquals(EligibleEnum.NoMPowerAccount, activity.eligibilityBusinessLogic(arrayListOf()))
        assertEquals(EligibleEnum.NoMPowerAccount, activity.eligibilityBusinessLogic(arrayListOf(account(1, prePay = false), account(2, final = true))))
        assertFalse(Storage().getBiometricLoginFlag(activity))
        assertEquals(3, Storage().getBillAccount(activity).accountNumber)

        assertEquals(EligibleEnum.Eligible, activity.eligibilityBusinessLogic(arrayListOf(account(3, final = true), account(4), account(5))))
        assertEquals(4, Storage().getBillAccount(activity).accountNumber)
        assertEquals(listOf(4, 5), Storage().getBillAccountList(activity).map { it.accountNumber })
    }

    @Test
    fun whatsNewSheetShowsOnceAndItsDismissIsStored() {
        val first = login(seenWhatsNew = false)
        val sheet = dialog()
        TestApp.screenshot(sheet.window!!.decorView, "whats-new-biometric.png")
        sheet.findViewById<View>(R.id.dismiss_button).performClick()
        TestApp.settle(200)
        assertTrue(Storage().getWhatsNewBiometricLoginFlag(first))
        login(seenWhatsNew = false)
        TestApp.settle(200)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun biometricSetupSwitchFollowsTheDevice() {
        biometrics(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        val activity = login()
        val switch = activity.findViewById<SwitchCompat>(R.id.setupBiometricLoginSwitch)
        assertEquals(View.VISIBLE, switch.visibility)
        switch.isChecked = true
        assertFalse(switch.isChecked)
        val alert = dialog()
        assertEquals(activity.getString(R.string.biometric_login_not_enabled), alert.findViewById<TextView>(R.id.two_button_dialog_title_text).text.toString())
        alert.findViewById<View>(R.id.alert_right_button).performClick()
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        biometrics(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
        val noHardware = login()
        assertEquals(View.GONE, noHardware.findViewById<View>(R.id.setupBiometricLoginSwitch).visibility)
        assertEquals(View.GONE, noHardware.findViewById<View>(R.id.setupBiometricLoginTxtView).visibility)
    }

    /** Setup through a password login with the switch on, then a biometric login from the start screen; a refused refresh ends the enrolment. */
    @Test
    fun biometricLoginRenewsTheTokenAndAnExpiredOneEndsTheEnrolment() {
        biometrics(BiometricManager.BIOMETRIC_SUCCESS)
        val setup = login()
        setup.findViewById<SwitchCompat>(R.id.setupBiometricLoginSwitch).isChecked = true
        type(setup, "test@example.com", "Password1")
        setup.findViewById<View>(R.id.loginButton).performClick()
        assertTrue(next(setup).getBooleanExtra("showBiometricSnackbar", false))
        assertTrue(Storage().getBiometricLoginFlag(setup))
        val firstAccess = SessionManager(setup).fetchAuthToken()

        val bio = login(fromStart = true)
        assertEquals(View.VISIBLE, bio.findViewById<View>(R.id.useBiometricButton).visibility)
        assertEquals(View.GONE, bio.findViewById<View>(R.id.setupBiometricLoginSwitch).visibility)
        TestApp.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(MainActivity::class.java.name, next(bio).component?.className)
        assertTrue(SessionManager(bio).fetchAuthToken() != firstAccess)

        stub.state.tokens.clear()
        val expired = login()
        expired.findViewById<View>(R.id.useBiometricButton).performClick()
        TestApp.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val alert = dialog()
        assertEquals(expired.getString(R.string.biometric_login_failed), alert.findViewById<TextView>(R.id.dialog_title_text).text.toString())
        assertFalse(Storage().getBiometricLoginFlag(expired))
        assertFalse(SessionManager(expired).isLoggedIn)
        assertEquals(View.VISIBLE, expired.findViewById<View>(R.id.setupBiometricLoginSwitch).visibility)
        assertEquals(View.GONE, expired.findViewById<View>(R.id.useBiometricButton).visibility)
    }
}
