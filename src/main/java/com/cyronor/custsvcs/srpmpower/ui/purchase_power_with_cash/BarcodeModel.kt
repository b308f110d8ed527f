package com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/* Holds the barcode bitmap passed to the fullscreen fragment as an argument */
data class BarcodeModel(
    val barcodeBitmap: Bitmap? = null
) : Parcelable {
    // A bitmap is Parcelable but not Serializable, so the model travels in the arguments as a
    // Parcelable and survives when the fragment state is saved.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(barcodeBitmap, flags)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeModel> {
            override fun createFromParcel(source: Parcel) =
                BarcodeModel(source.readParcelable(Bitmap::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<BarcodeModel>(size)
        }
    }
}
