/*
 * Exposes a fixed placeholder string as read-only LiveData, while the mutable holder behind it
 * stays private.
 */
package com.cyronor.custsvcs.srpmpower.ui.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ContactViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is tools Fragment"
    }
    val text: LiveData<String> = _text
}
