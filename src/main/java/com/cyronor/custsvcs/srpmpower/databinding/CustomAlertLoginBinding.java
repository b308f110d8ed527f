/*
 * Looks up and holds the five required child views of the custom_alert_login layout, plus its
 * LinearLayout root, so callers can set text and click handlers without their own lookups. inflate
 * creates the layout detached, adds it to the parent only when asked, and then hands it to bind.
 * bind checks each view in turn. It either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyronor.custsvcs.srpmpower.R;

/**
 * Holds the views of the incorrect-login alert, which the sign-up screens reuse for their errors;
 * fields are set once in bind.
 */
public final class CustomAlertLoginBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final MaterialButton callSRPButton;

  @NonNull
  public final TextView failedAttemptsTextView;

  @NonNull
  public final TextView incorrectLoginBodyTextView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to build one, and every argument has passed its null check
   * first.
   */
  private CustomAlertLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton OkButton,
      @NonNull MaterialButton callSRPButton, @NonNull TextView failedAttemptsTextView,
      @NonNull TextView incorrectLoginBodyTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.OkButton = OkButton;
    this.callSRPButton = callSRPButton;
    this.failedAttemptsTextView = failedAttemptsTextView;
    this.incorrectLoginBodyTextView = incorrectLoginBodyTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below so bind gets the alert root, not the parent.
    View root = inflater.inflate(R.layout.custom_alert_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump to the error path while id still holds that
    // view's id. Reaching the return means all five views were found. For example, if
    // callSRPButton is absent, the block exits with id equal to R.id.callSRPButton, and the
    // message names that resource.
    missingId: {
      id = R.id.OkButton;
      MaterialButton OkButton = ViewBindings.findChildViewById(rootView, id);
      if (OkButton == null) {
        break missingId;
      }

      id = R.id.callSRPButton;
      MaterialButton callSRPButton = ViewBindings.findChildViewById(rootView, id);
      if (callSRPButton == null) {
        break missingId;
      }

      id = R.id.failedAttemptsTextView;
      TextView failedAttemptsTextView = ViewBindings.findChildViewById(rootView, id);
      if (failedAttemptsTextView == null) {
        break missingId;
      }

      id = R.id.incorrectLoginBodyTextView;
      TextView incorrectLoginBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLoginBodyTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new CustomAlertLoginBinding((LinearLayout) rootView, OkButton, callSRPButton,
          failedAttemptsTextView, incorrectLoginBodyTextView, textView);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
