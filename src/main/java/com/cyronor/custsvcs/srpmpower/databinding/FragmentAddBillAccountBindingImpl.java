/*
 * Concrete binding for fragment_add_bill_account that writes the account number, phone number and
 * nickname of the current AddBillAccountModel into three edit texts. setAddBillAccountModel and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the bits under the object lock and copies the three strings. A null model writes null
 * into all three fields, and each pass replaces whatever text the fields held at that moment.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public class FragmentAddBillAccountBindingImpl extends FragmentAddBillAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the mapBindings array; slots 0 to 4 are not listed and come
        // from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_Bill_account_back_button, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.add_account_number_text_input_layout, 7);
        sViewsWithIds.put(R.id.add_phone_number_text_input_layout, 8);
        sViewsWithIds.put(R.id.add_nickname_text_input_layout, 9);
        sViewsWithIds.put(R.id.submit_add_bill_account_button, 10);
    }
    // views
    @Nullable
    private final com.cyronor.custsvcs.srpmpower.databinding.IncludeProgressOverlayBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public FragmentAddBillAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root RelativeLayout, 1 to 3 are the bound edit texts, 4 is the
        // progress overlay root, and 5 to 10 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddBillAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.addAccountNumberTextInput.setTag(null);
        this.addNicknameTextInput.setTag(null);
        this.addPhoneNumberTextInput.setTag(null);
        // Slot 4 is wrapped in its own IncludeProgressOverlayBinding when present; if that view is
        // absent the field stays null.
        this.mboundView0 = (bindings[4] != null) ? com.cyronor.custsvcs.srpmpower.databinding.IncludeProgressOverlayBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs so the edit texts are written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. Because executeBindings tests 0x3, either
                // bit refreshes all three fields.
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
        // Id 4 matches the id the setter gives to notifyPropertyChanged; any other id is rejected
        // with false.
        if (4 == variableId) {
            setAddBillAccountModel((com.cyronor.custsvcs.srpmpower.ui.profile.AddBillAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddBillAccountModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.profile.AddBillAccountModel AddBillAccountModel) {
        this.mAddBillAccountModel = AddBillAccountModel;
        synchronized(this) {
            // Example: setting the model while the constructor's invalidate is still pending moves
            // the flags from 0x2 to 0x3, which still produces one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the model after it is set are not observed here; call the setter
        // again or invalidateAll to push them to the fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs mid-pass leaves fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addBillAccountModelNickname = null;
        com.cyronor.custsvcs.srpmpower.ui.profile.AddBillAccountModel addBillAccountModel = mAddBillAccountModel;
        java.lang.String addBillAccountModelPhoneNumber = null;
        java.lang.String addBillAccountModelAccountNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (addBillAccountModel != null) {
                    // read addBillAccountModel.Nickname
                    addBillAccountModelNickname = addBillAccountModel.getNickname();
                    // read addBillAccountModel.PhoneNumber
                    addBillAccountModelPhoneNumber = addBillAccountModel.getPhoneNumber();
                    // read addBillAccountModel.AccountNumber
                    addBillAccountModelAccountNumber = addBillAccountModel.getAccountNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addAccountNumberTextInput, addBillAccountModelAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addNicknameTextInput, addBillAccountModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPhoneNumberTextInput, addBillAccountModelPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addBillAccountModel
        flag 1 (0x2L): null
    flag mapping end*/
}
