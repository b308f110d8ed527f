/*
 * Shows a map of retail payment locations fetched from the API. The user can select a pin to see
 * an info card, get directions, or open a details screen, and can search for an address, which is
 * plotted with its own pin. onViewCreated wires the buttons, the search field and the location and
 * Places clients, then asks for the map. The first onMapReady centres on the default point, checks
 * location permission, fetches the locations and installs the listeners. A device fix comes from
 * the cached last location, or else from a one-shot update through locationCallback, and moveMap
 * stores it in centerGpsLocation, which the recenter button, directions and details all read.
 * Selection lives in currentlySelectedMarker, and purchaseLocationMarkersMap maps each location id
 * to its data, so a selected pin can be resolved back to its location.
 */
package com.cyronor.custsvcs.srpmpower.ui.paycenter

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.RetailLocationDetailsActivity
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPaycenterBinding
import com.cyronor.custsvcs.srpmpower.models.PurchaseLocationInfo
import com.cyronor.custsvcs.srpmpower.models.PurchaseLocationType
import com.cyronor.custsvcs.srpmpower.models.RetailLocationInfo
import com.cyronor.custsvcs.srpmpower.services.ApiClient
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.services.responses.DayApiData
import com.cyronor.custsvcs.srpmpower.services.responses.PurchaseLocationApiData
import com.cyronor.custsvcs.srpmpower.services.responses.PurchaseLocationInfoResponse
import com.cyronor.custsvcs.srpmpower.ui.common.StandardTwoButtonAlertDialog
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DispatchGroup
import com.cyronor.custsvcs.srpmpower.util.AdobeAnalytics
import com.cyronor.custsvcs.srpmpower.util.formatCityStateZip
import com.cyronor.custsvcs.srpmpower.util.hideSoftKeyboard
import com.cyronor.custsvcs.srpmpower.util.militaryTimeToStandardTime
import com.cyronor.custsvcs.srpmpower.util.setupKeyboardUI
import com.cyronor.custsvcs.srpmpower.util.showDirectionsToLocation

import kotlin.math.abs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own map-ready, marker-click and map-click listener, so getMapAsync(this) and
 * the setOn...Listener(this) calls send map events back into the overrides below.
 */
class PaycenterFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener {

    companion object {
        /**
         * Stored as an Int and converted with toFloat at each camera call. The same zoom is used
         * for the default point, the user's fix, a search result and the recenter button.
         */
        private const val DEFAULT_ZOOM = 12
    }

    /**
     * Assigned in onCreateView. Both requestLocationPermission and the rationale dialog's OK
     * button launch it, and its result arrives in the callback registered there.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var placesClient: PlacesClient
    /**
     * Replaced with a fresh token on every text change in getGoogleAutoCompletePredictions, so
     * each keystroke's request carries a new session.
     */
    private var autoCompleteSessionToken: AutocompleteSessionToken? = null
    /**
     * Backs the search field's dropdown. Prediction results refill it, and clearSearchField
     * empties it.
     */
    private lateinit var autoCompleteAdapter: ArrayAdapter<String>
    private lateinit var geocoder: Geocoder
    /**
     * Written only when a fix arrives, from either getDeviceLocation or locationCallback. Other
     * code reads centerGpsLocation instead, which moveMap sets at the same time.
     */
    private lateinit var myLocation: LatLng
    private lateinit var adobeAnalytics: AdobeAnalytics

    private var googleAutocompleteTextView: MaterialAutoCompleteTextView? = null
    lateinit var binding: FragmentPaycenterBinding
    /**
     * Null until the first onMapReady. onMapReady tests that null to decide between first-time
     * setup and taking over a rebuilt map.
     */
    private var purchaseLocationMap: GoogleMap? = null

    /**
     * Duration in milliseconds passed to animateCamera, both when a selected pin is centred and
     * when the recenter button is pressed.
     */
    private val mapMoveAnimationMs = 250 // How long a map pan animation lasts
    /**
     * Bound into the layout in onCreateView. Its purchaseLocations list receives the fetched
     * retail locations, and drawPurchaseLocationsOnMap iterates it.
     */
    private var purchaseLocationModel = PurchaseLocationModel()
    /**
     * Fallback camera target, used at first map load, when both location permissions are denied
     * and when the last-location task fails.
     */
    private val srpPABBuilding = LatLng(33.446448, -111.951323) // default center on map view
    /**
     * Starts at the default point and changes only in moveMap. Until a fix arrives, the recenter
     * button, directions origin and details screen all use srpPABBuilding.
     */
    private var centerGpsLocation: LatLng = srpPABBuilding
    /**
     * The pin drawn with the enlarged icon, paired with its data. Null means nothing is selected
     * and the info card is hidden.
     */
    private var currentlySelectedMarker: Pair<Marker, PurchaseLocationInfo>? = null
    /**
     * Keyed by locationId and filled in drawPurchaseLocationsOnMap. onMarkerClick looks a pin up
     * by the id stored in its tag. Redrawing on a rebuilt map writes the same keys again, so
     * entries are overwritten rather than added twice.
     */
    private var purchaseLocationMarkersMap = mutableMapOf<String, PurchaseLocationInfo>()
    /**
     * At most one search pin is kept: plotMarkerFromSearch removes the previous one before adding
     * a new one.
     */
    private var searchLocationMarker: Marker? = null
    /**
     * Holds the last address sent to plotMarkerFromSearch. afterTextChanged compares it with the
     * current text to decide whether to clear the field's error.
     */
    private var selectedAddress = "" // Set in plotMarkerFromSearch()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaycenterBinding.inflate(inflater)
        // The layout can read the model through data binding. getPurchaseLocationData later
        // appends to the same object through binding.purchaseLocationModel.
        binding.purchaseLocationModel = purchaseLocationModel

