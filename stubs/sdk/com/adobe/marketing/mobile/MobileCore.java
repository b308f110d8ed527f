// Stand-in for the Adobe Experience SDK (not served): the core keeps the application and the registered
// extensions; analytics goes nowhere but a log line.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MobileCore {
    static final String TAG = "AdobeStandIn";

    private static Application application;
    private static final Set<String> extensions = new LinkedHashSet<>();
    private static String appId;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    static Application getApplication() {
        return application;
    }

    /** Records an extension (for the extension classes); the Application must be set first. */
    public static void registerExtension(String name) throws InvalidInitException {
        if (application == null) {
            throw new InvalidInitException("MobileCore.setApplication must be called before registering " + name);
        }
        extensions.add(name);
    }

    public static void start(AdobeCallback<Object> callback) {
        Log.i(TAG, "start with extensions " + extensions);
        // This calls back at once on the calling thread. The SDK calls back later, once
        // registration finishes.
        callback.call(null);
    }

    public static void configureWithAppID(String appId) {
        MobileCore.appId = appId;
        Log.i(TAG, "configureWithAppID " + appId);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        Log.i(TAG, "trackState " + state + " " + contextData + " (app id " + appId + ")");
    }
}
