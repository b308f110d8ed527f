/*
 * Concrete binding for the pay-center layout. The static table maps view IDs to slots in the array
 * that mapBindings fills from the inflated tree, and the private constructor casts those slots
 * into the parent's view fields. Slot 0 is the root ConstraintLayout and slot 1 is the root of an
 * included progress overlay, which gets its own binding. The single layout variable is only
 * stored; executeBindings pushes nothing to views, so a rebind just clears mDirtyFlags, which is
 * always read and written under this object's lock.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public class FragmentPaycenterBindingImpl extends FragmentPaycenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included-layout table is passed; the overlay's root still lands in slot 1 and is
        // bound by hand in the constructor.
        sIncludes = null;
        // Each put maps a view ID to its slot; slots 0 and 1 are not listed by ID, and every slot
        // here must stay below the 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purchase_locations_back_button, 2);
        sViewsWithIds.put(R.id.search_purchase_location_input_layout, 3);
        sViewsWithIds.put(R.id.search_purchase_location_input, 4);
        sViewsWithIds.put(R.id.mapContainer, 5);
        sViewsWithIds.put(R.id.location_info_card, 6);
        sViewsWithIds.put(R.id.location_name, 7);
        sViewsWithIds.put(R.id.location_address, 8);
        sViewsWithIds.put(R.id.pay_with_what, 9);
        sViewsWithIds.put(R.id.directions_button, 10);
        sViewsWithIds.put(R.id.view_details_button, 11);
        sViewsWithIds.put(R.id.call_button, 12);
        sViewsWithIds.put(R.id.centerGpsButton, 13);
    }
    // views
    @Nullable
    private final com.cyronor.custsvcs.srpmpower.databinding.IncludeProgressOverlayBinding mboundView0;

    public FragmentPaycenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0 through 13, matching the highest slot, 13, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaycenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; the slots follow the parent
        // constructor's parameter order rather than slot order, so reordering either side assigns
        // the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Button) bindings[11]
            );
        // the included progress overlay is bound from its root view, if present
        this.mboundView0 = (bindings[1] != null) ? com.cyronor.custsvcs.srpmpower.databinding.IncludeProgressOverlayBinding.bind((View) bindings[1]) : null;
        // The root layout's tag is cleared before setRootTag attaches this binding to the root.
        this.paycenter.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings run and hasPendingBindings report true
        // until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
            // Variable ID 1 selects the purchase location model; any other ID returns false.
            if (1 == variableId) {
                setPurchaseLocationModel((com.cyronor.custsvcs.srpmpower.ui.paycenter.PurchaseLocationModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPurchaseLocationModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.paycenter.PurchaseLocationModel PurchaseLocationModel) {
        // Only the field changes: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing, so views are unaffected.
        this.mPurchaseLocationModel = PurchaseLocationModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
