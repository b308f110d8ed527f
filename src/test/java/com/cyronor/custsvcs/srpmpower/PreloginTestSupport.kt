package com.cyronor.custsvcs.srpmpower

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Setup and view helpers shared by the pre-login tests. */
internal object Prelogin {
    fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()
    fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Types [text] into the field and leaves it. */
    fun Activity.blur(id: Int, text: String? = null) = findViewById<EditText>(id).let { field ->
        text?.let { field.setText(it) }
        // Leaving the field is simulated by calling the focus listener with false; with a null
        // text only the blur happens.
        field.onFocusChangeListener.onFocusChange(field, false)
    }

    /** The next activity [activity] starts, once a call's callback has started it. */
    fun next(activity: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept from the poll that
        // finds it.
        TestApp.waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    val Intent.target get() = component?.className

    /** The latest dialog, once it shows. */
    fun dialog(): Dialog {
        // Waits for isShowing because the latest dialog may be an earlier one that is already
        // closed.
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }
}
