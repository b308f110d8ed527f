package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Data-binding base for the safety statement screen, with its back and submit buttons and one
 * bindable variable, safetyModel.
 */
public abstract class FragmentSafetyStatementBinding extends ViewDataBinding {
    /**
     * Cast from slot 1 of the mapped views, where the static id table in the implementation places
     * safety_statement_back_button.
     */
    @NonNull
    public final android.widget.Button safetyStatementBackButton;
    /**
     * Cast from slot 2; the layout must declare a MaterialButton here or the cast in the
     * implementation throws ClassCastException.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton safetySubmitButton;

    /**
     * The bound safetyModel; set through the implementation's setter, which may leave it null.
     */
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.ui.purchase_power.SafetyStatementModel mSafetyModel;

    /**
     * Views are passed in field order, not slot order; the implementation casts each bindings
     * slot to the type of its parameter.
     */
    protected FragmentSafetyStatementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button safetyStatementBackButton
        , com.google.android.material.button.MaterialButton safetySubmitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.safetyStatementBackButton = safetyStatementBackButton;
        this.safetySubmitButton = safetySubmitButton;
    }

    /**
     * The implementation only stores the value: it marks no flag and requests no rebind.
     */
    public abstract void setSafetyModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.purchase_power.SafetyStatementModel safetyModel);

    /**
     * Returns null until a model has been set, or after null is set.
     */
    @Nullable
    public com.cyronor.custsvcs.srpmpower.ui.purchase_power.SafetyStatementModel getSafetyModel() {
        return mSafetyModel;
    }

    /**
     * Uses the default component, so a component set through DataBindingUtil before inflation
     * applies here.
     */
    @NonNull
    public static FragmentSafetyStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSafetyStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick the implementation that matches the root's tag.
        return ViewDataBinding.<FragmentSafetyStatementBinding>inflateInternal(inflater, R.layout.fragment_safety_statement, root, attachToRoot, component);
    }

    /**
     * Same as the detached inflate below, with the default component.
     */
    @NonNull
    public static FragmentSafetyStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSafetyStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<FragmentSafetyStatementBinding>inflateInternal(inflater, R.layout.fragment_safety_statement, null, false, component);
    }

    /**
     * Default-component form of bind; the cast rule of the two-argument form applies.
     */
    public static FragmentSafetyStatementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSafetyStatementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_safety_statement.
        return (FragmentSafetyStatementBinding)bind(component, view, R.layout.fragment_safety_statement);
    }
}
