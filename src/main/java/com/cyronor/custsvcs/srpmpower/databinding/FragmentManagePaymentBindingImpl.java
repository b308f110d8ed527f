/*
 * Concrete binding for fragment_manage_payment: mapBindings collects the layout's views into
 * slots, and the constructor hands them to the base class and keeps the root. The
 * ManagePaymentModel is stored but bound to no view. invalidateAll sets a dirty bit and requests a
 * rebind, and executeBindings only clears the bits under the same lock that hasPendingBindings
 * reads. setVariable routes the model's id to the typed setter.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.profile.ManagePaymentModel;

/**
 * Binding for the manage payment screen; the model is stored, and the fragment itself fills the
 * views from it.
 */
public class FragmentManagePaymentBindingImpl extends FragmentManagePaymentBinding  {

    /**
     * Stays null because the layout has no include tags, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root frame, so the named views take slots 1 to 7 in document order.
        sViewsWithIds.put(R.id.manage_payment_back_button, 1);
        sViewsWithIds.put(R.id.profile_no_bank_accounts_text, 2);
        sViewsWithIds.put(R.id.manage_bank_dropdown_button, 3);
        sViewsWithIds.put(R.id.edit_bank_account_button, 4);
        sViewsWithIds.put(R.id.remove_bank_account_button, 5);
        sViewsWithIds.put(R.id.set_default_bank_account_button, 6);
        sViewsWithIds.put(R.id.manage_add_bank_account_button, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentManagePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentManagePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable is tracked. Slot order differs from
        // parameter order: the edit button from slot 4 goes first, and the back button from slot 1
        // goes fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Slot 0 holds the root, which must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one the mapping below lists as null; any nonzero value marks a
                // pending rebind.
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
            // Only id 11 is accepted and sent to the typed setter; any other id returns false, so
            // the caller knows the variable is not here.
            if (11 == variableId) {
                setManagePaymentModel((ManagePaymentModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setManagePaymentModel(@Nullable ManagePaymentModel ManagePaymentModel) {
        // Setting the model marks nothing dirty, since no view is bound to it.
        this.mManagePaymentModel = ManagePaymentModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on the model, so the rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managePaymentModel
        flag 1 (0x2L): null
    flag mapping end*/
}
