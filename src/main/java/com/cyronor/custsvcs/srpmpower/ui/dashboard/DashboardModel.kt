/*
 * Holds the dashboard's data in a ViewModel: a fixed LiveData text, plus service responses and
 * usage lists that each start as an empty, default-constructed object. Nothing here fetches or
 * observes data. Other code assigns these fields directly, and they last as long as the ViewModel,
 * which Android keeps across configuration changes.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyronor.custsvcs.srpmpower.models.MPowerInfo
import com.cyronor.custsvcs.srpmpower.models.MonthlyUsageInfo
import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AddressResponse
import com.cyronor.custsvcs.srpmpower.services.responses.CustomerNameResponse
import com.cyronor.custsvcs.srpmpower.services.responses.DailyUsageReadResponse
import com.cyronor.custsvcs.srpmpower.services.responses.OutageInfoResponse

class DashboardModel : ViewModel() {

    /**
     * Only this class can change the text; observers read it through the read-only text property.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is Dashboard Fragment"
    }
    val text: LiveData<String> = _text

    var accountPaymentInfo: AccountPaymentInfoResponse = AccountPaymentInfoResponse()
    var mpowerInfo : MPowerInfo = MPowerInfo()
    var address: AddressResponse = AddressResponse()
    var customerName: CustomerNameResponse = CustomerNameResponse()
    var outageInfo: OutageInfoResponse = OutageInfoResponse()
    /**
     * These are plain mutable lists, not LiveData, so changing them in place or replacing them
     * notifies no observer.
     */
    var dailyUsageInfo :ArrayList<DailyUsageReadResponse> = ArrayList<DailyUsageReadResponse>()
    var monthlyUsageInfo :ArrayList<MonthlyUsageInfo> = ArrayList<MonthlyUsageInfo>()

}
