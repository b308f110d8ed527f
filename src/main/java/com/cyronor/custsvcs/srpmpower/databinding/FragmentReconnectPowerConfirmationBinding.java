package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Data-binding base for the reconnect confirmation screen; it has no bindable variables and
 * exposes the back-to-dashboard button.
 */
public abstract class FragmentReconnectPowerConfirmationBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it stays the same view for the life of the
     * binding.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton reconnectBackToDashboardButton;

    /**
     * Views are passed in field order, not slot order; the implementation casts each bindings
     * slot to the type of its parameter.
     */
    protected FragmentReconnectPowerConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton reconnectBackToDashboardButton
        ) {
        // The superclass constructor runs before the button field is assigned, so it cannot see
        // the button.
        super(_bindingComponent, _root, _localFieldCount);
        this.reconnectBackToDashboardButton = reconnectBackToDashboardButton;
    }

    @NonNull
    public static FragmentReconnectPowerConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller must add the
        // view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReconnectPowerConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick the implementation that matches the root's tag.
        return ViewDataBinding.<FragmentReconnectPowerConfirmationBinding>inflateInternal(inflater, R.layout.fragment_reconnect_power_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReconnectPowerConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the deprecated two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReconnectPowerConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<FragmentReconnectPowerConfirmationBinding>inflateInternal(inflater, R.layout.fragment_reconnect_power_confirmation, null, false, component);
    }

    public static FragmentReconnectPowerConfirmationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReconnectPowerConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_reconnect_power_confirmation.
        return (FragmentReconnectPowerConfirmationBinding)bind(component, view, R.layout.fragment_reconnect_power_confirmation);
    }
}
