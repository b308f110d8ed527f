/*
 * Shows an offline dialog for an activity while no suitable network is active, and hides it when
 * one comes up. All state sits in file-level lateinit properties filled by checkNetwork. So
 * checkNetwork must run before registerNetworkCallback or unRegisterNetworkCallback, or their
 * first access throws UninitializedPropertyAccessException. registerNetworkCallback shows the
 * dialog at once if already offline, then leaves onAvailable and onLost to dismiss or re-show it.
 * A later checkNetwork call replaces the shared manager, callback and dialog for every function
 * here.
 */
package com.cyronor.custsvcs.srpmpower.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cyronor.custsvcs.srpmpower.databinding.StandardAlertDialogBinding

private lateinit var cm: ConnectivityManager
private lateinit var networkCallback : ConnectivityManager.NetworkCallback
private lateinit var networkRequest: NetworkRequest
private lateinit var offlineAlert: AlertDialog

private fun getNetworkRequest(): NetworkRequest {

    // No transports or capabilities are added, so the request relies on the builder's defaults.
    return NetworkRequest
        .Builder()
        .build()

}

private fun getNetworkCallBack(activity: Activity): ConnectivityManager.NetworkCallback {
    return object : ConnectivityManager.NetworkCallback() {

        // network is available for use
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Network callbacks are not delivered on the main thread, so dialog changes are posted
            // to the activity.
            activity.runOnUiThread {
                // Any network coming up dismisses the offline dialog.
                offlineAlert.dismiss()
            }
        }

        // lost network connection
        override fun onLost(network: Network) {
            super.onLost(network)
            activity.runOnUiThread {
                // onLost for one network can arrive while another is still up.
                if (!isOnline(cm)) offlineAlert.show()
            }
        }

    }

}

private fun buildOfflineAlert(context: Context): AlertDialog {
    val binding: StandardAlertDialogBinding = StandardAlertDialogBinding.inflate(LayoutInflater.from(context))

    // With the button hidden and setCancelable(false), the user cannot close the dialog;
    // onAvailable dismisses it.
    binding.singleButton.visibility = View.GONE
    binding.dialogTitleText.visibility = View.VISIBLE

    binding.dialogTitleText.text = "Your device is offline"
    binding.dialogBodyText.text = "Please ensure that your device has an active network connection."

    val builder = AlertDialog.Builder(context)
        .setView(binding.root)
        .setCancelable(false)

    return builder.create()

}

/**
 * Sets up the shared state for the given activity: the connectivity manager, the request, the
 * callback and the offline dialog that registerNetworkCallback then uses.
 */
fun checkNetwork(context: Context, activity: Activity) {
    cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    networkRequest = getNetworkRequest()
    networkCallback = getNetworkCallBack(activity)
    offlineAlert = buildOfflineAlert(context)
}

fun registerNetworkCallback() {

    if(!isOnline(cm))
        offlineAlert.show()

    // The dialog is shown from the current state before registering; the callback then dismisses
    // or re-shows it as networks come and go.
    cm.registerNetworkCallback(networkRequest, networkCallback)

}

fun unRegisterNetworkCallback() {

    cm.unregisterNetworkCallback(networkCallback)

}

/**
 * False when there is no active network or its capabilities are unavailable. Also false when the
 * active network has none of the cellular, Wi-Fi or Ethernet transports.
 */
private fun isOnline(connectivityManager: ConnectivityManager): Boolean {
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)
    return when {
        capabilities == null -> false
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}
