package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Data-binding base for the advance error screen; it has no bindable variables and exposes the
 * note text and its two buttons.
 */
public abstract class FragmentAdvanceErrorBinding extends ViewDataBinding {
    /**
     * Each field holds the view from the bindings slot the implementation casts for it. The
     * annotation records that it is never null after construction.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton advanceErrorBackToDashboardButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton advanceErrorCallSrpDashboardButton;
    @NonNull
    public final android.widget.TextView advanceErrorNoteText;

    /**
     * Views are passed in field order, not slot order; the implementation casts each bindings
     * slot to the type of its parameter.
     */
    protected FragmentAdvanceErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton advanceErrorBackToDashboardButton
        , com.google.android.material.button.MaterialButton advanceErrorCallSrpDashboardButton
        , android.widget.TextView advanceErrorNoteText
        ) {
        // The implementation passes zero here, since it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceErrorBackToDashboardButton = advanceErrorBackToDashboardButton;
        this.advanceErrorCallSrpDashboardButton = advanceErrorCallSrpDashboardButton;
        this.advanceErrorNoteText = advanceErrorNoteText;
    }

    @NonNull
    public static FragmentAdvanceErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvanceErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick the implementation that matches the root's tag.
        return ViewDataBinding.<FragmentAdvanceErrorBinding>inflateInternal(inflater, R.layout.fragment_advance_error, root, attachToRoot, component);
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    @NonNull
    public static FragmentAdvanceErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvanceErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<FragmentAdvanceErrorBinding>inflateInternal(inflater, R.layout.fragment_advance_error, null, false, component);
    }

    /**
     * Uses the default binding component. The view must come from fragment_advance_error, or the
     * cast in the next method fails.
     */
    public static FragmentAdvanceErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdvanceErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_advance_error.
        return (FragmentAdvanceErrorBinding)bind(component, view, R.layout.fragment_advance_error);
    }
}
