/*
 * Exposes the payment history row layout as a holder with typed fields for its amount text, date
 * text and the table row around them. The inflate overloads create the layout and pass its root to
 * bind; bind alone serves a row that already exists. bind checks the three ids in order and builds
 * the holder only if every one resolves; otherwise it throws with the missing id's resource name.
 * Nothing is cached between calls, so each call yields a fresh holder.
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

public final class PaymentHistoryTablerowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentHistoryAmountText;

  @NonNull
  public final TableRow paymentHistoryDataRow;

  @NonNull
  public final TextView paymentHistoryDateText;

  private PaymentHistoryTablerowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentHistoryAmountText, @NonNull TableRow paymentHistoryDataRow,
      @NonNull TextView paymentHistoryDateText) {
    this.rootView = rootView;
    this.paymentHistoryAmountText = paymentHistoryAmountText;
    this.paymentHistoryDataRow = paymentHistoryDataRow;
    this.paymentHistoryDateText = paymentHistoryDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryTablerowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have no container to be applied to; the
    // three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryTablerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params match it, while attach stays false here so the
    // root itself comes back; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.payment_history_tablerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryTablerowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups mix camel-case and underscore ids exactly as the layout declares them, so
      // renaming an id in the layout means changing this line too.
      id = R.id.paymentHistoryAmountText;
      TextView paymentHistoryAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryAmountText == null) {
        break missingId;
      }

      id = R.id.payment_history_data_row;
      TableRow paymentHistoryDataRow = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryDataRow == null) {
        break missingId;
      }

      id = R.id.paymentHistoryDateText;
      TextView paymentHistoryDateText = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryDateText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new PaymentHistoryTablerowBinding((ConstraintLayout) rootView,
          paymentHistoryAmountText, paymentHistoryDataRow, paymentHistoryDateText);
    }
    // id is left at the failed lookup; for a missing date text it names paymentHistoryDateText,
    // the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
