/*
 * View binding for the outage dashboard top layout. inflate loads the layout, and bind collects an
 * ImageView, a LinearLayout and a TextView under a ConstraintLayout root, which is also exposed as
 * outageDashboardTopLayout. Lookups run in field order, and the first one that comes back null
 * ends bind with a NullPointerException naming that id.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyronor.custsvcs.srpmpower.R;

public final class FragmentOutageDashboardTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout outageDashboardTopLayout;

  @NonNull
  public final LinearLayout tabDots;

  @NonNull
  public final TextView textView8;

  private FragmentOutageDashboardTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout outageDashboardTopLayout,
      @NonNull LinearLayout tabDots, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.outageDashboardTopLayout = outageDashboardTopLayout;
    this.tabDots = tabDots;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutageDashboardTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutageDashboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout itself; adding it to parent afterwards gives
    // the same result as attaching, while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_outage_dashboard_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutageDashboardTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // id is reassigned before each lookup, so when imageView, tabDots and textView8 are all
    // absent, only the id for imageView is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast needs no lookup, so it cannot cause a break. A root of another type throws a
      // ClassCastException instead.
      ConstraintLayout outageDashboardTopLayout = (ConstraintLayout) rootView;

      id = R.id.tabDots;
      LinearLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new FragmentOutageDashboardTopBinding((ConstraintLayout) rootView, imageView,
          outageDashboardTopLayout, tabDots, textView8);
    }
    // getResourceName turns the integer id into its qualified resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
