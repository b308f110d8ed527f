/*
 * Shows the account dashboard and switches it between four layouts: ineligible, outage, standard
 * and reconnect. When the view is created, standard top and bottom child fragments are put in
 * place and the bill accounts are loaded. Depending on the notification permission state,
 * getDashboardData may then be called, possibly after push token registration. getDashboardData
 * fills the shared DashboardModel from seven parallel requests, and once all of them end
 * decideWhichDashboardToShow picks a layout. Each layout swaps the child fragments, sets the
 * background gradient and sets buttonType, which bottomButtonClick later reads to choose where the
 * single bottom button navigates. Data is loaded again on later resumes while the stored token is
 * unexpired, and after an account is picked from the dropdown.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.cyronor.custsvcs.srpmpower.FirebaseMessagingHandler
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentDashboardBinding
import com.cyronor.custsvcs.srpmpower.models.BankAccount
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.models.DashboardStatus
import com.cyronor.custsvcs.srpmpower.models.MPowerInfo
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.BillAccountService
import com.cyronor.custsvcs.srpmpower.services.Purchase
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AddressResponse
import com.cyronor.custsvcs.srpmpower.services.responses.CustomerNameResponse
import com.cyronor.custsvcs.srpmpower.services.responses.DailyUsageDetail
import com.cyronor.custsvcs.srpmpower.services.responses.DashBoardMessageResponse
import com.cyronor.custsvcs.srpmpower.services.responses.DashboardStatusResponse
import com.cyronor.custsvcs.srpmpower.services.responses.MPowerInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.OutageInfoResponse
import com.cyronor.custsvcs.srpmpower.ui.login.EulaFragment
import com.cyronor.custsvcs.srpmpower.util.AdobeAnalytics
import com.cyronor.custsvcs.srpmpower.util.QualtricsServices
import com.cyronor.custsvcs.srpmpower.util.SessionManager
import com.cyronor.custsvcs.srpmpower.util.determineSideMenuAvailability
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardFragment : Fragment() {

    /**
     * Which screen the bottom dashboard button opens. It is written by determineButton and the
     * setBottom methods and read only by bottomButtonClick.
     */
    private enum class ButtonType {
        Purchase, PurchaseWithCash, Authorize, PayCenter, Outage, Reconnect
    }

    /**
     * Set true at the end of onViewCreated so the first onResume after view creation skips its
     * reload. That onResume clears it, so every later resume takes the reload path.
     */
    private var isRefreshed = false
    /**
     * Holds the list from the last successful bill-account load and stays null until then.
     */
    private var localListBillAccounts: ArrayList<BillAccount>? = null
    private lateinit var sessionManager: SessionManager
    private lateinit var adobeAnalytics: AdobeAnalytics
    /**
     * Public and lateinit, so it can only be touched after onCreateView has inflated the layout.
     */
    lateinit var binding: FragmentDashboardBinding
    /**
     * Created directly with the fragment and handed to the layout binding in onCreateView as its
     * dashboardViewModel variable.
     */
    private var dashboardViewModel = DashboardViewModel()
    /**
     * Stays Purchase until one of the layout methods or determineButton sets it.
     */
    private var buttonType = ButtonType.Purchase
    /**
     * Written field by field by the request callbacks in getDashboardData and read by every layout
     * method. Fields whose requests have not yet succeeded keep whatever value they already had.
     */
    private lateinit var dashboardModel: DashboardModel

    // Asks for the notification permission and registers for push messages once granted.
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {

                // Called with the default false, so granting the permission here registers the
                // push token but does not itself start getDashboardData.
                setPushNotifications()
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before any getDashboardData callback runs, because every callback
        // writes into dashboardModel.
        dashboardModel = ViewModelProviders.of(this)[DashboardModel::class.java]
        binding = FragmentDashboardBinding.inflate(inflater)
        binding.dashboardViewModel = dashboardViewModel
        // Starts green, the same gradient a Good status gives in switchToStandardDashboard, until
        // a layout method replaces it.
        binding.root.background = DashboardBackground().apply { color = GradientColor.GREEN }

        (activity as MainActivity).isOnDashboardFragment = true
        // Returned as the fragment view, so the later view?.background assignments in the layout
        // methods repaint this same root.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lateinit fields are assigned here; onResume and the bill-account callback below
        // depend on them being set.
        activity?.let { adobeAnalytics = AdobeAnalytics(it) }
        activity?.let { sessionManager = SessionManager(it) }

        // The standard pair is placed under the tags that switchToStandardDashboard looks up, so a
        // later standard layout reuses these instances instead of creating new ones.
        val standardDashboardTopFragment = StandardDashboardTopFragment()
        childFragmentManager.beginTransaction().replace(
            R.id.child_top_fragment_container, standardDashboardTopFragment, "standard_dashboard_top"
        ).commit()

        val standardDashboardBottomFragment = StandardDashboardBottomFragment()
        childFragmentManager.beginTransaction().replace(
            R.id.child_bottom_fragment_container, standardDashboardBottomFragment, "standard_dashboard_bottom"
        ).commit()


        // Only a successful, non-empty result moves on to the permission step; a failure, or an
        // empty list, ends here with no dashboard load from this path.
        activity?.let { act ->
            BillAccountService.getBillAccounts(act) { l ->
                l.onSuccess { data ->
                    adobeAnalytics.adobeGenerateECID(
                        Storage().getBillAccount(act).customerKey.toString()
                    )
                    // Kept in localListBillAccounts.
                    localListBillAccounts = data as ArrayList<BillAccount>?
                    if (data.isNotEmpty()) {

                        // The permission step is the path that starts the first getDashboardData
                        // after view creation.
                        askNotificationPermission(act)
                    }
                    return@onSuccess
                }
                l.onFailure { return@onFailure }
            }
        }

        // The context is captured at click time and passed on to the selector's done callback,
        // which reloads with it.
        binding.accountDropdownButton.setOnClickListener {
            openAccountDropdown(context)
        }
        binding.hamburgerMenuButton.setOnClickListener { openSideMenu() }
        binding.dashboardButton.setOnClickListener { bottomButtonClick() }
        binding.notificationHistoryButton.setOnClickListener { notificationHistoryClicked() }
        // This button belongs to the activity layout rather than this fragment's binding, so it is
        // looked up there and its listener is skipped when it is not found.
        val licenseAgreementButton: Button? = activity?.findViewById(R.id.license_agreement_button)
        licenseAgreementButton?.setOnClickListener { licenseAgreementClicked() }
        // Tells the onResume that follows view creation not to reload, since the first load comes
        // from the bill-account callback path instead.
        isRefreshed = true
    }

    /**
     * Three outcomes. If the permission is granted, or the API level is below 33, the token is
     * registered and then data is loaded. If a rationale should be shown, data is loaded without
     * registering. Otherwise the system prompt is launched, and its callback only registers the
     * token.
     */
    private fun askNotificationPermission(context: Context) {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED) {

                setPushNotifications(true)

            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Uses the fragment's own context rather than the parameter, and skips push
                // registration entirely on this branch.
                this.context?.let { getDashboardData(it) }
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            setPushNotifications(true)
        }
    }

    /**
     * The flag is a nullable Boolean compared with true, so both null and false skip the load.
     * When it is true, getDashboardData runs inside the registration callback, whatever result
     * that callback receives.
     */
    private fun setPushNotifications(needGetDashBoardData: Boolean? = false) {

        // Nothing is registered or loaded if the fragment has no activity.
        activity?.let { a ->
            FirebaseMessagingHandler.registerTokenOnDashboard(
                a
            ) { _ ->
                if (needGetDashBoardData == true) {
                    getDashboardData(a)
                }
            }
        }

    }

    /**
     * Reloads on every resume except the first one after onViewCreated. It reloads only when a
     * token object exists and its expiry can be parsed and lies in the future.
     */
    override fun onResume() {
        super.onResume()
        if (isRefreshed) {
            isRefreshed = false
        } else {
            val tokenObjects = sessionManager.getTokenObjects()
            if (tokenObjects != null) {
                val tokenExpireDate = tokenObjects.expires
                // The expiry string must match this pattern, using US day and month names; any
                // parse error yields null, which skips the reload.
                val simpleDateFormat = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US)

                val paseDat = try { simpleDateFormat.parse(tokenExpireDate) } catch (e: Exception) { null }
                val currentData = Date()
                // compareTo above zero means the expiry is strictly after now, so a token expiring
                // exactly now counts as expired.
                if (paseDat != null && paseDat.compareTo(currentData) > 0) {
                    context?.let { getDashboardData(it) }
                }
            }
        }
    }

    /**
     * Resets the activity flag that onCreateView set, so the activity no longer treats the
     * dashboard as shown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).isOnDashboardFragment = false
    }

    private fun notificationHistoryClicked() {
        val navController = activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
        navController?.navigate(R.id.nav_notification_history)
    }

    /**
     * Puts the license screen, built with newInstance(true), into the activity's nav host. It is
     * added to the back stack under the same name as its tag, so Back returns here, and then the
     * drawer is closed.
     */
    private fun licenseAgreementClicked() {
        val eulaFragment = EulaFragment.newInstance(true)
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.nav_host_fragment, eulaFragment, "eula_fragment")
            ?.addToBackStack("eula_fragment")?.commit()

        val drawerLayout = activity?.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout?.closeDrawers()
    }

    /**
     * First maps buttonType to a navigation destination. Then, for the three types whose screens
     * need data, it attaches arguments: the held purchase for Authorize, the outage info for
     * Outage, and the remaining meter balance for Reconnect. The other types navigate with no
     * arguments.
     */
    private fun bottomButtonClick() {
        val targetFragment = when (buttonType) {
            ButtonType.Purchase -> R.id.nav_purchase_power
            ButtonType.PurchaseWithCash -> R.id.nav_purchase_power_with_cash
            ButtonType.Authorize -> R.id.nav_safety_statement
            ButtonType.PayCenter -> R.id.nav_paycenter
            ButtonType.Outage -> R.id.nav_outage_details
            ButtonType.Reconnect -> R.id.nav_reconnect_power
        }
        // Null when the fragment has no activity, in which case the tap does nothing.
        val navController = activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
        when (buttonType) {
            ButtonType.Authorize -> {
                // Marks the purchase screen to send to the meter at once, with a Purchase built
                // from the latest accountPaymentInfo.
                val args = bundleOf("isSendToMeterNow" to true, "purchase" to getHeldPurchase())
                navController?.navigate(targetFragment, args)
            }

            ButtonType.Outage -> {
                // Passes whatever outageInfo the last successful outage request stored.
                val args = bundleOf("outageInfo" to dashboardModel.outageInfo)
                navController?.navigate(targetFragment, args)
            }
            ButtonType.Reconnect -> {
                // Only the balance is passed; it comes from the mpowerInfo stored by the most
                // recent successful request.
                val args = bundleOf("meterBalance" to dashboardModel.mpowerInfo.balanceRemaining)
                navController?.navigate(targetFragment, args)
            }
            else -> {
                navController?.navigate(targetFragment)
            }
        }
    }

    /**
     * Builds the Purchase for an already held payment. The held amount is passed in three argument
     * positions, the flag is true, the bank account is empty and the bill account is the stored
     * one. For example, a held amount of 25.0 gives 25.0 in all three positions. With no activity,
     * a default Purchase is returned.
     */
    private fun getHeldPurchase(): Purchase {
        activity?.let {
            val billAccount = Storage().getBillAccount(it)
            val heldPaymentAmount = dashboardModel.accountPaymentInfo.heldPaymentAmount
            return Purchase(heldPaymentAmount, true, BankAccount(), billAccount,
                heldPaymentAmount, heldPaymentAmount)
        }
        return Purchase()
    }

    /**
     * Storage decides which of the given messages still need showing; when it returns none, no
     * dialog appears.
     */
    private fun showDashboardMessageDialog(messages: ArrayList<String>) {
        activity?.let { act ->
            val storage = Storage()
            val unadjustedMessages = storage.getDashboardMessages(act, messages)
            if (unadjustedMessages.isNotEmpty()) {
                val args = Bundle()
                args.putStringArrayList("dashboardMessages", unadjustedMessages)
                val dialog = DashboardMessageDialog()
                dialog.arguments = args
                dialog.show(act.supportFragmentManager, "dashboard_message_dialog")
            }
        }
    }

    /**
     * Storage picks the messages to show from the response, and the whole response is also passed
     * to the dialog as Gson JSON. When no messages remain, the interceptors are shown instead, so
     * a load shows either the dialog or the interceptors, never both.
     */
    private fun showDashboardMessageDialogV2(messages: DashBoardMessageResponse) {
        activity?.let { act ->
            val storage = Storage()
            val unadjustedMessages = storage.getDashboardMessagesV2(act, messages)
            val unadjustedMessagesJson = Gson().toJson(messages)
            if (unadjustedMessages.isNotEmpty()) {
                val args = Bundle()
                args.putStringArrayList("dashboardMessages", unadjustedMessages)
                args.putString("dashBoardMessageResponse", unadjustedMessagesJson)
                val dialog = DashboardMessageDialog()
                dialog.arguments = args
                dialog.show(act.supportFragmentManager, "dashboard_message_dialog")
            } else {
                context?.let {
                    QualtricsServices.displayAllMPowerInterceptors(it, "YOUR_QUALTRICS_ZONE_ID")
                }
            }
        }
    }

    /**
     * Puts the nickname on the dropdown button, or the formatted account number when the nickname
     * is null or blank. It then shows a spinner and starts seven requests for the stored bill
     * account. Their callbacks fill dashboardModel, and the notify block picks the layout, removes
     * the spinner and logs the screen. Nothing happens without an activity.
     */
    fun getDashboardData(context: Context) {
        activity?.let { act ->
            val billAccount = Storage().getBillAccount(act)
            if (!billAccount.nickName.isNullOrBlank())
                binding.accountDropdownButton.text = billAccount.nickName
            else
                binding.accountDropdownButton.text = billAccount.formattedAccountNum

            // Seven calls each enter the group once; notify runs only after all seven have left,
            // whether answered or failed; a failed call leaves its part of dashboardModel as it was.
            val group = DispatchGroup()
            // Null when the fragment has no view; then no spinner is shown and none is removed in
            // notify.
            val spinnerView = view?.let { Utility.showSpinner(it, act) }

            group.enter()
            ApiClient.getInstance()?.getApiService(act)?.getAccountPaymentInfo(billAccount.accountNumber)?.enqueue(
                object : Callback<AccountPaymentInfoResponse> {
                    override fun onResponse(
                        call: Call<AccountPaymentInfoResponse>,
                        response: Response<AccountPaymentInfoResponse>
                    ) {
                        // leave is called on every response and failure, so notify runs once every
                        // call here has ended.
                        if (response.isSuccessful) {
                            val paymentInfo = response.body()!!
                            // supportsRemotePrepay, isEligible and heldPaymentAmount from this
                            // object drive both the layout choice and the bottom button.
                            dashboardModel.accountPaymentInfo = paymentInfo
                        }
                        group.leave()
                    }

                    override fun onFailure(call: Call<AccountPaymentInfoResponse>, t: Throwable) { group.leave() }
                })

            group.enter()
            ApiClient.getInstance()?.getApiService(act)?.getOutageInfo(billAccount.accountNumber)?.enqueue(
                object : Callback<OutageInfoResponse> {
                    override fun onResponse(
                        call: Call<OutageInfoResponse>,
                        response: Response<OutageInfoResponse>
                    ) {
                        if (response.isSuccessful) {
                            val outageInfo = response.body()!!
                            // isInOutageArea selects the outage layout and the swipe dots, and
                            // estimatedRestorationTime is handed to the outage bottom fragment.
                            dashboardModel.outageInfo = outageInfo
                        }
                        group.leave()
                    }

                    override fun onFailure(call: Call<OutageInfoResponse>, t: Throwable) { group.leave() }
                }
            )

            group.enter()
            ApiClient.getInstance()?.getApiService(act)?.getDashboardMessagesV2()?.enqueue(
                object : Callback<DashBoardMessageResponse> {
                    override fun onResponse(call: Call<DashBoardMessageResponse>, response: Response<DashBoardMessageResponse>) {
                        if (response.isSuccessful) {
                            val dashMsg = response.body()!!
                            // The message dialog is shown straight from this callback when its
                            // response arrives, not in the notify block, so it can appear before
                            // the layout is chosen.
                            showDashboardMessageDialogV2(dashMsg)
                        }
                        group.leave()
                    }

                    override fun onFailure(call: Call<DashBoardMessageResponse>, t: Throwable) { group.leave() }
                }
            )

            group.enter()
            ApiClient.getInstance()?.getApiService(act)?.getMpowerInfo(billAccount.accountNumber)?.enqueue(
                object : Callback<MPowerInfoResponse> {
                    override fun onResponse(
                        call: Call<MPowerInfoResponse>,
                        response: Response<MPowerInfoResponse>
                    ) {
                        if (response.isSuccessful) {
                            val mpowerInfo = response.body()!!
                            // Converted here so the status becomes a DashboardStatus that the
                            // layout choice and the button logic compare against.
                            dashboardModel.mpowerInfo = mapMpowerInfo(mpowerInfo)
                        }
                        group.leave()
                    }

                    override fun onFailure(call: Call<MPowerInfoResponse>, t: Throwable) { group.leave() }
                })

            group.enter()
            ApiClient.getInstance()?.getApiService(act)?.getAddress(billAccount.accountNumber)
                ?.enqueue(object : Callback<AddressResponse> {
                    override fun onResponse(
                        call: Call<AddressResponse>,
                        response: Response<AddressResponse>
                    ) {
                        if (response.isSuccessful) {
                            val address = response.body()!!
                            val storage = Storage()
                            // The house number is also saved through Storage, in addition to
                            // keeping the address in the model.
                            storage.saveHouseNumber(act, address.houseNumber)
                            dashboardModel.address = address
                        }
                        group.leave()
                    }

                    override fun onFailure(call: Call<AddressResponse>, t: Throwable) { group.leave() }
                })

            group.enter()
            ApiClient.getInstance()?.getApiService(act)?.getDailyUsageDetail(billAccount.accountNumber)?.enqueue(
                object : Callback<DailyUsageDetail> {
                    override fun onResponse(
                        call: Call<DailyUsageDetail>,
                        response: Response<DailyUsageDetail>
                    ) {
                        if (response.isSuccessful) {
                            val data = response.body()!!
                            // One response supplies both the daily reads and the monthly cost and
                            // kWh lists.
                            dashboardModel.dailyUsageInfo = data.dailyReadList
                            dashboardModel.monthlyUsageInfo = data.monthlyCostAndKwhList
                        }
                        group.leave()
                    }

                    override fun onFailure(call: Call<DailyUsageDetail>, t: Throwable) { group.leave() }
                })

            group.enter()
            ApiClient.getInstance()?.getApiService(act)?.getCustomerName(billAccount.accountNumber)
                ?.enqueue(object : Callback<CustomerNameResponse> {
                    override fun onResponse(
                        call: Call<CustomerNameResponse>,
                        response: Response<CustomerNameResponse>
                    ) {
                        if (response.isSuccessful) {
                            val data = response.body()!!
                            // Shown in the drawer header by setCustomerInfo.
                            dashboardModel.customerName = data
                        }
                        group.leave()
                    }

                    override fun onFailure(call: Call<CustomerNameResponse>, t: Throwable) { group.leave() }
                })

            group.notify {
                // Runs only after all seven requests have ended, so the layout choice sees every
                // result that succeeded in this load at once.
                decideWhichDashboardToShow()
                spinnerView?.let { Utility.removeSpinner(it, act) }
                adobeAnalytics.adobeLogging("Dashboard")
            }
        }
    }

    /**
     * Maps each of the seven response statuses one to one onto DashboardStatus and copies the
     * other fields unchanged. The when is used as an expression, so it must cover every response
     * status to compile.
     */
    private fun mapMpowerInfo(mInfo: MPowerInfoResponse) : MPowerInfo {
        val status = when (mInfo.status) {
            DashboardStatusResponse.Good -> DashboardStatus.Good
            DashboardStatusResponse.Warning -> DashboardStatus.Warning
            DashboardStatusResponse.Danger -> DashboardStatus.Danger
            DashboardStatusResponse.TBD -> DashboardStatus.TBD
            DashboardStatusResponse.CppDisconnected -> DashboardStatus.CppDisconnected
            DashboardStatusResponse.CppAuthorizeReconnect -> DashboardStatus.CppAuthorizeReconnect
            DashboardStatusResponse.CppConnectionInProgress -> DashboardStatus.CppConnectionInProgress
        }

        return MPowerInfo(
            balanceRemaining = mInfo.balanceRemaining,
            balanceUsedYesterday = mInfo.balanceUsedYesterday,
            billAccount = mInfo.billAccount,
            dailyReadCount = mInfo.dailyReadCount,
            daysRemaining = mInfo.daysRemaining,
            lastReadDate = mInfo.lastReadDate,
            status = status,
            centralPrepayStatus = mInfo.centralPrepayStatus
        )
    }

    /**
     * The order of checks sets the priority. No remote prepay gives the ineligible layout;
     * otherwise an outage area gives the outage layout. Otherwise any status outside the three Cpp
     * states gives the standard layout, and the rest get the reconnect layout. For example, remote
     * prepay with no outage and CppAuthorizeReconnect gives the reconnect layout with a Reconnect
     * button.
     */
    private fun decideWhichDashboardToShow() {
        activity?.let {
            // Updates the side menu from the payment info before the layout is chosen.
            determineSideMenuAvailability(it, dashboardModel.accountPaymentInfo.supportsRemotePrepay, dashboardModel.accountPaymentInfo.isEligible)
        }
        setCustomerInfo()
        // Re-enabled on every load because setBottomReconnectButton disables it in the pending
        // state, and a later layout must be able to use it again.
        binding.dashboardButton.isEnabled = true
        if (!dashboardModel.accountPaymentInfo.supportsRemotePrepay) {
            switchToIneligibleDashboard()
        } else if (dashboardModel.outageInfo.isInOutageArea) {
            switchToOutageDashboard()
        } else if (dashboardModel.mpowerInfo.status != DashboardStatus.CppDisconnected &&
            dashboardModel.mpowerInfo.status != DashboardStatus.CppAuthorizeReconnect &&
            dashboardModel.mpowerInfo.status != DashboardStatus.CppConnectionInProgress) {
            switchToStandardDashboard()
        } else {
            switchToReconnectDashboard()
        }
    }

    /**
     * Fills the drawer header from the model; any header view the activity does not have is
     * skipped.
     */
    private fun setCustomerInfo() {
        val nameTextView: TextView? = activity?.findViewById(R.id.nav_header_name_text)
        val streetTextView: TextView? = activity?.findViewById(R.id.nav_header_address_line_one_text)
        val cityStateZipTextView: TextView? = activity?.findViewById(R.id.nav_header_address_line_two_text)

        nameTextView?.text = dashboardModel.customerName.customerName
        streetTextView?.text = dashboardModel.address.streetAddress
        // The city, state and zip line is trimmed before display.
        cityStateZipTextView?.text = dashboardModel.address.cityStateZip.trim()
    }

    /**
     * Blue background, with setBottomButton choosing PayCenter because remote prepay is off on
     * this path. Unlike the other layouts, it always creates and replaces both child fragments,
     * using commit, so the swap happens asynchronously.
     */
    private fun switchToIneligibleDashboard() {
        view?.background = DashboardBackground().apply { color = GradientColor.BLUE }
        setBottomButton()

        val topFragment = IneligibleDashboardTopFragment()
        val bottomFragment = IneligibleDashboardBottomFragment()

        childFragmentManager.beginTransaction().replace(
            R.id.child_top_fragment_container, topFragment, "ineligible_dashboard_top"
        ).commit()
        childFragmentManager.beginTransaction().replace(
            R.id.child_bottom_fragment_container, bottomFragment, "ineligible_dashboard_bottom"
        ).commit()
    }

    /**
     * Public. It reuses outage fragments found by tag and creates only the missing ones. commitNow
     * attaches a new bottom fragment synchronously, before setEstimatedRestorationTime is called
     * on it; both branches then pass the current restoration time.
     */
    fun switchToOutageDashboard() {
        view?.background = DashboardBackground().apply { color = GradientColor.MIDNIGHT_BLUE }
        setBottomOutageButton()
        var outageTopFragment = childFragmentManager.findFragmentByTag("outage_dashboard_top")
        var outageBottomFragment = childFragmentManager.findFragmentByTag("outage_dashboard_bottom")

        if (outageTopFragment !is OutageDashboardTopFragment) {
            outageTopFragment = OutageDashboardTopFragment()
            childFragmentManager.beginTransaction().replace(
                R.id.child_top_fragment_container, outageTopFragment, "outage_dashboard_top"
            ).commitNow()
        }
        if (outageBottomFragment !is OutageDashboardBottomFragment) {
            outageBottomFragment = OutageDashboardBottomFragment()
            childFragmentManager.beginTransaction().replace(
                R.id.child_bottom_fragment_container, outageBottomFragment, "outage_dashboard_bottom"
            ).commitNow()
            outageBottomFragment.setEstimatedRestorationTime(dashboardModel.outageInfo.estimatedRestorationTime)
        } else {
            outageBottomFragment.setEstimatedRestorationTime(dashboardModel.outageInfo.estimatedRestorationTime)
        }
    }

    /**
     * Same reuse-by-tag pattern as the outage layout, with the button label and enabled state
     * chosen from the current Cpp status.
     */
    private fun switchToReconnectDashboard() {
        view?.background = DashboardBackground().apply { color = GradientColor.MIDNIGHT_BLUE }
        setBottomReconnectButton(dashboardModel.mpowerInfo.status)
        var reconnectTopFragment = childFragmentManager.findFragmentByTag("reconnect_dashboard_top")
        var reconnectBottomFragment = childFragmentManager.findFragmentByTag("reconnect_dashboard_bottom")

        if (reconnectTopFragment !is ReconnectDashboardTopFragment) {
            reconnectTopFragment = ReconnectDashboardTopFragment()
            childFragmentManager.beginTransaction().replace(
                R.id.child_top_fragment_container, reconnectTopFragment, "reconnect_dashboard_top"
            ).commitNow()
        }
        if (reconnectBottomFragment !is ReconnectDashboardBottomFragment) {
            reconnectBottomFragment = ReconnectDashboardBottomFragment()
            childFragmentManager.beginTransaction().replace(
                R.id.child_bottom_fragment_container, reconnectBottomFragment, "reconnect_dashboard_bottom"
            ).commitNow()
        }
        // The meter balance is set on a new and a reused fragment alike, so it shows fresh data.
        reconnectBottomFragment.setMeterBalance(dashboardModel.mpowerInfo.balanceRemaining, dashboardModel.mpowerInfo.lastReadDate)
    }

    /**
     * Public way to switch the button to sending credit to the meter. It finds the button by id in
     * this view instead of going through binding.
     */
    fun determineButton() {
        view?.findViewById<TextView>(R.id.dashboard_button)?.text = getString(R.string.send_credit_to_meter)
        buttonType = ButtonType.Authorize
    }

    /**
     * Public. The colour follows the status: Good green, Warning orange, Danger red, TBD blue, and
     * the three Cpp states red. Existing standard fragments found by tag are refreshed with the
     * model; missing ones are created with commitNow and then filled.
     */
    fun switchToStandardDashboard() {
        val color = when (dashboardModel.mpowerInfo.status) {
            DashboardStatus.Good -> GradientColor.GREEN
            DashboardStatus.Warning -> GradientColor.ORANGE
            DashboardStatus.Danger -> GradientColor.RED
            DashboardStatus.TBD -> GradientColor.BLUE

            DashboardStatus.CppDisconnected -> GradientColor.RED
            DashboardStatus.CppAuthorizeReconnect  -> GradientColor.RED
            DashboardStatus.CppConnectionInProgress  -> GradientColor.RED
        }
        view?.background = DashboardBackground().apply { this.color = color }
        setBottomButton()
        var topFragment = childFragmentManager.findFragmentByTag("standard_dashboard_top")
        var bottomFragment = childFragmentManager.findFragmentByTag("standard_dashboard_bottom")
        if (topFragment is StandardDashboardTopFragment) {
            topFragment.setTopDashboardData(dashboardModel)
            if (dashboardModel.outageInfo.isInOutageArea) {
                // Reaching the standard layout in an outage area happens only when this method is
                // called from elsewhere, since decideWhichDashboardToShow sends outage accounts to
                // the outage layout.
                topFragment.setRightSwipe()
            }
        } else {
            topFragment = StandardDashboardTopFragment()
            childFragmentManager.beginTransaction().replace(
                R.id.child_top_fragment_container, topFragment, "standard_dashboard_top"
            ).commitNow()
            topFragment.setTopDashboardData(dashboardModel)
            if (dashboardModel.outageInfo.isInOutageArea) {
                topFragment.setRightSwipe()
            }
        }

        if (bottomFragment is StandardDashboardBottomFragment) {
            bottomFragment.setView(dashboardModel)
        } else {
            bottomFragment = StandardDashboardBottomFragment()
            childFragmentManager.beginTransaction().replace(
                R.id.child_bottom_fragment_container, bottomFragment, "standard_dashboard_bottom"
            ).commitNow()
            bottomFragment.setView(dashboardModel)
        }

        // The dots appear only while in an outage area, matching the right swipe enabled above.
        setDashboardDots(dashboardModel.outageInfo.isInOutageArea)
    }

    /**
     * The dots view is looked up in the activity before the change is posted to the UI thread.
     * INVISIBLE keeps its space in the layout.
     */
    private fun setDashboardDots(visible: Boolean) {
        val dots = activity?.findViewById<LinearLayout>(R.id.standard_dashboard_dots)
        activity?.runOnUiThread {
            if (visible) {
                dots?.visibility = View.VISIBLE
            } else {
                dots?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Outage navigation passes the stored outageInfo along.
     */
    private fun setBottomOutageButton() {
        binding.dashboardButton.text = getString(R.string.view_outage_details)
        buttonType = ButtonType.Outage
    }

    /**
     * CppDisconnected leads to purchase and CppAuthorizeReconnect to reconnect. Any other status,
     * in practice CppConnectionInProgress, shows pending and disables the button, while buttonType
     * still becomes Reconnect.
     */
    private fun setBottomReconnectButton(reconnectStatus: DashboardStatus) {
        if (reconnectStatus == DashboardStatus.CppDisconnected) {
            binding.dashboardButton.text = getString(R.string.purchase_power)
            buttonType = ButtonType.Purchase
        } else if (reconnectStatus == DashboardStatus.CppAuthorizeReconnect) {
            binding.dashboardButton.text = getString(R.string.reconnect_power)
            buttonType = ButtonType.Reconnect
        } else {
            binding.dashboardButton.text = getString(R.string.pending_reconnect)
            binding.dashboardButton.isEnabled = false
            buttonType = ButtonType.Reconnect
        }
    }

    /**
     * The first match wins: no remote prepay gives PayCenter, a held amount above zero gives
     * Authorize, and eligible gives Purchase. Anything else gives PurchaseWithCash with the same
     * purchase label. For example, remote prepay with 0.0 held and not eligible opens the cash
     * purchase screen. Off the UI thread, buttonType changes only once the posted block runs.
     */
    private fun setBottomButton() {
        activity?.runOnUiThread {
            if (!dashboardModel.accountPaymentInfo.supportsRemotePrepay) {
                binding.dashboardButton.text = getString(R.string.find_a_purchase_location)
                buttonType = ButtonType.PayCenter
            } else if (dashboardModel.accountPaymentInfo.heldPaymentAmount > 0.0) {
                binding.dashboardButton.text = getString(R.string.send_credit_to_meter)
                buttonType = ButtonType.Authorize
            } else if (dashboardModel.accountPaymentInfo.isEligible) {
                binding.dashboardButton.text = getString(R.string.purchase_power)
                buttonType = ButtonType.Purchase
            } else {
                binding.dashboardButton.text = getString(R.string.purchase_power)
                buttonType = ButtonType.PurchaseWithCash
            }
        }

    }

    /**
     * Opens the activity's drawer from the start edge; nothing happens if the drawer is not found.
     */
    private fun openSideMenu() {
        val drawer = activity?.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer?.openDrawer(GravityCompat.START)
    }

    /**
     * When the selector finishes, its onDoneBlock reloads dashboard data with the context captured
     * at click time. The dialog is tied back to this fragment with request code 1 and shown
     * through the parent fragment manager.
     */
    private fun openAccountDropdown(context: Context?) {
        val billAccountSelector = BillAccountSelectorFragment()

        billAccountSelector.onDoneBlock = {
            context?.let { getDashboardData(it) }
        }
        billAccountSelector.setTargetFragment(this, 1)

        this.fragmentManager?.let { billAccountSelector.show(it, "bill_account_selector_dialog") }
    }
}
