package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Data-binding base for the contact layout; it has no bindable variables and only exposes the back,
 * call and email buttons.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton contactCallSrpButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton contactEmailSrpButton;
    @NonNull
    public final android.widget.Button contactSrpBackButton;

    /**
     * The views arrive in the order of the fields above, which the implementation reads from the
     * slots that mapBindings filled.
     */
    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton contactCallSrpButton
        , com.google.android.material.button.MaterialButton contactEmailSrpButton
        , android.widget.Button contactSrpBackButton
        ) {
        // _localFieldCount is the number of observed fields; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Slots differ from field order: call is slot 2, email slot 3 and back slot 1 in the
        // bindings array.
        this.contactCallSrpButton = contactCallSrpButton;
        this.contactEmailSrpButton = contactEmailSrpButton;
        this.contactSrpBackButton = contactSrpBackButton;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless a default component was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick FragmentContactBindingImpl from the root's tag.
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed on this path, so the result is never attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
    }

    public static FragmentContactBinding bind(@NonNull View view) {
        // If the view already carries a binding from setRootTag, that binding is returned instead
        // of a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from another layout maps to a different binding class, and this cast then throws
        // ClassCastException.
        return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
    }
}
