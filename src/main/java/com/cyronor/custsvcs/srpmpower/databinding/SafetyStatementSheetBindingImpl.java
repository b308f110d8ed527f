/*
 * Implements the safety statement sheet binding for a layout with no variables or expressions, so
 * its binding pass has nothing to update. The constructor maps the layout's views into a five-slot
 * array by id, passes four of them to the parent type and keeps the root RelativeLayout as slot 0.
 * mDirtyFlags tracks whether a pass is pending: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it. Access to the flag is synchronized on the instance so
 * hasPendingBindings sees a consistent value.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public class SafetyStatementSheetBindingImpl extends SafetyStatementSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the bindings slot the constructor reads, e.g. safety_statement goes to
        // slot 4, which becomes the statement TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.safet_statement_sheet_indicator, 1);
        sViewsWithIds.put(R.id.safety_statement_title_tl, 2);
        sViewsWithIds.put(R.id.safety_statement_close_button, 3);
        sViewsWithIds.put(R.id.safety_statement, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public SafetyStatementSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four ided views; sIncludes is null because the layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SafetyStatementSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageButton) bindings[3]
            , (TableLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag on the root removes the layout marker set at inflation, and setRootTag
        // then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks a pass as pending until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is reported as set and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
