/*
 * Binds the reconnect advance details sheet layout, whose root is a ScrollView wrapping a
 * ConstraintLayout with a close button, an indicator image, a title TableLayout and a help text.
 * Callers obtain a holder from inflate, which creates the layout, or from bind, which wraps a root
 * that already exists. bind finds each of the five views by id in a fixed order and constructs the
 * holder only when all are present. Unlike most bindings nearby, getRoot returns a ScrollView, so
 * code that needs the ConstraintLayout should use fragmentReconnectAdvanceDetails.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyronor.custsvcs.srpmpower.R;

public final class ReconnectAdvanceDetailsSheetBinding implements ViewBinding {
  /**
   * Held as a ScrollView because the layout's outermost element is scrollable; the inner content
   * is a separate field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView advanceDetailsHavingTroubleText;

  /**
   * An inner container rather than the root: it is one of the views found under the ScrollView, so
   * its id must exist in the layout like the others.
   */
  @NonNull
  public final ConstraintLayout fragmentReconnectAdvanceDetails;

  @NonNull
  public final ImageButton reconnectAdvanceDetailsCloseButton;

  @NonNull
  public final ImageView reconnectAdvanceDetailsSheetIndicator;

  @NonNull
  public final TableLayout reconnectAdvanceDetailsTitleTl;

  private ReconnectAdvanceDetailsSheetBinding(@NonNull ScrollView rootView,
      @NonNull TextView advanceDetailsHavingTroubleText,
      @NonNull ConstraintLayout fragmentReconnectAdvanceDetails,
      @NonNull ImageButton reconnectAdvanceDetailsCloseButton,
      @NonNull ImageView reconnectAdvanceDetailsSheetIndicator,
      @NonNull TableLayout reconnectAdvanceDetailsTitleTl) {
    this.rootView = rootView;
    this.advanceDetailsHavingTroubleText = advanceDetailsHavingTroubleText;
    this.fragmentReconnectAdvanceDetails = fragmentReconnectAdvanceDetails;
    this.reconnectAdvanceDetailsCloseButton = reconnectAdvanceDetailsCloseButton;
    this.reconnectAdvanceDetailsSheetIndicator = reconnectAdvanceDetailsSheetIndicator;
    this.reconnectAdvanceDetailsTitleTl = reconnectAdvanceDetailsTitleTl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReconnectAdvanceDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are created from a container for the ScrollView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReconnectAdvanceDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields the sheet's own root plus params fitted to
    // the parent; the manual add below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reconnect_advance_details_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReconnectAdvanceDetailsSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments, so the first failure decides
      // which id the exception reports.
      id = R.id.advance_details_having_trouble_text;
      TextView advanceDetailsHavingTroubleText = ViewBindings.findChildViewById(rootView, id);
      if (advanceDetailsHavingTroubleText == null) {
        break missingId;
      }

      id = R.id.fragment_reconnect_advance_details;
      // The inner ConstraintLayout is found like any other child, so it must be a descendant of
      // the ScrollView root, not the root itself.
      ConstraintLayout fragmentReconnectAdvanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReconnectAdvanceDetails == null) {
        break missingId;
      }

      id = R.id.reconnect_advance_details_close_button;
      ImageButton reconnectAdvanceDetailsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (reconnectAdvanceDetailsCloseButton == null) {
        break missingId;
      }

      id = R.id.reconnect_advance_details_sheet_indicator;
      ImageView reconnectAdvanceDetailsSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reconnectAdvanceDetailsSheetIndicator == null) {
        break missingId;
      }

      id = R.id.reconnect_advance_details_title_tl;
      TableLayout reconnectAdvanceDetailsTitleTl = ViewBindings.findChildViewById(rootView, id);
      if (reconnectAdvanceDetailsTitleTl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; a ConstraintLayout root would
      // throw ClassCastException here.
      return new ReconnectAdvanceDetailsSheetBinding((ScrollView) rootView,
          advanceDetailsHavingTroubleText, fragmentReconnectAdvanceDetails,
          reconnectAdvanceDetailsCloseButton, reconnectAdvanceDetailsSheetIndicator,
          reconnectAdvanceDetailsTitleTl);
    }
    // id still holds the failed lookup, e.g. a missing close button gives
    // reconnect_advance_details_close_button even though the help text and the inner container
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
