/*
 * Concrete binding for the pay-with-cash layout. mapBindings fills a 15-slot array: slot 0 is the
 * root RelativeLayout, slot 1 an included progress overlay, and slots 2 to 14 views found through
 * the ID table. The layout's one variable, the cash purchase model, is accepted by setVariable
 * under ID 19. setPurchaseModelWithCash only stores it, and executeBindings writes nothing to the
 * views, so setting the model leaves the screen unchanged. The dirty flags still go from 0x2 after
 * invalidateAll to 0 after a pass, and that is all hasPendingBindings reports.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public class FragmentPurchasePowerWithCashBindingImpl extends FragmentPurchasePowerWithCashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to a slot that must match the casts below; for example barcode_image is
        // slot 7 and is cast to ImageView.
        sViewsWithIds.put(R.id.purchase_power_with_cash_back_button, 2);
        sViewsWithIds.put(R.id.purchase_cash_tablelayout, 3);
        sViewsWithIds.put(R.id.barcode_bill_account_text, 4);
        sViewsWithIds.put(R.id.barcode_house_number_text, 5);
        sViewsWithIds.put(R.id.barcode_table_row, 6);
        sViewsWithIds.put(R.id.barcode_image, 7);
        sViewsWithIds.put(R.id.fullscreen_table_row, 8);
        sViewsWithIds.put(R.id.display_fullscreen_text, 9);
        sViewsWithIds.put(R.id.by_using_barcode_table_row, 10);
        sViewsWithIds.put(R.id.full_terms_access_receipt_links, 11);
        sViewsWithIds.put(R.id.find_a_purchase_location, 12);
        sViewsWithIds.put(R.id.show_how_to_make_cash_purchases, 13);
        sViewsWithIds.put(R.id.not_eligible_table_layout, 14);
    }
    @Nullable
    private final com.cyronor.custsvcs.srpmpower.databinding.IncludeProgressOverlayBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public FragmentPurchasePowerWithCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the include and the thirteen ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasePowerWithCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order; the first argument,
        // for instance, is slot 4, the bill account text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TableLayout) bindings[14]
            , (android.widget.TableLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // the progress overlay include is bound only when its view is present
        this.mboundView0 = bindings[1] != null ? com.cyronor.custsvcs.srpmpower.databinding.IncludeProgressOverlayBinding.bind((View) bindings[1]) : null;
        // Slot 0 is always the layout's root view.
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag left over from inflation.
        this.mboundView01.setTag(null);
        // Links the root to this binding for later DataBindingUtil lookups.
        setRootTag(root);
        // Leaves a binding pass pending, although the pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing any earlier flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable ID accepted; a value of another type under this ID fails the
        // cast.
        if (19 == variableId) {
            setPurchaseModelWithCash((com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash.PurchasePowerWithCashModel) variable);
        }
        else {
            // Other IDs are ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseModelWithCash(@Nullable com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash.PurchasePowerWithCashModel PurchaseModelWithCash) {
        // Only the field changes: no dirty flag, no property notification and no rebind request
        // follow, so the views are not touched.
        this.mPurchaseModelWithCash = PurchaseModelWithCash;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there are no changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
