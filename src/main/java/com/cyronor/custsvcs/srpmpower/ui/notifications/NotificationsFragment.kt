/*
 * Shows one switch per notification type for the stored bill account and keeps each switch in step
 * with the server's subscription state. onViewCreated starts getSubscriptions, which refreshes the
 * bill accounts, fetches mPower info to choose the central-prepay or standard layout, and then
 * loads the subscription states into the switches. A switch the user flips goes through
 * toggleSubscription and changeSubscription to a subscribe or unsubscribe call, and the answer
 * triggers a full reload. checkNotificationsPermission controls all of this: when notifications
 * are blocked it shows the permission table and detaches, unchecks and disables every switch, and
 * otherwise it registers the messaging token and reloads. Listener attachment is the shared state
 * that matters, since setting isChecked while a listener is attached sends a request.
 */
package com.cyronor.custsvcs.srpmpower.ui.notifications

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyronor.custsvcs.srpmpower.FirebaseMessagingHandler
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentNotificationsBinding
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.BillAccountService
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.services.requests.NotificationSubscribeRequest
import com.cyronor.custsvcs.srpmpower.services.requests.SubscriptionInfoRequest
import com.cyronor.custsvcs.srpmpower.services.responses.MPowerInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.NotificationSubscribeResponse
import com.cyronor.custsvcs.srpmpower.services.responses.SubscriptionInfoResponse
import com.cyronor.custsvcs.srpmpower.ui.common.StandardTwoButtonAlertDialog
import com.cyronor.custsvcs.srpmpower.ui.dashboard.BillAccountSelectorFragment
import com.cyronor.custsvcs.srpmpower.util.AdobeAnalytics
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The host activity has to be a MainActivity, because onCreateView and onDestroyView cast activity
 * to it to set and clear its isOnNotificationFragment flag.
 */
class NotificationsFragment : Fragment() {
    /**
     * Assigned in onViewCreated and read in onResume, which the fragment lifecycle runs
     * afterwards.
     */
    private lateinit var sessionManager: SessionManager

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: FragmentNotificationsBinding

    /**
     * Codes sent as notificationType in NotificationSubscribeRequest. toggleSubscription maps each
     * NotificationType to one of these six, so changing a value changes which subscription the
     * server updates.
     */
    val purchaseApplied: Int = 20
    val balanceRemaining = 21
    val creditWaiting = 22
    val outage = 41
    val pendingReconnect = 170
    val disconnectReconnect = 171
    /**
     * Assigned in onViewCreated inside the activity block and used straight after it there.
     */
    private lateinit var adobeAnalytics: AdobeAnalytics


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflated without a parent, so the root's layout attributes are not resolved against
        // container.
        binding = FragmentNotificationsBinding.inflate(inflater)
        (activity as MainActivity).isOnNotificationFragment = true

