package com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.cyronor.custsvcs.srpmpower.ErrorActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPaymentUsageHistoryBinding
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.services.responses.BillAccountResponse
import com.cyronor.custsvcs.srpmpower.services.responses.DailyUsageDetail
import com.cyronor.custsvcs.srpmpower.services.responses.DailyUsageReadResponse
import com.cyronor.custsvcs.srpmpower.services.responses.PaymentHistoryResponse
import com.cyronor.custsvcs.srpmpower.ui.dashboard.BillAccountSelectorFragment
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DispatchGroup
import com.cyronor.custsvcs.srpmpower.util.AdobeAnalytics

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Payment and Usage history screen
 */

class PaymentAndUsageHistoryFragment : Fragment() {

  // used fore tracking screen in adobe
  private lateinit var adobeAnalytics: AdobeAnalytics

  // view model object
  var paymentUsageHistoryModel: PaymentUsageHistoryModel = PaymentUsageHistoryModel()

  // binding object
  lateinit var binding: FragmentPaymentUsageHistoryBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // setting the binding views
    binding = FragmentPaymentUsageHistoryBinding.inflate(inflater)
    // Hands the model to the layout for data binding.
    binding.paymentUsageHistoryModel = paymentUsageHistoryModel
    return binding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // click on accountDropdownButton
    binding.puHistoryAccountDropdownButton.setOnClickListener {
      // The dialog's done callback reloads the data for the newly chosen account.
      openAccountDropdown()
    }

    // click on puHistoryTopToolBar back button
    binding.puHistoryBackButton.setOnClickListener {
      // Back returns to the previous entry on the parent back stack.
      parentFragmentManager.popBackStack()
    }

    // getting history data
    getHistoryData()

    // Analytics can be set up only while an activity is attached.
    activity?.let { adobeAnalytics = AdobeAnalytics(it) }

