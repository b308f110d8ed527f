/*
 * Declares the data binding for the pay-center details layout. It holds typed references to the
 * layout's views and one bindable PayCenterDetailsModel, and leaves applying that model to a
 * concrete subclass. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already been
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 * Callers get an instance from one of these factories and then call setPayCenterDetailsModel to
 * have the views filled.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.paycenter.PayCenterDetailsModel;

/**
 * Abstract so that the layout-specific subclass supplies setPayCenterDetailsModel and the binding
 * logic; every view field is final and fixed once the constructor has run.
 */
public abstract class FragmentPaycenterDetailsBinding extends ViewDataBinding {

    public final Button paycenterDetailsBackButton;

    public final FloatingActionButton paycenterDirectionsButton;

    @NonNull
    public final TableRow paycenterAvailRow;

    @NonNull
    public final ConstraintLayout paycenterDetails;

    @NonNull
    public final TextView paycenterRegionText;

    @NonNull
    public final TableRow paycenterUnavailRow;

    @NonNull
    public final TableLayout paycenterDetailsTableLayout;

    @NonNull
    public final TableRow paycenterAddressRow;

    @NonNull
    public final TableRow paycenterHoursRow;

    @NonNull
    public final TableRow paycenterNotesDetails;

    /**
     * Starts null; the subclass setter writes it and getPayCenterDetailsModel reads it back.
     */
    @Bindable
    protected PayCenterDetailsModel mPayCenterDetailsModel;

    /**
     * Stores each view into its field in a fixed parameter order. A subclass must pass the views
     * in exactly this order, because several parameters share the TableRow type and a swap would
     * still compile.
     */
    protected FragmentPaycenterDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TableRow paycenterAddressRow, TableRow paycenterAvailRow, ConstraintLayout paycenterDetails,
                                              Button paycenterDetailsBackButton, TableLayout paycenterDetailsTableLayout, FloatingActionButton paycenterDirectionsButton,
                                              TableRow paycenterHoursRow, TableRow paycenterNotesDetails, TextView paycenterRegionText,
                                              TableRow paycenterUnavailRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paycenterAddressRow = paycenterAddressRow;
        this.paycenterAvailRow = paycenterAvailRow;
        this.paycenterDetails = paycenterDetails;
        this.paycenterDetailsBackButton = paycenterDetailsBackButton;
        this.paycenterDetailsTableLayout = paycenterDetailsTableLayout;
        this.paycenterDirectionsButton = paycenterDirectionsButton;
        this.paycenterHoursRow = paycenterHoursRow;
        this.paycenterNotesDetails = paycenterNotesDetails;
        this.paycenterRegionText = paycenterRegionText;
        this.paycenterUnavailRow = paycenterUnavailRow;
    }

    /**
     * The concrete subclass stores the model, marks it dirty and requests a rebind; null is
     * allowed by the annotation.
     */
    public abstract void setPayCenterDetailsModel(@Nullable PayCenterDetailsModel payCenterDetailsModel);

    @Nullable
    public PayCenterDetailsModel getPayCenterDetailsModel() {
        return mPayCenterDetailsModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated layout is added to
     * root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentPaycenterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaycenterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaycenterDetailsBinding>inflateInternal(inflater, R.layout.fragment_paycenter_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the overload that takes a component.
     */
    @NonNull
    public static FragmentPaycenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaycenterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaycenterDetailsBinding>inflateInternal(inflater, R.layout.fragment_paycenter_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_paycenter_details, using the default component.
     */
    public static FragmentPaycenterDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
     */
    @Deprecated
    public static FragmentPaycenterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPaycenterDetailsBinding) bind(component, view, R.layout.fragment_paycenter_details);
    }
}
