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
import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.profile.ManagePaymentModel;

/**
 * Base for the manage payment screen's data binding: the bank account picker, its actions and the
 * bound ManagePaymentModel.
 */
public abstract class FragmentManagePaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton editBankAccountButton;

  @NonNull
  public final MaterialButton manageAddBankAccountButton;

  @NonNull
  public final MaterialButton manageBankDropdownButton;

  @NonNull
  public final MaterialButton managePaymentBackButton;

  @NonNull
  public final TextView profileNoBankAccountsText;

  @NonNull
  public final MaterialButton removeBankAccountButton;

  @NonNull
  public final MaterialButton setDefaultBankAccountButton;

  /**
   * Bound variable; the fragment reads its bank accounts and selection back through the getter.
   */
  @Bindable
  @Nullable
  protected ManagePaymentModel mManagePaymentModel;

  /**
   * Views arrive already resolved from the inflated layout, so each field is fixed for the
   * binding's lifetime.
   */
  protected FragmentManagePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton editBankAccountButton, MaterialButton manageAddBankAccountButton,
      MaterialButton manageBankDropdownButton, MaterialButton managePaymentBackButton,
      TextView profileNoBankAccountsText, MaterialButton removeBankAccountButton,
      MaterialButton setDefaultBankAccountButton) {
    // The parent constructor runs first with the local field count. The seven views are then
    // assigned in parameter order and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editBankAccountButton = editBankAccountButton;
    this.manageAddBankAccountButton = manageAddBankAccountButton;
    this.manageBankDropdownButton = manageBankDropdownButton;
    this.managePaymentBackButton = managePaymentBackButton;
    this.profileNoBankAccountsText = profileNoBankAccountsText;
    this.removeBankAccountButton = removeBankAccountButton;
    this.setDefaultBankAccountButton = setDefaultBankAccountButton;
  }

  /**
   * Subclasses must store the model so the getter returns the same instance.
   */
  public abstract void setManagePaymentModel(@Nullable ManagePaymentModel managePaymentModel);

  /**
   * Returns null until a model is set. After that it returns whatever instance the last setter
   * call stored.
   */
  @Nullable
  public ManagePaymentModel getManagePaymentModel() {
    return mManagePaymentModel;
  }

  /**
   * Uses the default component; the inflated layout must be fragment_manage_payment or the cast
   * fails.
   */
  @NonNull
  public static FragmentManagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. The three-argument inflate reaches it
   * with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentManagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this binding to fragment_manage_payment.
    return ViewDataBinding.<FragmentManagePaymentBinding>inflateInternal(inflater, R.layout.fragment_manage_payment, parent, attachToParent, component);
  }

  /**
   * Shortcut for a detached inflate with the default component.
   */
  @NonNull
  public static FragmentManagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the root to a parent.
    return ViewDataBinding.<FragmentManagePaymentBinding>inflateInternal(inflater, R.layout.fragment_manage_payment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentManagePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_manage_payment, otherwise the cast fails.
    return (FragmentManagePaymentBinding)bind(component, view, R.layout.fragment_manage_payment);
  }
}
