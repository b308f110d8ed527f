/*
 * View binding for the outage dashboard bottom layout. inflate loads the layout, and bind finds
 * two required TextViews under the root, which must itself be a ConstraintLayout. The root is
 * exposed both through getRoot and as outageDashboardTopLayout. If a child is missing, bind throws
 * a NullPointerException that names the missing id.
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

public final class FragmentOutageDashboardBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estimatedRestorationTime;

  @NonNull
  public final TextView estimatedRestorationTimestamp;

  @NonNull
  public final ConstraintLayout outageDashboardTopLayout;

  private FragmentOutageDashboardBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estimatedRestorationTime,
      @NonNull TextView estimatedRestorationTimestamp,
      @NonNull ConstraintLayout outageDashboardTopLayout) {
    this.rootView = rootView;
    this.estimatedRestorationTime = estimatedRestorationTime;
    this.estimatedRestorationTimestamp = estimatedRestorationTimestamp;
    this.outageDashboardTopLayout = outageDashboardTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutageDashboardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutageDashboardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while still
    // returning the inflated layout itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.fragment_outage_dashboard_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutageDashboardBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.estimated_restoration_time;
      TextView estimatedRestorationTime = ViewBindings.findChildViewById(rootView, id);
      if (estimatedRestorationTime == null) {
        break missingId;
      }

      id = R.id.estimated_restoration_timestamp;
      TextView estimatedRestorationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (estimatedRestorationTimestamp == null) {
        break missingId;
      }

      // The root doubles as this field. A root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than with the exception below.
      ConstraintLayout outageDashboardTopLayout = (ConstraintLayout) rootView;

      return new FragmentOutageDashboardBottomBinding((ConstraintLayout) rootView,
          estimatedRestorationTime, estimatedRestorationTimestamp, outageDashboardTopLayout);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