    // adobe logging
    adobeAnalytics.adobeLogging("Payment and Usage History")
  }

  /**
   * opening a dialog to select an account
   */
  private fun openAccountDropdown() {
    // current select tab in pager
    val currentTab = binding.puHistoryViewPager.currentItem

    // open bill account selector dialog
    val billAccountSelectorFragment = BillAccountSelectorFragment()

    // onDone invoke callback
    billAccountSelectorFragment.onDoneBlock = {

      // getting history data for selected account
      getHistoryData(currentTab)
    }

    // showing the dialog
    billAccountSelectorFragment.show(
        parentFragmentManager, "bill_account_selector_dialog"
    )
  }

  /**
   * API to fetching payment and usage history
   */
  private fun getHistoryData(currentTab: Int = 0) {

    // Every request needs an activity context. If the fragment is detached, nothing is loaded and
    // no spinner is shown.
    val mainActivity: FragmentActivity = activity ?: return

    // showing loader
    val spinner = view?.run { Utility.showSpinner(this, mainActivity) }

    // api for getting all account
    val call = ApiClient.getInstance()?.getApiService(mainActivity)?.getDetailedList()

    // listening api callbacks
    call?.enqueue(object : Callback<java.util.ArrayList<BillAccountResponse>> {

      // If the account list fails, the history requests never start and the error screen opens.
      override fun onFailure(
          call: Call<ArrayList<BillAccountResponse>>,
          t: Throwable
      ) {
        // removing the loader
        spinner?.let { Utility.removeSpinner(it, mainActivity) }

        // context is read when the callback runs; it is null if the fragment was detached
        // meanwhile, and then no error screen is shown.
        context?.let { it.startActivity(Intent(it, ErrorActivity::class.java)) }
      }

      override fun onResponse(
          call: Call<ArrayList<BillAccountResponse>>,
          response: Response<ArrayList<BillAccountResponse>>
      ) {

        // The payment and usage requests run only after the account list has loaded, and they use
        // the account kept in Storage, which the selector dialog may have just changed.
        if (response.isSuccessful) {

          // dispatch group for waiting on both history calls
          val dispatchGroup = DispatchGroup()

          // getting the stored bill account
          val billAccount: BillAccount = Storage().getBillAccount(mainActivity)

          // showing the account nickname, or the account number if it has none
          binding.puHistoryAccountDropdownButton.text =
              if (billAccount.nickName.isNotEmpty()) billAccount.nickName
              else billAccount.formattedAccountNum

          // The body is assumed to be present on success; a null body throws here.
          paymentUsageHistoryModel.billAccounts = response.body()!!

          // enter the group
          dispatchGroup.enter()

          // api for getting payment history
          val paymentHistoryCall = ApiClient.getInstance()?.getApiService(mainActivity)
              ?.getPaymentHistory(
                  billAccount.accountNumber
              )

          // Listening api callback
          paymentHistoryCall?.enqueue(object :
              Callback<java.util.ArrayList<PaymentHistoryResponse>> {
            // The group is still left on failure, so notify is not kept waiting.
            override fun onFailure(
                call: Call<ArrayList<PaymentHistoryResponse>>,
                t: Throwable
            ) {
              // removing the loader
              spinner?.let { Utility.removeSpinner(it, mainActivity) }

              context?.let { it.startActivity(Intent(it, ErrorActivity::class.java)) }

              // leave the group
              dispatchGroup.leave()
            }

            override fun onResponse(
                call: Call<ArrayList<PaymentHistoryResponse>>,
                response: Response<ArrayList<PaymentHistoryResponse>>
            ) {

              if (response.isSuccessful) {

                // If the request fails, the model keeps its previous payment history, and the
                // pager is built from that.
                paymentUsageHistoryModel.paymentHistory = response.body()!!
              }

              // leave the group
              dispatchGroup.leave()
            }
          })

          // enter the group
          dispatchGroup.enter()

          // api for getting usage history
          val dailyUsageCall = ApiClient.getInstance()?.getApiService(mainActivity)
              ?.getDailyUsageDetail(
                  billAccount.accountNumber
              )

          // Listening api callback
          dailyUsageCall?.enqueue(object : Callback<DailyUsageDetail> {
            override fun onFailure(
                call: Call<DailyUsageDetail>,
                t: Throwable
            ) {
              // removing the loader
              spinner?.let { Utility.removeSpinner(it, mainActivity) }
              context?.let { it.startActivity(Intent(it, ErrorActivity::class.java)) }

              // leave the group
              dispatchGroup.leave()
            }

            override fun onResponse(
                call: Call<DailyUsageDetail>,
                response: Response<DailyUsageDetail>
            ) {

              // dailyReadList is reversed before trimming, so the newest reads come first.
              if (response.isSuccessful) {

                // array of latest list of usage history
                paymentUsageHistoryModel.usageHistory = getUsageHistory(
                    ArrayList(response.body()!!.dailyReadList.reversed())
                )
              }

              // leave the group
              dispatchGroup.leave()
            }
          })

          // notify when all calls completed
          dispatchGroup.notify {
            // Once the fragment is detached it has no child fragment manager or resources; its
            // view, loader included, is gone.
            if (!isAdded) return@notify

            // model for payment and usage history fragments
            val paymentHistoryModel =
                PaymentHistoryModel(
                    billAccount,
                    paymentUsageHistoryModel.paymentHistory
                )
            // Both models are built only inside notify, after both history requests have left the
            // group, so each one reads the finished results.
            val usageHistoryModel = UsageHistoryModel(
                billAccount,
                paymentUsageHistoryModel.usageHistory
            )

            // removing old fragments
            val fragmentList = childFragmentManager.fragments
            // Child fragments from an earlier load must be removed before a new adapter is
            // attached, so that pages built for the previous account are not reused.
            if (fragmentList.isNotEmpty()) {
              childFragmentManager.beginTransaction().run {
                fragmentList.forEach { fragment ->
                  remove(fragment)
                }
                // commitNow runs the removal at once, so the new adapter below starts with an
                // empty child manager.
                commitNow()
              }
            }

            // setting pager adapter
            binding.puHistoryViewPager.adapter = PaymentUsageHistoryAdapter(
                childFragmentManager, paymentHistoryModel, usageHistoryModel,
                getString(R.string.payment), getString(R.string.usage)
            )

            // setting tab layout to the view pager

            binding.puHistoryTabLayout.setupWithViewPager(
                binding.puHistoryViewPager
            )

            // Brings back the tab that was open before the account changed. Animation is off, so
            // the pager jumps straight there; the first load passes 0.
            binding.puHistoryViewPager.setCurrentItem(
                currentTab, false
            )

            // The loader is removed only here on the success path; each failure callback removes
            // it on its own.
            if (spinner != null) {
              // removing the loader
              Utility.removeSpinner(spinner, mainActivity)
            }
          }
        } else {
          // removing the loader
          spinner?.let { Utility.removeSpinner(it, mainActivity) }

          context?.let { it.startActivity(Intent(it, ErrorActivity::class.java)) }
        }
      }
    })
  }

  /**
   * returning the latest usage data
   *
   * @param usageHistory
   * @return ArrayList<DailyUsageReadResponse>
   */
  fun getUsageHistory(usageHistory: ArrayList<DailyUsageReadResponse>): ArrayList<DailyUsageReadResponse> {
    // Caps the list at 30 entries; since the caller reverses the reads first, these are the 30
    // newest, e.g. 45 reads keep indices 0 to 29. The copy detaches the result from the source
    // list.
    return if (usageHistory.size >= 30) ArrayList(
        usageHistory.subList(
            0, 30
        )
    ) else {
      // With fewer than 30 entries, the same list instance is returned rather than a copy.
      usageHistory
    }

  }
}
