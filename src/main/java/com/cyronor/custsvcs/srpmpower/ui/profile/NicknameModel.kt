/*
 * Wraps the bill account whose nickname the nickname dialog shows and updates.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import com.cyronor.custsvcs.srpmpower.models.BillAccount

data class NicknameModel(
    val billAccount: BillAccount = BillAccount()
)
