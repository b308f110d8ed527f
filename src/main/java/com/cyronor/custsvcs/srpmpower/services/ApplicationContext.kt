/*
 * Holds one Context for the process in a lazily created singleton, so code with no Context at hand
 * can fetch it through get once init has run.
 */
package com.cyronor.custsvcs.srpmpower.services

import android.content.Context

class ApplicationContext private constructor() {
    private var appContext: Context? = null

    private val context: Context?
        get() = appContext

    /**
     * Only the first context sticks unless isOverride is true; get returns null before any init.
     */
    fun init(context: Context, isOverride: Boolean = false) {
        if (appContext == null || isOverride) {
            appContext = context
        }
    }

    companion object {
        private var instance: ApplicationContext? = null

        fun get(): Context? {
            return getInstance().context
        }

        fun getInstance(): ApplicationContext {
            if (instance == null) {
                instance = ApplicationContext()
            }

            return instance!!
        }
    }
}
