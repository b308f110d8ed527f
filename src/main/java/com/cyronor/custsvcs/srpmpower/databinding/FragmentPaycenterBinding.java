/*
 * Abstract data-binding base for the paycenter layout. It exposes thirteen views, among them the
 * map container, the location card with its buttons and the purchase-location search input, plus a
 * bindable PurchaseLocationModel. A subclass implements setPurchaseLocationModel and does the
 * actual view updates. Each static inflate or bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent and delegates to the deprecated overload, which calls
 * ViewDataBinding with R.layout.fragment_paycenter.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.paycenter.PurchaseLocationModel;

public abstract class FragmentPaycenterBinding extends ViewDataBinding {
  @NonNull
  public final Button callButton;

  @NonNull
  public final FloatingActionButton centerGpsButton;

  @NonNull
  public final Button directionsButton;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final CardView locationInfoCard;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final TextView payWithWhat;

  @NonNull
  public final ConstraintLayout paycenter;

  @NonNull
  public final Button purchaseLocationsBackButton;

  @NonNull
  public final MaterialAutoCompleteTextView searchPurchaseLocationInput;

  @NonNull
  public final TextInputLayout searchPurchaseLocationInputLayout;

  @NonNull
  public final Button viewDetailsButton;

  /**
   * Written by the subclass setter. It stays null until a model is assigned, and
   * getPurchaseLocationModel returns it as is.
   */
  @Bindable
  protected PurchaseLocationModel mPurchaseLocationModel;

  /**
   * Several parameters share a type (four Buttons, three TextViews), so a subclass that passes its
   * views in the wrong order still compiles while pointing fields at the wrong views. The order
   * here is the one callers must follow.
   */
  protected FragmentPaycenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callButton, FloatingActionButton centerGpsButton, Button directionsButton,
      TextView locationAddress, CardView locationInfoCard, TextView locationName,
      RelativeLayout mapContainer, TextView payWithWhat, ConstraintLayout paycenter,
      Button purchaseLocationsBackButton, MaterialAutoCompleteTextView searchPurchaseLocationInput,
      TextInputLayout searchPurchaseLocationInputLayout, Button viewDetailsButton) {
    // The subclass decides how many observable local fields ViewDataBinding tracks; this class
    // only passes the count through.
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.centerGpsButton = centerGpsButton;
    this.directionsButton = directionsButton;
    this.locationAddress = locationAddress;
    this.locationInfoCard = locationInfoCard;
    this.locationName = locationName;
    this.mapContainer = mapContainer;
    this.payWithWhat = payWithWhat;
    this.paycenter = paycenter;
    this.purchaseLocationsBackButton = purchaseLocationsBackButton;
    this.searchPurchaseLocationInput = searchPurchaseLocationInput;
    this.searchPurchaseLocationInputLayout = searchPurchaseLocationInputLayout;
    this.viewDetailsButton = viewDetailsButton;
  }

  public abstract void setPurchaseLocationModel(@Nullable PurchaseLocationModel purchaseLocationModel);

  @Nullable
  public PurchaseLocationModel getPurchaseLocationModel() {
    return mPurchaseLocationModel;
  }

  @NonNull
  public static FragmentPaycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes unchanged to ViewDataBinding, which decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentPaycenterBinding>inflateInternal(inflater, R.layout.fragment_paycenter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaycenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentPaycenterBinding>inflateInternal(inflater, R.layout.fragment_paycenter, null, false, component);
  }

  public static FragmentPaycenterBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaycenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the fragment_paycenter layout.
    return (FragmentPaycenterBinding)bind(component, view, R.layout.fragment_paycenter);
  }
}
