/*
 * Binds the standard two-button alert dialog layout, exposing its title and body texts, the
 * LinearLayout that holds the buttons, the left and right MaterialButton views, and the
 * ConstraintLayout root. Instances come from inflate, which builds the layout and passes its root
 * on, or from bind with a root that already exists. bind resolves the five views in a fixed order
 * and builds the holder only when every lookup succeeds; the first failure ends the lookups and
 * turns into an exception naming that id. Nothing is stored beyond the final view references.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyronor.custsvcs.srpmpower.R;

public final class StandardTwoButtonAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button ids are shared with the two-button prompt modal layout, so changing them in one
   * layout needs checking against both bindings' lookups.
   */
  @NonNull
  public final MaterialButton alertLeftButton;

  @NonNull
  public final MaterialButton alertRightButton;

  /**
   * The button container is found by its own id, separate from the buttons, so a layout must keep
   * both the container id and the button ids.
   */
  @NonNull
  public final LinearLayout standardAlertTwoButtonLayout;

  @NonNull
  public final TextView twoButtonDialogBodyText;

  @NonNull
  public final TextView twoButtonDialogTitleText;

  private StandardTwoButtonAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alertLeftButton, @NonNull MaterialButton alertRightButton,
      @NonNull LinearLayout standardAlertTwoButtonLayout,
      @NonNull TextView twoButtonDialogBodyText, @NonNull TextView twoButtonDialogTitleText) {
    this.rootView = rootView;
    this.alertLeftButton = alertLeftButton;
    this.alertRightButton = alertRightButton;
    this.standardAlertTwoButtonLayout = standardAlertTwoButtonLayout;
    this.twoButtonDialogBodyText = twoButtonDialogBodyText;
    this.twoButtonDialogTitleText = twoButtonDialogTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardTwoButtonAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_* attributes; the three-argument form keeps
    // them when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardTwoButtonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the dialog's root is returned rather than the parent, with
    // params still fitted to the parent; when attachToParent is true, the parent must be non-null
    // for the add below.
    View root = inflater.inflate(R.layout.standard_two_button_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so attaching changes only where the root lives, not the holder
    // returned.
    return bind(root);
  }

  @NonNull
  public static StandardTwoButtonAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Buttons are resolved before the container and the texts, so with several ids missing the
      // exception names a button first.
      id = R.id.alert_left_button;
      MaterialButton alertLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (alertLeftButton == null) {
        break missingId;
      }

      id = R.id.alert_right_button;
      MaterialButton alertRightButton = ViewBindings.findChildViewById(rootView, id);
      if (alertRightButton == null) {
        break missingId;
      }

      id = R.id.standard_alert_two_button_layout;
      LinearLayout standardAlertTwoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardAlertTwoButtonLayout == null) {
        break missingId;
      }

      id = R.id.two_button_dialog_body_text;
      TextView twoButtonDialogBodyText = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonDialogBodyText == null) {
        break missingId;
      }

      id = R.id.two_button_dialog_title_text;
      TextView twoButtonDialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonDialogTitleText == null) {
        break missingId;
      }

      // All five views exist at this point; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new StandardTwoButtonAlertDialogBinding((ConstraintLayout) rootView, alertLeftButton,
          alertRightButton, standardAlertTwoButtonLayout, twoButtonDialogBodyText,
          twoButtonDialogTitleText);
    }
    // id still holds the failed lookup; if only the body text is absent, the message names
    // two_button_dialog_body_text, the fourth id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
