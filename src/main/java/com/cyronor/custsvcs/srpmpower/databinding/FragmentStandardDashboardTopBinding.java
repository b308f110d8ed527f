package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.dashboard.StandardDashboardTopModel;

/**
 * Base binding for the top of the standard dashboard: the root, which takes swipes, and the page
 * dots; the day count and its lines are bound from topModel.
 */
public abstract class FragmentStandardDashboardTopBinding extends ViewDataBinding {
  /**
   * Cast from slot 5; found by its id through the table in the implementation, not by a binding
   * tag.
   */
  @NonNull
  public final LinearLayout standardDashboardDots;

  /**
   * The root view, cast from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout standardDashboardTopFragment;

  /**
   * Holds the last model passed to setTopModel; it is null until one is set.
   */
  @Bindable
  protected StandardDashboardTopModel mTopModel;

  /**
   * Views arrive in field order, dots then root, though their slots are 5 and 0.
   */
  protected FragmentStandardDashboardTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout standardDashboardDots,
      ConstraintLayout standardDashboardTopFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardDashboardDots = standardDashboardDots;
    this.standardDashboardTopFragment = standardDashboardTopFragment;
  }

  /**
   * The implementation stores the model, sets flag 0x1 and requests a rebind, so the texts follow
   * on the next bind.
   */
  public abstract void setTopModel(@Nullable StandardDashboardTopModel topModel);

  /**
   * Null until setTopModel is called with a model.
   */
  @Nullable
  public StandardDashboardTopModel getTopModel() {
    return mTopModel;
  }

  @NonNull
  public static FragmentStandardDashboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardDashboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation class that is returned.
    return ViewDataBinding.<FragmentStandardDashboardTopBinding>inflateInternal(inflater, R.layout.fragment_standard_dashboard_top, root, attachToRoot, component);
  }

  /**
   * Detached inflate using the default component.
   */
  @NonNull
  public static FragmentStandardDashboardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardDashboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentStandardDashboardTopBinding>inflateInternal(inflater, R.layout.fragment_standard_dashboard_top, null, false, component);
  }

  /**
   * Default-component form of bind; the cast rule of the two-argument form applies.
   */
  public static FragmentStandardDashboardTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandardDashboardTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_standard_dashboard_top.
    return (FragmentStandardDashboardTopBinding)bind(component, view, R.layout.fragment_standard_dashboard_top);
  }
}
