/*
 * Names six kinds of notification as enum constants, with no behavior attached.
 */
package com.cyronor.custsvcs.srpmpower.ui.notifications

enum class NotificationType {
    PURCHASEAPPLIED,
    BALANCEREMAINING,
    CREDITWAITING,
    OUTAGE,
    PENDINGRECONNECT,
    DISCONNECTRECONNECT
}
