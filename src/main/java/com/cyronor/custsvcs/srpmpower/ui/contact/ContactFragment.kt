/*
 * Builds a contact screen with buttons to dial a phone number, write an email, or go back. When
 * the view is created, it looks up the stored bill account and starts a request for that account's
 * service address. If the request succeeds, the address is kept in a field. Clicking the email
 * button reads that field, so the address appears in the email body only if the reply has already
 * arrived.
 */
package com.cyronor.custsvcs.srpmpower.ui.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyronor.custsvcs.srpmpower.databinding.FragmentContactBinding
import com.cyronor.custsvcs.srpmpower.models.BillAccount
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.responses.AddressResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactFragment : Fragment() {

    lateinit var binding: FragmentContactBinding
    /**
     * This stays blank until a successful address response arrives, so an email started before
     * then carries an empty address.
     */
    private var serviceAddress: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This only queues the request, and the buttons are wired right away without waiting for
        // the reply.
        getServiceAddress()
        setUpButtons()
    }

    private fun getServiceAddress() {
        // The request is made only while an activity is attached, because the activity is the
        // context passed to Storage and ApiClient.
        activity?.let {
            val billAccount: BillAccount = Storage().getBillAccount(it)
            val apiService = ApiClient.getInstance()?.getApiService(it)
            // If the client or the service is null, the call is null too and no request is sent.
            val addressCall: Call<AddressResponse>? = apiService?.getAddress(billAccount.accountNumber)
            addressCall?.enqueue( object : Callback<AddressResponse?> {
                override fun onResponse(
                    call: Call<AddressResponse?>,
                    response: Response<AddressResponse?>
                ) {
                    if (response.isSuccessful) {
                        serviceAddress = response.body()!!.fullStreetAddress
                    }
                }

                override fun onFailure(call: Call<AddressResponse?>, t: Throwable) {
                }
            })
        }


    }

    private fun setUpButtons() {
        binding.contactCallSrpButton.setOnClickListener { callSrpButtonClicked() }
        binding.contactEmailSrpButton.setOnClickListener { emailSrpButtonClicked() }
        binding.contactSrpBackButton.setOnClickListener { contactSrpBackButtonClicked() }
    }

    private fun callSrpButtonClicked() {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:15555550100")
        startActivity(callIntent)
    }

    private fun emailSrpButtonClicked() {
        val to = "help@utility.example"
        val subject = "SRP M-Power App"
        val body = "Service Address: $serviceAddress"

        // The recipient, subject and body are URL-encoded so that spaces and colons survive inside
        // the mailto URI.
        val mailTo = "mailto:" + Uri.encode(to) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse(mailTo)

        val emailSelectorIntent = Intent(Intent.ACTION_SEND)
        emailSelectorIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        emailSelectorIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailSelectorIntent.putExtra(Intent.EXTRA_TEXT, body)
        // The mailto selector limits the chooser to email apps, while the SEND intent carries the
        // recipient, subject and text as extras.
        emailSelectorIntent.selector = emailIntent

        startActivity(emailSelectorIntent)
    }

    private fun contactSrpBackButtonClicked() {
        fragmentManager?.popBackStack()
    }
}
