package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Data-binding base for the reconnect power screen; it has no bindable variables and exposes
 * the meter balance text and the back and submit buttons.
 */
public abstract class FragmentReconnectPowerBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once, in the constructor.
     */
    @NonNull
    public final android.widget.TextView reconnectMeterBalanceText;
    @NonNull
    public final android.widget.Button reconnectPowerBackButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton reconnectPowerSubmitButton;

    /**
     * Views are passed in field order, not slot order; the implementation casts each bindings
     * slot to the type of its parameter.
     */
    protected FragmentReconnectPowerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView reconnectMeterBalanceText
        , android.widget.Button reconnectPowerBackButton
        , com.google.android.material.button.MaterialButton reconnectPowerSubmitButton
        ) {
        // Java runs the superclass constructor first, so the three view fields are still null
        // while it executes, and nothing reached from super may read them.
        super(_bindingComponent, _root, _localFieldCount);
        this.reconnectMeterBalanceText = reconnectMeterBalanceText;
        this.reconnectPowerBackButton = reconnectPowerBackButton;
        this.reconnectPowerSubmitButton = reconnectPowerSubmitButton;
    }

    @NonNull
    public static FragmentReconnectPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root acts as the layout-params parent and receives the view only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReconnectPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick the implementation that matches the root's tag.
        return ViewDataBinding.<FragmentReconnectPowerBinding>inflateInternal(inflater, R.layout.fragment_reconnect_power, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReconnectPowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, the same one the three-argument inflate passes.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReconnectPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<FragmentReconnectPowerBinding>inflateInternal(inflater, R.layout.fragment_reconnect_power, null, false, component);
    }

    public static FragmentReconnectPowerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReconnectPowerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_reconnect_power.
        return (FragmentReconnectPowerBinding)bind(component, view, R.layout.fragment_reconnect_power);
    }
}
