/*
 * Shows one pay center's details and offers a back button and a directions button. When the view
 * is created, it fills one model from the host activity's intent extras and then from fragment
 * arguments, and the arguments take precedence. The binding already holds that model, so the click
 * handlers read the same instance. The directions button builds a route URL from the current
 * location to the pay center and hands it to the maps app.
 */
package com.cyronor.custsvcs.srpmpower.ui.paycenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.LatLng
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPaycenterDetailsBinding
import com.cyronor.custsvcs.srpmpower.services.responses.PayCenterInfoResponse

class PaycenterDetailsFragment : Fragment() {
    lateinit var binding: FragmentPaycenterDetailsBinding
    /**
     * One instance is shared by the layout binding and the click handlers. Its fields are replaced
     * in place rather than swapping the object, so the binding keeps pointing at it.
     */
    private var payCenterDetailsModel = PayCenterDetailsModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaycenterDetailsBinding.inflate(inflater)
        binding.payCenterDetailsModel = payCenterDetailsModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity?.intent?.hasExtra("payCenterDetails") == true) {
            val payCenterDetail = (activity?.intent?.getSerializableExtra("payCenterDetails")) as PayCenterInfoResponse
            val currentLatLng = activity?.intent?.getParcelableExtra<LatLng>("currentLocation")
            payCenterDetailsModel.payCenterDetails = payCenterDetail
            payCenterDetailsModel.currentLocation = currentLatLng as LatLng
        }

        // This runs after the intent block, so fragment arguments replace any values taken from
        // the activity intent.
        arguments?.let {
            payCenterDetailsModel.payCenterDetails =
                it.getSerializable("payCenterDetails") as PayCenterInfoResponse
            payCenterDetailsModel.currentLocation = it.getParcelable("currentLocation") as LatLng
        }

        // Listeners are wired after the model is filled, and both handlers read the model only
        // when clicked.
        setUpButtons()
    }

    private fun setUpButtons(){
        binding.paycenterDetailsBackButton.setOnClickListener { paycenterBackButtonOnClick() }
        binding.paycenterDirectionsButton.setOnClickListener { getDirectionsToPayCenter() }
    }

    private fun getDirectionsToPayCenter(){
        val currentLatLng = payCenterDetailsModel.currentLocation
        val destLatitude = payCenterDetailsModel.payCenterDetails.latitude
        val destLongitude = payCenterDetailsModel.payCenterDetails.longitude
        // A location of 33.4,-111.9 becomes "33.4,-111.9", the comma-separated lat,lng form used
        // for origin and destination.
        val current = "${currentLatLng.latitude},${currentLatLng.longitude}"
        val destination = "$destLatitude,$destLongitude"
        val gmmIntentUri =
            Uri.parse("https://www.google.com/maps/dir/?api=1&origin=$current&destination=$destination")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Only the Google Maps app may handle the intent. If it is absent, startActivity throws
        // ActivityNotFoundException, the catch swallows it, and the tap does nothing.
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        }catch (ex: Exception){
            // ignored when the maps app cannot be launched
        }
    }

    private fun paycenterBackButtonOnClick(){
        // With an empty back stack there is nothing to pop, so the whole activity is closed.
        // Otherwise the previous fragment is restored.
        if(fragmentManager?.backStackEntryCount == 0){
            activity?.finish()
        }else{
            fragmentManager?.popBackStack()
        }
    }
}
