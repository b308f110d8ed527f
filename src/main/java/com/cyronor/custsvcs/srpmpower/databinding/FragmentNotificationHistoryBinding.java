/*
 * Base binding for fragment_notification_history, holding six non-null view fields and static
 * factories. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind by layout id and let the library create the
 * implementation. No variable is declared, so the screen fills the table and texts through these
 * fields.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Data-binding base for the notification history layout; it has no bindable variables and exposes
 * the table of past notifications and the empty-state views.
 */
public abstract class FragmentNotificationHistoryBinding extends ViewDataBinding {
    /**
     * A MaterialButton, while the back button below is a plain Button; the implementation's casts
     * must use the same types as the layout.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton goToNotificationsButton;
    @NonNull
    public final android.widget.Button notificationHistoryBackButton;
    @NonNull
    public final android.widget.ImageView notificationHistoryImage;
    @NonNull
    public final android.widget.TableLayout notificationHistoryTableLayout;
    @NonNull
    public final android.widget.TextView notificationHistoryTextOne;
    @NonNull
    public final android.widget.TextView notificationHistoryTextTwo;

    /**
     * The views arrive in the order of the fields above, which the implementation reads from the
     * slots that mapBindings filled.
     */
    protected FragmentNotificationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton goToNotificationsButton
        , android.widget.Button notificationHistoryBackButton
        , android.widget.ImageView notificationHistoryImage
        , android.widget.TableLayout notificationHistoryTableLayout
        , android.widget.TextView notificationHistoryTextOne
        , android.widget.TextView notificationHistoryTextTwo
        ) {
        // The local field count comes from the implementation, which passes 0 because nothing
        // observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.goToNotificationsButton = goToNotificationsButton;
        this.notificationHistoryBackButton = notificationHistoryBackButton;
        this.notificationHistoryImage = notificationHistoryImage;
        this.notificationHistoryTableLayout = notificationHistoryTableLayout;
        this.notificationHistoryTextOne = notificationHistoryTextOne;
        this.notificationHistoryTextTwo = notificationHistoryTextTwo;
    }

    /**
     * Passes the default component, so a component set through DataBindingUtil applies here too.
     */
    @NonNull
    public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick FragmentNotificationHistoryBindingImpl from the root's tag.
        return ViewDataBinding.<FragmentNotificationHistoryBinding>inflateInternal(inflater, R.layout.fragment_notification_history, root, attachToRoot, component);
    }

    /**
     * Same as the three-argument form with no parent, using the default component.
     */
    @NonNull
    public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return ViewDataBinding.<FragmentNotificationHistoryBinding>inflateInternal(inflater, R.layout.fragment_notification_history, null, false, component);
    }

    /**
     * Expects a view inflated from this layout; if it already has a binding, the library returns
     * that binding.
     */
    public static FragmentNotificationHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id makes the library build this class's
        // implementation.
        return (FragmentNotificationHistoryBinding)bind(component, view, R.layout.fragment_notification_history);
    }
}
