/*
 * Checks the contact screen's email and call buttons by reading the intents they start from the
 * activity's shadow. Screens.reset runs before each test, and Screens.start with Screens.drawer
 * opens ContactFragment.
 */
package com.cyronor.custsvcs.srpmpower.ui.contact

import android.content.Intent
import android.net.Uri
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.ui.notifications.Screens
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactFragmentTest {
    @Before
    fun setUp() {
        Screens.reset()
    }

    @Test
    fun emailCarriesTheServiceAddressAndCallOpensTheDialer() {
        val activity = Screens.start()
        val f = Screens.drawer<ContactFragment>(activity, R.id.nav_contact)
        lateinit var email: Intent
        // The address comes from getAddress; until it has answered the body's address is empty.
        TestApp.waitFor {
            // The click is repeated inside the wait: each click starts a new intent, and the loop
            // ends on the first one whose body carries an address.
            f.binding.contactEmailSrpButton.performClick()
            email = shadowOf(activity).nextStartedActivity
            email.getStringExtra(Intent.EXTRA_TEXT) != "Service Address: "
        }
        assertEquals(Intent.ACTION_SEND, email.action)
        assertArrayEquals(arrayOf("help@utility.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Service Address: 1234 E Saguaro Dr, Tempe, AZ 85281", email.getStringExtra(Intent.EXTRA_TEXT))
        // The send intent's selector is a mailto SENDTO; its address is the part of the URI before
        // any query.
        assertEquals(Intent.ACTION_SENDTO, email.selector.action)
        assertEquals("help@utility.example", email.selector.data!!.schemeSpecificPart.substringBefore('?'))
        assertEquals("mailto", email.selector.data!!.scheme)

        f.binding.contactCallSrpButton.performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals(Uri.parse("tel:15555550100"), call.data)
    }
}