        // Callback launches when user either allows or denies location access
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted: Map<String, Boolean> ->
                when {
                    // The result maps each requested permission to whether it was granted. If
                    // either precise or approximate access was granted, getLocationPermission runs
                    // again, now finds the permission and fetches the device location. For
                    // example, granting only approximate gives fine=false and coarse=true, so the
                    // second branch runs. If neither was granted, the camera returns to the
                    // default point.
                    isGranted.getOrDefault(
                        android.Manifest.permission.ACCESS_FINE_LOCATION, false
                    ) -> getLocationPermission()

                    isGranted.getOrDefault(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION, false
                    ) -> getLocationPermission()

                    // Use srpPABBuilding for map location
                    else -> purchaseLocationMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            srpPABBuilding, DEFAULT_ZOOM.toFloat()
                        )
                    )
                }
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Buttons and the search field are set up before the activity block. The autocomplete
        // adapter is created inside setUpPurchaseLocationSearchField, and the text watcher uses it
        // from the first keystroke.
        setUpButtons()
        setUpPurchaseLocationSearchField()
        activity?.let {
            setupKeyboardUI(view, it)
            // This client must exist before onMapReady calls getDeviceLocation. onDestroy checks
            // isInitialized because this assignment is skipped when there is no activity.
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(it)

            // Initialize Places for searching address to retrieve auto completion predictions
            Places.initialize(it, "YOUR_PLACES_API_KEY")
            // placesClient serves the autocomplete requests and geocoder serves
            // plotMarkerFromSearch. Both are created only when an activity is present.
            placesClient = Places.createClient(it)
            geocoder = Geocoder(it)
        }

        // The map is a child fragment in this layout. getMapAsync delivers the map to onMapReady
        // later and asynchronously, so none of the map-dependent setup can happen here.
        val purchaseLocationMapFragment =
            childFragmentManager.findFragmentById(R.id.purchaseLocationMap) as SupportMapFragment?
        purchaseLocationMapFragment?.getMapAsync(this)

        activity?.let {
            adobeAnalytics = AdobeAnalytics(it)

        }
        // Passes the screen name to the analytics helper on every view creation.
        adobeAnalytics.adobeLogging("Pay Center")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Updates still waiting for a first fix end with the fragment, so the callback does not
        // keep it.
        if (::fusedLocationProviderClient.isInitialized) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The style is applied on every call, because a rebuilt view brings a new map that does
        // not carry the old map's style.
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                activity as Context, R.raw.style_json
            )
        )


        // onMapReady runs again when the view is rebuilt, for example on return from the details
        // screen. Listeners and the data fetch are installed only the first time, so the request is
        // not repeated. A rebuilt view brings a new map, which takes the old map's camera and
        // location layer, the pins already fetched and the listeners. Later calls redraw the info
        // card, without animation.
        if (purchaseLocationMap == null) {
            purchaseLocationMap = googleMap
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    srpPABBuilding, DEFAULT_ZOOM.toFloat()
                )
            )

            // Permission is handled first, so the location dot and a device fix can be requested
            // while the locations are still loading. updateCenterGpsButton installs the
            // camera-idle listener that switches the recenter icon.
            getLocationPermission()
            getPurchaseLocationData()
            updateCenterGpsButton()
            purchaseLocationMap?.setOnMarkerClickListener(this)
            purchaseLocationMap?.setOnMapClickListener(this)
        } else {
            // The identity check skips the handover when the same map instance is delivered again;
            // only the card is then redrawn.
            if (purchaseLocationMap !== googleMap) {
                val oldMap = purchaseLocationMap!!
                // The new map gets the old camera target and zoom, so the user sees the same view
                // after returning.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(oldMap.cameraPosition.target, oldMap.cameraPosition.zoom))
                googleMap.isMyLocationEnabled = oldMap.isMyLocationEnabled
                googleMap.uiSettings.isMyLocationButtonEnabled = false
                purchaseLocationMap = googleMap
                // Pins are redrawn from the model on the new map, and purchaseLocationMarkersMap
                // entries are overwritten with the same data. The card below reads only the data
                // half of currentlySelectedMarker.
                drawPurchaseLocationsOnMap()
                updateCenterGpsButton()
                purchaseLocationMap?.setOnMarkerClickListener(this)
                purchaseLocationMap?.setOnMapClickListener(this)
            }
            // animate=false means the recenter button jumps to its position instead of sliding.
            updateLocationInfoCard(currentlySelectedMarker?.second, animate = false)
        }
    }

    /**
     * Tapping empty map clears the selection: the pin gets its regular icon back, the card hides
     * and the state is cleared. The early return skips all of this when nothing is selected.
     */
    override fun onMapClick(latLng: LatLng) {
        if (currentlySelectedMarker == null) {
            return
        }
        unselectMarker(null)
        updateLocationInfoCard(null)
        currentlySelectedMarker = null
    }

    /**
     * Draws the marker drawable at 1.5 times its intrinsic size into a bitmap to make the selected
     * icon stand out. For example, a 40x60 drawable becomes a 60x90 bitmap. If the resource cannot
     * be loaded, the library's default marker is used instead.
     */
    private fun createSelectedMarker(): BitmapDescriptor {
        val markerDrawable = ResourcesCompat.getDrawable(
            resources, R.drawable.ic_asu_gpsmarker, null
        ) ?: return BitmapDescriptorFactory.defaultMarker()

        val markerWidth = (markerDrawable.intrinsicWidth * 1.5).toInt()
        val markerHeight = (markerDrawable.intrinsicHeight * 1.5).toInt()

        val bitmap = Bitmap.createBitmap(markerWidth, markerHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        // Setting the bounds to the whole canvas makes the drawable scale up to fill the enlarged
        // bitmap.
        markerDrawable.setBounds(0, 0, canvas.width, canvas.height)
        markerDrawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /* Called any time a marker is clicked.
    * Moves the selection to the clicked purchase location marker */
    override fun onMarkerClick(marker: Marker): Boolean {
        // Every branch returns true, which consumes the click, so the map's default camera move
        // and info window do not happen. Info windows are shown explicitly only for pins that are
        // not location pins.
        if (marker.tag is Pair<*, *> == false) {
            // Markers without a pair tag (e.g. the search result marker) just show the InfoWindow
            marker.showInfoWindow()
            return true
        }

        // The tag is the pair written in drawPurchaseLocationsOnMap: a type string and the
        // location id.
        val (markerType, locationId) = marker.tag as Pair<*, *>

        if (markerType != "SRP_MARKER") {
            // Markers of any other type just show the InfoWindow
            marker.showInfoWindow()
            return true
        }

        // A location pin whose id is missing from the map consumes the click without selecting
        // anything.
        val selectedLocation = purchaseLocationMarkersMap[locationId] ?: return true

        // If another marker is already selected, unselect them before selecting the new one
        val alreadySelected = !unselectMarker(locationId as String)
        if (alreadySelected) {
            return true
        }

        // Show selected marker
        marker.setIcon(createSelectedMarker())

        // The camera pans first, then the selection is recorded, then the card is shown. The
        // card's Directions and Details buttons read currentlySelectedMarker.
        centerSelectedLocationOnMap(selectedLocation)
        currentlySelectedMarker = Pair(marker, selectedLocation)
        updateLocationInfoCard(selectedLocation)
        return true
    }

    private fun centerSelectedLocationOnMap(location: PurchaseLocationInfo) {
        val selectedLocationLatLng = LatLng(location.latitude, location.longitude)
        // newLatLng changes only the target, so the current zoom is kept while the camera pans to
        // the pin.
        val cameraUpdate = CameraUpdateFactory.newLatLng(selectedLocationLatLng)
        purchaseLocationMap?.animateCamera(cameraUpdate, mapMoveAnimationMs, null)
    }

    /** Restore previously selected marker back to the 'regular' marker.
     * Returns false only if the marker being unselected is
     * equal to the newLocationId, which indicates that the logic in
     * onMarkerClick() should stop since the same marker was reselected */
    private fun unselectMarker(newLocationId: String?): Boolean {
        val marker = currentlySelectedMarker?.first
        val locationInfo = currentlySelectedMarker?.second

        // With nothing selected it returns true without touching any icon. The caller replaces
        // currentlySelectedMarker afterwards.
        if (marker != null && locationInfo != null) { // Currently selected marker found
            if (newLocationId == locationInfo.locationId) {
                return false
            }

            // The regular icon is the same resource used when pins are first drawn.
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mustard_gpsmarker))
        }

        return true
    }

    /**
     * A null location hides the card and clears its texts. A location that is not retail shows the
     * card with empty texts. Visibility changes only on a transition, so the recenter button moves
     * only when the card actually appears or disappears.
     */
    private fun updateLocationInfoCard(
        locationDetails: PurchaseLocationInfo?,
        animate: Boolean = true
    ) {
        var locationName = ""
        var locationAddress = ""
        var payWithWhatText = ""
        // A null location never equals Retail, so null falls through with all three texts empty.
        if (locationDetails?.locationType == PurchaseLocationType.Retail) { // Assign data if retail location
            val retailLocation = locationDetails as RetailLocationInfo
            locationName = retailLocation.retailerName
            locationAddress = retailLocation.streetAddress
            // The line under the name depends on the same account-lookup flag that
            // toRetailLocations uses for notes, but it uses different strings.
            payWithWhatText = if (retailLocation.canLookUpAccountHouseNumber) {
                getString(R.string.pay_with_account_number_at_guest_services)
            } else {
                getString(R.string.pay_with_barcode_at_checkout)
            }
        }
        // Set texts
        binding.locationName.text = locationName
        binding.locationAddress.text = locationAddress
        binding.payWithWhat.text = payWithWhatText

        // INVISIBLE keeps the card laid out, so its y position is still measured when
        // moveCenterGpsButton reads it.
        val newVisibility = if (locationDetails == null) View.INVISIBLE else View.VISIBLE
        if (binding.locationInfoCard.visibility != newVisibility) {
            // The button moves before the card's visibility changes. moveDown is true when the
            // card is being hidden.
            moveCenterGpsButton(newVisibility == View.INVISIBLE, animate)
            binding.locationInfoCard.visibility = newVisibility
        }
    }

    /** Animate Y translation of the center GPS button so it stays above
     * the location info card while the card is shown */
    private fun moveCenterGpsButton(moveDown: Boolean, animate: Boolean) {
        // If moving down, reset the translation
        val translation = if (moveDown) {
            0.0f
        } else {
            // The button is lifted by the gap between its bottom and the card's top, minus three
            // quarters of the space below its bottom. For example, with a map 1000 high, the
            // button at y 700 and 100 high, and the card at y 820: the bottom is 799, the space
            // below is 201, and the translation is 21 - 150.75 = -129.75, so the button moves up
            // about 130 pixels.
            val centerGpsYStart = (binding.centerGpsButton.y - 1) + binding.centerGpsButton.height
            val visibleCardHeight = binding.mapContainer.height - centerGpsYStart
            // infoCard.y is the top of the card
            (binding.locationInfoCard.y - centerGpsYStart) - (visibleCardHeight * .75f)
        }

        ObjectAnimator.ofFloat(
            binding.centerGpsButton, "translationY", translation
        ).apply {
            // A duration of 0 makes the jump immediate, which the redraw after a map rebuild uses.
            duration = if (animate) 128L else 0L
            start()
        }
    }

    /**
     * Nothing happens when no location is selected. The route starts at centerGpsLocation, which
     * is the default point if no fix has arrived.
     */
    private fun getDirectionsToPurchaseLocation() {
        getCurrentlySelectedPurchaseLocation() ?: return
        showDirectionsToLocation(
            this,
            centerGpsLocation,
            LatLng(
                getCurrentlySelectedPurchaseLocation()!!.latitude,
                getCurrentlySelectedPurchaseLocation()!!.longitude
            )
        )
    }

    /**
     * Only retail locations open details. A standalone host activity gets an Intent, and any other
     * host navigates within the nav graph. Both paths pass the same two keys: the location data
     * and centerGpsLocation.
     */
    private fun viewDetailsOfLocation() {
        getCurrentlySelectedPurchaseLocation() ?: return
        if (getCurrentlySelectedPurchaseLocation()!!.locationType == PurchaseLocationType.Retail) {
            val hostActivityName = activity?.javaClass?.simpleName
            // The host is identified by its class's simple name, so renaming that activity changes
            // which path runs.
            if (hostActivityName == "PaycenterActivity") {
                val intent = Intent(activity as Context, RetailLocationDetailsActivity::class.java)
                intent.putExtra(
                    "retailLocationDetails",
                    getCurrentlySelectedPurchaseLocation()!! as RetailLocationInfo
                )
                intent.putExtra("currentLocation", centerGpsLocation)
                startActivity(intent)
            } else {
                val bundle = bundleOf(
                    "retailLocationDetails" to getCurrentlySelectedPurchaseLocation()!!,
                    "currentLocation" to centerGpsLocation
                )

                activity?.let {
                    val navController = Navigation.findNavController(it, R.id.nav_host_fragment)
                    navController.navigate(R.id.nav_retail_location_details, bundle)
                }

            }
        }
    }

    /** Retrieve the currently selected PurchaseLocation based on the map's selection */
    private fun getCurrentlySelectedPurchaseLocation(): PurchaseLocationInfo? {
        // The result comes from purchaseLocationMarkersMap by the selected id rather than from the
        // stored pair, so it is null if that id is not in the map.
        return currentlySelectedMarker?.second?.let { currentlySelectedPurchaseLocation ->
            purchaseLocationMarkersMap[currentlySelectedPurchaseLocation.locationId]
        }
    }

    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This reports whether device location services are switched on, independent of app
        // permissions.
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    private fun getLocationPermission() {
        activity?.let { context ->
            var permissionGranted = true
            when {
                // When location services are off, no branch runs: there is no permission request,
                // no location dot and no fix, and the camera stays where it was.
                isLocationEnabled(context) -> {
                    val finePermissionStatus = ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_FINE_LOCATION
                    )

                    if (finePermissionStatus == PackageManager.PERMISSION_GRANTED) {
                        purchaseLocationMap?.isMyLocationEnabled = true
                        // The library's my-location button is turned off because the fragment
                        // provides its own centerGpsButton.
                        purchaseLocationMap?.uiSettings?.isMyLocationButtonEnabled = false
                    } else {
                        // Check if coarse location permission is granted
                        val coarsePermissionStatus = ContextCompat.checkSelfPermission(
                            context, Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        if (coarsePermissionStatus == PackageManager.PERMISSION_GRANTED) {
                            purchaseLocationMap?.isMyLocationEnabled = true
                            purchaseLocationMap?.uiSettings?.isMyLocationButtonEnabled = false
                        } else {
                            // shouldShowRequestPermissionRationale is true after an earlier denial
                            // that did not block further prompts. The dialog then asks first, and
                            // the system prompt appears only if the user presses OK.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                            ) { // In an educational UI, explain to the user why your
                                // app requires this permission for a specific feature
                                // to behave as expected, and what features are disabled if
                                // it's declined
                                showLocationPermissionRationale()
                                purchaseLocationMap?.isMyLocationEnabled = false
                                permissionGranted = false
                            } else {
                                requestLocationPermission()
                                permissionGranted = false
                            }
                        }
                    }

                    // permissionGranted stays true only in the two granted branches, so a fix is
                    // requested only when the location layer could be enabled.
                    if (permissionGranted) {
                        getDeviceLocation()
                    }
                }
            }
        }
    }

    private fun requestLocationPermission() {
        // Both permissions are requested together, so the system dialog can offer precise or
        // approximate access. The answer goes to the callback registered in onCreateView.
        val permissionRequest = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        requestPermissionLauncher.launch(permissionRequest)
    }

    /**
     * "No Thanks" only closes the dialog, leaving the camera where it is and the location layer
     * off.
     */
    private fun showLocationPermissionRationale() {
        val locationPermissionDialog = StandardTwoButtonAlertDialog()
        // Customize the dialog's text
        locationPermissionDialog.setDialogTitleText(getString(R.string.allow_srp_to_use_location))
        locationPermissionDialog.setDialogBodyText(getString(R.string.we_would_like_to_access_your_location))

        // Button labels, neither button is the default
        locationPermissionDialog.setLeftButtonText(getString(R.string.no_thanks))
        locationPermissionDialog.setDefaultLeft(false)
        locationPermissionDialog.setRightButtonText(getString(R.string.ok))
        locationPermissionDialog.setDefaultRight(false)

        // Define what happens when the user clicks a button
        locationPermissionDialog.setLeftBlock {
            // User selected "No Thanks"
            locationPermissionDialog.dismiss()
        }

        locationPermissionDialog.setRightBlock {
            // User selected "OK"
            requestLocationPermission()
            locationPermissionDialog.dismiss()
        }


        activity?.let {
            val fragmentManager = it.supportFragmentManager
            locationPermissionDialog.show(fragmentManager, "standard_two_button_alert_dialog")
        }
    }

    private fun getDeviceLocation() {
        try {
            // lastLocation returns a cached fix, which is null when the device has none. In that
            // case requestLocationData asks for a fresh one-shot fix, and a failed task sends the
            // camera to the default point.
            val task = fusedLocationProviderClient.lastLocation
            activity?.let {

                // The listener is bound to the activity, so the Tasks API drops it when that
                // activity stops.
                task.addOnCompleteListener(requireActivity()) { completedTask ->
                    if (completedTask.isSuccessful) {
                        val location = completedTask.result
                        if (location != null) {
                            myLocation = LatLng(location.latitude, location.longitude)

                            moveMap(myLocation)
                        } else {
                            requestLocationData()
                        }
                    } else {
                        purchaseLocationMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                srpPABBuilding, DEFAULT_ZOOM.toFloat()
                            )
                        )
                    }
                }
            }
        } catch (securityException: SecurityException) {
            // A SecurityException, which occurs if permission is missing at call time, is only
            // logged, and the camera keeps its position.
            Log.e("Exception: %s", securityException.message, securityException)
        }
    }

    private fun requestLocationData() {
        try {
            // This asks for a high-accuracy fix as fast as possible. The updates end after the first
            // fix, so locationCallback moves the camera to the user once, and onDestroy removes
            // them if no fix came.
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, 0
            ).apply {
                setWaitForAccurateLocation(false)
                setMinUpdateIntervalMillis(0)
                setMaxUpdateDelayMillis(1)
                setMaxUpdates(1)
            }.build()
            activity?.let {
                // The client is reassigned here. onDestroy removes locationCallback from whichever
                // client was assigned last.
                fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(requireActivity())

                // Looper.myLooper() is the main looper here, because this runs from the task
                // listener on the main thread, so results arrive on the UI thread.
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest, locationCallback, Looper.myLooper()
                )
            }
        } catch (securityException: SecurityException) {
            Log.e("Exception: %s", securityException.message, securityException)
        }

    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // lastLocation may be null, in which case nothing moves. With setMaxUpdates(1), a
            // result is delivered at most once per request.
            locationResult.lastLocation.let { location ->
                if (location != null) {
                    myLocation = LatLng(location.latitude, location.longitude)
                    moveMap(myLocation)
                }
            }
        }
    }

    /**
     * The camera moves without animation, and the fix becomes centerGpsLocation. The camera-idle
     * check in updateCenterGpsButton then compares the camera against this point.
     */
    private fun moveMap(location: LatLng) {
        purchaseLocationMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                location, DEFAULT_ZOOM.toFloat()
            )
        )
        centerGpsLocation = location
    }

    /** Draw pins on the map for all purchase locations */
    internal fun drawPurchaseLocationsOnMap() {
        for (purchaseLocation in purchaseLocationModel.purchaseLocations) {
            val locationIdString = purchaseLocation.locationId
            val locationLatLng = LatLng(purchaseLocation.latitude, purchaseLocation.longitude)

            val standardMarker = purchaseLocationMap?.addMarker(
                MarkerOptions().position(locationLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mustard_gpsmarker))
            )

            // Tag each marker with its type and locationId
            standardMarker?.tag = Pair("SRP_MARKER", locationIdString)

            purchaseLocationMarkersMap[locationIdString] = purchaseLocation
        }
    }

    private fun setUpButtons() {
        binding.apply {
            // Directions and View Details both act on the current selection and do nothing when
            // nothing is selected.
            purchaseLocationsBackButton.setOnClickListener { purchaseLocationsBackButtonOnClick() }
            centerGpsButton.setOnClickListener { centerGpsButtonOnClick() }
            directionsButton.setOnClickListener { getDirectionsToPurchaseLocation() }
            viewDetailsButton.setOnClickListener { viewDetailsOfLocation() }
        }
    }

    private fun purchaseLocationsBackButtonOnClick() {
        val hostActivityName = activity?.javaClass?.simpleName
        // A standalone host activity is finished; any other host pops its fragment back stack.
        if (hostActivityName == "PaycenterActivity") {
            activity?.let {
                activity?.finish()
            }
        } else {
            activity?.let {
                it.supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Animates back to centerGpsLocation at the default zoom, resets the icon to gray and clears
     * the search text and dropdown. This is the only place the gray icon is set.
     */
    private fun centerGpsButtonOnClick() {
        val centerMapOnUserLocation = CameraUpdateFactory.newLatLngZoom(
            centerGpsLocation, DEFAULT_ZOOM.toFloat()
        )
        purchaseLocationMap?.animateCamera(centerMapOnUserLocation, mapMoveAnimationMs, null)
        binding.centerGpsButton.setImageResource(R.drawable.ic_gray_center_gps)
        clearSearchField()
    }

    private fun updateCenterGpsButton() {
        // After each camera stop, the icon turns blue if the centre is more than 0.01 degrees from
        // centerGpsLocation in latitude or longitude. For example, 33.4600 against 33.4464 differs
        // by 0.0136, so the icon turns blue. 0.01 degrees of latitude is about 1.1 km.
        purchaseLocationMap?.setOnCameraIdleListener {
            if (abs(purchaseLocationMap?.cameraPosition!!.target.latitude - centerGpsLocation.latitude) > 0.01 || abs(
                    purchaseLocationMap?.cameraPosition!!.target.longitude - centerGpsLocation.longitude
                ) > 0.01
            ) {
                binding.centerGpsButton.setImageResource(R.drawable.ic_blue_center_gps)
            }
        }
    }

    /** Gets and displays autoComplete suggestions based off text being typed in editText field
     * @param query Content of editText field being typed */
    private fun getGoogleAutoCompletePredictions(query: String) {
        // Every text change starts a new token and request. The request is limited to a fixed
        // rectangle, one country and address results.
        autoCompleteSessionToken = AutocompleteSessionToken.newInstance()

        val bounds = RectangularBounds.newInstance(
            /*southwest*/      LatLng(32.599614, -113.141349),  /*northeast*/
            LatLng(34.161393, -111.141838)
        )

        val request = FindAutocompletePredictionsRequest.builder()
            .setLocationRestriction(bounds).setCountries("USA")
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(autoCompleteSessionToken).setQuery(query).build()

        val predictionResponse: Task<FindAutocompletePredictionsResponse> =
            placesClient.findAutocompletePredictions(request)

        // The results replace the adapter's contents, and filter(null) makes the dropdown show all
        // entries. A failure is only logged, so the dropdown keeps its earlier entries.
        predictionResponse.addOnSuccessListener { response ->
            autoCompleteAdapter.clear()
            for (prediction in response.autocompletePredictions) {
                autoCompleteAdapter.add(prediction.getFullText(null).toString())
            }
            autoCompleteAdapter.filter.filter(null)
        }.addOnFailureListener { exception ->
            Log.e("GMP", exception.toString())
        }
    }

    private fun setUpPurchaseLocationSearchField() {
        activity?.let {
            // The adapter is attached to the view found through the activity by the same id as the
            // binding's input. The listeners below are attached through the binding.
            googleAutocompleteTextView =
                activity?.findViewById<MaterialAutoCompleteTextView>(R.id.search_purchase_location_input)

            autoCompleteAdapter = ArrayAdapter<String>(
                activity as Context,
                R.layout.fragment_autocomplete_dropdownlist,
                R.id.dropdown_menu_list
            )

            autoCompleteAdapter.setNotifyOnChange(true)
            googleAutocompleteTextView?.setAdapter(autoCompleteAdapter)
        }

        binding.searchPurchaseLocationInput.let { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The "no results" error is cleared only once the text differs from the last
                    // searched address. A prediction request is sent on every change, including
                    // text set by selecting a suggestion or by clearSearchField.
                    if (s.toString() != selectedAddress && binding.searchPurchaseLocationInputLayout.error != null) { //If user is editing the address
                        binding.searchPurchaseLocationInputLayout.error = null
                    }
                    getGoogleAutoCompletePredictions(s.toString())
                }
            })

            editText.onItemClickListener = OnItemClickListener { _, _, position, _ ->
                val selectedAddress = autoCompleteAdapter.getItem(position) as String
                plotMarkerFromSearch(selectedAddress)

                activity?.let {
                    hideSoftKeyboard(requireActivity())
                }
                binding.searchPurchaseLocationInputLayout.clearFocus()
            }

            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    plotMarkerFromSearch(editText.text.toString())
                    binding.searchPurchaseLocationInputLayout.clearFocus()
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // Done handling still runs.
                return@setOnEditorActionListener false
            }

            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Moving the cursor to the start when focus leaves shows the beginning of a
                    // long address.
                    editText.setSelection(0)
                }
            }
        }
    }

    private fun plotMarkerFromSearch(searchAddress: String) {
        selectedAddress = searchAddress
        try {
            // Geocoding runs synchronously on the calling thread, and only the first of up to 5
            // results is used. An exception shows the same error as no results.
            val listAddresses =
                geocoder.getFromLocationName(selectedAddress, 5) // List of possible addresses based on provided address
            if (!listAddresses.isNullOrEmpty()) {
                val addressLatLng =
                    LatLng(listAddresses[0].latitude, listAddresses[0].longitude) //retrieves LatLng

                // Removing the previous pin first keeps at most one search pin.
                searchLocationMarker?.remove()

                // The search pin has no tag, so onMarkerClick shows its info window with this
                // address title instead of selecting it.
                searchLocationMarker = purchaseLocationMap?.addMarker(
                    MarkerOptions().position(addressLatLng)
                        .title(listAddresses[0].getAddressLine(0)) //retrieves title
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_gpsmarker))
                )!!

                purchaseLocationMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        addressLatLng, DEFAULT_ZOOM.toFloat()
                    )
                )

            } else {
                binding.searchPurchaseLocationInputLayout.error = getString(R.string.no_results_for_address)
            }
        } catch (exception: Exception) {
            binding.searchPurchaseLocationInputLayout.error = getString(R.string.no_results_for_address)
        }
    }

    private fun clearSearchField() {
        // Clearing the text also fires afterTextChanged, which sends a prediction request for the
        // empty query.
        binding.searchPurchaseLocationInput.text = null
        autoCompleteAdapter.clear()
    }

    private fun getPurchaseLocationData() {
        activity?.let { activity ->
            val dispatchGroup = DispatchGroup()

            var spinner: View? = null
            view?.let {
                // The spinner is shown only if the fragment's view exists, and removed in the
                // notify block.
                spinner = Utility.showSpinner(it, activity)
            }
            // enter is called before the request, and leave is called in both the response and the
            // failure path. The notify block registered after them removes the spinner.
            dispatchGroup.enter()

            ApiClient.getInstance()?.getApiService(activity)?.getPurchaseLocations()
                ?.enqueue(object : Callback<PurchaseLocationInfoResponse> {
                    override fun onResponse(
                        call: Call<PurchaseLocationInfoResponse>,
                        response: Response<PurchaseLocationInfoResponse>
                    ) {
                        // An unsuccessful HTTP status or success=false leaves the model unchanged
                        // and draws nothing, but leave still runs.
                        if (response.isSuccessful) {
                            val purchaseLocationInfoResponse = response.body()!!

                            if (purchaseLocationInfoResponse.success) {
                                // The new retail locations are appended to the bound model, which
                                // is the same list that drawPurchaseLocationsOnMap iterates.
                                binding.purchaseLocationModel?.purchaseLocations?.addAll(
                                    toRetailLocations(purchaseLocationInfoResponse.purchaseLocationsList)
                                )
                                drawPurchaseLocationsOnMap()
                            }
                        }
                        dispatchGroup.leave()
                    }

                    override fun onFailure(call: Call<PurchaseLocationInfoResponse>, t: Throwable) {
                        dispatchGroup.leave()
                    }
                })

            dispatchGroup.notify {
                spinner?.let {
                    Utility.removeSpinner(it, activity)
                }
            }
        }
    }

    /** Converts a raw ArrayList of PurchaseLocationApiData (basic api response data) into
     * RetailLocationInfo objects. All non-retail locations are dropped.
     *
     * @param purchaseLocationsList Raw api values for all purchase locations
     * @return an arraylist of the retail locations */
    internal fun toRetailLocations(purchaseLocationsList: ArrayList<PurchaseLocationApiData>): ArrayList<RetailLocationInfo> {
        // The API's location-type integer is compared with the enum's position, so reordering
        // PurchaseLocationType changes which entries count as retail.
        return ArrayList(purchaseLocationsList.filter { // Remove all non-retail locations
            it.getLocationType() == PurchaseLocationType.Retail.ordinal
        }.map { validPurchaseLocation ->
            val timeDay0: String = getRetailLocationHours(validPurchaseLocation.getDays(), 0)
            val timeDay1: String = getRetailLocationHours(validPurchaseLocation.getDays(), 1)
            val timeDay2: String = getRetailLocationHours(validPurchaseLocation.getDays(), 2)
            val timeDay3: String = getRetailLocationHours(validPurchaseLocation.getDays(), 3)
            val timeDay4: String = getRetailLocationHours(validPurchaseLocation.getDays(), 4)
            val timeDay5: String = getRetailLocationHours(validPurchaseLocation.getDays(), 5)
            val timeDay6: String = getRetailLocationHours(validPurchaseLocation.getDays(), 6)
            // notes holds one of two strings chosen by the account-lookup flag. The card text in
            // updateLocationInfoCard uses other strings for the same flag.
            val payWithWhatText = if (validPurchaseLocation.isAccountLookup()) {
                getString(R.string.pay_at_guest_services)
            } else {
                getString(R.string.pay_at_checkout)
            }

            RetailLocationInfo(
                locationId = validPurchaseLocation.getLocationId(),
                latitude = validPurchaseLocation.getLatitude().toDouble(),
                longitude = validPurchaseLocation.getLongitude().toDouble(),
                retailerName = validPurchaseLocation.getRetailer(),
                streetAddress = validPurchaseLocation.getStreet(),
                cityStateZip = formatCityStateZip(
                    validPurchaseLocation.getCity(),
                    validPurchaseLocation.getState(),
                    validPurchaseLocation.getZip()
                ),
                phoneNumber = safeFormatPhoneNumber(validPurchaseLocation.getPhoneNumber()),
                noHoursData = validPurchaseLocation.getDays().isEmpty(),
                sundayHours = timeDay0,
                mondayHours = timeDay1,
                tuesdayHours = timeDay2,
                wednesdayHours = timeDay3,
                thursdayHours = timeDay4,
                fridayHours = timeDay5,
                saturdayHours = timeDay6,
                canLookUpAccountHouseNumber = validPurchaseLocation.isAccountLookup(),
                notes = payWithWhatText
            )
        })
    }

    /**
     * Safely format a phone number to prevent IllegalStateException.
     * Returns the unformatted number if formatting throws.
     */
    private fun safeFormatPhoneNumber(phoneNumber: String?): String {
        // A null input becomes the empty string when formatNumber returns null or throws
        // IllegalStateException.
        return try {
            // If formatNumber gives null or throws, the raw number is kept.
            PhoneNumberUtils.formatNumber(phoneNumber, "US") ?: phoneNumber ?: ""
        } catch (e: IllegalStateException) {
            // Keep the number as it was
            phoneNumber ?: ""
        }
    }

    private fun getRetailLocationHours(retailLocationHours: ArrayList<DayApiData>, dayId: Int): String {
        // Builds one day's text from every entry with a matching dayId, joined by joinToString's
        // default ", ". No matching entry gives "". Assuming conversion yields "9:00 AM" and "5:00
        // PM", the entry reads "9:00 AM – 5:00 PM".
        return retailLocationHours.filter {
            it.dayId == dayId
        }.map { dayApiData ->
            val openTime = militaryTimeToStandardTime(dayApiData.openTime)
            val closeTime = militaryTimeToStandardTime(dayApiData.closeTime)

            var locationHours: String? = ""

            // If either converted time is empty, that entry contributes an empty string.
            if (openTime != "" && closeTime != "") {
                // Midnight to midnight means closed, and 12:01 AM to 11:59 PM means open all day.
                // Any other pair is shown as a range separated by an en dash.
                if (openTime == "12:00 AM" && closeTime == "12:00 AM") {
                    locationHours = activity?.getString(R.string.closed)
                } else if (openTime == "12:01 AM" && closeTime == "11:59 PM") {
                    locationHours = getString(R.string.open_24_hours)
                } else {
                    locationHours = "$openTime \u2013 $closeTime"
                }
            }

            locationHours
        }.joinToString()
    }
}
