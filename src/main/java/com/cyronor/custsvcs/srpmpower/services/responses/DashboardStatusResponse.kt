/*
 * Lists the dashboard status strings the server can send, each @SerializedName matching its
 * constant name exactly; Gson maps a string that matches none of them to null.
 */
package com.cyronor.custsvcs.srpmpower.services.responses

import com.google.gson.annotations.SerializedName

enum class DashboardStatusResponse {
    @SerializedName("Good") Good,
    @SerializedName("Warning") Warning,
    @SerializedName("Danger") Danger,
    @SerializedName("TBD") TBD,
    @SerializedName("CppDisconnected") CppDisconnected,
    @SerializedName("CppAuthorizeReconnect") CppAuthorizeReconnect,
    @SerializedName("CppConnectionInProgress") CppConnectionInProgress
}
