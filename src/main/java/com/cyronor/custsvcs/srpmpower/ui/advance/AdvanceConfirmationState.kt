/*
 * File-level state used by the confirmation fragment. JvmName places these properties in
 * AdvanceConfirmationFragmentKt on the JVM.
 */
@file:JvmName("AdvanceConfirmationFragmentKt")

package com.cyronor.custsvcs.srpmpower.ui.advance

import com.cyronor.custsvcs.srpmpower.databinding.FragmentAdvanceConfirmationBinding

lateinit var binding: FragmentAdvanceConfirmationBinding

internal var advanceConfirmationModel = AdvanceConfirmationModel()
