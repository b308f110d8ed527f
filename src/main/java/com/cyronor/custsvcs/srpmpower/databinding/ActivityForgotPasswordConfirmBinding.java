/*
 * Abstract binding for the reset confirmation layout, whose only exposed view is the cancel
 * button. Inflation and binding go through ViewDataBinding with the
 * activity_forgot_password_confirm layout id. The generated subclass takes the button from slot 1
 * of its bindings array and keeps the root privately.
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
 * Binding for the reset-request confirmation; it has no variables and holds the one button.
 */
public abstract class ActivityForgotPasswordConfirmBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton CancelButton;
    /**
     * _localFieldCount is 0 from the shown subclass, which tracks no observed fields.
     */
    protected ActivityForgotPasswordConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton CancelButton
        ) {
        // The button field is set only once, here, after the base class has received the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.CancelButton = CancelButton;
    }

    @NonNull
    public static ActivityForgotPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The mapper returns the Impl for this layout's root tag.
        return ViewDataBinding.<ActivityForgotPasswordConfirmBinding>inflateInternal(inflater, R.layout.activity_forgot_password_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgotPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns the root detached, so the caller has to attach it or set it as the content view.
        return ViewDataBinding.<ActivityForgotPasswordConfirmBinding>inflateInternal(inflater, R.layout.activity_forgot_password_confirm, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityForgotPasswordConfirmBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated activity_forgot_password_confirm
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from activity_forgot_password_confirm.
        return (ActivityForgotPasswordConfirmBinding)bind(bindingComponent, view, R.layout.activity_forgot_password_confirm);
    }
}
