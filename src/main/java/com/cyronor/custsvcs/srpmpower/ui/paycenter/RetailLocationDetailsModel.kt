/*
 * Holds the location details and current location bound by the details fragment, defaulting to
 * empty details and (0,0).
 */
package com.cyronor.custsvcs.srpmpower.ui.paycenter

import com.google.android.gms.maps.model.LatLng
import com.cyronor.custsvcs.srpmpower.models.RetailLocationInfo

data class RetailLocationDetailsModel(
        var retailLocationDetails: RetailLocationInfo = RetailLocationInfo(),
        var currentLocation: LatLng = LatLng(0.0, 0.0)
)
