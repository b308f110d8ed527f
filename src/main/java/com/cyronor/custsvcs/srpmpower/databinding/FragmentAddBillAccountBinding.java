/*
 * Typed holder for the views of the fragment_add_bill_account layout and one nullable
 * AddBillAccountModel variable. Each text entry appears twice, as a TextInputEditText and as its
 * paired TextInputLayout, alongside a back button, a submit button and a label. Every static
 * inflate and bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_bill_account, and DataBindingUtil's default component is supplied when
 * none is given. The subclass implements setAddBillAccountModel to store the model and trigger a
 * rebind.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.profile.AddBillAccountModel;

public abstract class FragmentAddBillAccountBinding extends ViewDataBinding {
  /**
   * The edit texts hold the typed text. Account number, phone number and nickname are the three
   * that receive values from the model.
   */
  @NonNull
  public final TextInputEditText addAccountNumberTextInput;

  /**
   * Material TextInputLayout wrappers carry the hint and error text for their paired edit texts.
   */
  @NonNull
  public final TextInputLayout addAccountNumberTextInputLayout;

  @NonNull
  public final Button addBillAccountBackButton;

  @NonNull
  public final TextInputEditText addNicknameTextInput;

  @NonNull
  public final TextInputLayout addNicknameTextInputLayout;

  @NonNull
  public final TextInputEditText addPhoneNumberTextInput;

  @NonNull
  public final TextInputLayout addPhoneNumberTextInputLayout;

  @NonNull
  public final MaterialButton submitAddBillAccountButton;

  @NonNull
  public final TextView textView9;

  /**
   * Null until setAddBillAccountModel runs; getAddBillAccountModel returns it as is.
   */
  @Bindable
  @Nullable
  protected AddBillAccountModel mAddBillAccountModel;

  /**
   * Views arrive already located in the inflated tree, in the parameter order the subclass passes
   * them.
   */
  protected FragmentAddBillAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addAccountNumberTextInput,
      TextInputLayout addAccountNumberTextInputLayout, Button addBillAccountBackButton,
      TextInputEditText addNicknameTextInput, TextInputLayout addNicknameTextInputLayout,
      TextInputEditText addPhoneNumberTextInput, TextInputLayout addPhoneNumberTextInputLayout,
      MaterialButton submitAddBillAccountButton, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountNumberTextInput = addAccountNumberTextInput;
    this.addAccountNumberTextInputLayout = addAccountNumberTextInputLayout;
    this.addBillAccountBackButton = addBillAccountBackButton;
    this.addNicknameTextInput = addNicknameTextInput;
    this.addNicknameTextInputLayout = addNicknameTextInputLayout;
    this.addPhoneNumberTextInput = addPhoneNumberTextInput;
    this.addPhoneNumberTextInputLayout = addPhoneNumberTextInputLayout;
    this.submitAddBillAccountButton = submitAddBillAccountButton;
    this.textView9 = textView9;
  }

  public abstract void setAddBillAccountModel(@Nullable AddBillAccountModel addBillAccountModel);

  @Nullable
  public AddBillAccountModel getAddBillAccountModel() {
    return mAddBillAccountModel;
  }

  @NonNull
  public static FragmentAddBillAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBillAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<FragmentAddBillAccountBinding>inflateInternal(inflater, R.layout.fragment_add_bill_account, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddBillAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBillAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return ViewDataBinding.<FragmentAddBillAccountBinding>inflateInternal(inflater, R.layout.fragment_add_bill_account, null, false, component);
  }

  public static FragmentAddBillAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBillAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_add_bill_account; the cast assumes the library
    // returns this layout's binding subclass.
    return (FragmentAddBillAccountBinding)bind(component, view, R.layout.fragment_add_bill_account);
  }
}
