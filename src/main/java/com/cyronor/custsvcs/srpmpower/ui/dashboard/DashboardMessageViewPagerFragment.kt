/*
 * Displays one dashboard message string inside a pager page. newInstance stores the text in the
 * fragment's arguments under "dashboard_message", so the framework can recreate the page with its
 * text. onCreate reads the argument before the view exists, then onCreateView and onViewCreated
 * both copy it into the same TextView. A missing argument leaves the text null, which shows as
 * empty.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DashboardMessageViewPagerFragment: Fragment() {
  private var dashboardMessage: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      dashboardMessage = it.getString("dashboard_message")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val text = view.findViewById<TextView>(R.id.dashboard_view_pager_message_text)
    text?.text = dashboardMessage
  }
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val fragment = inflater.inflate(R.layout.fragment_dashboard_message_view_pager, container, false)

    val text = fragment?.findViewById<TextView>(R.id.dashboard_view_pager_message_text)
    text?.text = dashboardMessage
    return fragment
  }

  companion object {

    /**
     * Use this factory rather than the constructor, since only arguments set here are read back in
     * onCreate.
     */
    fun newInstance(message: String): DashboardMessageViewPagerFragment {
      val args = Bundle()
      args.putString("dashboard_message", message)
      val fragment = DashboardMessageViewPagerFragment()
      fragment.arguments = args
      return fragment
    }
  }

}
