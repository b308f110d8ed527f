/*
 * View binding for the account row layout. inflate builds the view tree, and bind looks up four
 * required child views by id, failing at once if any of them is missing. The root and the four
 * views are final fields set once by the private constructor, so callers reach the views without
 * repeated lookups. Both inflate forms inflate without attaching and then attach by hand, so the
 * view passed to bind is always the row's own root.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * View binding for one row of the account list: the account number and nickname in their linear
 * layout, and the mark shown on the selected account.
 */
public final class AccountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountLinearLayout;

  @NonNull
  public final TextView accountNicknameText;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final ImageView accountSelectedImage;

  private AccountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountLinearLayout, @NonNull TextView accountNicknameText,
      @NonNull TextView accountNumberText, @NonNull ImageView accountSelectedImage) {
    this.rootView = rootView;
    this.accountLinearLayout = accountLinearLayout;
    this.accountNicknameText = accountNicknameText;
    this.accountNumberText = accountNumberText;
    this.accountSelectedImage = accountSelectedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps inflate returning the row itself. With
    // attachToRoot set to true, LayoutInflater would return the parent, which bind could not cast
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.account_view, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.account_linear_layout;
      LinearLayout accountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLinearLayout == null) {
        break missingId;
      }

      id = R.id.account_nickname_text;
      TextView accountNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNicknameText == null) {
        break missingId;
      }

      id = R.id.account_number_text;
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.account_selected_image;
      ImageView accountSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectedImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new AccountViewBinding((ConstraintLayout) rootView, accountLinearLayout,
          accountNicknameText, accountNumberText, accountSelectedImage);
    }
    // id still holds the last id that was tried. For example, if account_number_text is missing,
    // the message names that resource and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
