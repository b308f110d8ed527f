/*
 * Exposes one fixed string as read-only LiveData; the private mutable holder starts with its value
 * already set.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PurchasePowerViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is gallery Fragment"
    }
    val text: LiveData<String> = _text
}
