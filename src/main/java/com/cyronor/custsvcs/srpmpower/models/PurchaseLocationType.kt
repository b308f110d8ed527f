/*
 * Location kinds; Gson matches constants by name, not their Int code.
 */
package com.cyronor.custsvcs.srpmpower.models

enum class PurchaseLocationType (val locationType: Int) {

    PayCenter(0),
    Retail(1)
}
