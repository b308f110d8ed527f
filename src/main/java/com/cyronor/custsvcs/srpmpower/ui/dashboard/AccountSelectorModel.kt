/*
 * Bundles the payment info, address and customer name responses for an account into one mutable
 * holder. Each part defaults to a newly constructed response, so none of them starts out null.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AddressResponse
import com.cyronor.custsvcs.srpmpower.services.responses.CustomerNameResponse

data class AccountSelectorModel(
        var accountPaymentInfo : AccountPaymentInfoResponse = AccountPaymentInfoResponse(),
        var address : AddressResponse = AddressResponse(),
        var customerName : CustomerNameResponse = CustomerNameResponse()
)
