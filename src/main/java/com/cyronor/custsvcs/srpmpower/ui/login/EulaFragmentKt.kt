package com.cyronor.custsvcs.srpmpower.ui.login

/**
 * Bundle key for the authenticated flag; must match the literal read in EulaFragment.onCreate.
 */
const val IS_AUTHENTICATED = "isAuthenticated"
