/*
 * Lists seven dashboard states that Gson reads from the JSON values "0" to "6"; any other value
 * becomes null.
 */
package com.cyronor.custsvcs.srpmpower.models

import com.google.gson.annotations.SerializedName

enum class DashboardStatus {
    @SerializedName("0")
    Good,
    @SerializedName("1")
    Warning,
    @SerializedName("2")
    Danger,
    @SerializedName("3")
    TBD,
    @SerializedName("4")
    CppDisconnected,
    @SerializedName("5")
    CppAuthorizeReconnect,
    @SerializedName("6")
    CppConnectionInProgress
}
