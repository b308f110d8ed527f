/*
 * Holds string constants used as keys for stored values.
 */
package com.cyronor.custsvcs.srpmpower.models

class StorageKeys {
    companion object {
        val selectedbillAccount: String = "selected_bill_account"
        val currentUsageReadDate: String = ""
    }
}
