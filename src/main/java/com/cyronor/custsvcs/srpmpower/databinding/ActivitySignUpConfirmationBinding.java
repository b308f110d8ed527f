/*
 * Declares typed view handles for the sign-up confirmation layout and the static factories that
 * inflate or bind it. Every factory goes through inflateInternal or bind with
 * R.layout.activity_sign_up_confirmation and casts the result to this type. The overloads without
 * a component argument supply DataBindingUtil's default component. There is no bindable variable,
 * so the three fields are set only once, in the constructor.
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

public abstract class ActivitySignUpConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton CloseButton;
    @NonNull
    public final android.widget.TextView slogan1;
    @NonNull
    public final android.widget.TextView slogan2;
    protected ActivitySignUpConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton CloseButton
        , android.widget.TextView slogan1
        , android.widget.TextView slogan2
        ) {
        // _localFieldCount tells the base class how many observable fields it tracks.
        // ActivitySignUpConfirmationBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.CloseButton = CloseButton;
        this.slogan1 = slogan1;
        this.slogan2 = slogan2;
    }

    @NonNull
    public static ActivitySignUpConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySignUpConfirmationBinding)inflateInternal(inflater, R.layout.activity_sign_up_confirmation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignUpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ActivitySignUpConfirmationBinding)inflateInternal(inflater, R.layout.activity_sign_up_confirmation, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySignUpConfirmationBinding bind(@NonNull View view) {
        // view must be the root of an activity_sign_up_confirmation layout. The cast assumes the
        // base bind returns a binding of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySignUpConfirmationBinding)bind(bindingComponent, view, R.layout.activity_sign_up_confirmation);
    }
}
