/*
 * Pairs a bill account with a client id; both default to zero or empty.
 */
package com.cyronor.custsvcs.srpmpower.services.requests

data class SubscriptionInfoRequest (
    var billAccount: Int = 0,
    var clientId:String = ""
)
