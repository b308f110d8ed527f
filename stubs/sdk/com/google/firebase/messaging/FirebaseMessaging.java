// Stand-in for Firebase Messaging (tokens and pushes need Google Play services and Google's push servers): the
// registration token, made once per install and kept in the application's SharedPreferences.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;

public final class FirebaseMessaging {
    private final Application application;

    private FirebaseMessaging(Application application) {
        this.application = application;
    }

    /** The instance for the running application: the process's, found without a context. */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(ActivityThread.currentApplication());
    }

    public Task<String> getToken() {
        SharedPreferences prefs =
                application.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[96];
            new SecureRandom().nextBytes(bytes);
            // 96 random bytes give 128 URL-safe characters; the library's tokens come from the
            // push servers.
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
