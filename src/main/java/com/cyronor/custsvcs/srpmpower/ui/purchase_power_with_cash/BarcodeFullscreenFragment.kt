/*
 * Shows a barcode bitmap full screen. onCreate copies the barcode model out of the fragment
 * arguments into a file-level variable, and onViewCreated then puts its bitmap into the image
 * view. It also locks the navigation drawer closed, and tapping the exit text pops the back stack.
 */
package com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.cyronor.custsvcs.srpmpower.R

/**
 * Declared at file scope, so all instances share it; a fragment created without arguments shows
 * the last stored bitmap, or none before the first.
 */
private var barcodeModel = BarcodeModel()

class BarcodeFullscreenFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If arguments exist but lack this key, the cast throws.
            barcodeModel = it.getParcelable<BarcodeModel>("barcodeModel") as BarcodeModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_barcode_fullscreen, container, false)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val drawerLayout = activity?.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Locked closed so a swipe cannot open the drawer over the barcode.
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        val barcodeFullscreenImage = activity?.findViewById<ImageView>(R.id.barcode_fullscreen_image)
        barcodeFullscreenImage?.setImageBitmap(barcodeModel.barcodeBitmap)

        val exitFullscreenText = activity?.findViewById<TextView>(R.id.exit_fullscreen_text)
        exitFullscreenText?.setOnClickListener {
            fragmentManager?.popBackStack()
        }
    }
}
