package com.cyronor.custsvcs.srpmpower

import com.cyronor.custsvcs.srpmpower.services.ApiClient

/** Setup shared by the pre-login tests. */
internal object Prelogin {
    /** Call after TestApp.reset(): each test runs as a fresh process of the app on Android. */
    fun fresh() {
        // Retrofit picks its callback executor once, from java.vm.name: on Android ("Dalvik") it
        // delivers callbacks on the main looper, elsewhere on OkHttp's threads.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        // ApiClient's singleton (and its interceptors' context) belongs to the process.
        ApiClient::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }
}
