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
 * Base binding for the sheet that explains a negative power remaining balance; its only control is
 * the close button.
 */
public abstract class NegativePowerRemainingInfoBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views in the implementation class, so it is set once
   * construction finishes.
   */
  @NonNull
  public final ImageButton whyIsThisNegativeCloseButton;

  /**
   * The implementation passes 0 local fields, since the layout observes nothing.
   */
  protected NegativePowerRemainingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton whyIsThisNegativeCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whyIsThisNegativeCloseButton = whyIsThisNegativeCloseButton;
  }

  @NonNull
  public static NegativePowerRemainingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated, so new callers use the forms without a component.
   */
  @NonNull
  @Deprecated
  public static NegativePowerRemainingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation class that is returned.
    return ViewDataBinding.<NegativePowerRemainingInfoBinding>inflateInternal(inflater, R.layout.negative_power_remaining_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached, using the default binding component; the caller attaches the root.
   */
  @NonNull
  public static NegativePowerRemainingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NegativePowerRemainingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<NegativePowerRemainingInfoBinding>inflateInternal(inflater, R.layout.negative_power_remaining_info, null, false, component);
  }

  /**
   * Uses the default binding component; the view is expected to be the root of
   * negative_power_remaining_info.
   */
  public static NegativePowerRemainingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NegativePowerRemainingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from negative_power_remaining_info.
    return (NegativePowerRemainingInfoBinding)bind(component, view, R.layout.negative_power_remaining_info);
  }
}
