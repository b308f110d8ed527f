/*
 * Binds the views of the whats_new_biometric_login layout to typed final fields, so a screen can
 * set the texts and image and wire the dismiss button without looking views up itself. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves ten ids one after
 * another and calls the private constructor only when every one is found. If any lookup fails, it
 * throws a NullPointerException naming that id. The root is cast to CoordinatorLayout, so the
 * layout's top element must be one.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cyronor.custsvcs.srpmpower.R;

/**
 * Each public field holds a view found under the root by its id. Since the constructor is private
 * and called only from bind after every lookup returned a view, a built binding never has a null
 * field.
 */
public final class WhatsNewBiometricLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final LinearLayout llWhatsnew;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout whatsNewAppbar;

  @NonNull
  public final FrameLayout whatsNewBiometricLoginFl;

  @NonNull
  public final ImageView whatsNewBiometricsImage;

  @NonNull
  public final TextView whatsNewBiometricsText1;

  @NonNull
  public final TextView whatsNewBiometricsText2;

  @NonNull
  public final TextView whatsNewBiometricsTitle;

  @NonNull
  public final TextView whatsNewHeader;

  private WhatsNewBiometricLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton dismissButton, @NonNull LinearLayout llWhatsnew,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout whatsNewAppbar,
      @NonNull FrameLayout whatsNewBiometricLoginFl, @NonNull ImageView whatsNewBiometricsImage,
      @NonNull TextView whatsNewBiometricsText1, @NonNull TextView whatsNewBiometricsText2,
      @NonNull TextView whatsNewBiometricsTitle, @NonNull TextView whatsNewHeader) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.llWhatsnew = llWhatsnew;
    this.toolbar = toolbar;
    this.whatsNewAppbar = whatsNewAppbar;
    this.whatsNewBiometricLoginFl = whatsNewBiometricLoginFl;
    this.whatsNewBiometricsImage = whatsNewBiometricsImage;
    this.whatsNewBiometricsText1 = whatsNewBiometricsText1;
    this.whatsNewBiometricsText2 = whatsNewBiometricsText2;
    this.whatsNewBiometricsTitle = whatsNewBiometricsTitle;
    this.whatsNewHeader = whatsNewHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its layout
    // params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added below
    // with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.whats_new_biometric_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewBiometricLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order and the first failure ends the block, so when several views are
    // missing the error reports only the earliest one in this order. For example, if both the
    // toolbar and the header are absent, the toolbar's id is reported.
    missingId: {
      id = R.id.dismiss_button;
      ImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.ll_whatsnew;
      LinearLayout llWhatsnew = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsnew == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whats_new_appbar;
      AppBarLayout whatsNewAppbar = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewAppbar == null) {
        break missingId;
      }

      id = R.id.whats_new_biometric_login_fl;
      FrameLayout whatsNewBiometricLoginFl = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewBiometricLoginFl == null) {
        break missingId;
      }

      id = R.id.whats_new_biometrics_image;
      ImageView whatsNewBiometricsImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewBiometricsImage == null) {
        break missingId;
      }

      id = R.id.whats_new_biometrics_text1;
      TextView whatsNewBiometricsText1 = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewBiometricsText1 == null) {
        break missingId;
      }

      id = R.id.whats_new_biometrics_text2;
      TextView whatsNewBiometricsText2 = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewBiometricsText2 == null) {
        break missingId;
      }

      id = R.id.whats_new_biometrics_title;
      TextView whatsNewBiometricsTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewBiometricsTitle == null) {
        break missingId;
      }

      id = R.id.whats_new_header;
      TextView whatsNewHeader = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewHeader == null) {
        break missingId;
      }

      // The cast is unchecked until run time; if the layout's root is not a CoordinatorLayout this
      // throws ClassCastException, not the missing-view error below.
      return new WhatsNewBiometricLoginBinding((CoordinatorLayout) rootView, dismissButton,
          llWhatsnew, toolbar, whatsNewAppbar, whatsNewBiometricLoginFl, whatsNewBiometricsImage,
          whatsNewBiometricsText1, whatsNewBiometricsText2, whatsNewBiometricsTitle,
          whatsNewHeader);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view as it appears in resources. A missing header, for instance, gives a name ending in
    // id/whats_new_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
