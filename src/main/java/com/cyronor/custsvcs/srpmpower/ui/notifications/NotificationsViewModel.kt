/*
 * Declares a ViewModel with no state or methods beyond its base class.
 */
package com.cyronor.custsvcs.srpmpower.ui.notifications

import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel()
