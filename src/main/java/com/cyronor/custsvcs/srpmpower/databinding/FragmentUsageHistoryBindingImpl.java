package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Binding for the usage history page; the model is stored but no view is filled from it here, since
 * the fragment adds the table rows itself.
 */
public class FragmentUsageHistoryBindingImpl extends FragmentUsageHistoryBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root, so the views with ids take slots 1 to 2 in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_usage_history_data, 1);
        sViewsWithIds.put(R.id.noUsageHistory, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUsageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root and the 2 views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUsageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // noUsageHistory comes from slot 2 and tlUsageHistoryData from slot 1; swapping the
        // indexes makes the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TableLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 stands for the variable and flag 1 for the whole binding.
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
            // Id 24 selects usageHistoryModel; any other id returns false.
            if (24 == variableId) {
                setUsageHistoryModel((com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history.UsageHistoryModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUsageHistoryModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history.UsageHistoryModel usageHistoryModel) {
        // No view is bound to the model, so setting it stores it and marks nothing dirty.
        this.mUsageHistoryModel = usageHistoryModel;
    }

    /**
     * No observable is tracked, so no field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Unlike the other bindings, this one takes no snapshot of the flags, since no bit is ever
     * tested.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usageHistoryModel
        flag 1 (0x2L): null
    flag mapping end*/
}
