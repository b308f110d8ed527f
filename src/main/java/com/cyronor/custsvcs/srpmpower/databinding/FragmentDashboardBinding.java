package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.dashboard.DashboardViewModel;

/**
 * Base binding for fragment_dashboard: the menu, account and notification buttons, the two child
 * fragment containers, the bottom action button and the progress overlay.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton accountDropdownButton;

  @NonNull
  public final FrameLayout childBottomFragmentContainer;

  @NonNull
  public final FrameLayout childTopFragmentContainer;

  @NonNull
  public final MaterialButton dashboardButton;

  @NonNull
  public final ImageButton hamburgerMenuButton;

  @NonNull
  public final ImageButton notificationHistoryButton;

  @NonNull
  public final FrameLayout progressOverlay;

  /**
   * Holds the last model passed to setDashboardViewModel; it is null until one is set.
   */
  @Bindable
  protected DashboardViewModel mDashboardViewModel;

  /**
   * Parameters follow field order, not layout order; the subclass passes slots 2, 5, 4, 6, 1, 3
   * and 7 in that order.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton accountDropdownButton, FrameLayout childBottomFragmentContainer,
      FrameLayout childTopFragmentContainer, MaterialButton dashboardButton,
      ImageButton hamburgerMenuButton, ImageButton notificationHistoryButton,
      FrameLayout progressOverlay) {
    // The implementation passes 0 local fields, so the model is not observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDropdownButton = accountDropdownButton;
    this.childBottomFragmentContainer = childBottomFragmentContainer;
    this.childTopFragmentContainer = childTopFragmentContainer;
    this.dashboardButton = dashboardButton;
    this.hamburgerMenuButton = hamburgerMenuButton;
    this.notificationHistoryButton = notificationHistoryButton;
    this.progressOverlay = progressOverlay;
  }

  /**
   * The implementation stores the value returned by getDashboardViewModel and schedules no rebind.
   */
  public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);

  @Nullable
  public DashboardViewModel getDashboardViewModel() {
    return mDashboardViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, since getDefaultComponent returns null when no default has been set.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation class that is returned.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Both the component and the no-parent path are fixed here, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // A root that already carries a binding from setRootTag gets that same binding back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_dashboard.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
