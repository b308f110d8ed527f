package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * One-way binding: the model's day count, day label and two text lines are pushed into the four
 * tagged text views.
 */
public class FragmentStandardDashboardTopBindingImpl extends FragmentStandardDashboardTopBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the tagged text views, so the id lookup takes slot 5.
        sViewsWithIds.put(R.id.standard_dashboard_dots, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentStandardDashboardTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStandardDashboardTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Dots come from slot 5 and the root from slot 0; the four text views at slots 1 to 4 stay
        // private.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root carries an id, so it is the base class field rather than a private view.
        this.standardDashboardTopFragment.setTag(null);
        // Slot n goes to mboundViewn; executeBindings writes days remaining, days label, first
        // line and second line to slots 1 to 4 in that order.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are written once even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces a full rebind through flag 0x2.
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
        // Id 23 is the generated id for topModel.
        if (23 == variableId) {
            setTopModel((com.cyronor.custsvcs.srpmpower.ui.dashboard.StandardDashboardTopModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed and clears all four texts on the next bind.
     */
    public void setTopModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.dashboard.StandardDashboardTopModel TopModel) {
        this.mTopModel = TopModel;
        synchronized(this) {
            // Marks the model dirty so the next rebind reads its fields again.
            mDirtyFlags |= 0x1L;
        }
        // Id 23 matches the id that setVariable accepts, so listeners on this property hear of the
        // new model.
        notifyPropertyChanged(23);
        // Calls the base class directly, so an override of requestRebind is not used here.
        super.requestRebind();
    }

    /**
     * Nothing is observed; changes inside the model show only after setTopModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear together under the lock so no concurrent change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts start null, so a null model writes null to all four views.
        java.lang.String topModelDaysRemaining = null;
        java.lang.String topModelDaysLabel = null;
        java.lang.String topModelFirstLineString = null;
        java.lang.String topModelSecondLineString = null;
        com.cyronor.custsvcs.srpmpower.ui.dashboard.StandardDashboardTopModel topModel = mTopModel;

        // Mask 0x3 covers flag 0 (topModel) and flag 1 (invalidateAll); after setTopModel the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the model is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every text null, which clears the views.
                if (topModel != null) {
                    // read topModel.DaysRemaining
                    topModelDaysRemaining = topModel.getDaysRemaining();
                    // read topModel.DaysLabel
                    topModelDaysLabel = topModel.getDaysLabel();
                    // read topModel.FirstLineString
                    topModelFirstLineString = topModel.getFirstLineString();
                    // read topModel.SecondLineString
                    topModelSecondLineString = topModel.getSecondLineString();
                }
        }
        // The same mask as the read, so the views are written only when the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topModelDaysRemaining);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topModelDaysLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, topModelFirstLineString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, topModelSecondLineString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topModel
        flag 1 (0x2L): null
    flag mapping end*/
}
