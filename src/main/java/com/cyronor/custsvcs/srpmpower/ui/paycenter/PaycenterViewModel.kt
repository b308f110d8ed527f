/*
 * Exposes a read-only LiveData of text whose private mutable source starts with one fixed string
 * and never changes.
 */
package com.cyronor.custsvcs.srpmpower.ui.paycenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PaycenterViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is send Fragment"
    }
    val text: LiveData<String> = _text
}
