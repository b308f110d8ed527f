/*
 * A fixed placeholder page for the dashboard pager that needs no arguments. It inflates its
 * layout, then, once the view exists, wires the learn-more control to open an alert dialog that
 * explains why balances and days remaining are not yet shown.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.StandardAlertDialog

class InsufficientDataViewPagerFragment : Fragment() {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    return inflater.inflate(
        R.layout.fragment_insufficient_data_view_pager, container, false
    )
  }

  /**
   * The click listener is attached here because findViewById needs the view that onCreateView has
   * already returned.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val learnMoreButton = view.findViewById<TextView>(R.id.learn_more_button)

    learnMoreButton.setOnClickListener {
        showLearnMoreDialog()
    }
  }

  /**
   * Each tap builds a fresh dialog with a fixed body text.
   */
  private fun showLearnMoreDialog() {
    val newFragment = StandardAlertDialog()
    newFragment.setDialogBodyText(
        "With new M-Power accounts, it may take a few days for setup and data needed to display " +
            "balances and accurately estimate days remaining. Please check back in a day or two. Thank you."
    )
    // When fragmentManager is null the dialog is skipped, so the tap does nothing.
    if (fragmentManager!=null)
      newFragment.show(fragmentManager!!, "standard_alert_dialog")
  }
}
