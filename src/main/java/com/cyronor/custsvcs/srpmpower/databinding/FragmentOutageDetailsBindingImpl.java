/*
 * Concrete binding for the outage details layout. The id table places the table, the view button
 * and the close button in slots 6 to 8 of a 9-slot array; slots 0 to 5 are the ScrollView root and
 * five TextViews filled from the model. Setting the model stores it, sets dirty bit 0x1, notifies
 * property 13 and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, reads five getters from the model and writes them to slots 1 to 5. invalidateAll sets bit
 * 0x2 to force that refresh without a model change.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public class FragmentOutageDetailsBindingImpl extends FragmentOutageDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outage_details_table, 6);
        sViewsWithIds.put(R.id.view_outage_button, 7);
        sViewsWithIds.put(R.id.outage_details_close_button, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentOutageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot, 8, used by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOutageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass parameter order: the close button in slot 8 comes first, then the
        // table in slot 6, then the view button in slot 7.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TableLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Slots 0 to 5 are not in the id table. Each view's tag is cleared once it has been taken
        // from the array.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 replaces any pending bits. Because the 0x3 mask in executeBindings
                // includes 0x2, the next run rewrites all five texts.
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
        // 13 is the variable id for the outage details model, the same number the setter passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setOutageDetailsModel((com.cyronor.custsvcs.srpmpower.ui.dashboard.OutageDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutageDetailsModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.dashboard.OutageDetailsModel OutageDetailsModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // reads the new model.
        this.mOutageDetailsModel = OutageDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; then a rebind is scheduled to push the new values
        // into the views.
        notifyPropertyChanged(13);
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
            // Taking the flags and zeroing them in one locked step means a model set during this
            // run marks a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String outageDetailsModelPowerOutTime = null;
        java.lang.String outageDetailsModelImpactedArea = null;
        java.lang.String outageDetailsModelEstimatedImpactedCustomers = null;
        java.lang.String outageDetailsModelEstimatedRestorationTime = null;
        com.cyronor.custsvcs.srpmpower.ui.dashboard.OutageDetailsModel outageDetailsModel = mOutageDetailsModel;
        java.lang.String outageDetailsModelReason = null;

        // Either bit triggers the reads. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the texts refresh even though the model did not change.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five strings null, so each TextView is set to null text.
                if (outageDetailsModel != null) {
                    // read outageDetailsModel.powerOutTime
                    outageDetailsModelPowerOutTime = outageDetailsModel.getPowerOutTime();
                    // read outageDetailsModel.impactedArea
                    outageDetailsModelImpactedArea = outageDetailsModel.getImpactedArea();
                    // read outageDetailsModel.estimatedImpactedCustomers
                    outageDetailsModelEstimatedImpactedCustomers = outageDetailsModel.getEstimatedImpactedCustomers();
                    // read outageDetailsModel.estimatedRestorationTime
                    outageDetailsModelEstimatedRestorationTime = outageDetailsModel.getEstimatedRestorationTime();
                    // read outageDetailsModel.reason
                    outageDetailsModelReason = outageDetailsModel.getReason();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1 to 5 receive, in order: power-out time, estimated restoration time,
            // estimated impacted customers, impacted area and reason.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, outageDetailsModelPowerOutTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, outageDetailsModelEstimatedRestorationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, outageDetailsModelEstimatedImpactedCustomers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, outageDetailsModelImpactedArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, outageDetailsModelReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outageDetailsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
