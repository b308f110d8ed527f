/*
 * Implementation that binds the advance model's four text getters to three tagged TextViews and to
 * the acknowledgement switch. Setting the model sets bit 0, notifies property 6 and requests a
 * rebind, while invalidateAll sets bit 1. executeBindings takes a snapshot of the flags and clears
 * them under the lock. If either bit is set, it reads all four texts and writes them through
 * TextViewBindingAdapter.setText.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Implementation for the advance layout; executeBindings shows the model's remaining-advance,
 * payback, new-amount-owed and acknowledgement texts.
 */
public class FragmentAdvanceBindingImpl extends FragmentAdvanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 12 are found by id. Slots 1 to 4 are bound views that mapBindings
        // reaches through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credit_advance_back_button, 5);
        sViewsWithIds.put(R.id.advance_amount_text_view, 6);
        sViewsWithIds.put(R.id.advance_details_button, 7);
        sViewsWithIds.put(R.id.request_number_row, 8);
        sViewsWithIds.put(R.id.reconnect_advance_table_layout, 9);
        sViewsWithIds.put(R.id.why_additional_advance_button, 10);
        sViewsWithIds.put(R.id.advance_see_safety_button, 11);
        sViewsWithIds.put(R.id.submit_advance_button, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentAdvanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root, 1 to 4 the tagged views bound to the model's texts and 5 to 12
        // the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The switch comes from tagged slot 4 because its text is bound, and it is passed first
     * because it is the first base field.
     */
    private FragmentAdvanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.TableRow) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root; its layout tag is cleared here and set again by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Like the other tagged views, the switch loses its binding tag once it has been captured.
        this.advanceAcknowledgeSwitch.setTag(null);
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
            // Before the constructor ends, the flags start with all bits set, so a new binding
            // always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is also the id passed to notifyPropertyChanged in the setter, so the two must stay
        // equal.
        if (6 == variableId) {
            setAdvanceModel((com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvanceModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceModel AdvanceModel) {
        this.mAdvanceModel = AdvanceModel;
        synchronized(this) {
            // Flag 0x1 marks the model dirty, so the next executeBindings reads it again.
            mDirtyFlags |= 0x1L;
        }
        // Tells the binding's property-change listeners that variable 6 changed. This runs after
        // the flag is set, so any listener that checks hasPendingBindings sees true.
        notifyPropertyChanged(6);
        // Several sets before the next frame OR into the same bit, so they collapse into a single
        // executeBindings pass.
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
            // Clearing inside the lock means a setter that runs after this point sets a fresh bit
            // and schedules its own pass, so no update is lost.
            mDirtyFlags = 0;
        }
        java.lang.String advanceModelAdvanceRemainingText = null;
        java.lang.String advanceModelPaybackPercentageText = null;
        java.lang.String advanceModelNewAmountOwedText = null;
        java.lang.String advanceModelAcknowledgeText = null;
        com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceModel advanceModel = mAdvanceModel;

        // The 0x3 mask covers both the model bit and the invalidate bit. After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the views are written even when no model has been
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four strings null, and each view is then set to empty text.
                if (advanceModel != null) {
                    // read advanceModel.advanceRemainingText
                    advanceModelAdvanceRemainingText = advanceModel.getAdvanceRemainingText();
                    // read advanceModel.paybackPercentageText
                    advanceModelPaybackPercentageText = advanceModel.getPaybackPercentageText();
                    // read advanceModel.newAmountOwedText
                    advanceModelNewAmountOwedText = advanceModel.getNewAmountOwedText();
                    // read advanceModel.acknowledgeText
                    advanceModelAcknowledgeText = advanceModel.getAcknowledgeText();
                }
        }
        // This uses the same mask as the read step, so the views are written exactly when the
        // texts were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the new text matches the current content, so
            // rebinding with unchanged strings does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, advanceModelAdvanceRemainingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, advanceModelPaybackPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, advanceModelNewAmountOwedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advanceAcknowledgeSwitch, advanceModelAcknowledgeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advanceModel
        flag 1 (0x2L): null
    flag mapping end*/
}
