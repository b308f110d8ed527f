package com.cyronor.custsvcs.srpmpower

import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MPowerFirebaseMessagingService:FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.notification?.body?.let {
            // Only bodies containing this exact, case-sensitive phrase are rebroadcast; all other
            // messages are ignored here.
            if (it.contains("CREDIT was applied")) {
                // Broadcast the credit-applied message so it can be captured in the app
                val intent = Intent("PUSH-NOTIFICATION")
                // The whole notification body is passed under "action" for receivers of
                // "PUSH-NOTIFICATION"; the package keeps it inside this app.
                intent.putExtra("action", it)
                intent.setPackage(packageName)
                sendBroadcast(intent)
            }
        }
    }
}
