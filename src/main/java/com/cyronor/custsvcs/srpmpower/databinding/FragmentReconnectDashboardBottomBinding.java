/*
 * View binding for the reconnect dashboard's bottom part. It holds the ConstraintLayout root and
 * three meter-balance TextViews. inflate always inflates without attaching, adds the view to the
 * parent itself when asked, and then calls bind. bind looks up each required view by ID and builds
 * the binding only if all three are found.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Final class with plain final fields; no variables, observers or rebinding are involved.
 */
public final class FragmentReconnectDashboardBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meterBalance;

  @NonNull
  public final TextView meterBalanceSecondaryLabel;

  @NonNull
  public final TextView meterBalanceThirdLabel;

  private FragmentReconnectDashboardBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView meterBalance, @NonNull TextView meterBalanceSecondaryLabel,
      @NonNull TextView meterBalanceThirdLabel) {
    this.rootView = rootView;
    this.meterBalance = meterBalance;
    this.meterBalanceSecondaryLabel = meterBalanceSecondaryLabel;
    this.meterBalanceThirdLabel = meterBalanceThirdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentReconnectDashboardBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReconnectDashboardBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards makes bind run on the layout's own root;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_reconnect_dashboard_bottom, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReconnectDashboardBottomBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id holding the missing ID; for example, if
    // meter_balance is found but the secondary label is not, id is meter_balance_secondary_label.
    missingId: {
      id = R.id.meter_balance;
      TextView meterBalance = ViewBindings.findChildViewById(rootView, id);
      if (meterBalance == null) {
        break missingId;
      }

      id = R.id.meter_balance_secondary_label;
      TextView meterBalanceSecondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (meterBalanceSecondaryLabel == null) {
        break missingId;
      }

      id = R.id.meter_balance_third_label;
      TextView meterBalanceThirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (meterBalanceThirdLabel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentReconnectDashboardBottomBinding((ConstraintLayout) rootView, meterBalance,
          meterBalanceSecondaryLabel, meterBalanceThirdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the first required view not found, by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
