/*
 * Renders one general dashboard pager page, such as a balance, from labels and an alert-icon flag
 * that newInstance stores in the argument bundle. onCreateView colours the labels red for a
 * "Credit waiting" page or a negative amount, superscripts the currency character of the main
 * label, and shows the alert button only when the flag is set. Tapping the button opens a
 * fixed-text dialog through the fragment manager.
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
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.StandardAlertDialog

class DashboardViewPagerFragment : Fragment() {



  companion object {
    private const val VIEW_PAGER_MAIN_LABEL = "view_pager_main_label"
    private const val VIEW_PAGER_SECONDARY_LABEL = "view_pager_secondary_label"
    private const val VIEW_PAGER_SHOW_PURCHASE_ALERT_ICON =
        "view_pager_show_purchase_alert_icon"


    /**
     * Unlike the amount-due variant, this also stores the model's showPurchaseAlertIcon flag,
     * which decides later whether the alert button is shown.
     */
    fun newInstance(viewPagerModel: DashboardViewPagerModel): DashboardViewPagerFragment {
      val bundle = Bundle()
      bundle.putString(VIEW_PAGER_MAIN_LABEL, viewPagerModel.mainLabel)
      bundle.putString(VIEW_PAGER_SECONDARY_LABEL, viewPagerModel.secondaryLabel)
      bundle.putBoolean(
          VIEW_PAGER_SHOW_PURCHASE_ALERT_ICON,
          viewPagerModel.showPurchaseAlertIcon
      )

      val fragment = DashboardViewPagerFragment()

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
            R.layout.fragment_dashboard_view_pager, container, false
        )

    val viewPagerMainLabel = fragmentView.findViewById<TextView>(R.id.view_pager_main_label)
    val viewPagerSecondaryLabel =
        fragmentView.findViewById<TextView>(R.id.view_pager_secondary_label)
    val viewPagerButton = fragmentView.findViewById<ImageButton>(R.id.purchase_alert_button)

    val arguments = arguments

    if (arguments != null) {
      val secondLabel = arguments.getString(VIEW_PAGER_SECONDARY_LABEL)

      // The match is an exact, case-sensitive string comparison. The activity check is needed
      // because ContextCompat.getColor needs a context. Alpha 0.54 dims the secondary label while
      // keeping it red.
      if (secondLabel=="Credit waiting" && activity!=null) {
        viewPagerMainLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.srpRed))
        viewPagerSecondaryLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.srpRed))
        viewPagerSecondaryLabel.alpha = 0.54f
      }

      val mainLabel = arguments.getString(VIEW_PAGER_MAIN_LABEL)
      val amountString = SpannableString(mainLabel)

      val cents = RelativeSizeSpan(.5f)
      val superscript = SuperscriptSpan()

      var startOfCentsSubstring = 0

      var endOfCentsSubstring = 1

      // Shrink and raise the dollar sign, which follows a leading minus sign if present
      if (mainLabel!!.first() == '-') {
        // A leading '-' turns only the main label red; the secondary label keeps its colour unless
        // the "Credit waiting" case above already changed it.
        if (activity != null) {
          viewPagerMainLabel.setTextColor(ContextCompat.getColor(activity!!, R.color.srpRed))
        }

        // The span moves past the minus sign. For example, with "-$5.00" the range 1..2 covers
        // "$".
        startOfCentsSubstring = 1

        endOfCentsSubstring = 2
      }

      amountString.setSpan(
          cents,
          startOfCentsSubstring,
          endOfCentsSubstring,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )

      amountString.setSpan(
          superscript,
          startOfCentsSubstring,
          endOfCentsSubstring,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )

      viewPagerMainLabel.setText(amountString, TextView.BufferType.SPANNABLE)

      // getBoolean returns false when the key is absent, so the button stays hidden by default.
      viewPagerSecondaryLabel.text = arguments.getString(VIEW_PAGER_SECONDARY_LABEL)
      val showPurchaseAlertIcon = arguments.getBoolean(VIEW_PAGER_SHOW_PURCHASE_ALERT_ICON)

      // The listener is attached on every page, but a tap can only happen when the flag below
      // makes the button visible.
      viewPagerButton.setOnClickListener {
        showPurchaseDelayAlert()
      }

      if (showPurchaseAlertIcon) {
        viewPagerButton.visibility = View.VISIBLE
      } else {
        // GONE, unlike INVISIBLE, frees the button's space in the layout.
        viewPagerButton.visibility = View.GONE
      }
    }

    return fragmentView
  }

  /**
   * Builds a new dialog each time it is called and sets its body before showing it. If
   * fragmentManager is null, nothing is shown and the tap has no effect.
   */
  private fun showPurchaseDelayAlert() {
    val newFragment = StandardAlertDialog()
    newFragment.setDialogBodyText(
        "There is a delay in retrieving your latest power remaining balance. " +
            "Please check your M-Power box for the current balance."
    )
    if (fragmentManager!=null)
      newFragment.show(fragmentManager!!, "standard_alert_dialog")
  }
}
