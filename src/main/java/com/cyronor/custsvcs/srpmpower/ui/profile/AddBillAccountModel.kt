/*
 * Holds editable form fields for adding a bill account, each starting empty.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

data class AddBillAccountModel(
    var accountNumber: String = "",
    var phoneNumber: String = "",
    var nickname: String = ""
)
