package com.cyronor.custsvcs.srpmpower

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

class AppUtils {
    companion object {

        /**
         * True unless one of this app's processes is running in the foreground, so stopping the
         * last visible activity reports the move to the background.
         */
        fun isAppInBackground(activity: Activity): Boolean {
            val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null process list is treated as the app being in the background.
            val runningProcesses = activityManager.runningAppProcesses ?: return true

            for (processInfo in runningProcesses) {
                // Only IMPORTANCE_FOREGROUND counts, so a process that is merely visible still
                // reports background.
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    processInfo.pkgList.contains(activity.packageName)) {
                    return false
                }
            }
            return true
        }
    }
}
