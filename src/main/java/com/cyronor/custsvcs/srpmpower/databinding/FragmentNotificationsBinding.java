/*
 * Base binding for fragment_notifications, with thirty-four non-null view fields and static
 * factories. The fields cover a back button, an account dropdown with its account text, a block of
 * permission rows and texts, and notification sections. Each section is built from a TableLayout
 * with a SwitchMaterial, and most also have a label and a description. Views reach the constructor
 * in field order and are assigned once, so they can be read right after inflate or bind. The short
 * overloads add DataBindingUtil's default component and call the deprecated overloads, which tie
 * the binding to the layout by id.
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
 * Data-binding base for the notification settings layout; it has no bindable variables and
 * exposes the permission warning, the account button and one switch row per notification type.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    /**
     * The row's own TextView; TableRow holds no text of its own, so the label is set through this
     * field.
     */
    @NonNull
    public final android.widget.TextView allowNotificationsBtnText;
    /**
     * A TableRow, not a Button, so a click listener has to be set on the row itself.
     */
    @NonNull
    public final android.widget.TableRow allowNotificationsButton;
    @NonNull
    public final android.widget.TextView balanceRemainingDesc;
    /**
     * The balance section has an extra info row and info text, and a title in place of a label,
     * unlike the other sections.
     */
    @NonNull
    public final android.widget.TableRow balanceRemainingInfoRow;
    @NonNull
    public final android.widget.TextView balanceRemainingInfoText;
    @NonNull
    public final android.widget.TableLayout balanceRemainingLayout;
    /**
     * The switch state is bound to no variable, so the screen must read it and set it directly.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial balanceRemainingSwitch;
    @NonNull
    public final android.widget.TextView balanceRemainingTitle;
    @NonNull
    public final android.widget.TextView creditWaitingDesc;
    @NonNull
    public final android.widget.TextView creditWaitingLabel;
    @NonNull
    public final android.widget.TableLayout creditWaitingLayout;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial creditWaitingSwitch;
    /**
     * Groups the permission views in one TableLayout, so they can be shown or hidden as a single
     * block.
     */
    @NonNull
    public final android.widget.TableLayout disabledPermissionTableLayout;
    @NonNull
    public final android.widget.TextView disconnectReconnectDesc;
    @NonNull
    public final android.widget.TextView disconnectReconnectLabel;
    @NonNull
    public final android.widget.TableLayout disconnectReconnectLayout;
    /**
     * Typed as a plain View, so only view-level calls such as visibility work without a cast.
     */
    @NonNull
    public final android.view.View disconnectReconnectSeparator;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial disconnectReconnectSwitch;
    /**
     * Another TableRow in the permission area; it exposes view and group methods, not text
     * methods.
     */
    @NonNull
    public final android.widget.TableRow dontMissAlertsRow;
    @NonNull
    public final android.widget.LinearLayout notificationLinearLayout;
    /**
     * A MaterialButton, while the back button below is a plain Button; the implementation's casts
     * must match these types.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton notificationsAccountDropdownButton;
    @NonNull
    public final android.widget.Button notificationsBackButton;
    /**
     * Text beside the account dropdown; nothing binds it, so the screen sets the account shown.
     */
    @NonNull
    public final android.widget.TextView notificationsMpowerAccountText;
    /**
     * Typed as a TableRow despite its name, so any text on it must be set through its child views.
     */
    @NonNull
    public final android.widget.TableRow notificationsPermissionRationaleText;
    @NonNull
    public final android.widget.TextView outagesDesc;
    @NonNull
    public final android.widget.TextView outagesLabel;
    @NonNull
    public final android.widget.TableLayout outagesLayout;
    /**
     * The switch can be reached only through this field, since no bindable variable ties it to a
     * model.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial outagesSwitch;
    @NonNull
    public final android.widget.TextView pendingReconnectDesc;
    @NonNull
    public final android.widget.TextView pendingReconnectLabel;
    /**
     * The pending reconnect, outage, credit and disconnect sections share the same shape: a
     * layout, a switch, a label and a description.
     */
    @NonNull
    public final android.widget.TableLayout pendingReconnectLayout;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial pendingReconnectSwitch;
    /**
     * The purchase section has only its layout and its switch, with no label or description field.
     */
    @NonNull
    public final android.widget.TableLayout purchaseAppliedLayout;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial purchaseAppliedSwitch;

    /**
     * The views arrive in the order of the fields above, which the implementation reads from the
     * slots that mapBindings filled.
     */
    protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView allowNotificationsBtnText
        , android.widget.TableRow allowNotificationsButton
        , android.widget.TextView balanceRemainingDesc
        , android.widget.TableRow balanceRemainingInfoRow
        , android.widget.TextView balanceRemainingInfoText
        , android.widget.TableLayout balanceRemainingLayout
        , com.google.android.material.switchmaterial.SwitchMaterial balanceRemainingSwitch
        , android.widget.TextView balanceRemainingTitle
        , android.widget.TextView creditWaitingDesc
        , android.widget.TextView creditWaitingLabel
        , android.widget.TableLayout creditWaitingLayout
        , com.google.android.material.switchmaterial.SwitchMaterial creditWaitingSwitch
        , android.widget.TableLayout disabledPermissionTableLayout
        , android.widget.TextView disconnectReconnectDesc
        , android.widget.TextView disconnectReconnectLabel
        , android.widget.TableLayout disconnectReconnectLayout
        , android.view.View disconnectReconnectSeparator
        , com.google.android.material.switchmaterial.SwitchMaterial disconnectReconnectSwitch
        , android.widget.TableRow dontMissAlertsRow
        , android.widget.LinearLayout notificationLinearLayout
        , com.google.android.material.button.MaterialButton notificationsAccountDropdownButton
        , android.widget.Button notificationsBackButton
        , android.widget.TextView notificationsMpowerAccountText
        , android.widget.TableRow notificationsPermissionRationaleText
        , android.widget.TextView outagesDesc
        , android.widget.TextView outagesLabel
        , android.widget.TableLayout outagesLayout
        , com.google.android.material.switchmaterial.SwitchMaterial outagesSwitch
        , android.widget.TextView pendingReconnectDesc
        , android.widget.TextView pendingReconnectLabel
        , android.widget.TableLayout pendingReconnectLayout
        , com.google.android.material.switchmaterial.SwitchMaterial pendingReconnectSwitch
        , android.widget.TableLayout purchaseAppliedLayout
        , com.google.android.material.switchmaterial.SwitchMaterial purchaseAppliedSwitch
        ) {
        // Passes the local field count on; the library uses it to size its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.allowNotificationsBtnText = allowNotificationsBtnText;
        this.allowNotificationsButton = allowNotificationsButton;
        this.balanceRemainingDesc = balanceRemainingDesc;
        this.balanceRemainingInfoRow = balanceRemainingInfoRow;
        this.balanceRemainingInfoText = balanceRemainingInfoText;
        this.balanceRemainingLayout = balanceRemainingLayout;
        this.balanceRemainingSwitch = balanceRemainingSwitch;
        this.balanceRemainingTitle = balanceRemainingTitle;
        this.creditWaitingDesc = creditWaitingDesc;
        this.creditWaitingLabel = creditWaitingLabel;
        this.creditWaitingLayout = creditWaitingLayout;
        this.creditWaitingSwitch = creditWaitingSwitch;
        this.disabledPermissionTableLayout = disabledPermissionTableLayout;
        this.disconnectReconnectDesc = disconnectReconnectDesc;
        this.disconnectReconnectLabel = disconnectReconnectLabel;
        this.disconnectReconnectLayout = disconnectReconnectLayout;
        this.disconnectReconnectSeparator = disconnectReconnectSeparator;
        this.disconnectReconnectSwitch = disconnectReconnectSwitch;
        this.dontMissAlertsRow = dontMissAlertsRow;
        this.notificationLinearLayout = notificationLinearLayout;
        this.notificationsAccountDropdownButton = notificationsAccountDropdownButton;
        this.notificationsBackButton = notificationsBackButton;
        this.notificationsMpowerAccountText = notificationsMpowerAccountText;
        this.notificationsPermissionRationaleText = notificationsPermissionRationaleText;
        this.outagesDesc = outagesDesc;
        this.outagesLabel = outagesLabel;
        this.outagesLayout = outagesLayout;
        this.outagesSwitch = outagesSwitch;
        this.pendingReconnectDesc = pendingReconnectDesc;
        this.pendingReconnectLabel = pendingReconnectLabel;
        this.pendingReconnectLayout = pendingReconnectLayout;
        this.pendingReconnectSwitch = pendingReconnectSwitch;
        this.purchaseAppliedLayout = purchaseAppliedLayout;
        // All fields are final, so a new set of views needs a new binding.
        this.purchaseAppliedSwitch = purchaseAppliedSwitch;
    }

    /**
     * Uses the default component; root may be null, and attachToRoot decides whether the inflated
     * root is added to it.
     */
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick FragmentNotificationsBindingImpl from the root's tag.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent through the two-argument form.
     */
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }

    /**
     * Takes a view already inflated from fragment_notifications and returns its binding.
     */
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id makes the library create this class's
        // implementation; a view from another layout does not give this type.
        return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
    }
}
