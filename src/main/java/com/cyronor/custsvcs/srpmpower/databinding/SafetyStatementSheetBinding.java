/*
 * Declares the data-binding type for the safety statement sheet layout, with fields for its
 * indicator image, statement text, close button and title table. Its static inflate and bind
 * methods route through ViewDataBinding and DataBindingUtil, which choose the concrete binding for
 * the layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it explicitly. The fields are set once in the protected constructor,
 * which only a subclass can call.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

public abstract class SafetyStatementSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView safetStatementSheetIndicator;

  @NonNull
  public final TextView safetyStatement;

  @NonNull
  public final ImageButton safetyStatementCloseButton;

  @NonNull
  public final TableLayout safetyStatementTitleTl;

  protected SafetyStatementSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView safetStatementSheetIndicator, TextView safetyStatement,
      ImageButton safetyStatementCloseButton, TableLayout safetyStatementTitleTl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.safetStatementSheetIndicator = safetStatementSheetIndicator;
    this.safetyStatement = safetyStatement;
    this.safetyStatementCloseButton = safetyStatementCloseButton;
    this.safetyStatementTitleTl = safetyStatementTitleTl;
  }

  @NonNull
  public static SafetyStatementSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root yields an unattached sheet; attachToRoot true attaches the inflated layout to
    // the given root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafetyStatementSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given this layout's id, so a mismatch between layout and binding type
    // surfaces here as the result's type.
    return ViewDataBinding.<SafetyStatementSheetBinding>inflateInternal(inflater, R.layout.safety_statement_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SafetyStatementSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafetyStatementSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, the same as passing null and false to the
    // four-argument form.
    return ViewDataBinding.<SafetyStatementSheetBinding>inflateInternal(inflater, R.layout.safety_statement_sheet, null, false, component);
  }

  public static SafetyStatementSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SafetyStatementSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class registered for this layout id for the given view, and the
    // cast assumes that class extends this type.
    return (SafetyStatementSheetBinding)bind(component, view, R.layout.safety_statement_sheet);
  }
}
