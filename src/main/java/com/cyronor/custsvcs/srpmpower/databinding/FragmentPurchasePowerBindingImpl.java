/*
 * Binds the purchase-power screen's views and pushes one model value, the other amount, into the
 * screen's text input. The public constructor has mapBindings fill a 23-slot array from the root
 * view. The static table puts views found by ID in slots 3 to 22; slot 0 is the root
 * RelativeLayout, slot 1 the other-amount input and slot 2 an included progress overlay.
 * setPurchaseModel stores the model, raises flag 0x1 and asks for a rebind. executeBindings then
 * takes and clears the flags under a lock and writes the model's other amount into the input.
 * invalidateAll raises flag 0x2, so the input is written on the first pass even before any model
 * is set.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Concrete binding whose view fields live in the superclass; this class only maps slots to views
 * and keeps the input text in step with the model.
 */
public class FragmentPurchasePowerBindingImpl extends FragmentPurchasePowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array, and the slot must match the
        // cast in the private constructor; for example R.id.button100 goes to slot 16, which is
        // cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purchase_power_back_button, 3);
        sViewsWithIds.put(R.id.tableLayout, 4);
        sViewsWithIds.put(R.id.recent_purchase_row, 5);
        sViewsWithIds.put(R.id.add_bank_account_button, 6);
        sViewsWithIds.put(R.id.bank_linear_layout, 7);
        sViewsWithIds.put(R.id.bank_dropdown_button, 8);
        sViewsWithIds.put(R.id.no_bank_account_row, 9);
        sViewsWithIds.put(R.id.select_purchase_text_view, 10);
        sViewsWithIds.put(R.id.amount_due_text_view, 11);
        sViewsWithIds.put(R.id.amount_due_details_button, 12);
        sViewsWithIds.put(R.id.bottom_table_layout, 13);
        sViewsWithIds.put(R.id.other_amount_input_layout, 14);
        sViewsWithIds.put(R.id.button_linear_layout, 15);
        sViewsWithIds.put(R.id.button100, 16);
        sViewsWithIds.put(R.id.button50, 17);
        sViewsWithIds.put(R.id.button20, 18);
        sViewsWithIds.put(R.id.button10, 19);
        sViewsWithIds.put(R.id.compose_view, 20);
        sViewsWithIds.put(R.id.submit_purchase_button, 21);
        sViewsWithIds.put(R.id.safety_statement_text, 22);
    }
    @Nullable
    private final com.cyronor.custsvcs.srpmpower.databinding.IncludeProgressOverlayBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public FragmentPurchasePowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22: the root, the input and the include, plus the twenty ID
        // entries below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasePowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false; the casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.TableLayout) bindings[4]
            );
        // the progress overlay include is bound only when its view is present
        this.mboundView0 = bindings[2] != null ? com.cyronor.custsvcs.srpmpower.databinding.IncludeProgressOverlayBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on the root and the input drops the tag values these views carried
        // from inflation.
        this.mboundView01.setTag(null);
        this.otherAmountInput.setTag(null);
        // Links the root view to this binding, so DataBindingUtil lookups on the same root return
        // this instance.
        setRootTag(root);
        // Ends with a full invalidate so the first executeBindings writes the input; with no model
        // set yet, the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only flag 0x2; executeBindings' 0x3 mask
                // accepts it, so every expression is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean invalidateAll or setPurchaseModel has run since the last
            // executeBindings cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the one variable ID this binding accepts, the same ID setPurchaseModel reports; a
        // value of another type under ID 18 fails the cast with ClassCastException.
        if (18 == variableId) {
            setPurchaseModel((com.cyronor.custsvcs.srpmpower.ui.purchase_power.PurchasePowerModel) variable);
        }
        else {
            // Unknown IDs are ignored and reported as false, so the caller knows nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.purchase_power.PurchasePowerModel PurchaseModel) {
        // A null model is accepted; the next rebind then clears the input text.
        this.mPurchaseModel = PurchaseModel;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting inside one lock means a flag raised during this pass is kept
            // for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // purchaseModel
        com.cyronor.custsvcs.srpmpower.ui.purchase_power.PurchasePowerModel purchaseModel = mPurchaseModel;
        // purchaseModel != null
        boolean purchaseModelJavaLangObjectNull = false;
        // purchaseModel.getOtherAmount()
        java.lang.String purchaseModelOtherAmount = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so this branch
        // runs; after only setPurchaseModel they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the amount stays null.
            purchaseModelJavaLangObjectNull = (purchaseModel) != (null);
            if (purchaseModelJavaLangObjectNull) {


                purchaseModelOtherAmount = purchaseModel.getOtherAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the input already shows the same text; a null
            // amount empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherAmountInput, purchaseModelOtherAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
