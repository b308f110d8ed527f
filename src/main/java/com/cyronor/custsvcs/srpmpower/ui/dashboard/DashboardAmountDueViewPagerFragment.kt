/*
 * Renders one amount-due page of the dashboard pager. newInstance copies the model's two labels
 * into the fragment's argument bundle, and onCreateView reads them back after inflating the
 * layout. The main label becomes a spannable string whose currency character is drawn at half size
 * and raised, while the secondary label is shown as plain text. If the arguments are missing, both
 * labels keep whatever the layout defines.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyronor.custsvcs.srpmpower.R

class DashboardAmountDueViewPagerFragment : Fragment() {

  companion object {
    private const val VIEW_PAGER_MAIN_LABEL = "view_pager_main_label"
    private const val VIEW_PAGER_SECONDARY_LABEL = "view_pager_secondary_label"

    /**
     * Only the two label strings are stored, as bundle entries that the framework keeps when it
     * recreates the fragment. The model's amountDue and showPurchaseAlertIcon flags are not passed
     * on.
     */
    fun newInstance(viewPagerModel: DashboardViewPagerModel): DashboardAmountDueViewPagerFragment {
      val bundle = Bundle()
      bundle.putString(VIEW_PAGER_MAIN_LABEL, viewPagerModel.mainLabel)
      bundle.putString(VIEW_PAGER_SECONDARY_LABEL, viewPagerModel.secondaryLabel)

      val fragment = DashboardAmountDueViewPagerFragment()

      fragment.arguments = bundle

      return fragment
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    val fragmentView =
        inflater.inflate(
            R.layout.fragment_dashboard_amount_due_view_pager, container, false
        )

    val viewPagerMainLabel = fragmentView.findViewById<TextView>(R.id.view_pager_main_label)
    val viewPagerSecondaryLabel =
        fragmentView.findViewById<TextView>(R.id.view_pager_secondary_label)
    val arguments = arguments

    if (arguments != null) {
      val mainLabel = arguments.getString(VIEW_PAGER_MAIN_LABEL)

      // mainLabel must be non-null and non-empty, because the !! and first() below throw
      // otherwise.
      val amountString = SpannableString(mainLabel)

      val cents = RelativeSizeSpan(.5f)
      val superscript = SuperscriptSpan()

      // The span covers one character: index 0 by default, or index 1 after a leading '-'. For
      // example, with "-$12.34" the range 1..2 covers only "$".
      var startOfSubstring = 0

      var endOfSubstring = 1

      // Shrink and raise the dollar sign, which follows a leading minus sign if present
      if (mainLabel!!.first() == '-') {
        startOfSubstring += 1

        endOfSubstring += 1
      }

      // Both spans share the same range, so the one character is both shrunk and superscripted.
      // EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from joining the span.
      amountString.setSpan(cents, startOfSubstring, endOfSubstring, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      amountString.setSpan(superscript, startOfSubstring, endOfSubstring, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

      // BufferType.SPANNABLE keeps the spans attached to the text that the view displays.
      viewPagerMainLabel.setText(amountString, TextView.BufferType.SPANNABLE)

      viewPagerSecondaryLabel.text = arguments.getString(VIEW_PAGER_SECONDARY_LABEL)
    }

    return fragmentView
  }
}
