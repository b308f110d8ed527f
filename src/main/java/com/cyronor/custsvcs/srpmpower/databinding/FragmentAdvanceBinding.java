/*
 * Abstract data-binding base for the fragment_advance layout. It holds nine non-null view
 * references, the bindable advance model and the static factories that create bindings. Each
 * inflate overload fills in the default component where it is missing, then calls inflateInternal
 * with the layout id. Each bind overload wraps an already inflated view through
 * ViewDataBinding.bind. A subclass supplies setAdvanceModel and the logic that pushes model values
 * into the views.
 */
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
 * Data-binding base for the advance request screen, with one bindable variable, advanceModel,
 * whose texts the implementation shows.
 */
public abstract class FragmentAdvanceBinding extends ViewDataBinding {
    /**
     * These view fields are final and set once in the constructor, and they are never reassigned
     * afterwards.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial advanceAcknowledgeSwitch;
    @NonNull
    public final android.widget.TextView advanceAmountTextView;
    @NonNull
    public final android.widget.ImageButton advanceDetailsButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton advanceSeeSafetyButton;
    @NonNull
    public final android.widget.Button creditAdvanceBackButton;
    @NonNull
    public final android.widget.TableLayout reconnectAdvanceTableLayout;
    @NonNull
    public final android.widget.TableRow requestNumberRow;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitAdvanceButton;
    @NonNull
    public final android.widget.ImageButton whyAdditionalAdvanceButton;

    /**
     * The bound advanceModel; set through the implementation's setter, which may leave it null.
     */
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceModel mAdvanceModel;

    /**
     * Views are passed in field order, not slot order; the implementation casts each bindings
     * slot to the type of its parameter.
     */
    protected FragmentAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.switchmaterial.SwitchMaterial advanceAcknowledgeSwitch
        , android.widget.TextView advanceAmountTextView
        , android.widget.ImageButton advanceDetailsButton
        , com.google.android.material.button.MaterialButton advanceSeeSafetyButton
        , android.widget.Button creditAdvanceBackButton
        , android.widget.TableLayout reconnectAdvanceTableLayout
        , android.widget.TableRow requestNumberRow
        , com.google.android.material.button.MaterialButton submitAdvanceButton
        , android.widget.ImageButton whyAdditionalAdvanceButton
        ) {
        // The base uses the local field count to size its tracking of observable fields. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceAcknowledgeSwitch = advanceAcknowledgeSwitch;
        this.advanceAmountTextView = advanceAmountTextView;
        this.advanceDetailsButton = advanceDetailsButton;
        this.advanceSeeSafetyButton = advanceSeeSafetyButton;
        this.creditAdvanceBackButton = creditAdvanceBackButton;
        this.reconnectAdvanceTableLayout = reconnectAdvanceTableLayout;
        this.requestNumberRow = requestNumberRow;
        this.submitAdvanceButton = submitAdvanceButton;
        this.whyAdditionalAdvanceButton = whyAdditionalAdvanceButton;
    }

    /**
     * An implementation stores the model, marks it dirty and schedules a rebind. The views change
     * only when executeBindings runs later, not during this call.
     */
    public abstract void setAdvanceModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceModel advanceModel);

    @Nullable
    public com.cyronor.custsvcs.srpmpower.ui.advance.AdvanceModel getAdvanceModel() {
        // Returns the last model that was set, which may be null. Before any set it is null.
        return mAdvanceModel;
    }

    @NonNull
    public static FragmentAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component installed through DataBindingUtil.setDefaultComponent. With
        // attachToRoot true, the inflated view is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick the implementation that matches the root's tag.
        return ViewDataBinding.<FragmentAdvanceBinding>inflateInternal(inflater, R.layout.fragment_advance, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAdvanceBinding>inflateInternal(inflater, R.layout.fragment_advance, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from fragment_advance. A root from another
     * layout makes the cast in the overload below fail.
     */
    public static FragmentAdvanceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_advance.
        return (FragmentAdvanceBinding)bind(component, view, R.layout.fragment_advance);
    }
}