        return binding.root
    }

    /**
     * Shows the rows that apply to the account type and attaches the toggle listeners.
     */
    internal fun setUIAndToggleListeners(isCentralPrepay: Boolean) {

        // Runs after the mPower info loads and again after the switch states are set.
        // setOnCheckedChangeListener replaces any earlier listener, so repeated calls leave one
        // listener per switch, not several.
        binding.purchaseAppliedSwitch.setOnCheckedChangeListener { _, isChecked ->
            toggleSubscription(isChecked, NotificationType.PURCHASEAPPLIED)
        }

        binding.balanceRemainingSwitch.setOnCheckedChangeListener { _, isChecked ->
            toggleSubscription(isChecked, NotificationType.BALANCEREMAINING)
        }

        binding.outagesSwitch.setOnCheckedChangeListener { _, isChecked ->
            toggleSubscription(isChecked, NotificationType.OUTAGE)
        }

        // The button opens the settings dialog whether or not notifications are currently allowed.
        binding.allowNotificationsButton.setOnClickListener {
            displayNotificationPermissionDialog()
        }

        // For example, centralPrepayStatus "PrepayCentral" takes this branch and leaves the credit
        // waiting switch without a listener. Any other value takes the else branch, where the
        // pending reconnect and disconnect reconnect switches get none. This works because
        // getSubscriptions detached all listeners beforehand.
        if (isCentralPrepay) {
            binding.creditWaitingLayout.visibility = View.GONE
            binding.pendingReconnectLayout.visibility = View.VISIBLE
            binding.disconnectReconnectSeparator.visibility = View.VISIBLE
            binding.disconnectReconnectLayout.visibility = View.VISIBLE


            binding.balanceRemainingTitle.text = getString(R.string.low_balance)
            binding.balanceRemainingDesc.text = getString(R.string.srp_will_alert_daily_when_three_days_or_less_on_account)
            binding.balanceRemainingInfoRow.visibility = View.VISIBLE
            // Set in both branches, so the list resizes to fit whichever rows are visible.
            binding.notificationLinearLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            binding.pendingReconnectSwitch.setOnCheckedChangeListener { _, isChecked ->
                toggleSubscription(isChecked, NotificationType.PENDINGRECONNECT)
            }

            binding.disconnectReconnectSwitch.setOnCheckedChangeListener { _, isChecked ->
                toggleSubscription(isChecked, NotificationType.DISCONNECTRECONNECT)
            }

        } else {
            binding.creditWaitingLayout.visibility = View.VISIBLE
            binding.pendingReconnectLayout.visibility = View.GONE
            binding.balanceRemainingTitle.text = getString(R.string.balance_remaining)
            binding.balanceRemainingDesc.text = getString(R.string.tell_me_when_my_meter_balance_has_less_than_3_days_of_power_remaining)
            binding.balanceRemainingInfoRow.visibility = View.GONE
            binding.disconnectReconnectSeparator.visibility = View.GONE
            binding.disconnectReconnectLayout.visibility = View.GONE
            binding.notificationLinearLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            binding.creditWaitingSwitch.setOnCheckedChangeListener { _, isChecked ->
                toggleSubscription(isChecked, NotificationType.CREDITWAITING)
            }
        }

    }

    /**
     * Unchecking with listeners still attached would send an unsubscribe for each checked switch.
     * That is why checkNotificationsPermission calls unsetToggleListeners first.
     */
    private fun disableAllToggles() {
        binding.purchaseAppliedSwitch.isEnabled = false
        binding.purchaseAppliedSwitch.isChecked = false
        binding.balanceRemainingSwitch.isEnabled = false
        binding.balanceRemainingSwitch.isChecked = false
        binding.pendingReconnectSwitch.isEnabled = false
        binding.pendingReconnectSwitch.isChecked = false
        binding.creditWaitingSwitch.isEnabled = false
        binding.creditWaitingSwitch.isChecked = false
        binding.outagesSwitch.isEnabled = false
        binding.outagesSwitch.isChecked = false
        binding.disconnectReconnectSwitch.isEnabled = false
        binding.disconnectReconnectSwitch.isChecked = false
    }

    /**
     * Passing null removes the listener, so later isChecked changes send nothing until
     * setUIAndToggleListeners attaches listeners again.
     */
    private fun unsetToggleListeners() {
        binding.purchaseAppliedSwitch.setOnCheckedChangeListener(null)
        binding.balanceRemainingSwitch.setOnCheckedChangeListener(null)
        binding.creditWaitingSwitch.setOnCheckedChangeListener(null)
        binding.pendingReconnectSwitch.setOnCheckedChangeListener(null)
        binding.outagesSwitch.setOnCheckedChangeListener(null)
        binding.disconnectReconnectSwitch.setOnCheckedChangeListener(null)
    }

    /**
     * Runs from onViewCreated and again from onResume, so coming back from the system notification
     * settings re-evaluates the permission and refreshes the switches.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun checkNotificationsPermission() {

        activity?.let {
            // Android 13 and later use the POST_NOTIFICATIONS runtime permission. Earlier versions
            // have no such permission, so the app-level switch and the channel importance are
            // checked instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val hasPermission = ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED

                if (hasPermission) {
                    binding.disabledPermissionTableLayout.visibility = View.GONE
                    // The reload is passed as the block to the token registration, so the
                    // subscription states are fetched from that step's callback.
                    FirebaseMessagingHandler.registerTokenOnDashboard(activity = it) {
                        this.getSubscriptions()
                    }
                } else {
                    binding.disabledPermissionTableLayout.visibility = View.VISIBLE
                    // Listeners are detached before disableAllToggles unchecks the switches, so
                    // blocking notifications does not unsubscribe anything on the server.
                    unsetToggleListeners()
                    disableAllToggles()
                }
            } else {
                val notificationManager = NotificationManagerCompat.from(it)
                if (areNotificationsEnabled(notificationManager)) {
                    binding.disabledPermissionTableLayout.visibility = View.GONE
                    FirebaseMessagingHandler.registerTokenOnDashboard(activity = it) {
                        this.getSubscriptions()
                    }
                } else {
                    binding.disabledPermissionTableLayout.visibility = View.VISIBLE
                    unsetToggleListeners()
                    disableAllToggles()
                }
            }
        }
    }

    /**
     * presentSettingsAlert calls getString and the activity's fragment manager, so it runs only
     * while the fragment is attached.
     */
    private fun displayNotificationPermissionDialog() {
        if (activity != null) {
            presentSettingsAlert()
        }
    }

    /**
     * For example, if app notifications are on but one channel is set to IMPORTANCE_NONE, this
     * returns false. With notifications on and no channels at all, none() over the empty list
     * gives true.
     */
    private fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        if (notificationManager.areNotificationsEnabled()) {
            // Check if notification channels are not disabled
            val channels = notificationManager.notificationChannels
            return channels.none { it.importance == NotificationManager.IMPORTANCE_NONE }
        }
        return false
    }

    /**
     * Builds a two-button dialog whose left button, labelled Settings, opens this app's
     * notification settings and dismisses the dialog.
     */
    private fun presentSettingsAlert() {
        val alert = StandardTwoButtonAlertDialog()
        val title = getString(R.string.request_push_permission)
        alert.setDialogTitleText(title)
        val message = getString(R.string.please_enable_push_notifications)
        alert.setDialogBodyText(message)
        alert.setDefaultLeft(false)
        alert.setLeftBlock {
            goToNotificationSettings()
            alert.dismiss() // Dismiss the dialog
        }
        val leftText = getString(R.string.settings)
        alert.setLeftButtonText(leftText)
        activity?.let {
            val fragmentManager = it.supportFragmentManager
            fragmentManager?.let {
                val dialogTag = "standard_two_button_alert_dialog"
                alert.show(fragmentManager, dialogTag)
            }
        }
    }


    /**
     * ACTION_APP_NOTIFICATION_SETTINGS together with EXTRA_APP_PACKAGE opens the notification page
     * for this package. On return, onResume runs the permission check again.
     */
    private fun goToNotificationSettings() {
            activity?.let {
             val intent = Intent().apply {
                 action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
                 putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, it.packageName)
             }
             it.startActivity(intent)
        }
    }


    /**
     * The when is used as a value, so it has to cover every NotificationType; adding an enum
     * constant without a branch here fails to compile.
     */
    private fun toggleSubscription(isChecked: Boolean, notificationType: NotificationType) {

        val notificationTypeInt =
            when(notificationType) {
                NotificationType.PURCHASEAPPLIED -> {
                    purchaseApplied
                }
                NotificationType.BALANCEREMAINING -> {
                    balanceRemaining
                }
                NotificationType.CREDITWAITING -> {
                    creditWaiting
                }
                NotificationType.OUTAGE -> {
                    outage
                }
                NotificationType.PENDINGRECONNECT -> {
                    pendingReconnect
                }
                NotificationType.DISCONNECTRECONNECT -> {
                    disconnectReconnect
                }
            }
        changeSubscription(isChecked, notificationTypeInt)
    }

    /**
     * Reads the bill account and client id from Storage on each call, so the request targets
     * whichever account is stored at that moment, including one just picked in the account
     * selector. If ApiClient or the service is null, nothing is sent and the switch stays where
     * the user left it.
     */
    private fun changeSubscription(isChecked: Boolean, notificationTypeInt: Int) {

        activity?.let {
            val storage = Storage()
            val billAccount = storage.getBillAccount(it)
            val clientId = storage.getClientId(it)
            val accountNumber = billAccount.accountNumber
            val notificationSubscribeRequest = NotificationSubscribeRequest(
                notificationType = notificationTypeInt,
                billAccount = accountNumber,
                clientId =  clientId
            )
            if (isChecked) {
                ApiClient.getInstance()?.getApiService(it)?.subscribe(notificationSubscribeRequest)
                    ?.enqueue(object : Callback<NotificationSubscribeResponse> {
                        override fun onResponse(
                            call: Call<NotificationSubscribeResponse>,
                            response: Response<NotificationSubscribeResponse>
                        ) {
                            // Any successful response, subscribe or unsubscribe, leads to a full
                            // reload through getSubscriptions, so the switches end up matching
                            // what the server reports. A failure reloads them too; a
                            // non-successful response does nothing, and the switch keeps the
                            // state the user gave it.
                            if (response.isSuccessful) {
                                val responseBody = response.body()!!
                                handleSubscriptionResponse(responseBody, billAccount)
                            }
                        }

                        override fun onFailure(
                            call: Call<NotificationSubscribeResponse>,
                            t: Throwable
                        ) {
                            // Reloading after a network failure brings the switch back to the
                            // state the server still holds.
                            getSubscriptions()
                        }

                    })
            } else {
                ApiClient.getInstance()?.getApiService(it)?.unSubscribe(notificationSubscribeRequest)
                    ?.enqueue(object : Callback<NotificationSubscribeResponse> {
                        override fun onResponse(
                            call: Call<NotificationSubscribeResponse>,
                            response: Response<NotificationSubscribeResponse>
                        ) {
                            if (response.isSuccessful) {
                                val responseBody = response.body()!!
                                handleSubscriptionResponse(responseBody, billAccount)
                            }
                        }

                        override fun onFailure(
                            call: Call<NotificationSubscribeResponse>,
                            t: Throwable
                        ) {
                            // Same as the subscribe path: a failed unsubscribe reloads, so the
                            // switch shows the server's state again.
                            getSubscriptions()
                        }
                    })


            }
        }
    }

    private fun handleSubscriptionResponse(response: NotificationSubscribeResponse, billAccount: BillAccount) {
        this.getSubscriptions()
    }

    /**
     * The reload re-reads the stored bill account and relabels the dropdown, so the newly selected
     * account's switches appear.
     */
    private fun openAccountDropdown() {
        val dialog = BillAccountSelectorFragment()
        // Reload the subscriptions once the selector is done
        dialog.onDoneBlock = {
            getSubscriptions()
        }
        activity?.let {
            val fragmentManager = it.supportFragmentManager
            fragmentManager?.let {
                val dialogTag = "bill_account_selector_dialog"
                dialog.show(fragmentManager, dialogTag)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            sessionManager = SessionManager(it)
        }

        // The back button pops the activity's back stack rather than finishing the activity.
        binding.notificationsAccountDropdownButton.setOnClickListener { openAccountDropdown() }
        binding.notificationsBackButton.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }

        // Underlines the text by setting the paint flag, without any change to the string
        // resource.
        binding.allowNotificationsBtnText.paint.isUnderlineText = true

        // getSubscriptions starts before checkNotificationsPermission has decided whether the
        // permission table is visible. Its own visibility check therefore sees whatever visibility
        // the layout had at that moment.
        getSubscriptions()

        // Labels the dropdown from the stored account right away; getSubscriptions labels it again
        // once the bill accounts have been refreshed.
        activity?.let { context ->
            val account = Storage().getBillAccount(context)
            // A null or empty nickName falls back to the formatted account number.
            binding.notificationsAccountDropdownButton.text = if (account.nickName.isNullOrEmpty()) {
                account.formattedAccountNum
            } else {
                account.nickName
            }
            adobeAnalytics = AdobeAnalytics(context)
        }


        // Sending state to adobe analytics
        adobeAnalytics.adobeLogging("Notifications")
        // With notifications allowed, this leads to a second getSubscriptions after token
        // registration, on top of the one started above.
        checkNotificationsPermission()

    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResume() {
        // Only a session whose token expiry lies in the future re-checks notifications, which also
        // reloads the switches.
        super.onResume()

        //Make sure current user is logged in
        val user = sessionManager.getTokenObjects()
        if (user != null) {
            // The token expiry is parsed in the form "Tue, 3 Jun 2025 14:05:00 GMT" with the US
            // locale, so day and month names parse the same on any device language. A missing or
            // unreadable expiry gives null and skips the check.
            val sdfAm = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US)

            (try { sdfAm.parse(user.expires) } catch (e: Exception) { null })?.let { date ->
                if (date > Date() && context != null) {
                    //Check if notifications are on for current user
                    checkNotificationsPermission()
                }
            }
        }
    }


    /**
     * Clears the flag that onCreateView set on MainActivity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).isOnNotificationFragment = false

    }

    /**
     * Reloads in three chained steps, each started from the previous step's callback: refresh the
     * bill accounts, fetch mPower info for the stored account to choose the layout, and, if the
     * permission table is hidden, fetch the subscription states into the switches. A failure at
     * any step stops the chain there.
     */
    private fun getSubscriptions() {
        val activity = activity
        val storage = Storage()
        activity?.let {
            // A spinner is shown only if the fragment's view exists; the null result otherwise
            // makes every later removal a no-op.
            val spinner = view?.let { fragmentView -> Utility.showSpinner(fragmentView, activity) }

            // Listeners are detached before the reload so that setting isChecked from server data
            // further down does not fire toggleSubscription and send subscribe or unsubscribe
            // requests for every switch. setUIAndToggleListeners attaches them once the mPower info
            // has loaded, so they are detached again while the subscription states are set and
            // attached after.
            unsetToggleListeners()

            BillAccountService.getBillAccounts(it) { result ->
                if (result.isSuccess) {
                    // Read after the refresh, so the number and nickname come from the updated
                    // stored account.
                    val account = storage.getBillAccount(it)
                    binding.notificationsAccountDropdownButton.text = if (account.nickName.isNullOrEmpty()) {
                        account.formattedAccountNum
                    } else {
                        account.nickName
                    }


                    ApiClient.getInstance()?.getApiService(it)?.getMpowerInfo(billAccount = account.accountNumber)?.enqueue(object: Callback<MPowerInfoResponse> {
                        override fun onResponse(
                            call: Call<MPowerInfoResponse>,
                            response: Response<MPowerInfoResponse>
                        ) {
                            // A screen left before the answer is no longer attached, so nothing
                            // on it is updated.
                            if (response.isSuccessful && isAdded) {
                                val responseBody = response.body()!!
                                //Argument is whether this user is Central Prepay
                                val isCentralPrepay = responseBody.centralPrepayStatus == "PrepayCentral"
                                // If the permission table is visible, the listeners go onto
                                // switches that disableAllToggles has disabled, so the user cannot
                                // flip them.
                                setUIAndToggleListeners(isCentralPrepay)


                                if (binding.disabledPermissionTableLayout.visibility != View.VISIBLE) {
                                    //Only call GetSubscriptions if disabledPermissionTable is hidden
                                    val clientId = storage.getClientId(it)
                                    val request = SubscriptionInfoRequest(billAccount = account.accountNumber, clientId = clientId)
                                    ApiClient.getInstance()?.getApiService(it)?.getSubscriptions(request)
                                        ?.enqueue(object : Callback<SubscriptionInfoResponse> {
                                            override fun onResponse(
                                                call: Call<SubscriptionInfoResponse>,
                                                response: Response<SubscriptionInfoResponse>
                                            ) {
                                                if (response.isSuccessful && isAdded) {
                                                    val responseBody = response.body()!!
                                                    // Detached again because the setUIAndToggleListeners
                                                    // call above has just attached them.
                                                    unsetToggleListeners()
                                                    //Now set the toggles
                                                    binding.purchaseAppliedSwitch.isEnabled = true
                                                    // Every switch is enabled and set from its response
                                                    // field, including rows hidden for this account
                                                    // type.
                                                    binding.purchaseAppliedSwitch.isChecked = responseBody.purchaseApplied
                                                    binding.balanceRemainingSwitch.isEnabled = true
                                                    binding.balanceRemainingSwitch.isChecked = responseBody.balanceRemaining
                                                    binding.creditWaitingSwitch.isEnabled = true
                                                    binding.creditWaitingSwitch.isChecked = responseBody.creditWaiting
                                                    binding.pendingReconnectSwitch.isEnabled = true
                                                    binding.pendingReconnectSwitch.isChecked = responseBody.pendingReconnect
                                                    binding.outagesSwitch.isEnabled = true
                                                    binding.outagesSwitch.isChecked = responseBody.outages
                                                    binding.disconnectReconnectSwitch.isEnabled = true
                                                    binding.disconnectReconnectSwitch.isChecked = responseBody.disconnectReconnect
                                                    // Listeners come back only after all six states are
                                                    // set, so later user changes send requests but these
                                                    // assignments do not.
                                                    setUIAndToggleListeners(isCentralPrepay)
                                                }
                                            }
                                            override fun onFailure(
                                                call: Call<SubscriptionInfoResponse>,
                                                t: Throwable
                                            ) {
                                                spinner?.let { spinnerView -> Utility.removeSpinner(spinnerView, activity) }
                                            }

                                        })
                                }
                            }
                            // The spinner is removed as soon as the mPower info has been
                            // answered, without waiting for the subscription request still
                            // running. A successful subscription response therefore does not
                            // remove it a second time. If getBillAccounts reports failure, or
                            // the mPower response is not successful, nothing is updated, but
                            // the spinner is still removed here, in onFailure or in the
                            // failed-result branch below.
                            spinner?.let { spinnerView -> Utility.removeSpinner(spinnerView, activity) }
                        }
                        override fun onFailure(call: Call<MPowerInfoResponse>, t: Throwable) {
                            spinner?.let { spinnerView -> Utility.removeSpinner(spinnerView, activity) }
                        }
                    })
                } else {
                    // A failed bill account refresh skips both requests and only removes the
                    // spinner.
                    spinner?.let { spinnerView -> Utility.removeSpinner(spinnerView, activity) }
                }
            }
        }
    }

    private fun checkOnAllNotification() {
        binding.purchaseAppliedSwitch.isEnabled = true
        binding.purchaseAppliedSwitch.isChecked = true
        binding.balanceRemainingSwitch.isEnabled = true
        binding.balanceRemainingSwitch.isChecked = true
        binding.creditWaitingSwitch.isEnabled = true
        binding.creditWaitingSwitch.isChecked = true
        binding.outagesSwitch.isEnabled = true
        binding.outagesSwitch.isChecked = true
    }


}
