package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.profile.NicknameModel;

/**
 * Binding for the nickname dialog; the model is stored, and the dialog itself shows the current
 * nickname.
 */
public class FragmentNicknameAlertDialogBindingImpl extends FragmentNicknameAlertDialogBinding  {

    /**
     * Nothing is included, so the id table alone decides which views get slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, so the named views take slots 1 to 4 in document order.
        sViewsWithIds.put(R.id.current_nickname_text, 1);
        sViewsWithIds.put(R.id.nickname_text_input, 2);
        sViewsWithIds.put(R.id.nickname_alert_cancel_button, 3);
        sViewsWithIds.put(R.id.nickname_alert_submit_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Resolves the views once and passes the array to the private constructor.
     */
    public FragmentNicknameAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNicknameAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the base class order, so the input in slot 2 comes last and the
        // buttons in slots 3 and 4 come between. A view of a different type in any slot fails the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // The root is held privately because the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Asks for the first rebind, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 flag is set. The model bit 0x1 stays clear because no view reads
                // the model.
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
            // Only id 12 is accepted, and any other id returns false. Null is accepted for id 12,
            // but a value of the wrong type fails the cast.
            if (12 == variableId) {
                setNicknameModel((NicknameModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setNicknameModel(@Nullable NicknameModel NicknameModel) {
        // Setting the model marks nothing dirty, since no view is bound to it.
        this.mNicknameModel = NicknameModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Rebinding only clears the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nicknameModel
        flag 1 (0x2L): null
    flag mapping end*/
}
