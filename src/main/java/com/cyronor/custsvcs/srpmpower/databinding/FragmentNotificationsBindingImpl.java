/*
 * Data-binding class for the notifications fragment layout, which binds no variables. The static
 * id table tells mapBindings which views to collect into a 36-slot array, and the constructor
 * passes those slots to the superclass as typed view fields. Slot 0 is the root RelativeLayout,
 * and slot 1 becomes a nested IncludeProgressOverlayBinding when that view exists. setVariable,
 * onFieldChange and executeBindings update no views. The only mutable state is mDirtyFlags:
 * invalidateAll sets it and executeBindings clears it, each while holding the object's lock.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts registered, the slots come only from the id table below and
        // from the views the constructor reads at indexes 0 and 1.
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. This table fills indexes 2
        // to 35; slots 0 and 1 are filled outside it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifications_back_button, 2);
        sViewsWithIds.put(R.id.disabled_permission_tableLayout, 3);
        sViewsWithIds.put(R.id.dont_miss_alerts_row, 4);
        sViewsWithIds.put(R.id.notifications_permission_rationale_text, 5);
        sViewsWithIds.put(R.id.allow_notifications_button, 6);
        sViewsWithIds.put(R.id.allow_notifications_btn_text, 7);
        sViewsWithIds.put(R.id.notifications_mpower_account_text, 8);
        sViewsWithIds.put(R.id.notifications_account_dropdown_button, 9);
        sViewsWithIds.put(R.id.notification_linear_layout, 10);
        sViewsWithIds.put(R.id.purchase_applied_layout, 11);
        sViewsWithIds.put(R.id.purchase_applied_switch, 12);
        sViewsWithIds.put(R.id.balance_remaining_layout, 13);
        sViewsWithIds.put(R.id.balance_remaining_title, 14);
        sViewsWithIds.put(R.id.balance_remaining_switch, 15);
        sViewsWithIds.put(R.id.balance_remaining_desc, 16);
        sViewsWithIds.put(R.id.balance_remaining_info_row, 17);
        sViewsWithIds.put(R.id.balance_remaining_info_text, 18);
        sViewsWithIds.put(R.id.credit_waiting_layout, 19);
        sViewsWithIds.put(R.id.credit_waiting_label, 20);
        sViewsWithIds.put(R.id.credit_waiting_switch, 21);
        sViewsWithIds.put(R.id.credit_waiting_desc, 22);
        sViewsWithIds.put(R.id.pending_reconnect_layout, 23);
        sViewsWithIds.put(R.id.pending_reconnect_label, 24);
        sViewsWithIds.put(R.id.pending_reconnect_switch, 25);
        sViewsWithIds.put(R.id.pending_reconnect_desc, 26);
        sViewsWithIds.put(R.id.outages_layout, 27);
        sViewsWithIds.put(R.id.outages_label, 28);
        sViewsWithIds.put(R.id.outages_switch, 29);
        sViewsWithIds.put(R.id.outages_desc, 30);
        sViewsWithIds.put(R.id.disconnect_reconnect_separator, 31);
        sViewsWithIds.put(R.id.disconnect_reconnect_layout, 32);
        sViewsWithIds.put(R.id.disconnect_reconnect_label, 33);
        sViewsWithIds.put(R.id.disconnect_reconnect_switch, 34);
        sViewsWithIds.put(R.id.disconnect_reconnect_desc, 35);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView01;
    @Nullable
    private final com.cyronor.custsvcs.srpmpower.databinding.IncludeProgressOverlayBinding mboundView0;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: one more than the highest index, 35, in the id table. A smaller
        // count would leave the later slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched. The casts follow the superclass
        // parameter order, not slot order: slot 7, allow_notifications_btn_text, is passed first
        // and slot 6 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TableLayout) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TableLayout) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (android.widget.TableLayout) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TableLayout) bindings[32]
            , (android.view.View) bindings[31]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[34]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TableLayout) bindings[27]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TableLayout) bindings[23]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[25]
            , (android.widget.TableLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            );
        // When slot 1 is null, mboundView0 stays null, which is why the field is marked @Nullable.
        this.mboundView0 = (bindings[1] != null) ? com.cyronor.custsvcs.srpmpower.databinding.IncludeProgressOverlayBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (RelativeLayout) bindings[0];
        // Clears the tag on the root view once it has been mapped into slot 0.
        this.mboundView01.setTag(null);
        // Stores this binding on the root, so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because flag 0 (0x1) is the only flag this layout
                // defines.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which will clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due. The value returns to 0 only after
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only marks them as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
