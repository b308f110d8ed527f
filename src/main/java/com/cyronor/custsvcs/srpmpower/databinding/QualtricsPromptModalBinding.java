/*
 * Binds the two-button prompt modal layout: a title, a body text, a LinearLayout holding two
 * MaterialButton views, and the ConstraintLayout root. Callers inflate the layout through one of
 * the inflate overloads, or pass an existing root to bind, and then set texts and click handlers
 * through the public fields. bind resolves the five views in a fixed order and either returns a
 * complete holder or throws naming the first id it could not find. No state is kept besides the
 * references set once in the private constructor.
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

public final class QualtricsPromptModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The left and right buttons use the same ids as the standard two-button dialog layout, so each
   * layout must contain both ids for its own bind to succeed.
   */
  @NonNull
  public final MaterialButton alertLeftButton;

  @NonNull
  public final MaterialButton alertRightButton;

  @NonNull
  public final LinearLayout qualtricsAlertTwoButtonLayout;

  @NonNull
  public final TextView qualtricsDialogBodyText;

  @NonNull
  public final TextView qualtricsDialogTitleText;

  private QualtricsPromptModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alertLeftButton, @NonNull MaterialButton alertRightButton,
      @NonNull LinearLayout qualtricsAlertTwoButtonLayout,
      @NonNull TextView qualtricsDialogBodyText, @NonNull TextView qualtricsDialogTitleText) {
    this.rootView = rootView;
    this.alertLeftButton = alertLeftButton;
    this.alertRightButton = alertRightButton;
    this.qualtricsAlertTwoButtonLayout = qualtricsAlertTwoButtonLayout;
    this.qualtricsDialogBodyText = qualtricsDialogBodyText;
    this.qualtricsDialogTitleText = qualtricsDialogTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualtricsPromptModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root; choose the
    // three-argument form when the modal is placed in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualtricsPromptModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root instead of the parent,
    // while still sizing layout params for the parent; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qualtrics_prompt_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached paths end in bind, so the returned holder is the same either
    // way.
    return bind(root);
  }

  @NonNull
  public static QualtricsPromptModalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Button lookups come first, so a layout missing both a button and a text view is reported
      // by the button's id.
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

      id = R.id.qualtrics_alert_two_button_layout;
      LinearLayout qualtricsAlertTwoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualtricsAlertTwoButtonLayout == null) {
        break missingId;
      }

      id = R.id.qualtrics_dialog_body_text;
      TextView qualtricsDialogBodyText = ViewBindings.findChildViewById(rootView, id);
      if (qualtricsDialogBodyText == null) {
        break missingId;
      }

      id = R.id.qualtrics_dialog_title_text;
      TextView qualtricsDialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (qualtricsDialogTitleText == null) {
        break missingId;
      }

      // All five views were found; the cast requires the root to be a ConstraintLayout.
      return new QualtricsPromptModalBinding((ConstraintLayout) rootView, alertLeftButton,
          alertRightButton, qualtricsAlertTwoButtonLayout, qualtricsDialogBodyText,
          qualtricsDialogTitleText);
    }
    // id holds the lookup that failed; if only the title text is absent, the message names
    // qualtrics_dialog_title_text, the fifth lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
