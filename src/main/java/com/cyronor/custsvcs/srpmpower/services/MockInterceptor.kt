/*
 * An OkHttp interceptor that never calls proceed, so every request through it fails with
 * IllegalAccessError.
 */
package com.cyronor.custsvcs.srpmpower.services

import okhttp3.Interceptor
import okhttp3.Response

class MockInterceptor : Interceptor {
    @Throws(IllegalAccessError::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        throw IllegalAccessError("MockInterceptor is only meant for Testing Purposes and bound to be used only with DEBUG mode")
    }
}
