package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Base binding for the insufficient data sheet; its only control is the close button.
 */
public abstract class FragmentDashboardInsufficientDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton insufficientDataCloseButton;

  protected FragmentDashboardInsufficientDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton insufficientDataCloseButton) {
    // The implementation passes 0 local fields, so nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // The implementation supplies this from slot 1 of its bindings array.
    this.insufficientDataCloseButton = insufficientDataCloseButton;
  }

  @NonNull
  public static FragmentDashboardInsufficientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null when no default component has been set.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardInsufficientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation class that is returned.
    return ViewDataBinding.<FragmentDashboardInsufficientDataBinding>inflateInternal(inflater, R.layout.fragment_dashboard_insufficient_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardInsufficientDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on this path, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardInsufficientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentDashboardInsufficientDataBinding>inflateInternal(inflater, R.layout.fragment_dashboard_insufficient_data, null, false, component);
  }

  public static FragmentDashboardInsufficientDataBinding bind(@NonNull View view) {
    // A root that already carries a binding from setRootTag gets that same binding back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardInsufficientDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_dashboard_insufficient_data.
    return (FragmentDashboardInsufficientDataBinding)bind(component, view, R.layout.fragment_dashboard_insufficient_data);
  }
}
