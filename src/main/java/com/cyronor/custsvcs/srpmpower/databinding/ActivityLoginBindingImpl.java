package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * The login variable is stored but bound to no view; the activity reads the fields itself.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the ids fill slots 1 to 12 in document
        // order.
        sViewsWithIds.put(R.id.tilUsername, 1);
        sViewsWithIds.put(R.id.usernameText, 2);
        sViewsWithIds.put(R.id.tilPassword, 3);
        sViewsWithIds.put(R.id.passwordText, 4);
        sViewsWithIds.put(R.id.saveUserIdSwitch, 5);
        sViewsWithIds.put(R.id.setupBiometricLoginTxtView, 6);
        sViewsWithIds.put(R.id.setupBiometricLoginSwitch, 7);
        sViewsWithIds.put(R.id.loginButton, 8);
        sViewsWithIds.put(R.id.useBiometricButton, 9);
        sViewsWithIds.put(R.id.forgotPasswordTextView, 10);
        sViewsWithIds.put(R.id.cancelButton, 11);
        sViewsWithIds.put(R.id.pBar, 12);
    }

    /**
     * Views are found once here and held in final fields, so later access needs no lookups.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the view's slot in sViewsWithIds; for example, cancelButton is
        // slot 11, so it reads bindings[11]. A wrong index casts the wrong view and fails only at
        // runtime.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clearing the root tag keeps the layout marker out of code that reads view tags.
        this.loginView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with flag 1 alone, so one pass runs
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this because hasPendingBindings and executeBindings also read or reset
        // mDirtyFlags.
        synchronized(this) {
                // Flag 1 stands for no variable and forces one initial bind pass.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so scheduling does not hold this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever flag it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is login; other ids return false.
        if (10 == variableId) {
            setLogin((com.cyronor.custsvcs.srpmpower.LoginModel) variable);
        }
        else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogin(@Nullable com.cyronor.custsvcs.srpmpower.LoginModel Login) {
        // No view reads the model, so it is only stored and no rebind is requested.
        this.mLogin = Login;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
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
        flag 0 (0x1L): login
        flag 1 (0x2L): null
    flag mapping end*/
}
