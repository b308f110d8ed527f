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
import com.cyronor.custsvcs.srpmpower.ui.profile.PaymentInfoModel;

/**
 * Base for the payment info page's data binding: the preferred bank account's texts and the
 * manage or add button.
 */
public abstract class FragmentPaymentInfoBinding extends ViewDataBinding {
  /**
   * Marked non-null, so the layout is expected to keep a view with each of these ids.
   */
  @NonNull
  public final TextView profileBankInfoText;

  @NonNull
  public final TextView profileBankNicknameText;

  @NonNull
  public final MaterialButton profileManageBankButton;

  /**
   * Bound variable; null is allowed.
   */
  @Bindable
  @Nullable
  protected PaymentInfoModel mPaymentInfoModel;

  /**
   * Views arrive already resolved from the inflated layout, so each field is fixed for the
   * binding's lifetime.
   */
  protected FragmentPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profileBankInfoText, TextView profileBankNicknameText,
      MaterialButton profileManageBankButton) {
    // The implementation passes 0 as _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileBankInfoText = profileBankInfoText;
    this.profileBankNicknameText = profileBankNicknameText;
    this.profileManageBankButton = profileManageBankButton;
  }

  /**
   * Subclasses must store the model so the getter returns the same instance.
   */
  public abstract void setPaymentInfoModel(@Nullable PaymentInfoModel paymentInfoModel);

  /**
   * Returns the model the setter last stored, or null if none has been set or null was set.
   */
  @Nullable
  public PaymentInfoModel getPaymentInfoModel() {
    return mPaymentInfoModel;
  }

  /**
   * Uses the default component; the inflated layout must be fragment_payment_info or the cast
   * fails.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads forward here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this binding to fragment_payment_info.
    return ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_info, parent, attachToParent, component);
  }

  /**
   * Same as inflating with no parent and no attach, using the default component.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the root to a parent.
    return ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_info, null, false, component);
  }

  /**
   * Binds a root that was already inflated instead of inflating a new one.
   */
  public static FragmentPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_payment_info, otherwise the cast fails.
    return (FragmentPaymentInfoBinding)bind(component, view, R.layout.fragment_payment_info);
  }
}
