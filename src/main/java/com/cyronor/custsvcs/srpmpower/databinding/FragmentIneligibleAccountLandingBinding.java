/*
 * Abstract data-binding base for the ineligible-account landing layout, which declares no
 * variables. Its static inflate and bind overloads use DataBindingUtil's default component when
 * none is given. They hand off to ViewDataBinding with
 * R.layout.fragment_ineligible_account_landing and cast the result to this type. The Impl
 * constructor passes in the four buttons it mapped, and this constructor keeps them in public
 * final fields for callers.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Binding for the ineligible-account landing screen; it has no variables and holds its four
 * buttons.
 */
public abstract class FragmentIneligibleAccountLandingBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton addAccountButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton downloadSrpPowerButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton ineligibleCallSrpButton;
    @NonNull
    public final android.widget.Button ineligibleGoBackButton;
    /**
     * The buttons arrive in field order, but the Impl takes them from binding slots 2, 3, 4 and 1.
     * A reorder here must be matched there, or a view lands in the wrong field or the cast fails.
     */
    protected FragmentIneligibleAccountLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton addAccountButton
        , com.google.android.material.button.MaterialButton downloadSrpPowerButton
        , com.google.android.material.button.MaterialButton ineligibleCallSrpButton
        , android.widget.Button ineligibleGoBackButton
        ) {
        // The base constructor runs first, as Java requires, before the buttons are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAccountButton = addAccountButton;
        this.downloadSrpPowerButton = downloadSrpPowerButton;
        this.ineligibleCallSrpButton = ineligibleCallSrpButton;
        this.ineligibleGoBackButton = ineligibleGoBackButton;
    }

    @NonNull
    public static FragmentIneligibleAccountLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component, so this overload ends in the same inflateInternal call as
        // the deprecated one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIneligibleAccountLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The mapper returns the Impl for this layout's root tag.
        return ViewDataBinding.<FragmentIneligibleAccountLandingBinding>inflateInternal(inflater, R.layout.fragment_ineligible_account_landing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIneligibleAccountLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIneligibleAccountLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and a false attach flag return the root detached, so it gets no layout
        // params from a parent.
        return ViewDataBinding.<FragmentIneligibleAccountLandingBinding>inflateInternal(inflater, R.layout.fragment_ineligible_account_landing, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentIneligibleAccountLandingBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIneligibleAccountLandingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from fragment_ineligible_account_landing.
        return (FragmentIneligibleAccountLandingBinding)bind(bindingComponent, view, R.layout.fragment_ineligible_account_landing);
    }
}
