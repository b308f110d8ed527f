/*
 * Checks whether the device can authenticate with weak-class biometrics and maps
 * BiometricManager's result code onto BiometricStatus, logging some outcomes under one tag.
 */
package com.cyronor.custsvcs.srpmpower.util

import android.content.Context
import android.util.Log
import androidx.biometric.BiometricManager

class BiometricAuth(private val biometricContext: Context) {

    fun checkBiometrics() : BiometricStatus {

        // Returned unchanged for any result code not matched below, such as a required security
        // update or an unsupported status.
        var biometricStatus = BiometricStatus.UNKNOWN

        val biometricManager = BiometricManager.from(biometricContext)
        when (biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK)
        ) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                biometricStatus = BiometricStatus.SUCCESS
                Log.d("MY_APP_TAG", "App can authenticate using biometrics.")
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                biometricStatus = BiometricStatus.NO_HARDWARE
                Log.e("MY_APP_TAG", "No biometric features available on this device.")
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                biometricStatus = BiometricStatus.HW_UNAVAILABLE
                Log.e("MY_APP_TAG", "Biometric features are currently unavailable.")
            }

            // Unlike the other error cases, nothing is logged here.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                biometricStatus = BiometricStatus.NOT_ENROLLED
            }
        }

        return biometricStatus

    }

}
