/*
 * Gives the sign-up email screen typed access to eight views and one nullable registration model.
 * inflate and bind pass the activity_sign_up layout to ViewDataBinding, which builds the concrete
 * subclass; that subclass's constructor hands each view up to the final fields here. The model
 * lives in mRegistration, is replaced only through the abstract setRegistration, and is read back
 * with getRegistration. Overloads that omit a binding component use
 * DataBindingUtil.getDefaultComponent().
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
 * Base type for the sign-up email screen; the registration model's email is shown in the email
 * field.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton CancelButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout SignUpView;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailAddress;
    @NonNull
    public final android.widget.ProgressBar pBar;
    @NonNull
    public final android.widget.TextView slogan1;
    @NonNull
    public final android.widget.TextView slogan2;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmailAddress;
    /**
     * Kept protected so the generated subclass can assign it and mark it dirty in setRegistration.
     */
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel mRegistration;
    /**
     * Subclasses must pass views in this parameter order. Swapping two parameters of the same
     * type, such as slogan1 and slogan2 or the two buttons, still compiles but binds the wrong
     * view to each field.
     */
    protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton CancelButton
        , androidx.constraintlayout.widget.ConstraintLayout SignUpView
        , com.google.android.material.button.MaterialButton btnNext
        , com.google.android.material.textfield.TextInputEditText emailAddress
        , android.widget.ProgressBar pBar
        , android.widget.TextView slogan1
        , android.widget.TextView slogan2
        , com.google.android.material.textfield.TextInputLayout tilEmailAddress
        ) {
        // The subclass states here how many observable fields it tracks; the view fields below are
        // set only after the base is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.CancelButton = CancelButton;
        this.SignUpView = SignUpView;
        this.btnNext = btnNext;
        this.emailAddress = emailAddress;
        this.pBar = pBar;
        this.slogan1 = slogan1;
        this.slogan2 = slogan2;
        this.tilEmailAddress = tilEmailAddress;
    }
    /**
     * Returns the same reference last passed to setRegistration, with no copy.
     */
    @Nullable
    public com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel getRegistration() {
        // Null until setRegistration is called.
        return mRegistration;
    }
    /**
     * The parameter is nullable, so callers may pass null; getRegistration then returns null as
     * well.
     */
    public abstract void setRegistration(@Nullable com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel registration);

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated views
     * are added under it.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The mapper returns the Impl for this layout's root tag.
        return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() itself, for
     * example with setContentView.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, bindingComponent);
    }
    /**
     * Use this when the layout is already inflated; it delegates with the default component.
     */
    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from activity_sign_up.
        return (ActivitySignUpBinding)bind(bindingComponent, view, R.layout.activity_sign_up);
    }
}
