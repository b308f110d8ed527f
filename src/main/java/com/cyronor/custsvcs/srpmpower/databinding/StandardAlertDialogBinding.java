/*
 * Gives typed access to the single-button alert dialog layout: a title text, a body text, one
 * MaterialButton and the ConstraintLayout root. inflate creates the layout and then calls bind,
 * while bind alone wraps a root that already exists. bind resolves the three views in order and
 * either returns the holder or throws naming the first id that was not found. The holder keeps
 * only the references set in its private constructor.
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

import com.google.android.material.button.MaterialButton;
import com.cyronor.custsvcs.srpmpower.R;

public final class StandardAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBodyText;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final MaterialButton singleButton;

  private StandardAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogBodyText, @NonNull TextView dialogTitleText,
      @NonNull MaterialButton singleButton) {
    this.rootView = rootView;
    this.dialogBodyText = dialogBodyText;
    this.dialogTitleText = dialogTitleText;
    this.singleButton = singleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; use the three-argument form
    // to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach false returns the dialog's own root with params
    // fitted to the parent; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.standard_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The body text is looked up before the title, so a layout missing both reports
      // dialog_body_text.
      id = R.id.dialog_body_text;
      TextView dialogBodyText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBodyText == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.single_button;
      MaterialButton singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new StandardAlertDialogBinding((ConstraintLayout) rootView, dialogBodyText,
          dialogTitleText, singleButton);
    }
    // id is the lookup that failed; a missing button gives single_button, the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
