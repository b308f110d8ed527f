/*
 * Holds one pay center's details and the current location used as route origin, defaulting to an
 * empty response and 0,0.
 */
package com.cyronor.custsvcs.srpmpower.ui.paycenter

import com.google.android.gms.maps.model.LatLng
import com.cyronor.custsvcs.srpmpower.services.responses.PayCenterInfoResponse

data class PayCenterDetailsModel (
    var payCenterDetails: PayCenterInfoResponse = PayCenterInfoResponse(),
    var currentLocation: LatLng = LatLng(0.0, 0.0),
)
