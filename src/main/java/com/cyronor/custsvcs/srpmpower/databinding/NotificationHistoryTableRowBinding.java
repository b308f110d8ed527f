/*
 * Gives callers typed access to the views of the notification history row layout: two text views
 * and the two table rows that hold them. Either inflate overload creates the layout and hands its
 * root to bind, which looks up each child by id in a fixed order and builds the holder. A caller
 * with an already inflated row can call bind directly. The holder keeps no state beyond these
 * final references, and getRoot returns the ConstraintLayout that the four views sit under.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyronor.custsvcs.srpmpower.R;

public final class NotificationHistoryTableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationHistoryDate;

  @NonNull
  public final TableRow notificationHistoryDateRow;

  @NonNull
  public final TextView notificationHistoryText;

  @NonNull
  public final TableRow notificationHistoryTextRow;

  private NotificationHistoryTableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationHistoryDate, @NonNull TableRow notificationHistoryDateRow,
      @NonNull TextView notificationHistoryText, @NonNull TableRow notificationHistoryTextRow) {
    this.rootView = rootView;
    this.notificationHistoryDate = notificationHistoryDate;
    this.notificationHistoryDateRow = notificationHistoryDateRow;
    this.notificationHistoryText = notificationHistoryText;
    this.notificationHistoryTextRow = notificationHistoryTextRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHistoryTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_* attributes are dropped; use the three-argument form when the row will be placed in
    // a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHistoryTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater create layout params suited
    // to the parent, yet still return the row's root rather than the parent. The add is then done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_history_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the row was attached, so both paths produce the same holder over
    // the same root.
    return bind(root);
  }

  @NonNull
  public static NotificationHistoryTableRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notification_history_date;
      TextView notificationHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationHistoryDate == null) {
        break missingId;
      }

      id = R.id.notification_history_date_row;
      TableRow notificationHistoryDateRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationHistoryDateRow == null) {
        break missingId;
      }

      id = R.id.notification_history_text;
      TextView notificationHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (notificationHistoryText == null) {
        break missingId;
      }

      id = R.id.notification_history_text_row;
      TableRow notificationHistoryTextRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationHistoryTextRow == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new NotificationHistoryTableRowBinding((ConstraintLayout) rootView,
          notificationHistoryDate, notificationHistoryDateRow, notificationHistoryText,
          notificationHistoryTextRow);
    }
    // Only a break lands here, so id still holds the lookup that failed; if the date row is
    // absent, the message names notification_history_date_row even though the date text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
