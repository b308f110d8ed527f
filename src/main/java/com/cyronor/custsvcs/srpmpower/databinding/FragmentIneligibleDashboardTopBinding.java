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
 * Base binding for fragment_ineligible_dashboard_top; the layout shows fixed text only, so it exposes no views.
 */
public abstract class FragmentIneligibleDashboardTopBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no view in the layout has an id.
   */
  protected FragmentIneligibleDashboardTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count passes straight through; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * parent and attachToRoot follow LayoutInflater.inflate; the parent supplies layout params even
   * when attachToRoot is false.
   */
  @NonNull
  public static FragmentIneligibleDashboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIneligibleDashboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation class that is returned.
    return ViewDataBinding.<FragmentIneligibleDashboardTopBinding>inflateInternal(inflater, R.layout.fragment_ineligible_dashboard_top, root, attachToRoot, component);
  }

  /**
   * Inflates detached, using the default component.
   */
  @NonNull
  public static FragmentIneligibleDashboardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIneligibleDashboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentIneligibleDashboardTopBinding>inflateInternal(inflater, R.layout.fragment_ineligible_dashboard_top, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static FragmentIneligibleDashboardTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIneligibleDashboardTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_ineligible_dashboard_top.
    return (FragmentIneligibleDashboardTopBinding)bind(component, view, R.layout.fragment_ineligible_dashboard_top);
  }
}
