// Stand-in for the Adobe Experience SDK (not served): the Identity extension. The Experience Cloud ID is
// made once per install and kept in the SharedPreferences of the application given to MobileCore.
package com.adobe.marketing.mobile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.Map;

public final class Identity {
    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Identity");
    }

    public static void syncIdentifiers(Map<String, String> ids) {
        // This only logs; the SDK sends the identifiers to the identity service.
        Log.i(MobileCore.TAG, "syncIdentifiers " + ids);
    }

    /** Answers the ECID on the main looper, after the call returns, as the SDK answers later. */
    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        SharedPreferences prefs = MobileCore.getApplication()
                .getSharedPreferences("com.adobe.marketing.mobile.identity", Context.MODE_PRIVATE);
        String ecid = prefs.getString("ecid", null);
        if (ecid == null) {
            // An ECID is 38 decimal digits.
            SecureRandom random = new SecureRandom();
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < 38; i++) {
                digits.append(random.nextInt(10));
            }
            ecid = digits.toString();
            prefs.edit().putString("ecid", ecid).apply();
        }
        String answer = ecid;
        new Handler(Looper.getMainLooper()).post(() -> callback.call(answer));
    }
}
