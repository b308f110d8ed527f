/*
 * Tests the pay-center map screen: opening it from StartActivity's button, the retail-location
 * markers, the info card a marker tap fills, and the camera and directions with location
 * permission denied or granted. It also covers the hours text built from API data, the details
 * screen reached as its own activity or inside MainActivity's nav graph, recreation, and address
 * search. openFromStart returns a Screen holding the activity controller, the PaycenterFragment
 * and the map once markers are drawn. Marker tags are pairs whose second item is the location id,
 * which is how marker finds one. BothFormsGeocoder answers the search test's geocoding from a list
 * that each test sets.
 */
package com.cyronor.custsvcs.srpmpower.ui.paycenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyronor.custsvcs.srpmpower.LoginActivity
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.services.responses.PurchaseLocationApiData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.navigation.findNavController
import com.cyronor.custsvcs.srpmpower.PaycenterActivity
import com.cyronor.custsvcs.srpmpower.PaycenterDetailsActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.RetailLocationDetailsActivity
import com.cyronor.custsvcs.srpmpower.StartActivity
import com.cyronor.custsvcs.srpmpower.TestApp
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowListPopupWindow
import android.location.Geocoder
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaycenterFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Where the camera goes without a device location; the directions test also expects it as the
     * route's origin.
     */
    private val defaultCentre = LatLng(33.446448, -111.951323)

    @Before
    fun setUp() {
        // No login here: the map is reached from StartActivity without an account.
        TestApp.reset()
        // The geocoder's list lives in a companion object, so it is emptied before each test
        // instead of carrying over.
        BothFormsGeocoder.addresses = emptyList()
        app.getSharedPreferences("isInitialDownload", Context.MODE_PRIVATE).edit().putBoolean("IS_INITIAL_DOWNLOAD", false).commit()
    }

    /**
     * Keeps the controller so tests can pause, stop or recreate the activity; activity reads
     * through it on every access.
     */
    private class Screen(val controller: ActivityController<PaycenterActivity>, val fragment: PaycenterFragment, val map: GoogleMap) {
        val activity: PaycenterActivity get() = controller.get()
        /**
         * Matches the location id in the second slot of the tag pair. The search pin has no tag
         * and never matches, and first throws if no marker has the id.
         */
        fun marker(id: String): Marker = map.markers.first { (it.tag as? Pair<*, *>)?.second == id }
    }

    /** StartActivity's pay-center button, then the PaycenterActivity it starts, once the markers are drawn. */
    private fun openFromStart(): Screen {
        val startController = Robolectric.buildActivity(StartActivity::class.java).setup()
        val start = startController.get()
        start.findViewById<View>(R.id.paycenterMapButton).performClick()
        // The button only records the intent; the test builds PaycenterActivity from it itself.
        val intent = shadowOf(start).nextStartedActivity
        val controller = Robolectric.buildActivity(PaycenterActivity::class.java, intent).setup()
        startController.pause().stop() // as Android does once the next activity shows
        val activity = controller.get()
        // single fails if the activity holds no PaycenterFragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PaycenterFragment>().single()
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.purchaseLocationMap) as SupportMapFragment).getMapAsync { map = it }
        // The map can be ready before the locations are drawn, so the wait also needs at least one
        // marker.
        TestApp.waitFor { map != null && map!!.markers.isNotEmpty() }
        return Screen(controller, fragment, map!!)
    }

    /**
     * Unlike Screens.texts, skips text views that are not shown, so hidden rows drop out of the
     * list the details test compares.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun retailLocationsBecomeMarkers() {
        val s = openFromStart()
        // Markers follow the order of the locations: ids R-100 to R-102 with their coordinates.
        assertEquals(
            listOf("R-100" to LatLng(33.4148, -111.9262), "R-101" to LatLng(33.4076, -111.789), "R-102" to LatLng(33.5092, -112.0758)),
            s.map.markers.map { (it.tag as Pair<*, *>).second to it.position }
        )
        // Every location marker starts with the mustard, unselected icon.
        assertTrue(s.map.markers.all { it.icon.resourceId == R.drawable.ic_mustard_gpsmarker })
        assertTrue(s.map.mapStyle != null)
        // Before any location answer, the camera sits on the default centre.
        assertEquals(defaultCentre, s.map.cameraPosition.target)
    }

    @Test
    fun markerClickFillsTheCardAndMapClickHidesIt() {
        val s = openFromStart()
        val b = s.fragment.binding
        s.map.performMarkerClick(s.marker("R-101"))
        assertEquals(View.VISIBLE, b.locationInfoCard.visibility)
        assertEquals("Sun Valley Grocery", b.locationName.text.toString())
        assertEquals("2455 E Broadway Rd", b.locationAddress.text.toString())
        assertEquals(app.getString(R.string.pay_with_account_number_at_guest_services), b.payWithWhat.text.toString())
        // The selected marker changes its icon away from mustard.
        assertNotEquals(R.drawable.ic_mustard_gpsmarker, s.marker("R-101").icon.resourceId)
        // The tap also pans the camera to the tapped marker's position.
        assertEquals(LatLng(33.4076, -111.789), s.map.cameraMoves.last().target)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) // the pan animation ends
        TestApp.screenshot(s.activity.window.decorView, "paycenter_card.png")

        // Another marker moves the selection; a location without account lookup pays by barcode.
        s.map.performMarkerClick(s.marker("R-100"))
        assertEquals("Desert Market", b.locationName.text.toString())
        assertEquals(app.getString(R.string.pay_with_barcode_at_checkout), b.payWithWhat.text.toString())
        // Selecting R-100 restores R-101's mustard icon, so only one marker looks selected at a
        // time.
        assertEquals(R.drawable.ic_mustard_gpsmarker, s.marker("R-101").icon.resourceId)

        // A tap away from any marker clears the selection. The card becomes INVISIBLE, keeping its
        // space, and R-100's icon goes back to mustard.
        s.map.performMapClick(LatLng(33.0, -112.0))
        assertEquals(View.INVISIBLE, b.locationInfoCard.visibility)
        assertEquals(R.drawable.ic_mustard_gpsmarker, s.marker("R-100").icon.resourceId)
    }

    @Test
    fun directionsGoFromTheDefaultCentreWhenLocationIsDenied() {
        val s = openFromStart()
        // The map asked for location permission; the user denies it.
        val request = shadowOf(s.activity).lastRequestedPermission
        // Fine location is asked first, then coarse, in one request.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED, given for both permissions.
        s.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        assertEquals(defaultCentre, s.map.cameraPosition.target)
        // With permission denied, the my-location layer stays off.
        assertFalse(s.map.isMyLocationEnabled)

        s.map.performMarkerClick(s.marker("R-102"))
        s.fragment.binding.directionsButton.performClick()
        val intent = shadowOf(s.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.google.android.apps.maps", intent.`package`)
        // The origin is defaultCentre's 33.446448,-111.951323, since no device location exists,
        // and the destination is R-102's 33.5092,-112.0758.
        assertEquals(
            "https://www.google.com/maps/dir/?api=1&origin=33.446448,-111.951323&destination=33.5092,-112.0758",
            intent.dataString
        )
    }

    @Test
    fun grantedLocationWithoutPlayServicesStaysOnTheDefaultCentre() {
        val s = openFromStart()
        val request = shadowOf(s.activity).lastRequestedPermission
        // Robolectric checks permissions on the application, so they are granted there before the
        // result reports 0, PERMISSION_GRANTED, for both.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        s.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        // The fused provider's lastLocation task fails here (no Google Play services), so the map goes to the default centre.
        TestApp.waitFor { s.map.cameraMoves.size == 2 }
        // Granting turns on the my-location layer even though no location was found.
        assertTrue(s.map.isMyLocationEnabled)
        assertEquals(defaultCentre, s.map.cameraPosition.target)

        // Centre-on-me brings the camera back from wherever the user panned.
        s.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(33.6, -112.2)))
        s.fragment.binding.centerGpsButton.performClick()
        // With no device location, centre-on-me returns the camera to the default centre.
        assertEquals(defaultCentre, s.map.cameraPosition.target)
    }

    @Test
    fun hoursRules() {
        val s = openFromStart()
        // R-9 sets up each hours rule. dayId 0 opens and closes at 00:00, dayId 1 runs 00:01 to
        // 23:59, and dayId 2 has two periods. No day has dayId 3. R-10 has no days, and P-1
        // differs in paylocationType 0.
        val json = """[{"locationId":"R-9","paylocationType":1,"latitude":"33.4","longitude":"-111.9","city":" Tempe ","state":"","zip":"85281",
            "phoneNumber":"4805550100","days":[{"dayId":0,"openTime":"00:00","closeTime":"00:00"},{"dayId":1,"openTime":"00:01","closeTime":"23:59"},
            {"dayId":2,"openTime":"07:00","closeTime":"11:30"},{"dayId":2,"openTime":"13:00","closeTime":"17:00"}]},
            {"locationId":"R-10","paylocationType":1,"latitude":"33.5","longitude":"-112.0","days":[]},
            {"locationId":"P-1","paylocationType":0,"latitude":"33.5","longitude":"-112.0","days":[]}]"""
        val api = Gson().fromJson<ArrayList<PurchaseLocationApiData>>(json, object : TypeToken<ArrayList<PurchaseLocationApiData>>() {}.type)
        // Destructuring takes only the first two converted locations.
        val (withDays, withoutDays) = s.fragment.toRetailLocations(api)
        // 00:00 to 00:00 reads Closed, and 00:01 to 23:59 reads Open 24 hours.
        assertEquals("Closed", withDays.sundayHours)
        assertEquals("Open 24 hours", withDays.mondayHours)
        // Several periods on one day join with ", " in 12-hour time, so 13:00–17:00 becomes 01:00
        // PM – 05:00 PM.
        assertEquals("07:00 AM \u2013 11:30 AM, 01:00 PM \u2013 05:00 PM", withDays.tuesdayHours)
        // A day with no entry gets an empty string.
        assertEquals("", withDays.wednesdayHours)
        assertFalse(withDays.noHoursData)
        // " Tempe " is trimmed and the blank state dropped, giving "Tempe 85281".
        assertEquals("Tempe 85281", withDays.cityStateZip)
        // The ten digits 4805550100 are formatted as (480) 555-0100.
        assertEquals("(480) 555-0100", withDays.phoneNumber)
        // An empty days list sets noHoursData.
        assertTrue(withoutDays.noHoursData)

        // A location without days shows only the no-data row, and one without a phone no call button.
        val intent = Intent(app, RetailLocationDetailsActivity::class.java)
            .putExtra("retailLocationDetails", withoutDays).putExtra("currentLocation", defaultCentre)
        // The details activity is built directly from parcelable extras, without going through the
        // map.
        val details = Robolectric.buildActivity(RetailLocationDetailsActivity::class.java, intent).setup().get()
        val b = details.supportFragmentManager.fragments.filterIsInstance<RetailLocationDetailsFragment>().single().binding
        assertEquals(View.VISIBLE, b.tableRowNoDataAvailable.visibility)
        assertEquals(View.GONE, b.tableRowMondayHours.visibility)
        // With no phone number, the call button is hidden.
        assertEquals(View.GONE, b.buttonCall.visibility)
    }

    @Test
    fun fromTheMainShellDetailsOpenInTheNavGraphOfferCashAndLeadBackToTheMap() {
        // MainActivity is the logged-in shell, so the login happens before it is built.
        TestApp.logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.nav_host_fragment)
        // Lets the dashboard finish loading before navigating to the pay center.
        TestApp.settle(1500)
        nav.navigate(R.id.nav_paycenter)
        TestApp.settle(300)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragment = host.childFragmentManager.primaryNavigationFragment as PaycenterFragment
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.purchaseLocationMap) as SupportMapFragment).getMapAsync { map = it }
        // Waits for all three markers, so markers[2] below is R-102.
        TestApp.waitFor { map != null && map!!.markers.size == 3 }
        map!!.performMarkerClick(map!!.markers[2])
        fragment.binding.viewDetailsButton.performClick()
        TestApp.settle(300)
        // Inside the shell, View details navigates within the graph rather than starting
        // RetailLocationDetailsActivity.
        assertEquals(R.id.nav_retail_location_details, nav.currentDestination!!.id)
        val details = host.childFragmentManager.primaryNavigationFragment as RetailLocationDetailsFragment
        // The pay-with-cash button shows for R-102 in the shell.
        assertEquals(View.VISIBLE, details.binding.buttonPayWithCash.visibility)
        details.binding.buttonPayWithCash.performClick()
        assertEquals(R.id.nav_purchase_power_with_cash, nav.currentDestination!!.id)

        // Back on the map, the rebuilt view's new map keeps the camera, pins, card and listeners.
        nav.popBackStack(R.id.nav_paycenter, false)
        TestApp.settle(300)
        var rebuilt: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.purchaseLocationMap) as SupportMapFragment).getMapAsync { rebuilt = it }
        TestApp.waitFor { rebuilt != null }
        // The camera is still on R-102, the marker selected before leaving.
        assertEquals(LatLng(33.5092, -112.0758), rebuilt!!.cameraPosition.target)
        assertEquals(3, rebuilt!!.markers.size)
        // The card stays visible for the selection made before leaving.
        assertEquals(View.VISIBLE, fragment.binding.locationInfoCard.visibility)
        // Tapping R-100 on the new map still fills the card, so the click listeners were attached
        // again.
        rebuilt!!.performMarkerClick(rebuilt!!.markers[0])
        assertEquals("Desert Market", fragment.binding.locationName.text.toString())
    }

    @Test
    fun recreatedScreensKeepOneFragment() {
        val s = openFromStart()
        s.map.performMarkerClick(s.marker("R-101"))
        s.fragment.binding.viewDetailsButton.performClick()
        val retail = Robolectric.buildActivity(RetailLocationDetailsActivity::class.java, shadowOf(s.activity).nextStartedActivity).setup()
        // recreate replaces each activity with a new instance restored from its saved state.
        val recreated = mutableListOf<AppCompatActivity>(s.controller.recreate().get(), retail.recreate().get())
        // The pay-center details binding is not in the data-binding mapper, so that fragment builds no view:
        // its activity is recreated from the state saved before it starts.
        val state = Bundle()
        // State is saved from an activity that was only created, and a second activity is created
        // from that state.
        Robolectric.buildActivity(PaycenterDetailsActivity::class.java).create().saveInstanceState(state)
        recreated += Robolectric.buildActivity(PaycenterDetailsActivity::class.java).create(state).get()
        TestApp.settle(200)
        // Each holds one pay-center fragment, beside the lifecycle helper that the location client may add.
        assertEquals(listOf(1, 1, 1), recreated.map { a -> a.supportFragmentManager.fragments.count { it.javaClass.`package` == PaycenterFragment::class.java.`package` } })
    }

    @Test
    @Config(shadows = [BothFormsGeocoder::class])
    fun searchPutsAMarkerAtTheGeocodedPoint() {
        val s = openFromStart()
        val found = Address(Locale.US).apply {
            latitude = 33.4255; longitude = -111.94
            setAddressLine(0, "700 E Mill Ave, Tempe, AZ 85281")
        }
        val earlier = Address(Locale.US).apply {
            latitude = 33.42; longitude = -111.93
            setAddressLine(0, "700 E Lemon St, Tempe, AZ 85281")
        }
        // The queries typed first geocode to the earlier address.
        BothFormsGeocoder.addresses = listOf(earlier)
        val input = s.fragment.binding.searchPurchaseLocationInput
        input.requestFocus()
        // Typed one character at a time with short pauses, as a user would, so each change can
        // start its own query.
        for (c in "700 E Mil") {
            input.append(c.toString())
            TestApp.settle(50)
        }
        // The next query's own prediction shows, not the previous query's.
        BothFormsGeocoder.addresses = listOf(found)
        input.append("l")
        // Waits until the adapter holds only the new query's prediction; a count of exactly 1
        // rules out the earlier address remaining.
        TestApp.waitFor { input.adapter.count == 1 && input.adapter.getItem(0) == "700 E Mill Ave, Tempe, AZ 85281" }
        // The view would open the dropdown itself with window focus, which Robolectric's window lacks.
        input.showDropDown()
        input.showDropDown()
        val dropdown = ShadowListPopupWindow.getLatestListPopupWindow()
        dropdown.listView!!.apply { measure(0, 0); layout(0, 0, 320, measuredHeight) } // the popup's window draws no frame here
        // Picking the prediction geocodes the picked address through the blocking form that
        // BothFormsGeocoder answers.
        dropdown.performItemClick(0)
        TestApp.settle(200)

        // The search pin is the only marker without a tag.
        val pin = s.map.markers.single { it.tag == null }
        assertEquals(LatLng(33.4255, -111.94), pin.position)
        assertEquals("700 E Mill Ave, Tempe, AZ 85281", pin.title)
        // The blue icon sets the pin apart from the mustard location markers.
        assertEquals(R.drawable.ic_blue_gpsmarker, pin.icon.resourceId)
        // The camera moves to the pin.
        assertEquals(LatLng(33.4255, -111.94), s.map.cameraPosition.target)

        // An address the geocoder cannot place leaves the pin and shows the error.
        BothFormsGeocoder.addresses = emptyList()
        input.setText("nowhere at all")
        // IME_ACTION_DONE submits the typed text, which geocodes to nothing because the list is
        // empty.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        assertEquals(app.getString(R.string.no_results_for_address), s.fragment.binding.searchPurchaseLocationInputLayout.error)
        // The same pin instance remains and no second tagless marker was added.
        assertEquals(pin, s.map.markers.single { it.tag == null })
    }

    @Test
    fun detailsShowHoursAndDialTheNumber() {
        val s = openFromStart()
        s.map.performMarkerClick(s.marker("R-101"))
        s.fragment.binding.viewDetailsButton.performClick()
        val intent = shadowOf(s.activity).nextStartedActivity
        assertEquals(RetailLocationDetailsActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(RetailLocationDetailsActivity::class.java, intent).setup()
        // Pauses and stops the map activity, as Android does once the details screen shows.
        s.controller.pause().stop()
        val details = controller.get()
        TestApp.settle(200)
        // Only shown texts count. drop(1) skips the first one, and take(10) keeps the name through
        // Monday's hours.
        assertEquals(
            listOf("Sun Valley Grocery", "2455 E Broadway Rd", "Mesa, AZ 85204", "(480) 555-0911", "Pay at guest services", "Hours",
                "Sunday", "Closed", "Monday", "07:00 AM \u2013 10:00 PM"),
            texts(details.window.decorView).drop(1).take(10)
        )
        TestApp.screenshot(details.window.decorView, "retail_location_details.png")
        val fragment = details.supportFragmentManager.fragments.filterIsInstance<RetailLocationDetailsFragment>().single()
        val b = fragment.binding
        assertEquals(View.GONE, b.tableRowNoDataAvailable.visibility)
        // In the activity route, the pay-with-cash button is hidden for R-101.
        assertEquals(View.GONE, b.buttonPayWithCash.visibility)

        b.buttonCall.performClick()
        val dial = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI carries the number exactly as it is displayed, formatting included.
        assertEquals("tel:(480) 555-0911", dial.dataString)

        // Back from the dialer, with no one logged in: the screen stays.
        controller.pause().stop()
        controller.restart().resume() // restart() starts the activity too
        TestApp.settle(200)
        // Drains every start recorded on the application until none is left.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        // A LoginActivity start on returning would fail the test, and the list of started
        // activities becomes the failure message.
        assertFalse(started.toString(), LoginActivity::class.java.name in started)
    }
}

/**
 * Robolectric's ShadowGeocoder answers only the listener form of getFromLocationName (the Places stand-in's); the
 * fragment geocodes a picked address with the blocking form, which under Robolectric waits 15 s for a location service
 * that never answers. This shadow answers both forms from one list, as a device's geocoder would.
 */
@Implements(Geocoder::class)
class BothFormsGeocoder {
    companion object {
        /**
         * Shared by all instances of the shadow; setUp empties it before each test.
         */
        var addresses: List<Address> = emptyList()
    }

    @Implementation
    protected fun getFromLocationName(name: String, max: Int): List<Address> = addresses.take(max)

    @Implementation
    protected fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(addresses.take(max))
}
