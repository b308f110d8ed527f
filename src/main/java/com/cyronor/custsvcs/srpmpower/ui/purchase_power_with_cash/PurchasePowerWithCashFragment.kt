/*
 * Shows the screen for paying for power with cash at a retail location. It binds the stored bill
 * account into a data-bound model, sets up the links and buttons, and fetches a barcode for the
 * account. onViewCreated runs the steps in a fixed order: load the account, set up the buttons,
 * log the screen view, show the one-time ad dialog, then request the barcode. The decoded barcode
 * bitmap is kept in a field so the fullscreen action can pass it on, and that action does nothing
 * until the bitmap exists. Accounts that cannot pay at retail locations see a separate
 * not-eligible table instead of the barcode.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPurchasePowerWithCashBinding
import com.cyronor.custsvcs.srpmpower.services.PaymentService
import com.cyronor.custsvcs.srpmpower.services.Storage
import com.cyronor.custsvcs.srpmpower.services.Utility
import com.cyronor.custsvcs.srpmpower.util.AdobeAnalytics

class PurchasePowerWithCashFragment : Fragment() {

    /**
     * Created with the fragment and handed to the layout binding in onCreateView; getPurchaseData
     * sets its billAccount later, in onViewCreated.
     */
    private var purchasePowerWithCashModel = PurchasePowerWithCashModel()
    lateinit var binding: FragmentPurchasePowerWithCashBinding
    /**
     * Assigned only when a barcode download succeeds with a body; showFullscreen checks
     * isInitialized before reading it.
     */
    private lateinit var barcodeBitmap : Bitmap
    private lateinit var adobeAnalytics: AdobeAnalytics

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchasePowerWithCashBinding.inflate(inflater)
        binding.purchaseModelWithCash = purchasePowerWithCashModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            adobeAnalytics = AdobeAnalytics(it)
        }

        getPurchaseData()
        setUpButtons()

        // Logged after the buttons are set up and before the ad dialog and the barcode request.
        adobeAnalytics.adobeLogging("Purchase Power with Cash")

        showPurchaseWithCashAdOnce()
        getBarcode()
    }

    private fun getBarcode(){

        val activity = this.activity
        if (activity != null) {
            val billAccount = Storage().getBillAccount(activity)
            // For ineligible accounts the purchase table is swapped for the not-eligible table,
            // and no barcode request is made.
            if(!billAccount.canMakeeChexPaymentAtRetailLocation){
                binding.purchaseCashTablelayout.visibility = View.GONE
                binding.notEligibleTableLayout.visibility = View.VISIBLE
            }
            else{
                // The spinner is shown only if the fragment's view exists, and it is removed on
                // both the success and failure paths below.
                var spinnerView = view?.let { Utility.showSpinner(it, activity) }

                // These rows are shown before the request starts, then hidden again if no barcode
                // arrives.
                binding.barcodeTableRow.visibility = View.VISIBLE
                binding.fullscreenTableRow.visibility = View.VISIBLE
                binding.byUsingBarcodeTableRow.visibility = View.VISIBLE

                val houseNumber = Storage().getHouseNumber(activity)
                binding.barcodeHouseNumberText.text = houseNumber.toString()
                binding.barcodeBillAccountText.text = billAccount.formattedAccountNum


                // A non-null response body is decoded into the bitmap; a null body or a failure
                // hides the barcode, fullscreen and usage rows.
                PaymentService.getBarcode(activity, billAccount.accountNumber) { result ->

                    result.onSuccess { value ->
                        if (value != null) {
                            val myBitmap = BitmapFactory.decodeStream(value.byteStream())
                            barcodeBitmap = myBitmap
                            binding.barcodeImage.setImageBitmap(myBitmap)
                        }
                        else {
                            binding.barcodeTableRow.visibility = View.GONE
                            binding.byUsingBarcodeTableRow.visibility = View.GONE
                            binding.fullscreenTableRow.visibility = View.GONE
                        }
                        if (spinnerView != null) {
                            Utility.removeSpinner(spinnerView, activity)
                        }
                    }

                    result.onFailure { exception ->
                        binding.barcodeTableRow.visibility = View.GONE
                        binding.byUsingBarcodeTableRow.visibility = View.GONE
                        binding.fullscreenTableRow.visibility = View.GONE
                        if (spinnerView != null) {
                            Utility.removeSpinner(spinnerView, activity)
                        }
                    }
                }
            }
        }
    }

    private fun showPurchaseWithCashAdOnce() {
        activity?.let {
            // Show the ad only if it has not been shown before
            if (!Storage().getPurchaseWithCashAdShownFlag(it)) {
                val purchasePowerWithCashAdFragment = PurchasePowerWithCashAdFragment()
                // This is the fragment's own fragmentManager. The flag is saved only after show is
                // called, so if no manager is available the ad is tried again on the next visit.
                val fragmentManager = fragmentManager
                if (fragmentManager != null) {
                    purchasePowerWithCashAdFragment.show(fragmentManager, "PurchasePowerWithCashAd")
                    Storage().setPurchaseWithCashAdShownFlag(it, true)
                }
            }
        }
    }

    // Hides the underline of every link in the text
    private fun stripUnderlines(textView: TextView) {
        // Copies the text into a SpannableString so spans can be added to it; the copy is set back
        // on the view at the end.
        val s = SpannableString(textView.text)
        val spans = s.getSpans(0, s.length, URLSpan::class.java)
        for (span in spans) {
            // A span with no underline is laid over each URLSpan's exact range, and the URLSpan
            // itself is left in place.
            val noUnderlineSpan: UnderlineSpan = object : UnderlineSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            }
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            s.setSpan(noUnderlineSpan, start, end, 0)
        }
        textView.text = s
    }

    private fun setUpButtons() {
        binding.apply {
            stripUnderlines(fullTermsAccessReceiptLinks)
            // Needed so that taps on the URLSpans open the links.
            fullTermsAccessReceiptLinks.movementMethod = LinkMovementMethod.getInstance()
            // Uses the ctaBlue colour when a context is available and falls back to Color.BLUE
            // otherwise.
            fullTermsAccessReceiptLinks.setLinkTextColor(
                context?.let {
                    ContextCompat.getColor(
                        it,
                        R.color.ctaBlue
                    )
                } ?: Color.BLUE
            )
            purchasePowerWithCashBackButton.setOnClickListener {
                // Back pops the fragment manager's back stack instead of navigating with the nav
                // controller.
                fragmentManager?.popBackStack()
            }

            displayFullscreenText.setOnClickListener {
                showFullscreen()
            }

            showHowToMakeCashPurchases.setOnClickListener {
                val howToMakeCashPurchasesFragment = HowToMakeCashPurchasesFragment()
                fragmentManager?.let { it ->
                    howToMakeCashPurchasesFragment.show(
                        it,
                        "HowToMakeCashPurchases"
                    )
                }
            }

            findAPurchaseLocation.setOnClickListener {
                activity?.let { nonNullActivity ->
                    val navController = Navigation.findNavController(
                        nonNullActivity,
                        R.id.nav_host_fragment
                    )
                    // Finds the nav controller through the activity's nav host, so nothing happens
                    // if the fragment has no activity.
                    navController.navigate(R.id.nav_paycenter)
                }
            }
        }
    }

    private fun getPurchaseData() {
        activity?.let {
            // Reads the account from Storage; getBarcode reads it again separately.
            purchasePowerWithCashModel.billAccount = Storage().getBillAccount(it)
        }
    }

    private fun showFullscreen() {
        // No barcode has been loaded yet
        if (!::barcodeBitmap.isInitialized) return

        activity?.let { nonNullActivity ->
            val navController = Navigation.findNavController(
                nonNullActivity,
                R.id.nav_host_fragment
            )

            // The bitmap is passed wrapped in a BarcodeModel under the key "barcodeModel".
            val arguments = bundleOf("barcodeModel" to BarcodeModel(barcodeBitmap))
            navController.navigate(R.id.nav_barcode_fullscreen, arguments)
        }
    }

}
