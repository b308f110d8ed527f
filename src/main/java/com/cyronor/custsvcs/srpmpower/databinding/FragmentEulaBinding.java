/*
 * Abstract data binding base for fragment_eula, exposing six views as public final fields. The
 * static inflate and bind overloads all pass the layout id to ViewDataBinding, so the mapper
 * creates the concrete subclass for this layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent. The subclass collects the views and hands them to the
 * constructor, which stores each one once.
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
 * Binding for the licence agreement screen; it has no variables and holds its buttons and the
 * agree/disagree row.
 */
public abstract class FragmentEulaBinding extends ViewDataBinding {
    /**
     * Each field is assigned only in the constructor, from views the subclass has already looked
     * up.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton creditPolicyButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton eulaAgreeButton;
    @NonNull
    public final android.widget.Button eulaBackButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton eulaDisagreeButton;
    @NonNull
    public final android.widget.LinearLayout eulaTwoButtonLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton privacyPolicyButton;
    /**
     * Parameters run in alphabetical order of field name. Several share the MaterialButton type,
     * so passing two of them in swapped order still compiles but wires the wrong view to the
     * field.
     */
    protected FragmentEulaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton creditPolicyButton
        , com.google.android.material.button.MaterialButton eulaAgreeButton
        , android.widget.Button eulaBackButton
        , com.google.android.material.button.MaterialButton eulaDisagreeButton
        , android.widget.LinearLayout eulaTwoButtonLayout
        , com.google.android.material.button.MaterialButton privacyPolicyButton
        ) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.creditPolicyButton = creditPolicyButton;
        this.eulaAgreeButton = eulaAgreeButton;
        this.eulaBackButton = eulaBackButton;
        this.eulaDisagreeButton = eulaDisagreeButton;
        this.eulaTwoButtonLayout = eulaTwoButtonLayout;
        this.privacyPolicyButton = privacyPolicyButton;
    }

    @NonNull
    public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The mapper returns the Impl for this layout's root tag.
        return ViewDataBinding.<FragmentEulaBinding>inflateInternal(inflater, R.layout.fragment_eula, root, attachToRoot, bindingComponent);
    }
    /**
     * Builds the layout with no parent.
     */
    @NonNull
    public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, the root gets no layout params from a parent, and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentEulaBinding>inflateInternal(inflater, R.layout.fragment_eula, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentEulaBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEulaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from fragment_eula.
        return (FragmentEulaBinding)bind(bindingComponent, view, R.layout.fragment_eula);
    }
}
