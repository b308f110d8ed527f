/*
 * Shows the dashboard messages as a swipeable, dot-indicated pager in a dialog pinned near the top
 * of the screen. onCreateView styles the window and reads two arguments: a JSON
 * DashBoardMessageResponse parsed with Gson, and the list of message strings. onStart then
 * attaches a DashboardMessageAdapter over that list and wires the close button. Closing a page
 * records the matching message ids through Storage, removes the page, and either cancels the
 * dialog or rebuilds the pager.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.responses.DashBoardMessageResponse
import com.cyronor.custsvcs.srpmpower.services.responses.MessageResponse

class DashboardMessageDialog: DialogFragment() {
  private var messages = ArrayList<String>()
  private var dashboardText: TextView? = null
  private var currentIndex = 0
  private var dashBoardMessageResponse = DashBoardMessageResponse()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    dialog?.window?.setGravity(Gravity.TOP)
    dialog?.window?.attributes?.let {
      // With gravity TOP, y is an offset of 300 pixels down from the top edge.
      it.y = 300
      dialog?.window?.attributes = it
    }
    dialog?.window?.setBackgroundDrawableResource(R.drawable.round_corners)
    // Without arguments the dialog keeps an empty message list and an empty response.
    arguments?.let {
      val json = it.getString("dashBoardMessageResponse")
      val tempMessages = it.getStringArrayList("dashboardMessages")
      dashBoardMessageResponse = Gson().fromJson(json, DashBoardMessageResponse::class.java)
      tempMessages?.let {
        messages = it
      }
    }
    return inflater.inflate(R.layout.dashboard_message_dialog, container, false)
  }

  override fun onStart() {
    super.onStart()

    val tabLayout: TabLayout? = view?.findViewById(R.id.dashboard_message_tab_dots)
    val viewPager: ViewPager? = view?.findViewById(R.id.dashboard_message_pager)
    val adapter = DashboardMessageAdapter(childFragmentManager, messages)

    viewPager?.adapter = adapter
    tabLayout?.setupWithViewPager(viewPager, true)

    val closeButton = view?.findViewById<ImageButton>(R.id.dashboard_message_close_button)
    closeButton?.setOnClickListener {
      closeButtonTapped()
    }
    // For example, a 1080 px wide display gives a 1026 px dialog; the height follows the content.
    val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
    // Set here rather than in onCreateView, because the window layout is applied once the dialog
    // is being shown.
    dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  private fun closeButtonTapped() {
    val viewPager: ViewPager? = view?.findViewById(R.id.dashboard_message_pager)
    val index = viewPager?.currentItem
    activity?.let {
        if (index != null) {
          // Matching is by message text, so every response entry with the same text as the closed
          // page gets its id saved.
          val message = messages[index]
          for(msg: MessageResponse in dashBoardMessageResponse.messages) {
            if(msg.message == message) {
              Storage().saveAlreadyShownDashboardMessagesV2(it, msg.id.toString())
            }
          }
          messages.removeAt(index)
          if (messages.isEmpty()) {
            dialog?.cancel()
          } else {
            val tabLayout: TabLayout? = view?.findViewById(R.id.dashboard_message_tab_dots)
            val pager: ViewPager? = view?.findViewById(R.id.dashboard_message_pager)
            // A fresh adapter over the shortened list replaces the old one so the page count and
            // dots match the remaining messages.
            val adapter = DashboardMessageAdapter(childFragmentManager, messages)
            pager?.adapter = adapter
            // Selects the page before the removed one. Closing page 2 of 3 lands on page 1, and
            // ViewPager clamps a negative index from closing page 0 to the first page.
            pager?.setCurrentItem(index - 1)
            tabLayout?.setupWithViewPager(pager, true)
          }
        }
    }
  }

  /**
   * Whatever value is passed, the dialog is always made cancelable.
   */
  override fun setCancelable(cancelable: Boolean) {
    super.setCancelable(true)
  }
}
