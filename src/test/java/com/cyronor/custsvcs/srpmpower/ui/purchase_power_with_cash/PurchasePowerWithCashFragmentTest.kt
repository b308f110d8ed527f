/*
 * Robolectric tests cover the pay-with-cash screen, opened from the navigation drawer. For account
 * 100200301 the test closes the one-time ad, then checks the barcode bitmap, the house number and
 * the account text. It goes on to the full-screen barcode and parcels that screen's arguments.
 * Back on the cash screen, it checks that the ad stays away and that the how-to dialog opens. For
 * account 100200302 the screen must show the ineligible table instead of the cash table.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Parcel
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.cyronor.custsvcs.srpmpower.MainActivity
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.TestApp
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.ui.purchase_power.openDashboard
import com.cyronor.custsvcs.srpmpower.ui.purchase_power.waitForScreen
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchasePowerWithCashFragmentTest {
    @Before
    fun setUp() {
        TestApp.reset()
    }

    private fun openFromDrawer(activity: MainActivity): PurchasePowerWithCashFragment {
        // `performIdentifierAction` fires the drawer item's action as a tap would, without opening
        // the drawer.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_purchase_power_with_cash, 0)
        // The type argument for `waitForScreen` is inferred from the method's return type.
        return activity.waitForScreen()
    }

    @Test
    fun barcodeEligibleAccountShowsItsBarcodeAndFullScreen() {
        val activity = openDashboard(100200301)
        val fragment = openFromDrawer(activity)
        // The ad is found by tag on the parent manager and closed before the barcode is examined.
        val ad = fragment.parentFragmentManager.findFragmentByTag("PurchasePowerWithCashAd") as PurchasePowerWithCashAdFragment
        ad.binding.purchaseWithCashAdCloseButton.performClick()
        // `as?` lets the wait poll on while the image has no drawable or one that is not a bitmap,
        // instead of throwing.
        TestApp.waitFor { (fragment.binding.barcodeImage.drawable as? BitmapDrawable)?.bitmap != null }
        TestApp.settle(300)
        TestApp.screenshot(activity.window.decorView, "purchase_power_with_cash.png")

        // The stand-in draws 9 digits of 4 bars between guards on white: 360 x 80 pixels.
        val barcode = (fragment.binding.barcodeImage.drawable as BitmapDrawable).bitmap
        assertEquals(360 to 80, barcode.width to barcode.height)
        // The corner pixel must be white and the pixel at x 20, y 40 must be black.
        assertEquals(Color.WHITE, barcode.getPixel(0, 0))
        assertEquals(Color.BLACK, barcode.getPixel(20, 40))
        assertEquals("1234", fragment.binding.barcodeHouseNumberText.text.toString())
        assertEquals(Storage().getBillAccount(activity).formattedAccountNum, fragment.binding.barcodeBillAccountText.text.toString())
        // The equality above would also pass if both texts were empty, so this check makes sure
        // the account text is actually filled in.
        assertTrue(fragment.binding.barcodeBillAccountText.text.isNotEmpty())

        fragment.binding.displayFullscreenText.performClick()
        val fullscreen = activity.waitForScreen<BarcodeFullscreenFragment>()
        val full = activity.findViewById<ImageView>(R.id.barcode_fullscreen_image)
        // `sameAs` compares sizes, configuration and pixels, so the full-screen image must be the
        // same barcode.
        assertTrue((full.drawable as BitmapDrawable).bitmap.sameAs(barcode))
        // Saving the state in the background writes the arguments, bitmap included, into a parcel.
        Parcel.obtain().writeBundle(fullscreen.requireArguments())
        activity.findViewById<View>(R.id.exit_fullscreen_text).performClick()

        // Back on the cash screen the one-time ad does not come again.
        val again = activity.waitForScreen<PurchasePowerWithCashFragment>()
        assertNull(again.parentFragmentManager.findFragmentByTag("PurchasePowerWithCashAd"))
        again.binding.showHowToMakeCashPurchases.performClick()
        TestApp.settle(300)
        // The how-to help must be shown as a DialogFragment under its tag.
        assertTrue(again.parentFragmentManager.findFragmentByTag("HowToMakeCashPurchases") is DialogFragment)
    }

    @Test
    fun accountThatCannotPayAtARetailerShowsTheIneligibleTable() {
        val activity = openDashboard(100200302)
        val fragment = openFromDrawer(activity)
        // An ineligible account hides the cash table and shows the not-eligible table in its
        // place.
        assertEquals(View.GONE, fragment.binding.purchaseCashTablelayout.visibility)
        assertEquals(View.VISIBLE, fragment.binding.notEligibleTableLayout.visibility)
    }
}
