/*
 * Concrete binding for the sign-up password layout. It only maps views and stores the registration
 * model, because its binding pass writes nothing to the views. The constructor builds a seven-slot
 * array from the inflated tree, passes the typed views to the base class and calls invalidateAll,
 * which sets a dirty bit and requests a pass. executeBindings then only clears the flags.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public class ActivitySignUpPasswordBindingImpl extends ActivitySignUpPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 1 to 6. Slot 0, the root SignUpPasswordView, is found by its binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slogan1, 1);
        sViewsWithIds.put(R.id.tilPassword, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.pBar, 4);
        sViewsWithIds.put(R.id.BackButton, 5);
        sViewsWithIds.put(R.id.NextButton, 6);
    }

    public ActivitySignUpPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Clears that root binding tag. setRootTag then ties this binding to the root view.
        this.SignUpPasswordView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Bit 0x1 is mapped to the registration model, but
                // setRegistration does not set it.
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
        // 20 is the same variable id ActivitySignUpBindingImpl uses for its registration model.
        // Other ids return false.
        if (20 == variableId) {
            setRegistration((com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegistration(@Nullable com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel Registration) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so
        // getRegistration sees the new model at once but no view changes.
        this.mRegistration = Registration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the model, so the pass only resets the flags and hasPendingBindings
            // turns false.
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
