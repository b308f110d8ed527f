/*
 * Holds typed references to the sign-up password layout's views plus a bindable registration
 * model, and offers static factories to inflate or bind that layout. Callers get an instance from
 * inflate or bind, which go through inflateInternal or bind with
 * R.layout.activity_sign_up_password. They then read views from the public final fields and pass
 * in a model with setRegistration, whose effect the concrete subclass decides. getRegistration
 * returns the last stored model.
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

public abstract class ActivitySignUpPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton BackButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton NextButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout SignUpPasswordView;
    @NonNull
    public final android.widget.ProgressBar pBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText password;
    @NonNull
    public final android.widget.TextView slogan1;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel mRegistration;
    protected ActivitySignUpPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton BackButton
        , com.google.android.material.button.MaterialButton NextButton
        , androidx.constraintlayout.widget.ConstraintLayout SignUpPasswordView
        , android.widget.ProgressBar pBar
        , com.google.android.material.textfield.TextInputEditText password
        , android.widget.TextView slogan1
        , com.google.android.material.textfield.TextInputLayout tilPassword
        ) {
        // Forwards the local field count, the number of observable fields the base class tracks.
        // The concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.BackButton = BackButton;
        this.NextButton = NextButton;
        this.SignUpPasswordView = SignUpPasswordView;
        this.pBar = pBar;
        this.password = password;
        this.slogan1 = slogan1;
        this.tilPassword = tilPassword;
    }
    /**
     * Returns null until setRegistration has been called with a model.
     */
    @Nullable
    public com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel getRegistration() {
        return mRegistration;
    }
    /**
     * Abstract so each concrete binding decides whether a new model sets dirty flags and triggers
     * a rebind.
     */
    public abstract void setRegistration(@Nullable com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel Registration);

    @NonNull
    public static ActivitySignUpPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated view joins
        // root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySignUpPasswordBinding)inflateInternal(inflater, R.layout.activity_sign_up_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the caller must attach the returned root.
        return (ActivitySignUpPasswordBinding)inflateInternal(inflater, R.layout.activity_sign_up_password, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySignUpPasswordBinding bind(@NonNull View view) {
        // view must be the root of an activity_sign_up_password layout, and the cast relies on
        // that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySignUpPasswordBinding)bind(bindingComponent, view, R.layout.activity_sign_up_password);
    }
}
