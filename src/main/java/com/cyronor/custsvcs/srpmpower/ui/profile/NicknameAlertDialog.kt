/*
 * Lets the customer type a new nickname for a bill account and sends it to the server. The caller
 * must set nicknameModel and onDoneBlock before the dialog is shown. onCreateView binds the model
 * to the layout, and onStart wires the buttons and sizes the window. Submitting starts an
 * asynchronous update, and its callback closes the dialog.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentNicknameAlertDialogBinding
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.responses.NickNameResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
Nickname alert used when the customer wants to add or edit an account nickname
 */

class NicknameAlertDialog : DialogFragment() {

    var nicknameModel = NicknameModel()
    lateinit var binding: FragmentNicknameAlertDialogBinding
    /**
     * Must be assigned before a successful response arrives, or the callback throws on the
     * uninitialized lateinit.
     */
    lateinit var onDoneBlock: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_corners);

        binding = FragmentNicknameAlertDialogBinding.inflate(inflater)
        binding.nicknameModel = nicknameModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupUI()
        // Back presses and taps outside cannot close it; only Cancel or the request callback do.
        isCancelable = false
        // Width is 95% of the screen, so a 1080-pixel-wide display gives 1026.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupUI() {
        binding.nicknameAlertCancelButton.setOnClickListener { dismiss() }
        binding.nicknameAlertSubmitButton.setOnClickListener { submitNicknameChange() }
        // Shows N/A when the current nickname is null or empty.
        binding.currentNicknameText.text = if (!binding.nicknameModel?.billAccount?.nickName.isNullOrEmpty()) binding.nicknameModel?.billAccount?.nickName else "N/A"
    }

    private fun submitNicknameChange() {
        activity?.let { activity ->
            val apiService = ApiClient.getInstance()?.getApiService(activity)
            // The account number is sent as the subscription id.
            val subscriptionId =
                nicknameModel.billAccount.accountNumber

            // If the API client or service is null, no request is sent and the dialog stays open.
            apiService?.updateNickname(
                subscriptionId,
                binding.nicknameTextInput.text.toString()
            )?.enqueue(object : Callback<NickNameResponse> {
                override fun onResponse(
                    call: Call<NickNameResponse>,
                    response: Response<NickNameResponse>
                ) {
                    // signal success, if response is good
                    if (response.isSuccessful) {
                        // Runs only for a 2xx response; the dialog closes either way while it
                        // is still added, even after its state was saved.
                        onDoneBlock()
                    }
                    if (isAdded) dismissAllowingStateLoss()
                }

                override fun onFailure(call: Call<NickNameResponse>, t: Throwable) {
                    // On network or conversion failure the dialog closes without calling
                    // onDoneBlock.
                    if (isAdded) dismissAllowingStateLoss()
                }
            })
        }
    }
}
