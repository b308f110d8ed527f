/*
 * Typed holder for the views of the fragment_account_info layout plus one nullable
 * AccountInfoModel variable that the layout renders. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_account_info,
 * and DataBindingUtil's default component fills in when the caller passes none. The concrete
 * subclass receives the views through the protected constructor and supplies setAccountInfoModel,
 * which stores the model and schedules a rebind.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.profile.AccountInfoModel;

public abstract class FragmentAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changeNicknameButton;

  @NonNull
  public final TextView profileNicknameText;

  @NonNull
  public final MaterialButton removeAccountButton;

  @NonNull
  public final TableLayout tableLayout2;

  /**
   * Backing field for the bound variable. It stays null until setAccountInfoModel runs, and
   * getAccountInfoModel returns it as is.
   */
  @Bindable
  @Nullable
  protected AccountInfoModel mAccountInfoModel;

  /**
   * Receives views already located in the inflated tree; the local field count goes to
   * ViewDataBinding untouched.
   */
  protected FragmentAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton changeNicknameButton, TextView profileNicknameText,
      MaterialButton removeAccountButton, TableLayout tableLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNicknameButton = changeNicknameButton;
    this.profileNicknameText = profileNicknameText;
    this.removeAccountButton = removeAccountButton;
    this.tableLayout2 = tableLayout2;
  }

  public abstract void setAccountInfoModel(@Nullable AccountInfoModel accountInfoModel);

  @Nullable
  public AccountInfoModel getAccountInfoModel() {
    return mAccountInfoModel;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent, so parent may be null only when
    // attachToParent is false.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container and comes back
    // detached.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, null, false, component);
  }

  public static FragmentAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_account_info; the cast expects the library to
    // return this layout's binding subclass.
    return (FragmentAccountInfoBinding)bind(component, view, R.layout.fragment_account_info);
  }
}
