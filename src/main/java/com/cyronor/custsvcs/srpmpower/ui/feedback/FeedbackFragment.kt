/*
 * Collects a star rating and a free-text comment and sends them to the server in two chained
 * network calls. The layout binding and the rating and text listeners all share one FeedbackModel:
 * the listeners write into it as the user acts, and submitFeedback reads from it. Submit stays
 * disabled until the rating is above zero. Submitting first fetches a rate code for the stored
 * bill account, then posts a FeedBackRequest built from the model and that rate code's
 * businessOffering. The success dialog appears only when that second call succeeds and returns
 * true; any other outcome shows the error dialog.
 */
package com.cyronor.custsvcs.srpmpower.ui.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.Fragment
import com.cyronor.custsvcs.srpmpower.databinding.FragmentFeedbackBinding
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.requests.FeedBackRequest
import com.cyronor.custsvcs.srpmpower.services.responses.RateCodeResponse
import com.cyronor.custsvcs.srpmpower.ui.common.StandardTwoButtonAlertDialog
import com.cyronor.custsvcs.srpmpower.util.AdobeAnalytics
import com.cyronor.custsvcs.srpmpower.util.setupKeyboardUI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackFragment : Fragment() {

    /**
     * Kept as a single instance because the binding holds a reference to it; assigning a new model
     * here would leave the binding showing the old one.
     */
    private var feedbackModel = FeedbackModel()
    lateinit var binding: FragmentFeedbackBinding
    private lateinit var adobeAnalytics: AdobeAnalytics

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onViewCreated runs, because every setup method there
        // reaches its views through it.
        binding = FragmentFeedbackBinding.inflate(inflater)
        binding.feedbackModel = feedbackModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpButtons runs first and disables submit, so the button starts dimmed until the
        // rating listener enables it.
        setUpButtons()
        setUpRatingBar()
        setUpTextField()

        // The bill account has to be loaded before submitting, since the rate-code lookup and the
        // request both use its accountNumber; nothing here runs if the fragment has no activity.
        activity?.let {
            feedbackModel.billAccount = Storage().getBillAccount(it)
            setupKeyboardUI(view, it)
        }
        activity?.let {
            adobeAnalytics = AdobeAnalytics(it)
        }
        adobeAnalytics.adobeLogging("Feedback")
    }

    private fun setUpButtons() {
        with(binding) {
            sendFeedbackBackButton.setOnClickListener {
                sendFeedbackBackButtonOnClick()
            }
            submitFeedbackButton.setOnClickListener {
                submitFeedback()
            }
        }
        enableSubmitButton(false)
    }

    private fun sendFeedbackBackButtonOnClick() {
        fragmentManager?.popBackStack()
    }

    private fun setUpRatingBar() {
        with(binding) {
            feedbackRatingBar.onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { ratingBar, rating, _ ->
                        if (rating > 0f) {
                            enableSubmitButton(true)
                        } else {
                            enableSubmitButton(false)
                        }
                        feedbackModel?.starRating = rating.toInt()
                    }
        }
    }

    private fun setUpTextField() {
        with(binding) {
            feedbackCommentsInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Called after every edit, so the model always holds the full current text;
                    // setSelection then moves the cursor to the end of that text.
                    feedbackModel?.comment = s.toString()
                    feedbackCommentsInput.setSelection(s.toString().length)
                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {

                }

                override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                }
            })
        }
    }

    /**
     * The disabled state dims the button to half opacity as well as blocking clicks.
     */
    private fun enableSubmitButton(enable: Boolean) {
        if (enable) {
            binding.submitFeedbackButton.isEnabled = true
            binding.submitFeedbackButton.alpha = 1f
        } else {
            binding.submitFeedbackButton.isEnabled = false
            binding.submitFeedbackButton.alpha = 0.5f
        }
    }

    private fun submitFeedback() {
      // No request is sent when the fragment is detached from its activity.
      activity?.let { activity ->
          val rateCodeCall =
                  ApiClient.getInstance()?.getApiService(activity)?.getRateCode(feedbackModel.billAccount.accountNumber)

          // Asynchronous; Retrofit on Android delivers these callbacks on the main thread, so the
          // dialogs can be shown directly from them.
          rateCodeCall?.enqueue(object : Callback<RateCodeResponse> {
              override fun onFailure(call: Call<RateCodeResponse>, t: Throwable) {
                  presentErrorDialog()
              }

              override fun onResponse(
                      call: Call<RateCodeResponse>,
                      response: Response<RateCodeResponse>
              ) {
                  // A non-2xx rate-code reply ends the flow with the error dialog, and the
                  // feedback itself is never sent.
                  if (response.isSuccessful) {
                      val rateCode = response.body()!!
                      // Arguments in order: account number, comment, whole-star rating, the
                      // fetched businessOffering, the platform string, then a literal true.
                      val feedbackRequest = FeedBackRequest(
                              feedbackModel.billAccount.accountNumber,
                              feedbackModel.comment,
                              feedbackModel.starRating,
                              rateCode.businessOffering,
                              "Android",
                              true
                      )
                      // Started only inside the first callback, so the request always carries the
                      // businessOffering just fetched.
                      ApiClient.getInstance()?.getApiService(activity)?.submitFeedback(feedbackRequest)?.enqueue(object : Callback<Boolean> {
                          override fun onFailure(call: Call<Boolean>, t: Throwable) {
                              presentErrorDialog()
                          }

                          override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                                // A missing body counts as false, so a 2xx reply with no body
                                // still leads to the error dialog.
                                val isSubmitted = response.body() ?: false
                                if (response.isSuccessful && isSubmitted) {
                                      presentSuccessDialog()
                                } else {
                                    presentErrorDialog()
                                }
                          }
                      })
                  } else {
                      presentErrorDialog()
                  }
              }
          })
      }
    }

    internal fun presentSuccessDialog() {
        // Create and show the dialog.
        val success = FeedbackSuccessDialog()

        fragmentManager?.let {
            // Only shown while a fragment manager is available; if the fragment is detached by the
            // time the reply arrives, no dialog appears.
            success.show(it, "standard_alert_dialog")
        }
    }

    internal fun presentErrorDialog() {
        val alertDialog = StandardTwoButtonAlertDialog()
        // Only the body text is set here; the dialog's other content comes from
        // StandardTwoButtonAlertDialog.
        alertDialog.dialogBodyText = "There was an error submitting your feedback."
        fragmentManager?.let {
            alertDialog.show(it, "standard_two_button_alert_dialog")
        }
    }
}
