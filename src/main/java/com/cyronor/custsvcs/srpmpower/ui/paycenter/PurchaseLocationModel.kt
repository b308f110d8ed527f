/*
 * Holds a list of purchase locations plus the selected one, which starts empty and null by
 * default.
 */
package com.cyronor.custsvcs.srpmpower.ui.paycenter

import com.cyronor.custsvcs.srpmpower.models.PurchaseLocationInfo

import java.util.ArrayList

data class PurchaseLocationModel(
        var purchaseLocations: ArrayList<PurchaseLocationInfo> = ArrayList(),
        var selectedPurchaseLocationDetails: PurchaseLocationInfo? = null
)
