/*
 * Base data binding for the reconnect dashboard's top part. It stores six views once as final
 * fields: a disconnected-power label, an image, three dot LinearLayouts and a ConstraintLayout. It
 * declares no bindable variables. The static inflate and bind helpers go through ViewDataBinding
 * for layout fragment_reconnect_dashboard_top, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * The concrete class for the layout supplies the six views through the protected constructor.
 */
public abstract class FragmentReconnectDashboardTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView disconnectedPowerLabel;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout standardDashboardDotDefault;
    @NonNull
    public final android.widget.LinearLayout standardDashboardDotSelected;
    @NonNull
    public final android.widget.LinearLayout standardDashboardDots;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout standardDashboardTopFragment;

    /**
     * The parameter order is fixed; a subclass must pass the views in this order.
     */
    protected FragmentReconnectDashboardTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView disconnectedPowerLabel
        , android.widget.ImageView imageView
        , android.widget.LinearLayout standardDashboardDotDefault
        , android.widget.LinearLayout standardDashboardDotSelected
        , android.widget.LinearLayout standardDashboardDots
        , androidx.constraintlayout.widget.ConstraintLayout standardDashboardTopFragment
        ) {
        // The superclass is set up before the views are stored; _localFieldCount is the number of
        // observable fields it will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.disconnectedPowerLabel = disconnectedPowerLabel;
        this.imageView = imageView;
        this.standardDashboardDotDefault = standardDashboardDotDefault;
        this.standardDashboardDotSelected = standardDashboardDotSelected;
        this.standardDashboardDots = standardDashboardDots;
        this.standardDashboardTopFragment = standardDashboardTopFragment;
    }

    @NonNull
    public static FragmentReconnectDashboardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReconnectDashboardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; the binding still wraps the layout's
        // own root.
        return ViewDataBinding.<FragmentReconnectDashboardTopBinding>inflateInternal(inflater, R.layout.fragment_reconnect_dashboard_top, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReconnectDashboardTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReconnectDashboardTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached view, so root-level layout_ attributes are not
        // resolved against a parent.
        return ViewDataBinding.<FragmentReconnectDashboardTopBinding>inflateInternal(inflater, R.layout.fragment_reconnect_dashboard_top, null, false, component);
    }

    public static FragmentReconnectDashboardTopBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReconnectDashboardTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_reconnect_dashboard_top.
        return (FragmentReconnectDashboardTopBinding)bind(component, view, R.layout.fragment_reconnect_dashboard_top);
    }
}
