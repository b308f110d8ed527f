package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.profile.NicknameModel;

/**
 * Base for the nickname dialog's data binding: the current nickname, the new nickname input and
 * the two buttons.
 */
public abstract class FragmentNicknameAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentNicknameText;

  @NonNull
  public final MaterialButton nicknameAlertCancelButton;

  @NonNull
  public final MaterialButton nicknameAlertSubmitButton;

  @NonNull
  public final TextInputEditText nicknameTextInput;

  /**
   * Bound variable; the dialog reads the current nickname back through the getter.
   */
  @Bindable
  @Nullable
  protected NicknameModel mNicknameModel;

  /**
   * Views arrive already resolved from the inflated layout, so each field is fixed for the
   * binding's lifetime.
   */
  protected FragmentNicknameAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentNicknameText, MaterialButton nicknameAlertCancelButton,
      MaterialButton nicknameAlertSubmitButton, TextInputEditText nicknameTextInput) {
    // The parent constructor runs first, then the four views are assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentNicknameText = currentNicknameText;
    this.nicknameAlertCancelButton = nicknameAlertCancelButton;
    this.nicknameAlertSubmitButton = nicknameAlertSubmitButton;
    this.nicknameTextInput = nicknameTextInput;
  }

  /**
   * Subclasses must store the model so the getter returns the same instance.
   */
  public abstract void setNicknameModel(@Nullable NicknameModel nicknameModel);

  /**
   * Null until setNicknameModel runs. Afterwards it returns the last instance stored.
   */
  @Nullable
  public NicknameModel getNicknameModel() {
    return mNicknameModel;
  }

  /**
   * Uses the default component; the inflated layout must be fragment_nickname_alert_dialog or the
   * cast fails.
   */
  @NonNull
  public static FragmentNicknameAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. The three-argument inflate routes here
   * with the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentNicknameAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this binding to fragment_nickname_alert_dialog.
    return ViewDataBinding.<FragmentNicknameAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_nickname_alert_dialog, parent, attachToParent, component);
  }

  /**
   * Shortcut for a detached inflate with the default component.
   */
  @NonNull
  public static FragmentNicknameAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNicknameAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the root to a parent.
    return ViewDataBinding.<FragmentNicknameAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_nickname_alert_dialog, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, so no new views are created.
   */
  public static FragmentNicknameAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNicknameAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_nickname_alert_dialog, otherwise the cast fails.
    return (FragmentNicknameAlertDialogBinding)bind(component, view, R.layout.fragment_nickname_alert_dialog);
  }
}
