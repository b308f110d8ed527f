package com.cyronor.custsvcs.srpmpower.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cyronor.custsvcs.srpmpower.R

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class OutageDashboardBottomFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_outage_dashboard_bottom, container, false)
    }

    /**
     * Takes a UTC timestamp such as 2024-01-01T18:30:00Z and shows it in device local time, e.g.
     * 11:30 AM in UTC-7.
     */
    fun setEstimatedRestorationTime(restorationTime: String){
        // The Z is a quoted literal, so the zone must be set to UTC explicitly below.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        formatter.timeZone = TimeZone.getTimeZone("UTC")

        // Throws ParseException if the string does not match the pattern.
        val timestamp = formatter.parse(restorationTime) // Parse the string into a Date object

        // Format the Date object into the desired format
        val customFormatter = SimpleDateFormat("h:mm a", Locale.US) // Customize the pattern as needed
        customFormatter.timeZone = TimeZone.getDefault()

        val formattedString = customFormatter.format(timestamp)

        // Silently does nothing when the view is not created yet.
        view?.findViewById<TextView>(R.id.estimated_restoration_timestamp)?.text = formattedString
    }

}
