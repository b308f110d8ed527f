/*
 * Holds one top-level URL constant, reached from Java through LoginServiceKt.
 */
@file:JvmName("LoginServiceKt")

package com.cyronor.custsvcs.srpmpower.services

const val outageRegion = "https://myaccountstage.utility.example/MyAccount"
