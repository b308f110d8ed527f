// Stand-in for Firebase Messaging (tokens and pushes need Google Play services and Google's push servers): the
// service the app extends to receive pushes. Push delivery is the host's: starting the service with
// an intent whose extras are a RemoteMessage's Bundle delivers that message to onMessageReceived, and
// one whose extra "token" is set tells onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    /**
     * Abstract here, unlike the library's empty default, so subclasses must override it.
     */
    public abstract void onMessageReceived(RemoteMessage remoteMessage);

    /** Told of a new registration token; services that send it to their server override this. */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null && extras.containsKey("token")) {
            onNewToken(extras.getString("token"));
        } else if (extras != null) {
            onMessageReceived(new RemoteMessage(extras));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
