/*
 * Mutable feedback form state: account, comment and star rating, empty or zero by default.
 */
package com.cyronor.custsvcs.srpmpower.ui.feedback

import com.cyronor.custsvcs.srpmpower.models.BillAccount

data class FeedbackModel(
        var billAccount: BillAccount = BillAccount(),
        var comment: String = "",
        var starRating: Int = 0
)
