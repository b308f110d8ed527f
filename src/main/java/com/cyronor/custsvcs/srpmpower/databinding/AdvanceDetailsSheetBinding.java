package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Holds the views of the advance details sheet: a ScrollView root and the close button.
 */
public final class AdvanceDetailsSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton advanceDetailsCloseButton;

  private AdvanceDetailsSheetBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton advanceDetailsCloseButton) {
    this.rootView = rootView;
    this.advanceDetailsCloseButton = advanceDetailsCloseButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply until the sheet is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, so the call returns the sheet root itself; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.advance_details_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceDetailsSheetBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below instead of returning.
    missingId: {
      id = R.id.advance_details_close_button;
      ImageButton advanceDetailsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (advanceDetailsCloseButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new AdvanceDetailsSheetBinding((ScrollView) rootView, advanceDetailsCloseButton);
    }
    // Reached only through the break, so id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here with its resource name, rather than leaving a null in a non-null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
