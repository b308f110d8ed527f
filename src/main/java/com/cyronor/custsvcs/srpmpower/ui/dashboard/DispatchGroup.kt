package com.cyronor.custsvcs.srpmpower.ui.dashboard

/**
 * Runs one callback once the count of entered tasks falls to zero or below.
 */
class DispatchGroup {
    private var count: Int = 0
    private var runnable: (() -> Unit)? = null

    @Synchronized
    fun enter() {
        count++
    }

    @Synchronized
    fun leave() {
        count--
        notifyGroup()
    }

    /**
     * The callback fires here at once if no task is pending, else on the leave that brings the
     * count to zero.
     */
    @Synchronized
    fun notify(r: () -> Unit) {
        this.runnable = r
        notifyGroup()
    }

    /**
     * Called under the group's lock from leave or notify, so the callback runs on whichever thread
     * called it.
     */
    private fun notifyGroup() {
        if (count <= 0) {
            runnable?.invoke()
        }
    }
}
