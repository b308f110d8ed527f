package com.cyronor.custsvcs.srpmpower.ui.dashboard

/**
 * Argument keys for this fragment's bundle; nothing in this file reads them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
