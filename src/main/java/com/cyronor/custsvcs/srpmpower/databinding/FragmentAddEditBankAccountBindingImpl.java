/*
 * Data-binding implementation for the add or edit bank account layout. It maps 24 view slots from
 * the inflated tree onto the base class fields and accepts the model through setVariable or its
 * setter. It tracks pending work in a dirty-flag long guarded by a lock on the binding. No
 * expression reads the model, so a scheduled rebind only clears the flags and changes no view.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.profile.AddBankAccountModel;

/**
 * Binding for the add or edit bank account form; the model is stored, and the fragment itself
 * reads and fills the fields.
 */
public class FragmentAddEditBankAccountBindingImpl extends FragmentAddEditBankAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses this id-to-slot map to fill the bindings array. Each number here must
        // match the index that the private constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        // The root ConstraintLayout is slot 0 and is also the addBankConstraintLayout field; the
        // other views take slots 1 to 23 in document order.
        sViewsWithIds.put(R.id.add_bank_account_back_button, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.add_bank_linear_layout, 3);
        sViewsWithIds.put(R.id.please_provide_text_view, 4);
        sViewsWithIds.put(R.id.add_bank_first_name_text_input_layout, 5);
        sViewsWithIds.put(R.id.add_bank_first_name_text_input, 6);
        sViewsWithIds.put(R.id.add_bank_last_name_text_input_layout, 7);
        sViewsWithIds.put(R.id.add_bank_last_name_text_input, 8);
        sViewsWithIds.put(R.id.add_bank_phone_text_input_layout, 9);
        sViewsWithIds.put(R.id.add_bank_phone_text_input, 10);
        sViewsWithIds.put(R.id.add_bank_email_text_input_layout, 11);
        sViewsWithIds.put(R.id.add_bank_email_text_input, 12);
        sViewsWithIds.put(R.id.add_bank_routing_number_text_input_layout, 13);
        sViewsWithIds.put(R.id.add_bank_routing_number_text_input, 14);
        sViewsWithIds.put(R.id.add_bank_account_number_text_input_layout, 15);
        sViewsWithIds.put(R.id.add_bank_account_number_text_input, 16);
        sViewsWithIds.put(R.id.add_bank_nickname_text_input_layout, 17);
        sViewsWithIds.put(R.id.add_bank_nickname_text_input, 18);
        sViewsWithIds.put(R.id.set_default_bank_text, 19);
        sViewsWithIds.put(R.id.add_bank_account_set_default_switch, 20);
        sViewsWithIds.put(R.id.credit_card_image_view, 21);
        sViewsWithIds.put(R.id.credit_card_text_view, 22);
        sViewsWithIds.put(R.id.submit_add_edit_bank_button, 23);
    }

    public FragmentAddEditBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 covers slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching base constructor parameter, and the base
     * fields set the order. For example, slot 16, the account number input, comes second, right
     * after slot 1, the back button. If a slot held a view of another type, inflation would throw
     * a ClassCastException.
     */
    private FragmentAddEditBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            );
        // The root is also a base field, so no private copy is kept; its tag is cleared like the
        // others.
        this.addBankConstraintLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it. It runs after the tags are cleared.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here. executeBindings never tests the bits, so any nonzero
                // value leads only to the flags being cleared.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from invalidateAll and executeBindings
        // on other threads.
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
            // Variable id 3 is routed to the model. Any other id returns false, so the caller
            // learns this layout does not declare that variable. A value of the wrong class throws
            // a ClassCastException at the cast.
            if (3 == variableId) {
                setAddBankAccountModel((AddBankAccountModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAddBankAccountModel(@Nullable AddBankAccountModel AddBankAccountModel) {
        // Setting the model marks nothing dirty, since no view is bound to it.
        this.mAddBankAccountModel = AddBankAccountModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change in an observed field ever triggers a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addBankAccountModel
        flag 1 (0x2L): null
    flag mapping end*/
}
