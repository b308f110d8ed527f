/*
 * Abstract data-binding base for the outage details layout. It holds three views and a bindable
 * OutageDetailsModel, and leaves setOutageDetailsModel to the subclass that writes the model's
 * values into text views. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent and delegates to the deprecated overload. That overload
 * calls into ViewDataBinding with R.layout.fragment_outage_details, which returns the concrete
 * subclass.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.dashboard.OutageDetailsModel;

public abstract class FragmentOutageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button outageDetailsCloseButton;

  @NonNull
  public final TableLayout outageDetailsTable;

  @NonNull
  public final MaterialButton viewOutageButton;

  /**
   * Written by the subclass setter. It stays null until a model is set, so getOutageDetailsModel
   * may return null.
   */
  @Bindable
  protected OutageDetailsModel mOutageDetailsModel;

  /**
   * The local field count passes through to ViewDataBinding; the three views arrive already cast
   * by the subclass.
   */
  protected FragmentOutageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button outageDetailsCloseButton, TableLayout outageDetailsTable,
      MaterialButton viewOutageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outageDetailsCloseButton = outageDetailsCloseButton;
    this.outageDetailsTable = outageDetailsTable;
    this.viewOutageButton = viewOutageButton;
  }

  public abstract void setOutageDetailsModel(@Nullable OutageDetailsModel outageDetailsModel);

  @Nullable
  public OutageDetailsModel getOutageDetailsModel() {
    return mOutageDetailsModel;
  }

  @NonNull
  public static FragmentOutageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true cannot attach anything, so callers pass a parent whenever
    // they ask for attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutageDetailsBinding>inflateInternal(inflater, R.layout.fragment_outage_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result carries no layout params from a container.
    return ViewDataBinding.<FragmentOutageDetailsBinding>inflateInternal(inflater, R.layout.fragment_outage_details, null, false, component);
  }

  public static FragmentOutageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_outage_details.
    return (FragmentOutageDetailsBinding)bind(component, view, R.layout.fragment_outage_details);
  }
}
