/*
 * Small view helpers: a text-change callback for EditText, word capitalization for strings,
 * navigation drawer item visibility driven by two account flags, and a launcher for Google Maps
 * directions between two coordinates.
 */
package com.cyronor.custsvcs.srpmpower.util

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.cyronor.custsvcs.srpmpower.R

/**
 * Only afterTextChanged forwards text, so cb receives the full current content after every edit;
 * the other two overrides are required by TextWatcher. A null Editable reaches cb as the text
 * "null".
 */
fun EditText.onChange(cb: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            cb(s.toString())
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

/**
 * Splits on single spaces only, so "a  b" keeps an empty word and rejoins as "A  B". capitalize
 * upper-cases just the first character and leaves the rest, so "mPOWER" becomes "MPOWER".
 */
fun String.capitalizeWords(): String {
    return this.split(" ").joinToString(" ") { it.capitalize() }
}

/**
 * The JvmName keeps this wrapper's static JVM signature from colliding with the extension
 * function, which also compiles to capitalizeWords(String).
 */
@JvmName("capitalizeWordsOf")
fun capitalizeWords(text: String): String = text.capitalizeWords()

fun determineSideMenuAvailability(
    activity: FragmentActivity,
    supportsRemotePrepay: Boolean,
    isEligibleToPayOnline: Boolean
) {
    val navigationView: NavigationView? = activity.findViewById(R.id.nav_view)
    // Returns early when the activity has no nav_view, so the nullable menu below is non-null from
    // here on.
    val menu: Menu? = navigationView?.menu ?: return
    // Showing the group first brings back items in menu_group hidden by an earlier call before the
    // flags are applied.
    menu?.setGroupVisible(R.id.menu_group, true)
    // Without remote prepay, every listed item is hidden and isEligibleToPayOnline is ignored.
    // With remote prepay and isEligibleToPayOnline false, only nav_purchase_power is hidden.
    if (!supportsRemotePrepay) {
        // hide buy power menu
        menu?.findItem(R.id.nav_purchase_power)?.setVisible(false)
        menu?.findItem(R.id.nav_purchase_power_with_cash)?.setVisible(false)

        // hide pay menu
        menu?.findItem(R.id.nav_other_payments)?.setVisible(false)

        // hide payment menu
        menu?.findItem(R.id.nav_payment_and_usage_history)?.setVisible(false)

        // hide remaining menus
        menu?.findItem(R.id.nav_advance)?.setVisible(false)
        menu?.findItem(R.id.nav_profile)?.setVisible(false)
        menu?.findItem(R.id.nav_notifications)?.setVisible(false)
        menu?.findItem(R.id.nav_contact)?.setVisible(false)
        menu?.findItem(R.id.nav_feedback)?.setVisible(false)
    } else if (!isEligibleToPayOnline) {
        menu?.findItem(R.id.nav_purchase_power)?.setVisible(false)
    }
}

/**
 * Builds the directions URL from decimal latitude,longitude pairs, for example
 * origin=33.4,-111.9&destination=33.5,-112.0.
 */
fun showDirectionsToLocation(fragment: Fragment, from: LatLng, to: LatLng) {
    val source = "${from.latitude},${from.longitude}"
    val destination = "${to.latitude},${to.longitude}"
    val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=$source&destination=$destination")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Pinning the Maps package means there is no browser fallback. If Maps is absent, the launch
    // fails and the user stays on the current screen.
    intent.setPackage("com.google.android.apps.maps")
    try {
        fragment.startActivity(intent)
    } catch (ex: Exception) {
        // ignored when the maps app can't handle the intent
    }
}
