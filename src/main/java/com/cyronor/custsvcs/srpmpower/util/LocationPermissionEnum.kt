/*
 * Maps three location-permission states to the integer codes held in permission.
 */
package com.cyronor.custsvcs.srpmpower.util

enum class LocationPermissionEnum(val permission: Int) {
    ALLOW(0),
    DENY_LONG_TERM(-1),
    DEFAULT_NONE(2)
    }
