package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Data-binding base for the advance confirmation screen, with one bindable variable,
 * advanceConfirmationModel, whose amount and remaining count the implementation shows.
 */
public abstract class FragmentAdvanceConfirmationBinding extends ViewDataBinding {
    /**
     * Each field holds the view from the bindings slot the implementation casts for it. The
     * annotation records that it is never null after construction.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton advanceBackToDashboardButton;
    @NonNull
    public final android.widget.TableRow remainingAdvanceRow;
    @NonNull
    public final android.widget.TableRow thisMonthRow;

    /**
     * The bound advanceConfirmationModel; set through the implementation's setter, which may leave it null.
     */
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceConfirmationModel mAdvanceConfirmationModel;

    /**
     * Views are passed in field order, not slot order; the implementation casts each bindings
     * slot to the type of its parameter.
     */
    protected FragmentAdvanceConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton advanceBackToDashboardButton
        , android.widget.TableRow remainingAdvanceRow
        , android.widget.TableRow thisMonthRow
        ) {
        // The implementation passes zero here, since it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceBackToDashboardButton = advanceBackToDashboardButton;
        this.remainingAdvanceRow = remainingAdvanceRow;
        this.thisMonthRow = thisMonthRow;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind. Null is
     * accepted.
     */
    public abstract void setAdvanceConfirmationModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceConfirmationModel advanceConfirmationModel);

    @Nullable
    public com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceConfirmationModel getAdvanceConfirmationModel() {
        // Null until a model is set, or after null is passed to the setter.
        return mAdvanceConfirmationModel;
    }

    @NonNull
    public static FragmentAdvanceConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvanceConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick the implementation that matches the root's tag.
        return ViewDataBinding.<FragmentAdvanceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_advance_confirmation, root, attachToRoot, component);
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    @NonNull
    public static FragmentAdvanceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvanceConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<FragmentAdvanceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_advance_confirmation, null, false, component);
    }

    /**
     * Uses the default binding component. The view must come from fragment_advance_confirmation.
     */
    public static FragmentAdvanceConfirmationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdvanceConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_advance_confirmation.
        return (FragmentAdvanceConfirmationBinding)bind(component, view, R.layout.fragment_advance_confirmation);
    }
}
