/*
 * Holds a list of pay center responses and an optional selected pay center, both starting
 * default-constructed rather than null.
 */
package com.cyronor.custsvcs.srpmpower.ui.paycenter

import com.cyronor.custsvcs.srpmpower.models.PayCenterInfo
import com.cyronor.custsvcs.srpmpower.services.responses.PayCenterInfoResponse

data class PayCenterModel (
    var payCenterLocations: ArrayList<PayCenterInfoResponse> = ArrayList(),
    var selectedPayCenterDetails: PayCenterInfo? = PayCenterInfo(),

)
