/*
 * Non-cancelable confirmation dialog that reuses the standard alert layout and fills its title,
 * body and single button with fixed text each time it starts. The button navigates the activity's
 * nav host to the dashboard destination and then dismisses the dialog.
 */
package com.cyronor.custsvcs.srpmpower.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import com.cyronor.custsvcs.srpmpower.R

class FeedbackSuccessDialog : DialogFragment() {
    var dialogTitleText = ""
    var dialogBodyText = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The rounded background is applied to the window before the content is inflated into it.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_corners)

        return inflater.inflate(R.layout.standard_alert_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Back presses and outside touches no longer close it, so the button is the only way out.
        isCancelable = false

        val bodyText = view?.findViewById(R.id.dialog_body_text) as TextView?
        bodyText?.text = "Your feedback has been submitted."
        val singleButton = view?.findViewById(R.id.single_button) as TextView?
        singleButton?.text = "Back to Home"
        val drawable = singleButton?.background
        val wrapDrawable = drawable?.let { DrawableCompat.wrap(it) }
        // The background is wrapped first so DrawableCompat can tint it on every API level it
        // supports.
        wrapDrawable?.let { DrawableCompat.setTint(it, resources.getColor(R.color.ctaBlue)) }

        // If the activity is gone, navigation is skipped and only dismiss runs.
        singleButton?.setOnClickListener {
            val navController = activity?.let {
                Navigation.findNavController(it, R.id.nav_host_fragment)
            }
            navController?.navigate(R.id.nav_dashboard)
            dismiss()
        }

        val dialogTitleTextView = view?.findViewById(R.id.dialog_title_text) as TextView?
        dialogTitleTextView?.visibility = View.VISIBLE
        dialogTitleTextView?.text = "Thank you"

        // The dialog takes 95% of the screen width; on a screen 1080 px wide that is 1026 px, and
        // its height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()

        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setDisplay(title: String, body: String) {

    }

}
