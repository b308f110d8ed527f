package com.cyronor.custsvcs.srpmpower

import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.cyronor.custsvcs.srpmpower.services.PushService

class FirebaseMessagingHandler {
    companion object {

        /**
         * Gets this device's Firebase token and registers it for the user's remote prepay
         * accounts. Without a token the caller still gets one completion, with an empty string,
         * so the screen waiting on it can load.
         */
        fun registerTokenOnDashboard(activity: FragmentActivity, complete: (String) -> Unit) {
            // The listener runs once, when the token task finishes, and without an executor it
            // runs on the main thread.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful || task.result.isNullOrEmpty()) {
                    complete("")
                    return@addOnCompleteListener
                }

                // task.result is non-empty here; the string passed to complete is whatever
                // PushService hands back.
                PushService.addDeviceToken(activity, task.result) { complete(it) }
            }
        }
    }
}
