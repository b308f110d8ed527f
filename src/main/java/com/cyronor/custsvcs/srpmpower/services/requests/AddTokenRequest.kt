/*
 * Bundles integer bill accounts with client id and device token strings, all empty by default.
 */
package com.cyronor.custsvcs.srpmpower.services.requests

import java.util.ArrayList

data class AddTokenRequest(
    var billAccounts: ArrayList<Int> = arrayListOf<Int>(),
    var clientId: String = "",
    var deviceToken: String = ""
)
