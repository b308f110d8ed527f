/*
 * A single Robolectric test covers the connectivity helpers. It gives the active network cellular
 * capabilities, calls `checkNetwork` and registers the helper's callback. It then reports a
 * different network as lost, runs the main looper, and expects no dialog to be showing. The order
 * matters: the capabilities come before `checkNetwork`, and the callback must be registered before
 * `onLost` can reach it.
 */
package com.cyronor.custsvcs.srpmpower.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectivityHelperTest {
    /** Wi-Fi is lost while cellular stays up: the device is still online, so no offline dialog shows. */
    @Test
    fun losingOneNetworkWhileAnotherIsUpShowsNoOfflineDialog() {
        // A plain AppCompatActivity is enough as the host the helpers are given.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        val cellular = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) }
        // The cellular capabilities are attached to the active network, so that network reads as
        // cellular.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, cellular)
        checkNetwork(activity, activity)
        registerNetworkCallback()
        // `single()` requires exactly one registered callback. Network 99 is created here and is
        // not the active network.
        shadowOf(cm).networkCallbacks.single().onLost(ShadowNetwork.newInstance(99))
        shadowOf(Looper.getMainLooper()).idle()
        // The check passes either when no dialog was ever created or when the latest dialog is not
        // showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
        // The callback is unregistered at the end.
        unRegisterNetworkCallback()
    }
}
