package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Holds the progress overlay that screens include and Utility.showSpinner finds by the root's id;
 * the root is the only field.
 */
public final class IncludeProgressOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as the root, because bind passes one view for both.
   */
  @NonNull
  public final FrameLayout progressOverlay;

  private IncludeProgressOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below so bind gets the overlay root, not the parent.
    View root = inflater.inflate(R.layout.include_progress_overlay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // The returned binding wraps the overlay root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static IncludeProgressOverlayBinding bind(@NonNull View rootView) {
    // The root carries the progress_overlay id itself, so it doubles as the field; a root of
    // another type throws ClassCastException.
    FrameLayout progressOverlay = (FrameLayout) rootView;

    // Both arguments are the same view, so getRoot() and progressOverlay always return one object.
    return new IncludeProgressOverlayBinding((FrameLayout) rootView, progressOverlay);
  }
}
