package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Binding for the payment and usage history layout; the model is stored but no view is filled from
 * it here, since the fragment sets the button text and the pager itself.
 */
public class FragmentPaymentUsageHistoryBindingImpl extends FragmentPaymentUsageHistoryBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root, so the views with ids take slots 1 to 4 in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pu_history_back_button, 1);
        sViewsWithIds.put(R.id.pu_history_account_dropdown_button, 2);
        sViewsWithIds.put(R.id.pu_history_tab_layout, 3);
        sViewsWithIds.put(R.id.pu_history_view_pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentUsageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root and the 4 views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentUsageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in field order, so the slots are read as 2, 1, 3,
        // 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can be found from the view later.
        setRootTag(root);
        // Queues the first bind pass, which only clears the flags.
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
            // The all-ones start value counts as pending until the first bind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 17 is the only variable id accepted; any other id returns false, so the caller knows
            // it was not applied.
            if (17 == variableId) {
                setPaymentUsageHistoryModel((com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history.PaymentUsageHistoryModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPaymentUsageHistoryModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history.PaymentUsageHistoryModel paymentUsageHistoryModel) {
        // No view is bound to the model, so setting it stores it and marks nothing dirty.
        this.mPaymentUsageHistoryModel = paymentUsageHistoryModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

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
        flag 0 (0x1L): paymentUsageHistoryModel
        flag 1 (0x2L): null
    flag mapping end*/
}
