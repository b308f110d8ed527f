/*
 * Loads and lists the past notifications for the stored bill account. onViewCreated wires the back
 * and go-to-notifications buttons, starts getNotificationHistory and logs the screen view.
 * getNotificationHistory shows a spinner and refreshes bill accounts through BillAccountService.
 * On success it reads the account number and client ID from Storage and enqueues a Retrofit call
 * whose body goes to handleNotifications. That method shows either the empty-state views or one
 * table row per notification. A failed refresh, a network failure or a non-2xx response opens
 * ErrorActivity instead.
 */
package com.cyronor.custsvcs.srpmpower.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.cyronor.custsvcs.srpmpower.ErrorActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentNotificationHistoryBinding
import com.cyronor.custsvcs.srpmpower.databinding.NotificationHistoryTableRowBinding
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.BillAccountService
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.services.responses.NotificationResponse
import com.cyronor.custsvcs.srpmpower.util.AdobeAnalytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class NotificationHistoryFragment : Fragment() {

    /**
     * Assigned in onViewCreated from the host activity, just before its first use.
     */
    private lateinit var adobeAnalytics: AdobeAnalytics

    lateinit var binding : FragmentNotificationHistoryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            it.notificationHistoryBackButton.setOnClickListener {
                fragmentManager?.popBackStack()
            }

            it.goToNotificationsButton.setOnClickListener {
                goToNotifications()
            }
        }

        // The request is asynchronous, so the analytics call below runs before any result arrives.
        getNotificationHistory()

        activity?.let { adobeAnalytics = AdobeAnalytics(it) }
        adobeAnalytics.adobeLogging("Notification History")
    }

    private fun goToNotifications() {
        // Navigates through the controller of nav_host_fragment; when the fragment is detached,
        // nothing happens.
        activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }?.navigate(R.id.nav_notifications)
    }

    private fun getNotificationHistory() {
        // The local copy keeps the same activity instance for the spinner and Storage calls made
        // later inside the callbacks.
        val activity = activity
        if (activity != null) {
            // When there is no view the spinner is null, and every later removal is skipped.
            val spinner = view?.let { Utility.showSpinner(it, activity) }

            BillAccountService.getBillAccounts(activity) { result ->
                if (result.isFailure) {
                    // On failure the spinner is removed and the error screen opened while the
                    // fragment is still attached; the success branch below is then skipped.
                    spinner?.let { Utility.removeSpinner(it, activity) }
                    context?.let { it.startActivity(Intent(it, ErrorActivity::class.java)) }
                }

                if (result.isSuccess) {
                    // Both values are read only after getBillAccounts has reported success.
                    val billAccount = Storage().getBillAccount(activity)
                    val clientId = Storage().getClientId(activity)
                    val call = ApiClient.getInstance()?.getApiService(activity)?.getNotificationHistory(billAccount.accountNumber, clientId)

                    // Retrofit on Android delivers these callbacks on the main thread, so they can
                    // touch views and start activities directly.
                    call?.enqueue(object : Callback<ArrayList<NotificationResponse>> {
                        override fun onFailure(call: Call<ArrayList<NotificationResponse>>, t: Throwable) {
                            Log.d("Notification History", "Failed to get notification history: $t")
                            // A network failure removes the spinner and opens the error screen, as
                            // a failed account refresh does.
                            spinner?.let { Utility.removeSpinner(it, activity) }
                            context?.let { it.startActivity(Intent(it, ErrorActivity::class.java)) }
                        }
                        override fun onResponse(call: Call<ArrayList<NotificationResponse>>, response: Response<ArrayList<NotificationResponse>>) {
                            // A non-2xx response removes the spinner and opens the error screen.
                            if (response.isSuccessful) {
                                handleNotifications(response.body() as ArrayList<NotificationResponse>)
                            } else {
                                context?.let { it.startActivity(Intent(it, ErrorActivity::class.java)) }
                            }
                            // Runs after either branch, so the spinner is removed both after rows
                            // are built and after the error screen is opened.
                            spinner?.let { Utility.removeSpinner(it, activity) }
                        }
                    })
                }
            }
        }
    }

    /**
     * An empty list switches to the empty-state image, two texts and the go-to-notifications
     * button; otherwise rows are appended to whatever the table already holds.
     */
    internal fun handleNotifications(notifications: ArrayList<NotificationResponse>) {
        if (notifications.isEmpty()) {
            binding.let {
                it.notificationHistoryTableLayout.visibility = View.GONE
                it.notificationHistoryImage.visibility = View.VISIBLE
                it.notificationHistoryTextOne.visibility = View.VISIBLE
                it.notificationHistoryTextTwo.visibility = View.VISIBLE
                it.goToNotificationsButton.visibility = View.VISIBLE
            }
        } else {
            for(item in notifications) {
                val notificationHistoryTableRowBinding = NotificationHistoryTableRowBinding.inflate(layoutInflater)
                // Locale.US fixes English day and month names; a timestamp on Tuesday 5 March at
                // 14:07 renders as "Tue, March 05 at 2:07 PM".
                val dateFormat = SimpleDateFormat("EEE, MMMM dd", Locale.US)
                val date = item.timeStamp?.let { dateFormat.format(it) }
                val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
                val time = item.timeStamp?.let { timeFormat.format(it) }
                notificationHistoryTableRowBinding.let {
                    it.notificationHistoryDate.text = "$date at $time"
                    it.notificationHistoryText.text = item.message
                }
                // Rows keep the order of the response list.
                binding.notificationHistoryTableLayout.addView(notificationHistoryTableRowBinding.root)
            }
        }

    }

}
