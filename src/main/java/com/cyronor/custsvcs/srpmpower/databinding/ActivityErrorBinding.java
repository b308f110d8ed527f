/*
 * Abstract data-binding type for the error layout, which exposes the title, the body text and the
 * back button as final fields. The overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those hand the layout id to ViewDataBinding, which
 * creates the generated subclass. ErrorActivity gets its instance through
 * DataBindingUtil.setContentView, not through these factories.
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
 * Binding for the error screen; it has no variables and holds the title, the message and the
 * back button.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton errorBackButton;
    @NonNull
    public final android.widget.TextView errorBodyText;
    @NonNull
    public final android.widget.TextView errorTitleText;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * ActivityErrorBindingImpl passes 0.
     */
    protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton errorBackButton
        , android.widget.TextView errorBodyText
        , android.widget.TextView errorTitleText
        ) {
        // The base class receives the root and the component; the view fields below are set only
        // once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorBackButton = errorBackButton;
        this.errorBodyText = errorBodyText;
        this.errorTitleText = errorTitleText;
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The mapper returns the Impl for this layout's root tag.
        return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attach returns the layout root detached, so the caller places it.
        return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityErrorBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated activity_error layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from activity_error.
        return (ActivityErrorBinding)bind(bindingComponent, view, R.layout.activity_error);
    }
}
