/*
 * Concrete binding for fragment_account_info that copies the two formatted address lines of the
 * current AccountInfoModel into two text views. Setting the model or calling invalidateAll raises
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads the model and writes both lines. A null model, or a model whose
 * address is null, writes null to both text views.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public class FragmentAccountInfoBindingImpl extends FragmentAccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the array that mapBindings returns; slots 0 to 2 are
        // not listed here and are found through the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tableLayout2, 3);
        sViewsWithIds.put(R.id.profile_nickname_text, 4);
        sViewsWithIds.put(R.id.change_nickname_button, 5);
        sViewsWithIds.put(R.id.remove_account_button, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ScrollView, 1 and 2 are the address text views, and 3 to 6
        // are the id-mapped views passed up to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TableLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag on each bound view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text views are written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 alone. executeBindings masks with 0x3, so
                // either bit is enough to refresh both lines.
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
        // Variable id 2 is the same id that setAccountInfoModel passes to notifyPropertyChanged;
        // any other id returns false and leaves state unchanged.
        if (2 == variableId) {
            setAccountInfoModel((com.cyronor.custsvcs.srpmpower.ui.profile.AccountInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountInfoModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.profile.AccountInfoModel AccountInfoModel) {
        this.mAccountInfoModel = AccountInfoModel;
        synchronized(this) {
            // Marks the model bit. If invalidateAll is also pending, the flags become 0x3, which
            // still yields a single refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a setter running during the pass leaves
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyronor.custsvcs.srpmpower.ui.profile.AccountInfoModel accountInfoModel = mAccountInfoModel;
        java.lang.String accountInfoModelAddressFormattedLineTwo = null;
        java.lang.String accountInfoModelAddressFormattedLineOne = null;
        com.cyronor.custsvcs.srpmpower.services.responses.AddressResponse accountInfoModelAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read accountInfoModel.address
                accountInfoModelAddress = (accountInfoModel != null) ? accountInfoModel.getAddress() : null;


                if (accountInfoModelAddress != null) {
                    // read accountInfoModel.address.formattedLineOne
                    accountInfoModelAddressFormattedLineOne = accountInfoModelAddress.getFormattedLineOne();
                    // read accountInfoModel.address.formattedLineTwo
                    accountInfoModelAddressFormattedLineTwo = accountInfoModelAddress.getFormattedLineTwo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountInfoModelAddressFormattedLineOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountInfoModelAddressFormattedLineTwo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountInfoModel
        flag 1 (0x2L): null
    flag mapping end*/
}
