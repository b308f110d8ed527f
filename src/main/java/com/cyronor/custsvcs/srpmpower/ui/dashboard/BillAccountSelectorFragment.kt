/*
 * Shows the stored bill accounts as a dialog list with the currently selected account moved to the
 * top. Tapping a row saves that account as current, marks only it as selected in the stored list,
 * regenerates the analytics ID and runs onDoneBlock. Unless the target fragment is
 * DashboardFragment, it then fetches payment info, address and customer name in parallel and, once
 * all three finish, updates the side menu and navigation header. The add button closes the dialog
 * and navigates to the add-account destination.
 */
package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentBillAccountSelectorBinding
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AddressResponse
import com.cyronor.custsvcs.srpmpower.services.responses.CustomerNameResponse
import com.cyronor.custsvcs.srpmpower.util.AdobeAnalytics
import com.cyronor.custsvcs.srpmpower.util.determineSideMenuAvailability
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BillAccountSelectorFragment : DialogFragment() {

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentBillAccountSelectorBinding? = null
    private lateinit var adobeAnalytics: AdobeAnalytics

    /**
     * The caller must assign this before any row is tapped, or the call in
     * accountSelectedFromDropdown throws UninitializedPropertyAccessException.
     */
    lateinit var onDoneBlock: () -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBillAccountSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.recyclerView
        // A limit of zero for view type 0 means rows of that type get newly created holders
        // instead of reused ones.
        recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)

        val storage = Storage()
        val accountList = activity?.let { storage.getBillAccountList(it) }?.toMutableList()
        // first throws NoSuchElementException when no account is flagged selected, so this only
        // yields null when there is no activity.
        val selectedAccount = accountList?.first { it.isSelected }

        // Moves the selected account to the front, e.g. [A, B*, C] becomes [B*, A, C].
        if (selectedAccount != null) {
            accountList?.remove(selectedAccount)
            accountList?.add(0, selectedAccount)
        }

        // With no activity the adapter stays null and the list shows nothing.
        val listAdapter = accountList?.let { list ->
            AccountListAdapter(list.toTypedArray()) {
                accountSelectedFromDropdown(it)
            }
        }

        val layoutManager = LinearLayoutManager(activity)

        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = layoutManager

        // Only initialized while attached to an activity; accountSelectedFromDropdown relies on
        // it.
        activity?.let { fragmentActivity ->
            adobeAnalytics = AdobeAnalytics(fragmentActivity)
        }
    }

    private fun addBillAccountClicked() {
        dismiss()

        // The navigation library rejects fragments added to its host by hand, so the form is a
        // graph destination.
        activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment).navigate(R.id.nav_add_bill_account) }
    }

    override fun onStart() {
        super.onStart()

        // The click listener is wired here, after the view exists, by looking the button up by id.
        val addBillAccountButton = view?.findViewById<ImageButton>(R.id.add_bill_account_button)
        addBillAccountButton?.setOnClickListener { addBillAccountClicked() }

        //Set dialog dimension
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.40).toInt()
        dialog!!.window?.setLayout(width, height)
    }

    /**
     * Persists the choice in two places: the single current account and the selected flags in the
     * stored list.
     */
    private fun accountSelectedFromDropdown(billAccount: BillAccount) {
        val storage = Storage()

        activity?.let { fragmentActivity ->
            storage.saveBillAccount(fragmentActivity, billAccount)
        }

        // Reloads the list from storage rather than using the adapter's array, then clears every
        // flag.
        val accountList = activity?.let { storage.getBillAccountList(it) }
        accountList?.forEach { account -> account.isSelected = false }

        // Matches by account number, not object identity; first throws if no stored account has
        // that number.
        val match = accountList?.first { item -> item.accountNumber == billAccount.accountNumber }
        match?.isSelected = true

        activity?.let { fragmentActivity ->
            storage.saveBillAccountList(fragmentActivity, accountList as ArrayList<BillAccount>)
        }

        // Reads the account back from storage after the save, so the ECID is built from the newly
        // current account's customer key.
        activity?.let { fragmentActivity ->
            adobeAnalytics.adobeGenerateECID(Storage().getBillAccount(fragmentActivity).customerKey.toString())
        }

        // The callback runs before the refresh starts, so it sees the saved selection but not the
        // fetched data.
        this.onDoneBlock()

        // When the target is DashboardFragment, the refresh below is skipped.
        if (this.targetFragment !is DashboardFragment) {
            refreshBillAccountData()
        }

        dismiss()
    }

    /**
     * Fires three independent requests; each enter is matched by a leave on both failure and
     * response, so notify runs once after all three end.
     */
    private fun refreshBillAccountData() {
        val fragmentActivity = activity ?: return
        val billAccount = Storage().getBillAccount(fragmentActivity)

        // Fields not set by a failed or unsuccessful call keep whatever AccountSelectorModel
        // starts with.
        val model = AccountSelectorModel()
        val dispatchGroup = DispatchGroup()

        val spinnerView: View? = view?.let { Utility.showSpinner(it, fragmentActivity) }

        // enter comes before enqueue so the count cannot reach zero before the request is
        // registered.
        dispatchGroup.enter()
        ApiClient.getInstance()?.getApiService(fragmentActivity)
            ?.getAccountPaymentInfo(billAccount.accountNumber)
            ?.enqueue(object : Callback<AccountPaymentInfoResponse> {
                override fun onFailure(call: Call<AccountPaymentInfoResponse>, t: Throwable) {
                    dispatchGroup.leave()
                }

                override fun onResponse(call: Call<AccountPaymentInfoResponse>, response: Response<AccountPaymentInfoResponse>) {
                    if (response.isSuccessful) {
                        model.accountPaymentInfo = response.body()!!
                    }

                    dispatchGroup.leave()
                }
            })

        dispatchGroup.enter()
        ApiClient.getInstance()?.getApiService(fragmentActivity)
            ?.getAddress(billAccount.accountNumber)
            ?.enqueue(object : Callback<AddressResponse> {
                override fun onFailure(call: Call<AddressResponse>, t: Throwable) {
                    dispatchGroup.leave()
                }

                override fun onResponse(call: Call<AddressResponse>, response: Response<AddressResponse>) {
                    if (response.isSuccessful) {
                        val addressResponse = response.body()!!

                        // The house number is written to storage as well as kept in the model.
                        Storage().saveHouseNumber(fragmentActivity, addressResponse.houseNumber)
                        model.address = addressResponse
                    }

                    dispatchGroup.leave()
                }
            })

        dispatchGroup.enter()
        ApiClient.getInstance()?.getApiService(fragmentActivity)
            ?.getCustomerName(billAccount.accountNumber)
            ?.enqueue(object : Callback<CustomerNameResponse> {
                override fun onFailure(call: Call<CustomerNameResponse>, t: Throwable) {
                    dispatchGroup.leave()
                }

                override fun onResponse(call: Call<CustomerNameResponse>, response: Response<CustomerNameResponse>) {
                    if (response.isSuccessful) {
                        model.customerName = response.body()!!
                    }

                    dispatchGroup.leave()
                }
            })

        // Runs only after all three callbacks have left, so every model field read here is final.
        dispatchGroup.notify {
            determineSideMenuAvailability(fragmentActivity, model.accountPaymentInfo.supportsRemotePrepay, model.accountPaymentInfo.isEligible)
            setCustomerInfo(fragmentActivity, model.customerName.customerName, model.address.streetAddress, model.address.cityStateZip)

            //navigate to the home view if current active view does not support RP
            if (!model.accountPaymentInfo.supportsRemotePrepay) {
                val navController: NavController = Navigation.findNavController(fragmentActivity, R.id.nav_host_fragment)
                navController.popBackStack(R.id.nav_dashboard, false)
            }

            // The spinner is removed last, after the header and navigation changes.
            spinnerView?.let { Utility.removeSpinner(it, fragmentActivity) }
        }
    }

    /**
     * Writes directly into the activity's navigation header views; a view that is not found is
     * ignored, and the second address line is trimmed.
     */
    fun setCustomerInfo(fragmentActivity: FragmentActivity, customerName: String, addressLineOne: String, addressLineTwo: String) {
        val accountName = fragmentActivity.findViewById<TextView>(R.id.nav_header_name_text)
        val addressOne = fragmentActivity.findViewById<TextView>(R.id.nav_header_address_line_one_text)
        val addressTwo = fragmentActivity.findViewById<TextView>(R.id.nav_header_address_line_two_text)

        accountName?.text = customerName
        addressOne?.text = addressLineOne
        addressTwo?.text = addressLineTwo.trim()
    }
}
