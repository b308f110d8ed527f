/*
 * ViewModel exposing a read-only LiveData string, set once at creation, backed by a private
 * mutable copy.
 */
package com.cyronor.custsvcs.srpmpower.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeedbackViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is tools Fragment"
    }
    val text: LiveData<String> = _text
}
