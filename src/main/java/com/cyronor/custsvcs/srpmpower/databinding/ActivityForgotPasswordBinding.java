/*
 * Abstract binding for the forgot-password layout. It exposes the email field with its input
 * layout, the two buttons, the progress bar and the root as final fields, and holds the
 * forgotPassword variable. The subclass stores the variable through setForgotPassword, and
 * getForgotPassword reads it back. The static factories follow the same pattern as the other
 * screens: the short forms add the default component, and the deprecated forms pass this layout id
 * to ViewDataBinding.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Base type for the forgot-password screen; it exposes the email model as a bindable variable.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton CancelButton;
    /**
     * ActivityForgotPasswordBindingImpl fills this field from slot 0, the layout root, so it is
     * the same view that getRoot returns.
     */
    @NonNull
    public final android.widget.RelativeLayout ForgotPasswordView;
    /**
     * This is the text field inside tilEmailAddress; an error set on the input layout shows under
     * this field.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailAddress;
    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    public final android.widget.ProgressBar pBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmailAddress;
    /**
     * Kept protected so the generated subclass can assign it directly in setForgotPassword.
     */
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.ForgotPasswordModel mForgotPassword;
    /**
     * The subclass passes its views in from the bindings array, in the order of the parameters,
     * not in slot order.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton CancelButton
        , android.widget.RelativeLayout ForgotPasswordView
        , com.google.android.material.textfield.TextInputEditText emailAddress
        , com.google.android.material.button.MaterialButton loginButton
        , android.widget.ProgressBar pBar
        , com.google.android.material.textfield.TextInputLayout tilEmailAddress
        ) {
        // _localFieldCount is 0 from the shown subclass, because no observable field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.CancelButton = CancelButton;
        this.ForgotPasswordView = ForgotPasswordView;
        this.emailAddress = emailAddress;
        this.loginButton = loginButton;
        this.pBar = pBar;
        this.tilEmailAddress = tilEmailAddress;
    }
    @Nullable
    public com.cyronor.custsvcs.srpmpower.ForgotPasswordModel getForgotPassword() {
        // Null until setForgotPassword is called.
        return mForgotPassword;
    }
    /**
     * This method is abstract so that the generated subclass decides what setting the model does;
     * the shown subclass only stores it.
     */
    public abstract void setForgotPassword(@Nullable com.cyronor.custsvcs.srpmpower.ForgotPasswordModel forgotPassword);

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The mapper returns the Impl for this layout's root tag.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload, which passes no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attach returns the root detached, so the caller places it, for
        // example with setContentView.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated activity_forgot_password layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from activity_forgot_password.
        return (ActivityForgotPasswordBinding)bind(bindingComponent, view, R.layout.activity_forgot_password);
    }
}
