/*
 * Outcomes of the biometric check; UNKNOWN covers unmapped result codes.
 */
package com.cyronor.custsvcs.srpmpower.util

enum class BiometricStatus {
    SUCCESS,
    NO_HARDWARE,
    HW_UNAVAILABLE,
    NOT_ENROLLED,
    UNKNOWN
}
