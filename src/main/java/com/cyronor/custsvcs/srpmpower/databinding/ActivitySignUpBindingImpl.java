/*
 * Binds the sign-up email screen's views and fills the email field from a registration model. The
 * constructor maps the inflated layout into an eight-slot array, hands the typed views to the base
 * class and schedules a first binding pass. setRegistration stores the model and sets a dirty bit.
 * executeBindings later copies and clears the bits under a lock and, if either bit is set, copies
 * the model's email into the emailAddress field. mDirtyFlags is the state shared between the
 * setters and the binding pass.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Slots 0 and 1, the root layout and
        // the email field, are absent here because mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slogan1, 2);
        sViewsWithIds.put(R.id.slogan2, 3);
        sViewsWithIds.put(R.id.tilEmailAddress, 4);
        sViewsWithIds.put(R.id.pBar, 5);
        sViewsWithIds.put(R.id.CancelButton, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the binding tags on the two tagged views once they have been mapped into the
        // array.
        this.SignUpView.setTag(null);
        this.emailAddress.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass writes the email field even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x2 is the full-refresh bit, and
                // executeBindings masks with 0x3, so this case triggers a write too.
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
        // Id 20 is the same id that setRegistration passes to notifyPropertyChanged. Any other id
        // returns false, and a non-null object of the wrong type throws ClassCastException at the
        // cast.
        if (20 == variableId) {
            setRegistration((com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegistration(@Nullable com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel Registration) {
        this.mRegistration = Registration;
        synchronized(this) {
            // ORs in bit 0 so a pending full refresh is kept: right after construction the flags
            // go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registrationEmail = null;
        com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel registration = mRegistration;

        // Mask 0x3 fires on a new model (0x1) or a full refresh (0x2). With a null model,
        // registrationEmail stays null and null is written to the field.
        if ((dirtyFlags & 0x3L) != 0) {
                if (registration != null) {
                    // read registration.email
                    registrationEmail = registration.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddress, registrationEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registration
        flag 1 (0x2L): null
    flag mapping end*/
}
