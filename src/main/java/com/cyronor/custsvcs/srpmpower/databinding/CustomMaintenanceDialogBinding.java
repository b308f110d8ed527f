/*
 * Gives the maintenance dialog body typed access to its title, message and button views, and
 * declares no variables. inflate and bind pass the custom_maintenance_dialog layout to
 * ViewDataBinding, which builds CustomMaintenanceDialogBindingImpl. That constructor maps the
 * views into slots and passes them up here. Since no data is bound, whatever appears in these
 * views must be written to the fields by the code that uses the binding.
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
 * Binding for the maintenance dialog body; it has no variables and holds the title, the message
 * and the button.
 */
public abstract class CustomMaintenanceDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView maintenanceBodyText;
    @NonNull
    public final com.google.android.material.button.MaterialButton maintenanceButton;
    @NonNull
    public final android.widget.TextView maintenanceTitleText;
    /**
     * The parameter order is fixed by CustomMaintenanceDialogBindingImpl, which passes bindings[2]
     * as the body, bindings[3] as the button and bindings[1] as the title. The two TextView
     * parameters would take each other's view without error if they were swapped.
     */
    protected CustomMaintenanceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView maintenanceBodyText
        , com.google.android.material.button.MaterialButton maintenanceButton
        , android.widget.TextView maintenanceTitleText
        ) {
        // CustomMaintenanceDialogBindingImpl passes 0 here, since the layout has no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.maintenanceBodyText = maintenanceBodyText;
        this.maintenanceButton = maintenanceButton;
        this.maintenanceTitleText = maintenanceTitleText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the dialog body is
     * added under it.
     */
    @NonNull
    public static CustomMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CustomMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The mapper returns the Impl for this layout's root tag.
        return ViewDataBinding.<CustomMaintenanceDialogBinding>inflateInternal(inflater, R.layout.custom_maintenance_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, which suits a body handed to a dialog builder that attaches it
     * itself.
     */
    @NonNull
    public static CustomMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CustomMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CustomMaintenanceDialogBinding>inflateInternal(inflater, R.layout.custom_maintenance_dialog, null, false, bindingComponent);
    }
    /**
     * Use this when the layout is already inflated; it delegates with the default component.
     */
    @NonNull
    public static CustomMaintenanceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CustomMaintenanceDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from custom_maintenance_dialog.
        return (CustomMaintenanceDialogBinding)bind(bindingComponent, view, R.layout.custom_maintenance_dialog);
    }
}
