package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * The forgotPassword variable is stored but bound to no view, so setting it changes nothing on
 * screen.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the ids fill slots 1 to 5 in document
        // order.
        sViewsWithIds.put(R.id.tilEmailAddress, 1);
        sViewsWithIds.put(R.id.emailAddress, 2);
        sViewsWithIds.put(R.id.loginButton, 3);
        sViewsWithIds.put(R.id.CancelButton, 4);
        sViewsWithIds.put(R.id.pBar, 5);
    }

    /**
     * Public so the mapper can build this binding from an inflated root view.
     */
    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order: CancelButton is slot 4, the
        // root slot 0, tilEmailAddress slot 1. Because the root has a field, no private
        // mboundView0 is kept.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clearing the root tag keeps the layout marker out of code that reads view tags.
        this.ForgotPasswordView.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for no variable and forces one initial bind pass.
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
        // Id 9 is forgotPassword; other ids return false.
        if (9 == variableId) {
            // A value of another type under id 9 throws ClassCastException here.
            setForgotPassword((com.cyronor.custsvcs.srpmpower.ForgotPasswordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForgotPassword(@Nullable com.cyronor.custsvcs.srpmpower.ForgotPasswordModel ForgotPassword) {
        // No view reads the model, so it is only stored and no rebind is requested.
        this.mForgotPassword = ForgotPassword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is never observed, so changes to its fields are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; the dirty state is only reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPassword
        flag 1 (0x2L): null
    flag mapping end*/
}
