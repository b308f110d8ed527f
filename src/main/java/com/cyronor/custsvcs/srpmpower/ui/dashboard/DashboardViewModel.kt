/*
 * Declares DashboardViewModel as an empty class with no members.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

class DashboardViewModel
