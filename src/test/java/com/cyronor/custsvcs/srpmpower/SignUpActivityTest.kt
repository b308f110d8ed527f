package com.cyronor.custsvcs.srpmpower

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.ACCOUNT_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.EMAIL_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.PASSWORD_KEY
import com.cyronor.custsvcs.srpmpower.SignUpActivity.Companion.PHONE_KEY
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubapi.ApiStub

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpActivityTest {
    private lateinit var stub: ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
        Prelogin.fresh()
    }

    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        TestApp.waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun blur(field: EditText) = field.onFocusChangeListener.onFocusChange(field, false)

    private fun account(extras: Intent): StandardAccountActivity =
        Robolectric.buildActivity(StandardAccountActivity::class.java, extras).setup().get()

    @Test
    fun signUpCreatesALoginThatThenLogsIn() {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        signUp.findViewById<EditText>(R.id.emailAddress).setText("new@example.com")
        signUp.findViewById<View>(R.id.btnNext).performClick()
        val toPassword = next(signUp)
        assertEquals(SignUpPasswordActivity::class.java.name, toPassword.component?.className)
        assertEquals("new@example.com", toPassword.getStringExtra(EMAIL_KEY))

        val password = Robolectric.buildActivity(SignUpPasswordActivity::class.java, toPassword).setup().get()
        password.findViewById<EditText>(R.id.password).setText("Password9")
        password.findViewById<View>(R.id.NextButton).performClick()
        val toAccount = shadowOf(password).nextStartedActivity
        assertEquals(StandardAccountActivity::class.java.name, toAccount.component?.className)
        assertEquals("Password9", toAccount.getStringExtra(PASSWORD_KEY))

        val account = account(toAccount)
        val number = account.findViewById<EditText>(R.id.accountNumberText)
        val phone = account.findViewById<EditText>(R.id.phoneNumberText)
        number.setText("100200331")
        blur(number)
        phone.setText("4805550131")
        blur(phone)
        assertEquals("(480) 555-0131", phone.text.toString())
        assertTrue(account.findViewById<View>(R.id.FinishButton).isEnabled)
        TestApp.settle(300)
        TestApp.screenshot(account.window.decorView, "sign-up-account.png")
        account.findViewById<View>(R.id.FinishButton).performClick()
        assertEquals(SignUpConfirmationActivity::class.java.name, next(account).component?.className)

        val done = Robolectric.buildActivity(SignUpConfirmationActivity::class.java).setup().get()
        TestApp.screenshot(done.window.decorView, "sign-up-done.png")
        done.findViewById<View>(R.id.CloseButton).performClick()
        val start = shadowOf(done).nextStartedActivity
        assertEquals(StartActivity::class.java.name, start.component?.className)
        assertTrue(start.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        assertEquals("new@example.com", TestApp.logIn("new@example.com", "Password9").username)
        assertEquals(listOf(100200331), stub.state.user("new@example.com")!!.accounts.map { it.account })
    }

    @Test
    fun takenEmailIsRefusedAndAServerErrorIsShown() {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        signUp.findViewById<EditText>(R.id.emailAddress).setText("test@example.com")
        signUp.findViewById<View>(R.id.btnNext).performClick()
        val til = signUp.findViewById<TextInputLayout>(R.id.tilEmailAddress)
        TestApp.waitFor { til.error != null }
        assertEquals(signUp.getString(R.string.email_address_is_already_associated), til.error)
        assertFalse(signUp.findViewById<View>(R.id.btnNext).isEnabled)
        assertNull(shadowOf(signUp).nextStartedActivity)

        // The account and phone do not match: the server's error is shown in the alert.
        val account = account(Intent().putExtra(EMAIL_KEY, "new@example.com").putExtra(PASSWORD_KEY, "Password9")
            .putExtra(ACCOUNT_KEY, "100200331").putExtra(PHONE_KEY, "4805550132"))
        assertTrue(account.findViewById<View>(R.id.FinishButton).isEnabled)
        account.findViewById<View>(R.id.FinishButton).performClick()
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("The phone number does not match the bill account.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.incorrectLoginBodyTextView).text.toString())
        assertNull(stub.state.user("new@example.com"))
    }

    /** Account number: 9 characters; phone: 10 digits under the mask; errors only once a field was left. */
    @Test
    fun accountAndPhoneRules() {
        val account = account(Intent())
        val number = account.findViewById<EditText>(R.id.accountNumberText)
        val phone = account.findViewById<EditText>(R.id.phoneNumberText)
        number.setText("12345")
        assertNull(account.findViewById<TextInputLayout>(R.id.tilaccountnumber).error)
        blur(number)
        assertEquals(account.getString(R.string.a_valid_account_number_is_required), account.findViewById<TextInputLayout>(R.id.tilaccountnumber).error)
        number.setText("")
        assertEquals(account.getString(R.string.account_number_is_required), account.findViewById<TextInputLayout>(R.id.tilaccountnumber).error)
        number.setText("123456789")
        assertNull(account.findViewById<TextInputLayout>(R.id.tilaccountnumber).error)

        phone.setText("60255501234")
        assertEquals("(602) 555-0123", phone.text.toString())
        phone.setText("602555")
        assertEquals("(602) 555", phone.text.toString())
        blur(phone)
        assertEquals(account.getString(R.string.a_valid_phone_number_is_required), account.findViewById<TextInputLayout>(R.id.tilPhoneNumber).error)
        assertFalse(account.findViewById<View>(R.id.FinishButton).isEnabled)
    }

    /** Back from each step hands the entries to the step before, which sends them on again. */
    @Test
    fun backKeepsTheEntries() {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val account = account(Intent().putExtra(EMAIL_KEY, "new@example.com").putExtra(PASSWORD_KEY, "Password9")
            .putExtra(ACCOUNT_KEY, "100200331").putExtra(PHONE_KEY, "4805550131"))
        account.findViewById<View>(R.id.BackButton).performClick()
        assertEquals(1, shadowOf(account).resultCode)
        val fromAccount = shadowOf(account).resultIntent
        assertEquals("4805550131", fromAccount.getStringExtra(PHONE_KEY))

        val toPassword = Intent(signUp, SignUpPasswordActivity::class.java).putExtra(EMAIL_KEY, "new@example.com")
        val passwordController = Robolectric.buildActivity(SignUpPasswordActivity::class.java, toPassword).setup()
        val password = passwordController.get()
        password.findViewById<EditText>(R.id.password).setText("Password9")
        password.findViewById<View>(R.id.NextButton).performClick()
        shadowOf(password).receiveResult(shadowOf(password).nextStartedActivity, 1, fromAccount)
        password.findViewById<View>(R.id.BackButton).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(password).resultCode)
        val fromPassword = shadowOf(password).resultIntent
        assertEquals("100200331", fromPassword.getStringExtra(ACCOUNT_KEY))

        signUp.findViewById<EditText>(R.id.emailAddress).setText("new@example.com")
        signUp.findViewById<View>(R.id.btnNext).performClick()
        val first = next(signUp)
        shadowOf(signUp).receiveResult(first, Activity.RESULT_CANCELED, fromPassword)
        signUp.findViewById<View>(R.id.btnNext).performClick()
        val again = next(signUp)
        assertEquals("Password9", again.getStringExtra(PASSWORD_KEY))
        assertEquals("100200331", again.getStringExtra(ACCOUNT_KEY))
        assertEquals("4805550131", again.getStringExtra(PHONE_KEY))
    }
}
