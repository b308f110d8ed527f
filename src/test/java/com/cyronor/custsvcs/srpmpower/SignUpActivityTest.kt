/*
 * Robolectric tests of the pre-login flows: the four sign-up screens in order, their field rules,
 * Back between steps, and forgot password. Each screen is built on its own with Robolectric, given
 * the intent the step before started, and driven with the Prelogin view helpers; the server side
 * is the stub that TestApp.reset returns before each test. Steps that call the server are awaited
 * with TestApp.waitFor or Prelogin.next before anything is asserted, while a screen that starts
 * the next step at once is read straight from its shadow. A finished sign-up is checked by logging
 * in through TestApp.logIn and by reading the stub's user records.
 */
package com.cyronor.custsvcs.srpmpower

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.cyronor.custsvcs.srpmpower.Prelogin.blur
import com.cyronor.custsvcs.srpmpower.Prelogin.click
import com.cyronor.custsvcs.srpmpower.Prelogin.dialog
import com.cyronor.custsvcs.srpmpower.Prelogin.error
import com.cyronor.custsvcs.srpmpower.Prelogin.next
import com.cyronor.custsvcs.srpmpower.Prelogin.shown
import com.cyronor.custsvcs.srpmpower.Prelogin.target
import com.cyronor.custsvcs.srpmpower.Prelogin.text
import com.cyronor.custsvcs.srpmpower.Prelogin.type
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.ACCOUNT_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.EMAIL_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.PASSWORD_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.PHONE_KEY
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubapi.ApiStub

