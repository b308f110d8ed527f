/*
 * Six fixed button kinds, from purchase options through outage and reconnect.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

enum class ButtonType {
    Purchase,
    PurchaseWithCash,
    Authorize,
    PayCenter,
    Outage,
    Reconnect
}
