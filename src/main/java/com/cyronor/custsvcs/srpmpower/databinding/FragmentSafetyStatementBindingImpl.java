package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Implementation for the safety statement layout; the layout binds no expression, so the
 * model is only stored.
 */
public class FragmentSafetyStatementBindingImpl extends FragmentSafetyStatementBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes cast in the private constructor: 1 as Button,
        // 2 as MaterialButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.safety_statement_back_button, 1);
        sViewsWithIds.put(R.id.safety_submit_button, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSafetyStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the back button and 2 the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root; its layout tag is cleared here and set again by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view is rebound on the next frame.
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
        // Id 22 selects safetyModel; any other id returns false so the caller knows the variable
        // was not taken.
        if (22 == variableId) {
            setSafetyModel((com.cyronor.custsvcs.srpmpower.ui.purchase_power.SafetyStatementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSafetyModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.purchase_power.SafetyStatementModel SafetyModel) {
        // The layout binds no expression to this variable, so the setter only stores it.
        this.mSafetyModel = SafetyModel;
    }

    /**
     * Nothing is observed, so no field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the flags cleared under the lock, but no bit is read after
        // that.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions, so there is nothing to push into the views.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): safetyModel
        flag 1 (0x2L): null
    flag mapping end*/
}
