/*
 * Keeps one fixed string in a ViewModel and exposes it to observers only as read-only LiveData.
 */
package com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PaymentAndUsageHistoryViewModel : ViewModel() {

    /**
     * The value is set at creation, so any observer receives it immediately.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is share Fragment"
    }
    val text: LiveData<String> = _text
}
