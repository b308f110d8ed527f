/*
 * Identity, kind and coordinates that every purchase location type exposes.
 */
package com.cyronor.custsvcs.srpmpower.models

interface PurchaseLocationInfo {

    val locationId : String
    val locationType : PurchaseLocationType
    val latitude : Double
    val longitude : Double
}
