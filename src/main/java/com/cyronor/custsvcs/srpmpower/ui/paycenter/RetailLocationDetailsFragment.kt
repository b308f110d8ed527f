/*
 * Shows one retail location's hours, phone, directions and an optional pay-with-cash action.
 * Details and the user's location arrive as either hosting-activity intent extras or fragment
 * arguments. They are copied into a RetailLocationDetailsModel, which the data-binding layout
 * reads. onCreateView must run first, because it creates the lateinit binding and hands it the
 * model. onViewCreated then fills the model, wires the buttons and toggles the hours rows, and
 * every click handler reads the model's current fields.
 */
package com.cyronor.custsvcs.srpmpower.ui.paycenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentRetailLocationDetailsBinding
import com.cyronor.custsvcs.srpmpower.models.RetailLocationInfo
import com.cyronor.custsvcs.srpmpower.util.showDirectionsToLocation

class RetailLocationDetailsFragment : Fragment() {

    /**
     * Shared with the layout binding and filled in onViewCreated; until then it holds an empty
     * RetailLocationInfo and LatLng(0.0, 0.0).
     */
    private var retailLocationDetailsModel = RetailLocationDetailsModel()
    lateinit var binding: FragmentRetailLocationDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Use Data Binding to get reference to the views
        binding = FragmentRetailLocationDetailsBinding.inflate(inflater)
        // The binding receives this model object before its fields are populated from extras or
        // arguments.
        binding.retailLocationDetailsModel = retailLocationDetailsModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Details passed through the hosting activity's intent.
        if (activity != null) {
            val intent = activity!!.intent
            // Whenever retailLocationDetails is present, a currentLocation extra is expected too,
            // since both are cast to non-null types.
            if (intent != null && intent.hasExtra("retailLocationDetails")) {
                retailLocationDetailsModel.retailLocationDetails = intent.getSerializableExtra("retailLocationDetails") as RetailLocationInfo
                retailLocationDetailsModel.currentLocation = intent.getParcelableExtra<Parcelable>("currentLocation") as LatLng
            }
        }

        // Details passed as fragment arguments.
        arguments?.let {
            retailLocationDetailsModel.retailLocationDetails = it.getSerializable("retailLocationDetails") as RetailLocationInfo
            retailLocationDetailsModel.currentLocation = it.getParcelable<Parcelable>("currentLocation") as LatLng
        }

        // Must follow the loading above because setUpButtons reads the phone number from the
        // already filled model.
        setUpButtons()

        val retailLocationDetails = retailLocationDetailsModel.retailLocationDetails

        val noHoursData = retailLocationDetails.noHoursData

        // Exactly one group is visible: either the single no-data row, or all seven day rows.
        binding.tableRowNoDataAvailable.visibility = if (noHoursData) View.VISIBLE else View.GONE

        binding.tableRowSundayHours.visibility = if (noHoursData) View.GONE else View.VISIBLE
        binding.tableRowMondayHours.visibility = if (noHoursData) View.GONE else View.VISIBLE
        binding.tableRowTuesdayHours.visibility = if (noHoursData) View.GONE else View.VISIBLE
        binding.tableRowWednesdayHours.visibility = if (noHoursData) View.GONE else View.VISIBLE
        binding.tableRowThursdayHours.visibility = if (noHoursData) View.GONE else View.VISIBLE
        binding.tableRowFridayHours.visibility = if (noHoursData) View.GONE else View.VISIBLE
        binding.tableRowSaturdayHours.visibility = if (noHoursData) View.GONE else View.VISIBLE
    }

    /**
     * An empty phone number hides both the number text and the call button. Otherwise only the
     * call listener is attached. The pay-with-cash button depends on the drawer menu item's
     * visibility.
     */
    private fun setUpButtons() {
        val retailLocationDetails = retailLocationDetailsModel.retailLocationDetails
        val phoneNumber = retailLocationDetails.phoneNumber
        binding.retailLocationDetailsBackButton.setOnClickListener { retailLocationBackButtonOnClick() }
        binding.buttonDirections.setOnClickListener { getDirectionsToRetailLocation() }
        if (phoneNumber == "") {
            binding.textViewPhoneNumber.visibility = View.GONE
            binding.buttonCall.visibility = View.GONE
        } else {
            binding.buttonCall.setOnClickListener { callRetailLocation() }
        }
        val canPayWithCash = canPayWithCash()
        if (canPayWithCash) {
            binding.buttonPayWithCash.setOnClickListener { goToPurchasePowerWithCash() }
        } else {
            binding.buttonPayWithCash.visibility = View.GONE
        }
    }

    private fun goToPurchasePowerWithCash() {
        // With zero back stack entries the click does nothing. If fragmentManager is null,
        // navigation is still attempted.
        if (fragmentManager != null && fragmentManager!!.backStackEntryCount == 0) {
            return
        }
        // We are being managed by the main activity's navigation controller.
        val navController = activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
        navController?.navigate(R.id.nav_purchase_power_with_cash)
    }

    private fun retailLocationBackButtonOnClick() {
        val fragManager = fragmentManager
        // With an empty back stack the whole activity is finished; otherwise the top entry is
        // popped. A null manager makes the click a no-op.
        if (fragManager != null && fragmentManager!!.backStackEntryCount == 0) {
            activity?.finish()
        } else {
            fragManager?.popBackStack()
        }
    }

    private fun getDirectionsToRetailLocation() {
        val currentLocation = retailLocationDetailsModel.currentLocation
        // If neither source supplied a location, currentLocation stays LatLng(0.0, 0.0) and
        // becomes the route origin.
        val destinationLocation = LatLng(retailLocationDetailsModel.retailLocationDetails.latitude, retailLocationDetailsModel.retailLocationDetails.longitude)
        showDirectionsToLocation(this, currentLocation, destinationLocation)
    }

    private fun callRetailLocation() {
        val number = retailLocationDetailsModel.retailLocationDetails.phoneNumber
        // The listener is only attached for non-empty numbers, and this check also returns early
        // on an empty one.
        if (number == "") {
            return
        }
        // ACTION_DIAL opens the dialer prefilled with the tel: URI, leaving the user to place the
        // call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    /**
     * The button's visibility follows the drawer's pay-with-cash menu item. The result is false
     * when the activity, nav_view, menu or item is absent.
     */
    private fun canPayWithCash(): Boolean {
        val activity = activity
        val navigationView: NavigationView? = activity?.findViewById(R.id.nav_view)
        val navMenu = navigationView?.menu
        var canPayWithCash = false
        val purchasePowerWithCashMenuItem = navMenu?.findItem(R.id.nav_purchase_power_with_cash)
        if (purchasePowerWithCashMenuItem != null) {
            canPayWithCash = purchasePowerWithCashMenuItem.isVisible
        }
        return canPayWithCash
    }
}
