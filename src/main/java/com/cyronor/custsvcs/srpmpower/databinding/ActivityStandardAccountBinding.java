/*
 * Holds typed references to the ten named views of the standard account sign-up layout plus a
 * bindable registration model, and provides static factories that build it from
 * R.layout.activity_standard_account. Each inflate overload either attaches to a parent or
 * inflates detached, and each bind overload wraps an existing view. The overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil's default component. The
 * constructor copies the views into public final fields. The model lives in a protected field, set
 * through the abstract setRegistration and read back with getRegistration.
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

public abstract class ActivityStandardAccountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout AccountSignUpView;
    @NonNull
    public final com.google.android.material.button.MaterialButton BackButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton FinishButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText accountNumberText;
    @NonNull
    public final com.google.android.material.button.MaterialButton forgotAccountNumberTextView;
    @NonNull
    public final android.widget.TextView instruction;
    @NonNull
    public final android.widget.ProgressBar pBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneNumberText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPhoneNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilaccountnumber;
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel mRegistration;
    protected ActivityStandardAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout AccountSignUpView
        , com.google.android.material.button.MaterialButton BackButton
        , com.google.android.material.button.MaterialButton FinishButton
        , com.google.android.material.textfield.TextInputEditText accountNumberText
        , com.google.android.material.button.MaterialButton forgotAccountNumberTextView
        , android.widget.TextView instruction
        , android.widget.ProgressBar pBar
        , com.google.android.material.textfield.TextInputEditText phoneNumberText
        , com.google.android.material.textfield.TextInputLayout tilPhoneNumber
        , com.google.android.material.textfield.TextInputLayout tilaccountnumber
        ) {
        // Hands the root view and the observable field count to the base class. The concrete
        // subclass passes 0, so no field is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.AccountSignUpView = AccountSignUpView;
        this.BackButton = BackButton;
        this.FinishButton = FinishButton;
        this.accountNumberText = accountNumberText;
        this.forgotAccountNumberTextView = forgotAccountNumberTextView;
        this.instruction = instruction;
        this.pBar = pBar;
        this.phoneNumberText = phoneNumberText;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tilaccountnumber = tilaccountnumber;
    }
    /**
     * Returns whatever setRegistration last stored, or null if it was never called.
     */
    @Nullable
    public com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel getRegistration() {
        return mRegistration;
    }
    /**
     * Left abstract so the concrete subclass chooses whether storing a model also marks the
     * bindings dirty.
     */
    public abstract void setRegistration(@Nullable com.cyronor.custsvcs.srpmpower.models.RegistrationAccountModel Registration);

    @NonNull
    public static ActivityStandardAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the inflated view joins
        // root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStandardAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStandardAccountBinding)inflateInternal(inflater, R.layout.activity_standard_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStandardAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStandardAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a hierarchy.
        return (ActivityStandardAccountBinding)inflateInternal(inflater, R.layout.activity_standard_account, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStandardAccountBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_standard_account layout, and the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStandardAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStandardAccountBinding)bind(bindingComponent, view, R.layout.activity_standard_account);
    }
}
