/*
 * Names a notification type, bill account and client id together.
 */
package com.cyronor.custsvcs.srpmpower.services.requests

data class NotificationSubscribeRequest (
    var notificationType: Int = 0,
    var billAccount: Int = 0,
    var clientId: String = ""
)
