package com.cyronor.custsvcs.srpmpower.util

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Hides the soft keyboard of the view that has focus in the activity; with no focused view it
 * does nothing.
 */
fun hideSoftKeyboard(activity: Activity) {
    val focusedView = activity.currentFocus ?: return
    val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard with no extra conditions.
    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
}

/**
 * Makes a touch on any view in this tree other than a text field hide the keyboard. The touch is
 * not consumed, so clicks still reach their views.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setupKeyboardUI(activity: Activity) {
    // Text fields get no listener, so touching one does not hide the keyboard it is about to use.
    if (this !is EditText) {
        setOnTouchListener { _, _ ->
            hideSoftKeyboard(activity)
            false
        }
    }
    if (this is ViewGroup) {
        // Only children present at this call are covered. Views added to the tree later get no
        // listener.
        for (i in 0 until childCount) {
            getChildAt(i).setupKeyboardUI(activity)
        }
    }
}

/**
 * Without this name, the Java signature would clash with the extension above, since both compile
 * to setupKeyboardUI(View, Activity).
 */
@JvmName("setupKeyboardUIOf")
fun setupKeyboardUI(view: View, activity: Activity) = view.setupKeyboardUI(activity)
