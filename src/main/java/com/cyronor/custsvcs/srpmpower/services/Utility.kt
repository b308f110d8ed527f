/*
 * Shows and hides a progress overlay found by id inside a given view. Both functions post the
 * visibility change to the activity's UI thread, so they can be called from background threads.
 * showSpinner returns the overlay, or null when the view has none, for later use with
 * removeSpinner.
 */
package com.cyronor.custsvcs.srpmpower.services

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cyronor.custsvcs.srpmpower.R

class Utility {

    companion object {

        fun showSpinner(view: View, activity:FragmentActivity):View? {
            val progressOverlay:View? = view.findViewById(R.id.progress_overlay)
            if (progressOverlay != null) {
                activity.runOnUiThread {
                    progressOverlay.visibility =  View.VISIBLE
                    progressOverlay.bringToFront()
                }
            }
            return progressOverlay
        }

        fun removeSpinner(progressOverlay:View, activity: FragmentActivity) {
            activity.runOnUiThread {
                progressOverlay.visibility = View.GONE
            }
        }
    }
}
