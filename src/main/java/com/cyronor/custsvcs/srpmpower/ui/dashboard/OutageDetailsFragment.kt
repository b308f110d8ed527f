package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentOutageDetailsBinding
import com.cyronor.custsvcs.srpmpower.services.responses.OutageInfoResponse

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlin.math.ceil
import kotlin.math.floor

class OutageDetailsFragment : Fragment() {

    // the binding class will be automatically generated from the layout file by the build system
    lateinit var binding: FragmentOutageDetailsBinding

    // variable to hold the passed in outage information
    var outageInfo: OutageInfoResponse = OutageInfoResponse()

    // create the empty outage details model
    private var outageDetailsModel: OutageDetailsModel = OutageDetailsModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // inflate based on the binding class
        binding = FragmentOutageDetailsBinding.inflate(inflater)

        // set the binding model
        binding.setOutageDetailsModel(outageDetailsModel)

        // return the binding root
        return binding.root
    }

    /**
     * Expects arguments holding a serialized OutageInfoResponse under the key outageInfo.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // grab outage information that should have been passed in
        outageInfo = arguments?.getSerializable("outageInfo") as OutageInfoResponse

        // Times arrive as UTC with a literal Z, so the zone is set by hand.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        formatter.timeZone = TimeZone.getTimeZone("UTC")

        val estimatedRestorationTime = formatter.parse(outageInfo.estimatedRestorationTime)
        val reportedOutageTime = formatter.parse(outageInfo.reportedOutageTime) // Parse the string into a Date object

        val customFormaterReportedOutageTime =
            SimpleDateFormat("M/d/yy, h:mm a", Locale.US) // Customize the pattern as needed
        customFormaterReportedOutageTime.timeZone = TimeZone.getDefault()
        val customFormaterEstimatedRestorationTime =
            SimpleDateFormat("h:mm a", Locale.US)
        customFormaterEstimatedRestorationTime.timeZone = TimeZone.getDefault()

        val reportedTimeStampFormatted = customFormaterReportedOutageTime.format(reportedOutageTime)

        // Restoration minus report time in milliseconds; negative when restoration precedes the
        // report.
        val diff = estimatedRestorationTime.time - reportedOutageTime.time

        val estimatedRestorationTimeFormatted = customFormaterEstimatedRestorationTime.format(estimatedRestorationTime)

        // pass everything to the fragment model, then pass the model to the binding
        this.activity?.runOnUiThread {
            // Copies the model so other fields keep their defaults while only these change.
            binding.setOutageDetailsModel(
                outageDetailsModel.copy(
                    powerOutTime = reportedTimeStampFormatted,
                    estimatedRestorationTime = "${getHours(diff)}h ${getMinutes(diff)}m, $estimatedRestorationTimeFormatted",
                    estimatedImpactedCustomers = "${outageInfo.estimatedUsersImpacted} ${getString(R.string.customers)}",
                    impactedArea = outageInfo.crossRoadText,
                    reason = outageInfo.outageProblem
                )
            )
        }

        // Looked up through the activity, so these buttons must be in the activity's current view
        // hierarchy.
        this.activity?.findViewById<Button>(R.id.outage_details_close_button)?.setOnClickListener {
            closePage()
        }

        this.activity?.findViewById<Button>(R.id.view_outage_button)?.setOnClickListener {
            viewOutageOnWebsite()
        }
    }

    private fun closePage(){
        // Pops the back stack of the fragment manager this fragment is attached to.
        fragmentManager?.popBackStack();
    }

    private fun viewOutageOnWebsite(){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://account.example/MyAccount/Outages/Public")
        startActivity(intent)
    }

    private fun getMinutes(diff: Long) : Int {
        // Minutes are rounded up, then reduced modulo 60 so hours carry the rest; an exact 60
        // minutes gives 0.
        return ceil(diff.toDouble() / 1000 / 60).toInt() % 60
    }

    /**
     * Long division already truncates, so floor changes nothing; negative diffs truncate toward
     * zero.
     */
    private fun getHours(diff: Long) : Int {
        // minutes rounded up as in getMinutes first, so a carried full hour counts, then integer
        // division down to hours
        return floor((ceil(diff.toDouble() / 1000 / 60).toLong() / 60).toDouble()).toInt()
    }
}
