/*
 * Gives the login screen typed access to its thirteen views and to one nullable login model. A
 * caller gets an instance from inflate or bind. Both route the activity_login layout through
 * ViewDataBinding, which builds ActivityLoginBindingImpl, and that constructor passes each mapped
 * view up to be stored in the final fields here. The view fields never change after construction,
 * while mLogin changes only through the subclass's setLogin. Overloads that omit a binding
 * component fill it in from DataBindingUtil.getDefaultComponent().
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
 * Base type for the login screen; it exposes the login form model as a bindable variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton forgotPasswordTextView;
    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginView;
    @NonNull
    public final android.widget.ProgressBar pBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordText;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial saveUserIdSwitch;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial setupBiometricLoginSwitch;
    @NonNull
    public final android.widget.TextView setupBiometricLoginTxtView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilUsername;
    @NonNull
    public final com.google.android.material.button.MaterialButton useBiometricButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText usernameText;
    /**
     * Kept protected so the generated subclass can assign it directly in setLogin.
     */
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.LoginModel mLogin;
    /**
     * The parameter order must match the call in ActivityLoginBindingImpl, which passes views by
     * slot: for example, bindings[11] becomes cancelButton and bindings[0] becomes loginView.
     * Reordering the parameters here without changing that call would fail on a cast. Where two
     * parameters share a type, such as the two switches, it would silently bind the wrong view.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton cancelButton
        , com.google.android.material.button.MaterialButton forgotPasswordTextView
        , com.google.android.material.button.MaterialButton loginButton
        , androidx.constraintlayout.widget.ConstraintLayout loginView
        , android.widget.ProgressBar pBar
        , com.google.android.material.textfield.TextInputEditText passwordText
        , com.google.android.material.switchmaterial.SwitchMaterial saveUserIdSwitch
        , com.google.android.material.switchmaterial.SwitchMaterial setupBiometricLoginSwitch
        , android.widget.TextView setupBiometricLoginTxtView
        , com.google.android.material.textfield.TextInputLayout tilPassword
        , com.google.android.material.textfield.TextInputLayout tilUsername
        , com.google.android.material.button.MaterialButton useBiometricButton
        , com.google.android.material.textfield.TextInputEditText usernameText
        ) {
        // ActivityLoginBindingImpl passes 0 here because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.forgotPasswordTextView = forgotPasswordTextView;
        this.loginButton = loginButton;
        this.loginView = loginView;
        this.pBar = pBar;
        this.passwordText = passwordText;
        this.saveUserIdSwitch = saveUserIdSwitch;
        this.setupBiometricLoginSwitch = setupBiometricLoginSwitch;
        this.setupBiometricLoginTxtView = setupBiometricLoginTxtView;
        this.tilPassword = tilPassword;
        this.tilUsername = tilUsername;
        this.useBiometricButton = useBiometricButton;
        this.usernameText = usernameText;
    }
    /**
     * Returns exactly the reference last given to setLogin, including a null passed on purpose.
     */
    @Nullable
    public com.cyronor.custsvcs.srpmpower.LoginModel getLogin() {
        // Null until setLogin is called.
        return mLogin;
    }
    /**
     * ActivityLoginBindingImpl only assigns mLogin here and requests no rebind, so a new model
     * changes nothing on screen; views must be updated through the fields.
     */
    public abstract void setLogin(@Nullable com.cyronor.custsvcs.srpmpower.LoginModel login);

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated views; with
     * true, the new views are added under it.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The mapper returns the Impl for this layout's root tag.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() itself, for
     * example with setContentView.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Use this when the layout is already inflated; it delegates with the default component.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from activity_login.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
