package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyronor.custsvcs.srpmpower.R;

/**
 * Base for the locked bank account screen; it holds no data variable, only the three buttons.
 */
public abstract class FragmentLockedBankBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; non-null only while fragment_locked_bank keeps a
   * view with this id.
   */
  @NonNull
  public final MaterialButton bankLockedCommercialButton;

  @NonNull
  public final MaterialButton bankLockedDashboardButton;

  @NonNull
  public final MaterialButton bankLockedResidentialButton;

  /**
   * The button arguments are stored in the order the subclass passes them.
   */
  protected FragmentLockedBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bankLockedCommercialButton, MaterialButton bankLockedDashboardButton,
      MaterialButton bankLockedResidentialButton) {
    // Passes on the subclass's local field count, which is 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLockedCommercialButton = bankLockedCommercialButton;
    this.bankLockedDashboardButton = bankLockedDashboardButton;
    this.bankLockedResidentialButton = bankLockedResidentialButton;
  }

  /**
   * Uses the default component; the inflated layout must be fragment_locked_bank or the cast fails.
   */
  @NonNull
  public static FragmentLockedBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockedBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this binding to fragment_locked_bank.
    return ViewDataBinding.<FragmentLockedBankBinding>inflateInternal(inflater, R.layout.fragment_locked_bank, parent, attachToParent, component);
  }

  /**
   * Inflates detached, using the default component.
   */
  @NonNull
  public static FragmentLockedBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockedBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the root to a parent.
    return ViewDataBinding.<FragmentLockedBankBinding>inflateInternal(inflater, R.layout.fragment_locked_bank, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static FragmentLockedBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockedBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_locked_bank, otherwise the cast fails.
    return (FragmentLockedBankBinding)bind(component, view, R.layout.fragment_locked_bank);
  }
}
