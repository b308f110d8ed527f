/*
 * Fills the pay-center details views from a PayCenterDetailsModel. The constructor maps the
 * inflated layout into a 16-slot array, hands the views to the superclass and marks everything
 * dirty. setPayCenterDetailsModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under a lock, reads the model's details
 * and address, and writes seven TextViews. Bit 0 means the model changed and bit 1 means a full
 * refresh; since the model is the only variable, either bit recomputes every text.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public class FragmentPaycenterDetailsBindingImpl extends FragmentPaycenterDetailsBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 15 of the bindings array. Slots 0 to 7 hold the root and the
     * seven TextViews that receive model values, and mapBindings finds those by their binding tags
     * rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the back button's id maps to slot 8, so the constructor reads it from
        // bindings[8].
        sViewsWithIds.put(R.id.paycenter_details_back_button, 8);
        sViewsWithIds.put(R.id.paycenter_details_table_layout, 9);
        sViewsWithIds.put(R.id.paycenter_avail_row, 10);
        sViewsWithIds.put(R.id.paycenter_unavail_row, 11);
        sViewsWithIds.put(R.id.paycenter_address_row, 12);
        sViewsWithIds.put(R.id.paycenter_hours_row, 13);
        sViewsWithIds.put(R.id.paycenter_notes_details, 14);
        sViewsWithIds.put(R.id.paycenter_directions_button, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Builds the bindings array from the root view. The count of 16 gives one slot for each index
     * from 0 to 15 used below.
     */
    public FragmentPaycenterDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPaycenterDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. The casts follow
        // the superclass parameter order, so bindings[12] becomes the address row and bindings[1]
        // the region text.
        super(bindingComponent, root, 0
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TableRow) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.TableLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TableRow) bindings[11]
            );
        // Slots 2 to 7 are TextViews that only this class writes to, so they stay private rather
        // than becoming public superclass fields.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the binding tag once the view has been mapped; the same is done below for every
        // view in slots 0 to 7.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.paycenterDetails.setTag(null);
        this.paycenterRegionText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Runs after all views are assigned, so the first executeBindings can reach them. It
        // replaces the all-ones initial value of mDirtyFlags with 0x2, because field initializers
        // run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending model bit; that is harmless
                // because bit 1 alone already forces every text to be recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which lasts from a setter or invalidateAll call until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 14 is the generated id for payCenterDetailsModel; any other id leaves everything
        // unchanged and returns false.
        boolean variableSet = true;
        // 14: payCenterDetailsModel
        if (14 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under this id.
            setPayCenterDetailsModel((com.cyronor.custsvcs.srpmpower.ui.paycenter.PayCenterDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayCenterDetailsModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.paycenter.PayCenterDetailsModel PayCenterDetailsModel) {
        this.mPayCenterDetailsModel = PayCenterDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // can share one rebind.
        super.requestRebind();
    }

    /**
     * Returns false for every field because the binding observes nothing. Changes made inside the
     * model appear only after the next setter or invalidateAll call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set by a setter during this
        // pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paycenterDetailsModelPayCenterDetailsNotes = null;
        java.lang.String paycenterDetailsModelPayCenterDetailsAddressCityComma = null;
        java.lang.String paycenterDetailsModelPayCenterDetailsAddressCityState = null;
        java.lang.String paycenterDetailsModelPayCenterDetailsAddressCityStateZipcode = null;
        java.lang.String paycenterDetailsModelPayCenterDetailsAddressStreet = null;
        int paycenterDetailsModelPayCenterDetailsNumberUnavailable = 0;
        java.lang.String paycenterDetailsModelPayCenterDetailsLocationName = null;
        com.cyronor.custsvcs.srpmpower.services.responses.PayCenterInfoResponse paycenterDetailsModelPayCenterDetails = null;
        java.lang.String paycenterDetailsModelPayCenterDetailsAddressCity = null;
        java.lang.String paycenterDetailsModelPayCenterDetailsAddressZipcode = null;
        java.lang.String paycenterDetailsModelPayCenterDetailsAddressState = null;
        com.cyronor.custsvcs.srpmpower.services.responses.PayCenterAddress paycenterDetailsModelPayCenterDetailsAddress = null;
        java.lang.String paycenterDetailsModelPayCenterDetailsHours = null;
        int paycenterDetailsModelPayCenterDetailsNumberAvailable = 0;
        // Reads the field once into a local, so the whole pass uses one model even if the setter
        // runs meanwhile.
        com.cyronor.custsvcs.srpmpower.ui.paycenter.PayCenterDetailsModel payCenterDetailsModel = mPayCenterDetailsModel;
        java.lang.String paycenterDetailsModelPayCenterDetailsNumberAvailableString = null;
        java.lang.String paycenterDetailsModelPayCenterDetailsNumberUnavailableString = null;

        // The 0x3 mask covers both bits; with only one variable, there is no narrower case to
        // compute.
        if ((dirtyFlags & 0x3L) != 0) {



                if (payCenterDetailsModel != null) {
                    // read payCenterDetailsModel.payCenterDetails
                    paycenterDetailsModelPayCenterDetails = payCenterDetailsModel.getPayCenterDetails();
                }


                // A null model or null details leaves every string null and both counts 0, so the
                // two count views show "0".
                if (paycenterDetailsModelPayCenterDetails != null) {
                    // read payCenterDetailsModel.payCenterDetails.numberUnavailable
                    paycenterDetailsModelPayCenterDetailsNumberUnavailable = paycenterDetailsModelPayCenterDetails.getNumberUnavailable();
                    // read payCenterDetailsModel.payCenterDetails.numberAvailable
                    paycenterDetailsModelPayCenterDetailsNumberAvailable = paycenterDetailsModelPayCenterDetails.getNumberAvailable();
                    // read payCenterDetailsModel.payCenterDetails.locationName
                    paycenterDetailsModelPayCenterDetailsLocationName = paycenterDetailsModelPayCenterDetails.getLocationName();
                    // read payCenterDetailsModel.payCenterDetails.hours
                    paycenterDetailsModelPayCenterDetailsHours = paycenterDetailsModelPayCenterDetails.getHours();
                    // read payCenterDetailsModel.payCenterDetails.notes
                    paycenterDetailsModelPayCenterDetailsNotes = paycenterDetailsModelPayCenterDetails.getNotes();
                    // read payCenterDetailsModel.payCenterDetails.address
                    paycenterDetailsModelPayCenterDetailsAddress = paycenterDetailsModelPayCenterDetails.getAddress();
                }


                // read String.valueOf(payCenterDetailsModel.payCenterDetails.numberUnavailable)
                paycenterDetailsModelPayCenterDetailsNumberUnavailableString = java.lang.String.valueOf(paycenterDetailsModelPayCenterDetailsNumberUnavailable);
                // read String.valueOf(payCenterDetailsModel.payCenterDetails.numberAvailable)
                paycenterDetailsModelPayCenterDetailsNumberAvailableString = java.lang.String.valueOf(paycenterDetailsModelPayCenterDetailsNumberAvailable);


                // A null address leaves city, state, zipcode and street null.
                if (paycenterDetailsModelPayCenterDetailsAddress != null) {
                    // read payCenterDetailsModel.payCenterDetails.address.city
                    paycenterDetailsModelPayCenterDetailsAddressCity = paycenterDetailsModelPayCenterDetailsAddress.getCity();
                    // read payCenterDetailsModel.payCenterDetails.address.state
                    paycenterDetailsModelPayCenterDetailsAddressState = paycenterDetailsModelPayCenterDetailsAddress.getState();
                    // read payCenterDetailsModel.payCenterDetails.address.zipcode
                    paycenterDetailsModelPayCenterDetailsAddressZipcode = paycenterDetailsModelPayCenterDetailsAddress.getZipcode();
                    // read payCenterDetailsModel.payCenterDetails.address.street
                    paycenterDetailsModelPayCenterDetailsAddressStreet = paycenterDetailsModelPayCenterDetailsAddress.getStreet();
                }


               // read (payCenterDetailsModel.payCenterDetails.address.city) + (",")
                paycenterDetailsModelPayCenterDetailsAddressCityComma = (paycenterDetailsModelPayCenterDetailsAddressCity) + (",");



                // read (((payCenterDetailsModel.payCenterDetails.address.city) + (",")) + (" ")) + (payCenterDetailsModel.payCenterDetails.address.state)
                paycenterDetailsModelPayCenterDetailsAddressCityState = ((paycenterDetailsModelPayCenterDetailsAddressCityComma) + (" "))
                        + (paycenterDetailsModelPayCenterDetailsAddressState);



                // read (((((payCenterDetailsModel.payCenterDetails.address.city) + (",")) + (" ")) + (payCenterDetailsModel.payCenterDetails.address.state)) + (" ")) + (payCenterDetailsModel.payCenterDetails.address.zipcode)
                paycenterDetailsModelPayCenterDetailsAddressCityStateZipcode = (((paycenterDetailsModelPayCenterDetailsAddressCityState) + (" "))
                        + (paycenterDetailsModelPayCenterDetailsAddressZipcode));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Counts are shown in their String.valueOf form; for example, 3 becomes "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paycenterDetailsModelPayCenterDetailsNumberAvailableString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paycenterDetailsModelPayCenterDetailsNumberUnavailableString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paycenterDetailsModelPayCenterDetailsAddressStreet);
            // The address line is city, a comma, a space, state, a space, then zipcode. City "A",
            // state "B" and zipcode "123" give "A, B 123", and any null part is concatenated as
            // the text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paycenterDetailsModelPayCenterDetailsAddressCityStateZipcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, paycenterDetailsModelPayCenterDetailsHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, paycenterDetailsModelPayCenterDetailsNotes);
            // The location name goes to the public paycenterRegionText field rather than to a
            // private view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paycenterRegionText, paycenterDetailsModelPayCenterDetailsLocationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payCenterDetailsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
