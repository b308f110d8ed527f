/*
 * Declares the abstract binding for the retail location details layout. It holds public final
 * fields for three material buttons, the back button, eight table rows and the phone text, plus
 * the protected bindable model field. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, and the overloads without a component hand DataBindingUtil's default component
 * to the deprecated overloads. A subclass supplies every view through the protected constructor
 * and implements the model setter, while the getter here only returns the stored field.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.paycenter.RetailLocationDetailsModel;

/**
 * Base binding for fragment_retail_location_details: the buttons, the hours rows and the phone
 * text, plus the retailLocationDetailsModel variable, whose setter subclasses implement.
 */
public abstract class FragmentRetailLocationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCall;

  @NonNull
  public final MaterialButton buttonDirections;

  @NonNull
  public final MaterialButton buttonPayWithCash;

  @NonNull
  public final Button retailLocationDetailsBackButton;

  /**
   * The eight rows get no values from bindings in this class; the implementation passes each one
   * in from its own id slot.
   */
  @NonNull
  public final TableRow tableRowFridayHours;

  @NonNull
  public final TableRow tableRowMondayHours;

  @NonNull
  public final TableRow tableRowNoDataAvailable;

  @NonNull
  public final TableRow tableRowSaturdayHours;

  @NonNull
  public final TableRow tableRowSundayHours;

  @NonNull
  public final TableRow tableRowThursdayHours;

  @NonNull
  public final TableRow tableRowTuesdayHours;

  @NonNull
  public final TableRow tableRowWednesdayHours;

  /**
   * The only TextView exposed here; the implementation writes the model's phone number into it
   * during executeBindings.
   */
  @NonNull
  public final TextView textViewPhoneNumber;

  /**
   * Holds the last model passed to setRetailLocationDetailsModel. It is null until one is set.
   */
  @Bindable
  protected RetailLocationDetailsModel mRetailLocationDetailsModel;

  /**
   * Subclasses must pass views in exactly this order. The eight TableRow parameters share a type,
   * so two swapped rows would still compile and show or hide the wrong day.
   */
  protected FragmentRetailLocationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonCall, MaterialButton buttonDirections,
      MaterialButton buttonPayWithCash, Button retailLocationDetailsBackButton,
      TableRow tableRowFridayHours, TableRow tableRowMondayHours,
      TableRow tableRowNoDataAvailable, TableRow tableRowSaturdayHours,
      TableRow tableRowSundayHours, TableRow tableRowThursdayHours, TableRow tableRowTuesdayHours,
      TableRow tableRowWednesdayHours, TextView textViewPhoneNumber) {
    // The implementation passes 0 as the local field count, so no observable fields are tracked
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCall = buttonCall;
    this.buttonDirections = buttonDirections;
    this.buttonPayWithCash = buttonPayWithCash;
    this.retailLocationDetailsBackButton = retailLocationDetailsBackButton;
    this.tableRowFridayHours = tableRowFridayHours;
    this.tableRowMondayHours = tableRowMondayHours;
    this.tableRowNoDataAvailable = tableRowNoDataAvailable;
    this.tableRowSaturdayHours = tableRowSaturdayHours;
    this.tableRowSundayHours = tableRowSundayHours;
    this.tableRowThursdayHours = tableRowThursdayHours;
    this.tableRowTuesdayHours = tableRowTuesdayHours;
    this.tableRowWednesdayHours = tableRowWednesdayHours;
    this.textViewPhoneNumber = textViewPhoneNumber;
  }

  /**
   * In the implementation this stores the model, sets dirty bit 0, notifies variable id 21 and
   * requests a rebind.
   */
  public abstract void setRetailLocationDetailsModel(
      @Nullable RetailLocationDetailsModel retailLocationDetailsModel);

  @Nullable
  public RetailLocationDetailsModel getRetailLocationDetailsModel() {
    // Reads the field directly and runs no pending bindings, so the views may still show an
    // earlier model until executeBindings has run.
    return mRetailLocationDetailsModel;
  }

  @NonNull
  public static FragmentRetailLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns null as the default component when none was set, and null is passed
    // on as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root is also the parent whose
    // layout params apply to the tree.
    return ViewDataBinding.<FragmentRetailLocationDetailsBinding>inflateInternal(inflater, R.layout.fragment_retail_location_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetailLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout params are applied to the inflated root.
    return ViewDataBinding.<FragmentRetailLocationDetailsBinding>inflateInternal(inflater, R.layout.fragment_retail_location_details, null, false, component);
  }

  public static FragmentRetailLocationDetailsBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetailLocationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for fragment_retail_location_details, and the cast assumes
    // the result has this type.
    return (FragmentRetailLocationDetailsBinding)bind(component, view, R.layout.fragment_retail_location_details);
  }
}
