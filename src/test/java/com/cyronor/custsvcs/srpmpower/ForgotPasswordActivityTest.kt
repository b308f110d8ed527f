package com.cyronor.custsvcs.srpmpower

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubapi.ApiStub

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForgotPasswordActivityTest {
    private lateinit var stub: ApiStub

    @Before
    fun setUp() {
        stub = TestApp.reset()
        Prelogin.fresh()
    }

    @Test
    fun resetIsSentForAKnownEmailOnly() {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val email = activity.findViewById<EditText>(R.id.emailAddress)
        val til = activity.findViewById<TextInputLayout>(R.id.tilEmailAddress)
        fun blurWith(text: String) {
            email.setText(text)
            email.onFocusChangeListener.onFocusChange(email, false)
        }

        blurWith("")
        assertEquals(activity.getString(R.string.email_address_is_reqquired), til.error)
        blurWith("not-an-email")
        assertEquals(activity.getString(R.string.a_valid_email_address_is_required), til.error)
        blurWith("nobody@example.com")
        TestApp.waitFor { til.error == activity.getString(R.string.email_address_is_not_associated) }
        TestApp.screenshot(activity.window.decorView, "forgot-password.png")

        email.setText("test@example.com")
        email.onEditorAction(EditorInfo.IME_ACTION_DONE)
        var confirm: android.content.Intent? = null
        TestApp.waitFor { confirm = shadowOf(activity).nextStartedActivity; confirm != null }
        assertEquals(ForgotPasswordConfirmActivity::class.java.name, confirm!!.component?.className)
        assertEquals(listOf("test@example.com"), stub.state.passwordResets)

        val done = Robolectric.buildActivity(ForgotPasswordConfirmActivity::class.java, confirm).setup().get()
        TestApp.screenshot(done.window.decorView, "forgot-password-sent.png")
        done.findViewById<View>(R.id.CancelButton).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(done).nextStartedActivity.component?.className)

        activity.findViewById<View>(R.id.CancelButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
