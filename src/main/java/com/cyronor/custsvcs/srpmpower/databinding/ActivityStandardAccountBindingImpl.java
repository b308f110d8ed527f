/*
 * Concrete binding for the standard account layout, which has no binding expressions. The
 * constructor builds an eleven-slot array from the inflated tree, passes ten typed views to the
 * base class, keeps the ScrollView root in a private field and calls invalidateAll. The pass that
 * follows only clears the dirty flags. setRegistration stores the model for getRegistration
 * without touching the views.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public class ActivityStandardAccountBindingImpl extends ActivityStandardAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 1 to 10, so the ConstraintLayout AccountSignUpView is an inner view found
        // by id. Slot 0, the ScrollView root, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.AccountSignUpView, 1);
        sViewsWithIds.put(R.id.instruction, 2);
        sViewsWithIds.put(R.id.tilaccountnumber, 3);
        sViewsWithIds.put(R.id.accountNumberText, 4);
        sViewsWithIds.put(R.id.tilPhoneNumber, 5);
        sViewsWithIds.put(R.id.phoneNumberText, 6);
        sViewsWithIds.put(R.id.forgotAccountNumberTextView, 7);
        sViewsWithIds.put(R.id.pBar, 8);
        sViewsWithIds.put(R.id.BackButton, 9);
        sViewsWithIds.put(R.id.FinishButton, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityStandardAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStandardAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Only this class holds the root ScrollView, because the base class has no field for it.
        // Its binding tag is cleared right after.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to root. invalidateAll then schedules the first pass,
        // which writes nothing.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, wiping any other bit. 0x2 is the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 20. The cast throws ClassCastException if a non-null object of another
        // type is passed.
        if (20 == variableId) {
            setRegistration((com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegistration(@Nullable com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel Registration) {
        // Stores the reference only, with no dirty bit and no rebind request.
        this.mRegistration = Registration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings reports false after each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registration
        flag 1 (0x2L): null
    flag mapping end*/
}
