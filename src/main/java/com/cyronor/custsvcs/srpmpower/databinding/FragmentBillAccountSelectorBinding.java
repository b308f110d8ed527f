/*
 * Binds the bill account selector layout to typed fields for its root and three child views.
 * Either inflate overload builds the root and passes it to bind. bind looks up the add account
 * button, the progress overlay and the list in that order and stops at the first one that is
 * absent. If every view is found, the root is cast to ConstraintLayout and all four references are
 * held for the binding's lifetime.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * View binding for the account selector dialog: the add account button, the progress overlay and
 * the list of accounts.
 */
public final class FragmentBillAccountSelectorBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addBillAccountButton;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBillAccountSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addBillAccountButton, @NonNull FrameLayout progressOverlay,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addBillAccountButton = addBillAccountButton;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_bill_account_selector, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillAccountSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed; a missing
      // progress overlay leaves id at R.id.progress_overlay.
      id = R.id.add_bill_account_button;
      ImageButton addBillAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addBillAccountButton == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new FragmentBillAccountSelectorBinding((ConstraintLayout) rootView,
          addBillAccountButton, progressOverlay, recyclerView);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
