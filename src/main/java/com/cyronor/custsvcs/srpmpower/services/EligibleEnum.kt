/*
 * Lists the eligibility outcomes: eligible, or the reason the user is not.
 */
package com.cyronor.custsvcs.srpmpower.services

enum class EligibleEnum {
    Eligible,
    NoMPowerAccount,
    NoBillAccounts,
    NoEligibleMeter
}
