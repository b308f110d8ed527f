/*
 * Binds fragment_retail_location_details. The constructor has mapBindings fill 25 slots, casts
 * them into the base fields and the private text views, clears their tags and marks everything
 * dirty. setVariable and setRetailLocationDetailsModel store the model, set bit 0 and request a
 * rebind, while invalidateAll sets bit 1. executeBindings takes and clears the flags under the
 * lock, reads the model's RetailLocationInfo, and writes its strings into the texts. mDirtyFlags
 * is the state these methods share, and every read or write of it here is inside
 * synchronized(this).
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Fills the retailer's name, address, phone number, notes and the seven days' hours from
 * RetailLocationDetailsModel. A null model or null details leave all twelve texts empty.
 */
public class FragmentRetailLocationDetailsBindingImpl extends FragmentRetailLocationDetailsBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index in the array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 12 hold the root and the twelve text views found by tag. The ids listed here
        // take slots 13 to 24.
        sViewsWithIds.put(R.id.retail_location_details_back_button, 13);
        sViewsWithIds.put(R.id.table_row_no_data_available, 14);
        sViewsWithIds.put(R.id.table_row_sunday_hours, 15);
        sViewsWithIds.put(R.id.table_row_monday_hours, 16);
        sViewsWithIds.put(R.id.table_row_tuesday_hours, 17);
        sViewsWithIds.put(R.id.table_row_wednesday_hours, 18);
        sViewsWithIds.put(R.id.table_row_thursday_hours, 19);
        sViewsWithIds.put(R.id.table_row_friday_hours, 20);
        sViewsWithIds.put(R.id.table_row_saturday_hours, 21);
        // The three buttons take slots 22 to 24, and the constructor casts them to MaterialButton,
        // so the views at those ids must have that type.
        sViewsWithIds.put(R.id.button_call, 22);
        sViewsWithIds.put(R.id.button_directions, 23);
        sViewsWithIds.put(R.id.button_pay_with_cash, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 to mboundView3 get the retailer name, street address and city-state-zip. There
     * is no mboundView4 because slot 4 is the base field textViewPhoneNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView5 gets the notes, and mboundView6 to mboundView12 get Sunday through Saturday
     * hours in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public FragmentRetailLocationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 25 covers slots 0 through 24, as read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRetailLocationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. For
        // example, tableRowFridayHours receives bindings[20], which the static map gives to
        // table_row_friday_hours, and tableRowMondayHours receives bindings[16].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.Button) bindings[13]
            , (android.widget.TableRow) bindings[20]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TableRow) bindings[21]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view's tag, which mapBindings used to find it, is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // The phone text has an id as well as an expression, so it is a base field found by its
        // tag.
        this.textViewPhoneNumber.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // Sets bit 1 and schedules the first pass. It replaces the all-ones initial flags, so the
        // texts are written, empty if they are null, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every access to mDirtyFlags in this class.
        synchronized(this) {
                // Bit 1 (0x2) stands for everything. executeBindings tests the mask 0x3, so either
                // bit rewrites all twelve texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is set to false only for an id other than 21.
        boolean variableSet = true;
        // 21 is the retailLocationDetailsModel variable id, matching notifyPropertyChanged(21)
        // below. Any other id returns false, meaning the variable was not accepted.
        if (21 == variableId) {
            // The cast throws ClassCastException for an object of another type. A null is passed
            // through and later clears all twelve texts.
            setRetailLocationDetailsModel((com.cyronor.custsvcs.srpmpower.ui.paycenter.RetailLocationDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRetailLocationDetailsModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.paycenter.RetailLocationDetailsModel RetailLocationDetailsModel) {
        // The field is stored before the flag is set, so any pass that takes the flag afterwards
        // reads this model. If model A and then model B are set before a pass, bit 0 stays set and
        // one pass shows B.
        this.mRetailLocationDetailsModel = RetailLocationDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 21 changed.
        notifyPropertyChanged(21);
        // Schedules executeBindings; a request made while another is already pending does not add
        // a second pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is no observed field to react to
        // and nothing is marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setter that runs during this pass sets a bit
            // for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts as null, so a null model or null details leave them null.
        java.lang.String retailLocationDetailsModelRetailLocationDetailsRetailerName = null;
        java.lang.String retailLocationDetailsModelRetailLocationDetailsStreetAddress = null;
        java.lang.String retailLocationDetailsModelRetailLocationDetailsCityStateZip = null;
        java.lang.String retailLocationDetailsModelRetailLocationDetailsPhoneNumber = null;
        java.lang.String retailLocationDetailsModelRetailLocationDetailsNotes = null;
        java.lang.String retailLocationDetailsModelRetailLocationDetailsSundayHours = null;
        java.lang.String retailLocationDetailsModelRetailLocationDetailsMondayHours = null;
        java.lang.String retailLocationDetailsModelRetailLocationDetailsTuesdayHours = null;
        java.lang.String retailLocationDetailsModelRetailLocationDetailsWednesdayHours = null;
        java.lang.String retailLocationDetailsModelRetailLocationDetailsThursdayHours = null;
        java.lang.String retailLocationDetailsModelRetailLocationDetailsFridayHours = null;
        java.lang.String retailLocationDetailsModelRetailLocationDetailsSaturdayHours = null;
        com.cyronor.custsvcs.srpmpower.models.RetailLocationInfo retailLocationDetailsModelRetailLocationDetails = null;
        // The field is read once, so all twelve texts come from the same model even if it is
        // replaced mid-pass.
        com.cyronor.custsvcs.srpmpower.ui.paycenter.RetailLocationDetailsModel retailLocationDetailsModel = mRetailLocationDetailsModel;

        // The mask covers bit 0 (new model) and bit 1 (invalidateAll). After a set, 0x1 & 0x3 = 1;
        // after invalidateAll, 0x2 & 0x3 = 2. Both are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the details null, which skips every getter below.
                if (retailLocationDetailsModel != null) {
                    // read retailLocationDetailsModel.retailLocationDetails
                    retailLocationDetailsModelRetailLocationDetails = retailLocationDetailsModel.getRetailLocationDetails();
                }


                // With null details every string stays null, and setText clears the views.
                if (retailLocationDetailsModelRetailLocationDetails != null) {
                    // read retailLocationDetailsModel.retailLocationDetails.retailerName
                    retailLocationDetailsModelRetailLocationDetailsRetailerName = retailLocationDetailsModelRetailLocationDetails.getRetailerName();
                    // read retailLocationDetailsModel.retailLocationDetails.streetAddress
                    retailLocationDetailsModelRetailLocationDetailsStreetAddress = retailLocationDetailsModelRetailLocationDetails.getStreetAddress();
                    // read retailLocationDetailsModel.retailLocationDetails.cityStateZip
                    retailLocationDetailsModelRetailLocationDetailsCityStateZip = retailLocationDetailsModelRetailLocationDetails.getCityStateZip();
                    // read retailLocationDetailsModel.retailLocationDetails.phoneNumber
                    retailLocationDetailsModelRetailLocationDetailsPhoneNumber = retailLocationDetailsModelRetailLocationDetails.getPhoneNumber();
                    // read retailLocationDetailsModel.retailLocationDetails.notes
                    retailLocationDetailsModelRetailLocationDetailsNotes = retailLocationDetailsModelRetailLocationDetails.getNotes();
                    // read retailLocationDetailsModel.retailLocationDetails.sundayHours
                    retailLocationDetailsModelRetailLocationDetailsSundayHours = retailLocationDetailsModelRetailLocationDetails.getSundayHours();
                    // read retailLocationDetailsModel.retailLocationDetails.mondayHours
                    retailLocationDetailsModelRetailLocationDetailsMondayHours = retailLocationDetailsModelRetailLocationDetails.getMondayHours();
                    // read retailLocationDetailsModel.retailLocationDetails.tuesdayHours
                    retailLocationDetailsModelRetailLocationDetailsTuesdayHours = retailLocationDetailsModelRetailLocationDetails.getTuesdayHours();
                    // read retailLocationDetailsModel.retailLocationDetails.wednesdayHours
                    retailLocationDetailsModelRetailLocationDetailsWednesdayHours = retailLocationDetailsModelRetailLocationDetails.getWednesdayHours();
                    // read retailLocationDetailsModel.retailLocationDetails.thursdayHours
                    retailLocationDetailsModelRetailLocationDetailsThursdayHours = retailLocationDetailsModelRetailLocationDetails.getThursdayHours();
                    // read retailLocationDetailsModel.retailLocationDetails.fridayHours
                    retailLocationDetailsModelRetailLocationDetailsFridayHours = retailLocationDetailsModelRetailLocationDetails.getFridayHours();
                    // read retailLocationDetailsModel.retailLocationDetails.saturdayHours
                    retailLocationDetailsModelRetailLocationDetailsSaturdayHours = retailLocationDetailsModelRetailLocationDetails.getSaturdayHours();
                }
        }
        // Uses the same mask as above, so a new model and invalidateAll both rewrite all twelve
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // text, so rewriting all twelve views on each pass does not reset views that did not
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, retailLocationDetailsModelRetailLocationDetailsRetailerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, retailLocationDetailsModelRetailLocationDetailsStreetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, retailLocationDetailsModelRetailLocationDetailsCityStateZip);
            // The phone number goes to the base field in slot 4, not to a private mboundView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhoneNumber, retailLocationDetailsModelRetailLocationDetailsPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, retailLocationDetailsModelRetailLocationDetailsNotes);
            // Sunday to Saturday hours go to mboundView6 to mboundView12 in day order. Reordering
            // these lines would put hours under the wrong day labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, retailLocationDetailsModelRetailLocationDetailsSundayHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, retailLocationDetailsModelRetailLocationDetailsMondayHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, retailLocationDetailsModelRetailLocationDetailsTuesdayHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, retailLocationDetailsModelRetailLocationDetailsWednesdayHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, retailLocationDetailsModelRetailLocationDetailsThursdayHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, retailLocationDetailsModelRetailLocationDetailsFridayHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, retailLocationDetailsModelRetailLocationDetailsSaturdayHours);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retailLocationDetailsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
