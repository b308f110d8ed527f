/*
 * Shows a safety statement for a purchase and, on submit, asks the server to authorize credit for
 * the purchase's bill account. onCreateView binds a SafetyStatementModel to the layout, and
 * onViewCreated then fills that same model from the navigation arguments and decides whether the
 * submit button appears. Submitting shows a spinner and enqueues the authorizeCredit call. A
 * successful true answer passes the purchase on to payment confirmation; any other outcome only
 * removes the spinner.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentSafetyStatementBinding
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.MakePurchaseResponse
import com.cyronor.custsvcs.srpmpower.services.Purchase
import com.cyronor.custsvcs.srpmpower.services.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SafetyStatementFragment : Fragment() {

    lateinit var binding: FragmentSafetyStatementBinding

    var safetyStatementModel = SafetyStatementModel()
    lateinit var makePurchaseResponse: MakePurchaseResponse

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {

        binding = FragmentSafetyStatementBinding.inflate(inflater)
        // The model is bound before the arguments are read, so the purchase and flags set in
        // onViewCreated are assigned onto this same object.
        binding.safetyModel = safetyStatementModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the model keeps its defaults: an empty Purchase and both flags false.
        if(arguments != null){
            // The bundle must hold a Serializable Purchase under "purchase"; a missing value or
            // another type makes this cast throw.
            safetyStatementModel.purchase= requireNotNull(arguments).getSerializable("purchase") as Purchase
            safetyStatementModel.isSendToMeterNow = requireNotNull(arguments).getBoolean("isSendToMeterNow")
            safetyStatementModel.isFromAdvanceScreen = requireNotNull(arguments).getBoolean("isFromAdvanceScreen")

        }

        //-- show submit button
        if (safetyStatementModel.isSendToMeterNow == true){
            // The button is only ever made visible here, so when isSendToMeterNow is false it
            // keeps the visibility set in the layout.
            binding.safetySubmitButton.visibility = View.VISIBLE
        }

        setUpUIEvents()
    }

    private fun setUpUIEvents()
    {
        binding.safetySubmitButton.setOnClickListener{
            submitButtonClicked()
        }
        binding.safetyStatementBackButton.setOnClickListener{
            fragmentManager?.popBackStack()

        }
    }

    private fun submitButtonClicked() //"proceed clicked"
    {
        authorizeCredit()

    }

    private fun authorizeCredit()
    {
        //spinner on
        var progressOverlay : View? = null
        // The Activity is needed for the spinner, the API service and the NavController; with none
        // attached, no request is sent.
        val act = activity ?: return
        view?.let {
            // progressOverlay stays null when there is no view, and both callbacks then skip
            // removing it.
            progressOverlay = Utility.showSpinner(it, act)
        }
        //---
        ApiClient.getInstance()?.getApiService(act)?.authorizeCredit(safetyStatementModel.purchase.billAccount.accountNumber)?.enqueue( object : Callback<Boolean> {
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                //spinner off
                if (progressOverlay != null){
                    Utility.removeSpinner(progressOverlay!!, act)
                }

                if (response.isSuccessful) {
                    val isAuthorized = response.body()!!
                    // action on success
                    if (isAuthorized) {
                        // The purchase is forwarded under the same "purchase" key that this
                        // fragment reads from its own arguments.
                        val bundle = bundleOf("purchase" to safetyStatementModel.purchase)
                        Navigation.findNavController(act, R.id.nav_host_fragment).navigate(R.id.nav_payment_confirmation, bundle)
                    }

                }

            }

            // A network or conversion failure only removes the spinner, and the user stays on this
            // screen.
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                //spinner off
                if (progressOverlay != null){
                    Utility.removeSpinner(progressOverlay!!, act)
                }

            }

        })

    }

}