/** Sign-up (SignUpActivity, SignUpPasswordActivity, StandardAccountActivity, SignUpConfirmationActivity) and forgot password. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpActivityTest {
    /**
     * Server stub; tests set faults on it and read users and password resets from it to check what
     * the screens sent.
     */
    private lateinit var stub: ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
    }

    /**
     * Builds the activity with the given start intent and runs it through setup, so its views
     * exist and its listeners are attached before the test touches them.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * The entries the account step would get from the steps before; phone can be overridden to
     * make it disagree with the bill account.
     */
    private fun extras(phone: String = "4805550131") = Intent().putExtra(EMAIL_KEY, "new@example.com").putExtra(PASSWORD_KEY, "Password9")
        .putExtra(ACCOUNT_KEY, "100200331").putExtra(PHONE_KEY, phone)

    @Test
    fun signUpCreatesALoginThatThenLogsIn() {
        val signUp = open(SignUpActivity::class.java)
        signUp.type(R.id.emailAddress, "new@example.com")
        signUp.click(R.id.btnNext)
        // next waits because the email step asks the server before moving on; the password step
        // below starts the next screen at once, so its intent is read directly.
        val toPassword = next(signUp)
        assertEquals("new@example.com", toPassword.getStringExtra(EMAIL_KEY))

        val password = open(SignUpPasswordActivity::class.java, toPassword)
        password.type(R.id.password, "Password9")
        password.click(R.id.NextButton)
        val toAccount = shadowOf(password).nextStartedActivity
        assertEquals("Password9", toAccount.getStringExtra(PASSWORD_KEY))

        val account = open(StandardAccountActivity::class.java, toAccount)
        // blur sets the text and imitates leaving the field, which is when the account and phone
        // checks run.
        account.blur(R.id.accountNumberText, "100200331")
        account.blur(R.id.phoneNumberText, "4805550131")
        // The phone mask shows the ten digits as area code, prefix and line.
        assertEquals("(480) 555-0131", account.text(R.id.phoneNumberText))
        TestApp.settle(300)
        TestApp.screenshot(account.window.decorView, "sign-up-account.png")
        account.click(R.id.FinishButton)
        assertEquals(SignUpConfirmationActivity::class.java.name, next(account).target)

        // The confirmation screen is opened without extras, since nothing from earlier steps is
        // needed here.
        val done = open(SignUpConfirmationActivity::class.java)
        TestApp.screenshot(done.window.decorView, "sign-up-done.png")
        done.click(R.id.CloseButton)
        val start = shadowOf(done).nextStartedActivity
        assertEquals(StartActivity::class.java.name, start.target)
        // Clear-task keeps Back from reaching the sign-up screens once sign-up is done.
        assertNotEquals(0, start.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The new login works against the stub, and the stub holds exactly one linked account for
        // it.
        assertEquals("new@example.com", TestApp.logIn("new@example.com", "Password9").username)
        assertEquals(listOf(100200331), stub.state.user("new@example.com")!!.accounts.map { it.account })
    }

    @Test
    fun takenEmailIsRefusedAndTheServersErrorIsShown() {
        val signUp = open(SignUpActivity::class.java)
        signUp.type(R.id.emailAddress, "test@example.com")
        signUp.click(R.id.btnNext)
        // The error appears only after the server answers the existence check, hence the wait;
        // Next then stays off and nothing starts.
        TestApp.waitFor { signUp.error(R.id.tilEmailAddress) != null }
        assertEquals(signUp.getString(R.string.email_address_is_already_associated), signUp.error(R.id.tilEmailAddress))
        assertFalse(signUp.findViewById<View>(R.id.btnNext).isEnabled)
        assertNull(shadowOf(signUp).nextStartedActivity)

        // A phone that does not belong to the bill account makes the finish call fail; the
        // server's message is shown in a dialog, and no user is created.
        val account = open(StandardAccountActivity::class.java, extras(phone = "4805550132"))
        account.click(R.id.FinishButton)
        assertEquals("The phone number does not match the bill account.", dialog().text(R.id.incorrectLoginBodyTextView))
        assertNull(stub.state.user("new@example.com"))
    }

    @Test
    fun failedEmailLookupHidesTheSpinner() {
        // Registers a fault for the email-exists route, so the lookup fails.
        stub.state.faults["post api/validate/emailexists"] = 0
        val signUp = open(SignUpActivity::class.java)
        signUp.type(R.id.emailAddress, "new@example.com")
        signUp.click(R.id.btnNext)
        // The toast shows the failure was handled; after it, the progress bar must be hidden
        // rather than left spinning.
        TestApp.waitFor { ShadowToast.getLatestToast() != null }
        assertFalse(signUp.shown(R.id.pBar))
    }

    /** Account number: 9 characters; phone: 10 digits under the mask; errors only once a field was left. */
    @Test
    fun accountAndPhoneRules() {
        val account = open(StandardAccountActivity::class.java, Intent())
        account.type(R.id.accountNumberText, "12345")
        // Typing alone shows no error; the check first runs when the field is left.
        assertNull(account.error(R.id.tilaccountnumber))
        account.blur(R.id.accountNumberText)
        assertEquals(account.getString(R.string.a_valid_account_number_is_required), account.error(R.id.tilaccountnumber))
        // Once the field has been left, the error follows each edit: empty gives the required
        // message, and nine characters clear it.
        account.type(R.id.accountNumberText, "")
        assertEquals(account.getString(R.string.account_number_is_required), account.error(R.id.tilaccountnumber))
        account.type(R.id.accountNumberText, "123456789")
        assertNull(account.error(R.id.tilaccountnumber))

        // Eleven digits are cut to the ten the mask holds, so the last digit is dropped.
        account.type(R.id.phoneNumberText, "60255501234")
        assertEquals("(602) 555-0123", account.text(R.id.phoneNumberText))
        // Six digits format only as far as they go, fail the phone check and keep Finish disabled.
        account.blur(R.id.phoneNumberText, "602555")
        assertEquals("(602) 555", account.text(R.id.phoneNumberText))
        assertEquals(account.getString(R.string.a_valid_phone_number_is_required), account.error(R.id.tilPhoneNumber))
        assertFalse(account.findViewById<View>(R.id.FinishButton).isEnabled)
    }

    /** Back from each step hands the entries to the step before, which sends them on again. */
    @Test
    fun backKeepsTheEntries() {
        // Back from the account step returns result code 1, with the entries in the result intent.
        val account = open(StandardAccountActivity::class.java, extras())
        account.click(R.id.BackButton)
        assertEquals(1, shadowOf(account).resultCode)
        val fromAccount = shadowOf(account).resultIntent

        val password = open(SignUpPasswordActivity::class.java, Intent().putExtra(EMAIL_KEY, "new@example.com"))
        password.type(R.id.password, "Password9")
        password.click(R.id.NextButton)
        // Hands that result to the password step as if the account step it started had returned
        // it.
        shadowOf(password).receiveResult(shadowOf(password).nextStartedActivity, 1, fromAccount)
        password.click(R.id.BackButton)
        // Back from the password step ends with RESULT_CANCELED, and its result intent still
        // carries the entries on to the email step.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(password).resultCode)

        val signUp = open(SignUpActivity::class.java)
        signUp.type(R.id.emailAddress, "new@example.com")
        signUp.click(R.id.btnNext)
        // The email step gets the password step's result; pressing Next again must send all three
        // entries on.
        shadowOf(signUp).receiveResult(next(signUp), Activity.RESULT_CANCELED, shadowOf(password).resultIntent)
        signUp.click(R.id.btnNext)
        val again = next(signUp)
        assertEquals(listOf("Password9", "100200331", "4805550131"), listOf(PASSWORD_KEY, ACCOUNT_KEY, PHONE_KEY).map { again.getStringExtra(it) })
    }

    @Test
    fun forgotPasswordSendsTheResetForAKnownEmailOnly() {
        val activity = open(ForgotPasswordActivity::class.java)
        // Leaving the field empty gives the required message and disables submit; a malformed
        // entry gives the valid-address message.
        activity.blur(R.id.emailAddress, "")
        assertEquals(activity.getString(R.string.email_address_is_reqquired), activity.error(R.id.tilEmailAddress))
        assertFalse(activity.findViewById<View>(R.id.loginButton).isEnabled)
        activity.blur(R.id.emailAddress, "not-an-email")
        assertEquals(activity.getString(R.string.a_valid_email_address_is_required), activity.error(R.id.tilEmailAddress))
        activity.blur(R.id.emailAddress, "nobody@example.com")
        // An unknown address is only refused after the server lookup, hence the wait.
        TestApp.waitFor { activity.error(R.id.tilEmailAddress) == activity.getString(R.string.email_address_is_not_associated) }
        TestApp.screenshot(activity.window.decorView, "forgot-password.png")

        activity.type(R.id.emailAddress, "test@example.com")
        // The keyboard's Done action submits the same way as the button.
        activity.findViewById<EditText>(R.id.emailAddress).onEditorAction(EditorInfo.IME_ACTION_DONE)
        val confirm = next(activity)
        assertEquals(ForgotPasswordConfirmActivity::class.java.name, confirm.target)
        // The stub records exactly one reset request, for the known address only.
        assertEquals(listOf("test@example.com"), stub.state.passwordResets)

        val done = open(ForgotPasswordConfirmActivity::class.java, confirm)
        done.click(R.id.CancelButton)
        assertEquals(LoginActivity::class.java.name, shadowOf(done).nextStartedActivity.target)
    }
}
