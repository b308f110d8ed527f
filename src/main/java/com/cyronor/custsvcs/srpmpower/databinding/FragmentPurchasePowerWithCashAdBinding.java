/*
 * Base binding for the cash-ad layout. It holds the layout's close button and description text as
 * final fields, set once by the constructor. The static inflate and bind helpers all end in
 * ViewDataBinding calls for layout fragment_purchase_power_with_cash_ad. The non-deprecated
 * overloads fill in DataBindingUtil's default component, and the concrete class for that layout
 * supplies the views.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public abstract class FragmentPurchasePowerWithCashAdBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton purchaseWithCashAdCloseButton;
    @NonNull
    public final android.widget.TextView purchaseWithCashAdDesc;

    protected FragmentPurchasePowerWithCashAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton purchaseWithCashAdCloseButton
        , android.widget.TextView purchaseWithCashAdDesc
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields it will track; the
        // concrete class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.purchaseWithCashAdCloseButton = purchaseWithCashAdCloseButton;
        this.purchaseWithCashAdDesc = purchaseWithCashAdDesc;
    }

    @NonNull
    public static FragmentPurchasePowerWithCashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPurchasePowerWithCashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, but the returned binding
        // still wraps the layout's own root view.
        return ViewDataBinding.<FragmentPurchasePowerWithCashAdBinding>inflateInternal(inflater, R.layout.fragment_purchase_power_with_cash_ad, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPurchasePowerWithCashAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPurchasePowerWithCashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns the view detached, so the layout's root-level layout_
        // attributes are not resolved against a parent.
        return ViewDataBinding.<FragmentPurchasePowerWithCashAdBinding>inflateInternal(inflater, R.layout.fragment_purchase_power_with_cash_ad, null, false, component);
    }

    public static FragmentPurchasePowerWithCashAdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPurchasePowerWithCashAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (FragmentPurchasePowerWithCashAdBinding)bind(component, view, R.layout.fragment_purchase_power_with_cash_ad);
    }
}
