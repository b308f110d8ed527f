/*
 * Holds typed references to the start screen's seven named views and supplies static factories
 * that inflate R.layout.activity_start or bind an existing view of it. There is no bindable
 * variable, so after construction the fields are fixed handles to those views. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call inflateInternal or bind and cast the result.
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

public abstract class ActivityStartBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton SignButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginView;
    @NonNull
    public final android.widget.ImageButton paycenterMapButton;
    @NonNull
    public final android.widget.TextView powerTextView;
    @NonNull
    public final android.widget.ImageView srpLogo;
    @NonNull
    public final android.widget.TextView textView4;
    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton SignButton
        , com.google.android.material.button.MaterialButton loginButton
        , androidx.constraintlayout.widget.ConstraintLayout loginView
        , android.widget.ImageButton paycenterMapButton
        , android.widget.TextView powerTextView
        , android.widget.ImageView srpLogo
        , android.widget.TextView textView4
        ) {
        // Passes the root and the observable field count to the base class before the view handles
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.SignButton = SignButton;
        this.loginButton = loginButton;
        this.loginView = loginView;
        this.paycenterMapButton = paycenterMapButton;
        this.powerTextView = powerTextView;
        this.srpLogo = srpLogo;
        this.textView4 = textView4;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStartBinding)inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view.
        return (ActivityStartBinding)inflateInternal(inflater, R.layout.activity_start, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view) {
        // view must be the root of an activity_start layout, and the result is cast to
        // ActivityStartBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStartBinding)bind(bindingComponent, view, R.layout.activity_start);
    }
}
