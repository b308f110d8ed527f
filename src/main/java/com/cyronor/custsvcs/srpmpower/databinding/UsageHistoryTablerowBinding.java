/*
 * Binds the views of the usage_history_tablerow layout to typed fields, so a caller reaches the
 * cost, date and kWh text views and the data row without its own lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all four are found. Otherwise it throws, naming the first id it
 * could not find.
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

public final class UsageHistoryTablerowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView usageHistoryCostText;

  @NonNull
  public final TableRow usageHistoryDataRow;

  @NonNull
  public final TextView usageHistoryDateText;

  @NonNull
  public final TextView usageHistoryKwhText;

  private UsageHistoryTablerowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView usageHistoryCostText, @NonNull TableRow usageHistoryDataRow,
      @NonNull TextView usageHistoryDateText, @NonNull TextView usageHistoryKwhText) {
    this.rootView = rootView;
    this.usageHistoryCostText = usageHistoryCostText;
    this.usageHistoryDataRow = usageHistoryDataRow;
    this.usageHistoryDateText = usageHistoryDateText;
    this.usageHistoryKwhText = usageHistoryKwhText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageHistoryTablerowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageHistoryTablerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here;
    // attaching is done separately below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.usage_history_tablerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageHistoryTablerowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.usageHistoryCostText;
      TextView usageHistoryCostText = ViewBindings.findChildViewById(rootView, id);
      if (usageHistoryCostText == null) {
        break missingId;
      }

      id = R.id.usage_history_data_row;
      TableRow usageHistoryDataRow = ViewBindings.findChildViewById(rootView, id);
      if (usageHistoryDataRow == null) {
        break missingId;
      }

      id = R.id.usageHistoryDateText;
      TextView usageHistoryDateText = ViewBindings.findChildViewById(rootView, id);
      if (usageHistoryDateText == null) {
        break missingId;
      }

      id = R.id.usageHistoryKwhText;
      TextView usageHistoryKwhText = ViewBindings.findChildViewById(rootView, id);
      if (usageHistoryKwhText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field of the binding is null; the cast
      // requires the layout's root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new UsageHistoryTablerowBinding((ConstraintLayout) rootView, usageHistoryCostText,
          usageHistoryDataRow, usageHistoryDateText, usageHistoryKwhText);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. For example, if
    // the cost text is found but the data row is not, id is R.id.usage_history_data_row and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
