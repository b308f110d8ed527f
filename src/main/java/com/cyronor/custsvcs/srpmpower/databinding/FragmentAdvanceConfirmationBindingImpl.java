package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Implementation for the advance confirmation layout; executeBindings shows the advance amount
 * and the number of advances remaining.
 */
public class FragmentAdvanceConfirmationBindingImpl extends FragmentAdvanceConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slot 0 is the root and slots 1 and 2 hold the two bound
        // texts.
        sViewsWithIds.put(R.id.remaining_advance_row, 3);
        sViewsWithIds.put(R.id.this_month_row, 4);
        sViewsWithIds.put(R.id.advance_back_to_dashboard_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows advanceAmount.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows advancesRemaining.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentAdvanceConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 the tagged amount and remaining texts, 3 to 5 the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAdvanceConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TableRow) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root; its layout tag is cleared here and set again by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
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
        // 5 is the advanceConfirmationModel id and is the same id sent to notifyPropertyChanged.
        // Any other id returns false.
        if (5 == variableId) {
            setAdvanceConfirmationModel((com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceConfirmationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvanceConfirmationModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceConfirmationModel AdvanceConfirmationModel) {
        this.mAdvanceConfirmationModel = AdvanceConfirmationModel;
        synchronized(this) {
            // Flag 0x1 marks the model dirty, so the next executeBindings reads it again.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the model changed. The next line then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a set that arrives during this pass
        // raises them again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advanceConfirmationModelAdvanceAmount = null;
        java.lang.String advanceConfirmationModelAdvancesRemaining = null;
        com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceConfirmationModel advanceConfirmationModel = mAdvanceConfirmationModel;

        // 0x3 covers both the model flag 0x1 and the all-views flag 0x2. After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, and each view is then set to empty text.
                if (advanceConfirmationModel != null) {
                    // read advanceConfirmationModel.advanceAmount
                    advanceConfirmationModelAdvanceAmount = advanceConfirmationModel.getAdvanceAmount();
                    // read advanceConfirmationModel.advancesRemaining
                    advanceConfirmationModelAdvancesRemaining = advanceConfirmationModel.getAdvancesRemaining();
                }
        }
        // Uses the same mask, so the views are written only in a pass that also read the strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, advanceConfirmationModelAdvanceAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, advanceConfirmationModelAdvancesRemaining);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advanceConfirmationModel
        flag 1 (0x2L): null
    flag mapping end*/
}
