package com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash

import android.graphics.Bitmap
import java.io.Serializable

/* Holds the barcode bitmap passed to the fullscreen fragment as an argument */
data class BarcodeModel(
    val barcodeBitmap: Bitmap? = null
) : Serializable
