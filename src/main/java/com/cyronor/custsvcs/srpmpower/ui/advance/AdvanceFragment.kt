/*
 * Shows a screen where a customer can request a credit advance on their bill account. On creation
 * it sends two requests, one for payment info and one for advance info, and fills a shared
 * AdvanceModel from each. Once both requests have finished, a DispatchGroup callback works out the
 * combined amount owed and either sends an ineligible customer to an error screen or chooses which
 * rows to show. The submit button stays off until the acknowledgement switch is checked.
 * Submitting sends the advance token from the info response and goes to a confirmation or error
 * destination depending on the result.
 */
package com.cyronor.custsvcs.srpmpower.ui.advance

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAdvanceBinding
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.Extensions
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.services.responses.AccountPaymentInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AdvanceInfoResponse
import com.cyronor.custsvcs.srpmpower.services.responses.AdvanceResponse
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DispatchGroup
import com.cyronor.custsvcs.srpmpower.util.AdobeAnalytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.roundToInt

class AdvanceFragment : Fragment() {
    lateinit var binding: FragmentAdvanceBinding
    /**
     * Bound to the layout in onCreateView and filled in by both responses. The notify callback
     * later swaps the binding over to a copy of it.
     */
    var advanceModel = AdvanceModel()
    private lateinit var adobeAnalytics: AdobeAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdvanceBinding.inflate(inflater)
        binding.advanceModel = advanceModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Data is loaded before analytics is set up, so the requests are already queued when the
        // page view is logged.
        getAdvanceData()
        activity?.let {
            adobeAnalytics = AdobeAnalytics(it)
        }
        adobeAnalytics.adobeLogging("Request Advance")
    }

    private fun setupUI() {
        // Submit starts disabled and only the acknowledgement switch turns it on or off.
        enableSubmitButton(false)
        binding.advanceAcknowledgeSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            advanceAcknowledgeSwitchChecked(isChecked)
        }
        binding.advanceSeeSafetyButton.setOnClickListener {
            safetyStatementClicked()
        }
        binding.submitAdvanceButton.setOnClickListener {
            submitAdvance()
        }
        binding.creditAdvanceBackButton.setOnClickListener{
            // Pops the activity's fragment back stack instead of using the navigation controller
            // that the other exits from this screen use.
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.advanceDetailsButton.setOnClickListener{
            advanceDetailsButtonClicked()
        }
        binding.whyAdditionalAdvanceButton.setOnClickListener{
            reconnectAdvanceDetailsButtonClicked()
        }
    }

    private fun advanceDetailsButtonClicked() {
        val advanceDetailsSheet = AdvanceDetailsSheet()
        activity?.supportFragmentManager?.let { advanceDetailsSheet.show(it, "AdvanceDetailsSheet") }
    }
    private fun reconnectAdvanceDetailsButtonClicked() {
        val reconnectAdvanceDetailsSheet = ReconnectAdvanceDetailsSheet()
        activity?.supportFragmentManager?.let { reconnectAdvanceDetailsSheet.show(it, "ReconnectAdvanceDetailsSheet") }
    }

    private fun safetyStatementClicked() {
        val safetyStatementSheet = SafetyStatementSheet()
        activity?.supportFragmentManager?.let { safetyStatementSheet.show(it, "SafetyStatementSheet") }
    }

    /**
     * Each enter is matched by exactly one leave in both the response and failure paths. This
     * means notify runs once after both calls, even when one fails or returns an error status. A
     * call that failed leaves its part of the model as it was.
     */
    private fun getAdvanceData() {
        activity?.let {
            val billAccount = Storage().getBillAccount(it)
            advanceModel.billAccount = billAccount

            val dispatcher = DispatchGroup()

            var spinner: View? = null
            // The spinner is only shown if the view exists, and it is removed in notify, not in
            // either callback.
            view?.let { view -> spinner = Utility.showSpinner(view, it) }

            dispatcher.enter()
            ApiClient.getInstance()?.getApiService(it)?.getAccountPaymentInfo(billAccount.accountNumber)?.enqueue(object: Callback<AccountPaymentInfoResponse> {
                override fun onResponse(call: Call<AccountPaymentInfoResponse>, response: Response<AccountPaymentInfoResponse>) {
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        advanceModel.accountPaymentInfo = data
                        // payDownPercent is a fraction, rounded to the nearest whole percent so a
                        // product just below a whole number, such as 0.29 * 100.0, still shows "29%".
                        advanceModel.paybackPercentageText = "${(data.payDownPercent * 100.0).roundToInt()}%"
                    }
                    dispatcher.leave()
                }

                override fun onFailure(call: Call<AccountPaymentInfoResponse>, t: Throwable) {
                    dispatcher.leave()
                }
            })

            dispatcher.enter()
            ApiClient.getInstance()?.getApiService(it)?.getSelfServiceInfo(billAccount.accountNumber)?.enqueue(object: Callback<AdvanceInfoResponse> {
                override fun onResponse(call: Call<AdvanceInfoResponse>, response: Response<AdvanceInfoResponse>) {
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        advanceModel.advanceInfo = data

                        // Redraws the amount with the advanceInfo just stored. It must run after
                        // that assignment.
                        setAdvanceAmount()
                        // Passes the number of advances taken plus one, which counts the advance
                        // being requested now. For example, advanceTaken 1 and advanceAllowed 3
                        // give format arguments 2 and 3.
                        binding.advanceModel?.advanceRemainingText = it.getString(
                            R.string.advance_remaining_text,
                            data.advanceTaken + 1,
                            data.advanceAllowed
                        )
                    }
                    dispatcher.leave()
                }

                override fun onFailure(call: Call<AdvanceInfoResponse>, t: Throwable) {
                    dispatcher.leave()
                }
            })

            // Runs once both requests above have completed
            dispatcher.notify {
                // Adds the advance to what is already due. For example, 40.00 due plus a 20.00
                // advance is formatted as the new amount owed of 60.00.
                val amountOwedString = Extensions.currencyFormat(advanceModel.accountPaymentInfo.amountDue + advanceModel.advanceInfo.advanceAmount)
                binding.advanceModel?.newAmountOwedText = amountOwedString
                advanceModel.acknowledgeText = it.getString(R.string.i_acknowledge_my_amount_owed, amountOwedString)

                // Sets a copy on the binding so the layout picks up the fields set above. After
                // this, binding.advanceModel and advanceModel are separate objects.
                binding.advanceModel = advanceModel.copy()

                spinner?.let { spinner -> Utility.removeSpinner(spinner, it) }
                // Runs only after both responses have been handled, because eligibility and the
                // reconnect check both read advanceInfo.
                checkEligibilityForAdvance()
                checkReconnectAdvance()
            }
        }
    }

    /**
     * When the account is not eligible, the eligibility code is passed as returnCode to the error
     * destination. This screen is popped first, so going back from the error skips it.
     */
    private fun checkEligibilityForAdvance() {
        val advanceEligibility = advanceModel.advanceInfo.advanceEligibility
        if (!advanceModel.advanceInfo.isAdvanceEligible) {
            val bundle = bundleOf(
                "returnCode" to advanceEligibility
            )
            val navController = activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
            navController?.popBackStack()
            navController?.navigate(R.id.nav_advance_error, bundle)
        }
    }

    /**
     * Shows exactly one of the two views. The reconnect table appears only for the
     * ReconnectAdvance code, and the request-number row appears in every other case. Both views
     * are nullable, so a layout without them is skipped.
     */
    private fun checkReconnectAdvance() {
        val isReconnectAdvance = advanceModel.advanceInfo.advanceEligibility == "ReconnectAdvance"
        binding.reconnectAdvanceTableLayout?.visibility = if (isReconnectAdvance) View.VISIBLE else View.GONE
        binding.requestNumberRow?.visibility = if (isReconnectAdvance) View.GONE else View.VISIBLE
    }

    private fun submitAdvance() {
        activity?.let {
            var spinner: View? = null
            view?.let { view -> spinner = Utility.showSpinner(view, it) }

            // Sends the advanceDataToken from the earlier info response, so a submit made before
            // that response arrives uses whatever the model held.
            ApiClient.getInstance()?.getApiService(it)?.submitAdvance(advanceModel.billAccount.accountNumber, advanceModel.advanceInfo.advanceDataToken)?.enqueue(object: Callback<AdvanceResponse> {
                override fun onResponse(call: Call<AdvanceResponse>, response: Response<AdvanceResponse>) {
                    // The spinner is removed before the result is looked at, so it goes away on
                    // every response, including non-success HTTP statuses. Those cause no
                    // navigation and leave the user on this screen.
                    spinner?.let { spinner -> Utility.removeSpinner(spinner, it) }
                    if (response.isSuccessful) {
                        val data: AdvanceResponse = response.body()!!
                        if (data.success) {
                            val isReconnectAdvance = advanceModel.advanceInfo.advanceEligibility == "ReconnectAdvance"
                            val bundle = bundleOf(
                                "advanceAmount" to advanceModel.advanceInfo.advanceAmount,
                                "advancesRemaining" to advanceModel.advanceInfo.advanceRemain - 1,
                                "isReconnectAdvance" to isReconnectAdvance
                            )
                            val navController: NavController? = Navigation.findNavController(it, R.id.nav_host_fragment)
                            navController?.navigate(R.id.nav_advance_confirmation, bundle)
                        } else {
                            val bundle = bundleOf(
                                "returnCode" to data.submitAdvanceStatus
                            )
                            val navController: NavController? = Navigation.findNavController(it, R.id.nav_host_fragment)
                            // A refused submission swaps this screen for the error screen, just as
                            // ineligibility does. A successful one navigates without popping.
                            navController?.popBackStack()
                            navController?.navigate(R.id.nav_advance_error, bundle)
                        }
                    }
                }

                override fun onFailure(call: Call<AdvanceResponse>, t: Throwable) {
                    // A network failure only clears the spinner, so the user can try submitting
                    // again.
                    spinner?.let { spinner -> Utility.removeSpinner(spinner, it) }
                }
            })
        }
    }

    private fun advanceAcknowledgeSwitchChecked(isChecked: Boolean) {
        enableSubmitButton(isChecked)
    }

    /**
     * Disabled is shown by dimming the button to half opacity, and enabled by restoring full
     * opacity.
     */
    private fun enableSubmitButton(enable: Boolean) {
        if (enable) {
            binding.submitAdvanceButton.isEnabled = true
            binding.submitAdvanceButton.alpha = 1.0f
        } else {
            binding.submitAdvanceButton.isEnabled = false
            binding.submitAdvanceButton.alpha = 0.50f
        }
    }

    /**
     * The text is a dollar sign followed by the amount. The two spans cover only index 0, so the
     * sign is drawn at half size and raised, while the digits stay full size. For example, "$25"
     * shows a small raised "$" before a normal "25".
     */
    fun setAdvanceAmount(){
        val span = SpannableString("$${advanceModel.advanceInfo.advanceAmount}")
        span.setSpan(RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(SuperscriptSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.advanceAmountTextView.setText(span, TextView.BufferType.SPANNABLE)
    }
}
