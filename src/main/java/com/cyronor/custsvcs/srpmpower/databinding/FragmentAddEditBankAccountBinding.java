/*
 * Typed holder for the views of the fragment_add_edit_bank_account layout and one nullable
 * AddBankAccountModel variable. Seven text entries each come as a TextInputEditText and its paired
 * TextInputLayout, covering account number, routing number, first and last name, email, phone and
 * nickname. A SwitchMaterial, back and submit buttons, three container views, an image and three
 * text views complete the set. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_edit_bank_account, using DataBindingUtil's default component when none is
 * given, and the subclass implements setAddBankAccountModel.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.profile.AddBankAccountModel;

public abstract class FragmentAddEditBankAccountBinding extends ViewDataBinding {
  /**
   * Declared as a plain Button rather than the MaterialButton type used for the submit button.
   */
  @NonNull
  public final Button addBankAccountBackButton;

  /**
   * Edit text for the account number. Its TextInputLayout partner follows immediately, and the
   * same edit-text-then-layout pattern repeats for every entry below.
   */
  @NonNull
  public final TextInputEditText addBankAccountNumberTextInput;

  @NonNull
  public final TextInputLayout addBankAccountNumberTextInputLayout;

  /**
   * Material switch whose state is read with isChecked and changed with setChecked.
   */
  @NonNull
  public final SwitchMaterial addBankAccountSetDefaultSwitch;

  /**
   * Container field; together with addBankLinearLayout and scrollView, it lets callers change
   * layout or scroll position directly.
   */
  @NonNull
  public final ConstraintLayout addBankConstraintLayout;

  @NonNull
  public final TextInputEditText addBankEmailTextInput;

  @NonNull
  public final TextInputLayout addBankEmailTextInputLayout;

  @NonNull
  public final TextInputEditText addBankFirstNameTextInput;

  @NonNull
  public final TextInputLayout addBankFirstNameTextInputLayout;

  @NonNull
  public final TextInputEditText addBankLastNameTextInput;

  @NonNull
  public final TextInputLayout addBankLastNameTextInputLayout;

  @NonNull
  public final LinearLayout addBankLinearLayout;

  @NonNull
  public final TextInputEditText addBankNicknameTextInput;

  @NonNull
  public final TextInputLayout addBankNicknameTextInputLayout;

  @NonNull
  public final TextInputEditText addBankPhoneTextInput;

  @NonNull
  public final TextInputLayout addBankPhoneTextInputLayout;

  /**
   * Routing number entry, paired like the others with a TextInputLayout for hint and error
   * display.
   */
  @NonNull
  public final TextInputEditText addBankRoutingNumberTextInput;

  @NonNull
  public final TextInputLayout addBankRoutingNumberTextInputLayout;

  /**
   * Plain ImageView and TextView fields, so a caller can swap the image or the text in code.
   */
  @NonNull
  public final ImageView creditCardImageView;

  @NonNull
  public final TextView creditCardTextView;

  @NonNull
  public final TextView pleaseProvideTextView;

  /**
   * Because this is a ScrollView, callers can move to a field with scrollTo or smoothScrollTo, for
   * example to reveal one showing an error.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView setDefaultBankText;

  @NonNull
  public final MaterialButton submitAddEditBankButton;

  /**
   * Null until setAddBankAccountModel runs; getAddBankAccountModel returns it unchanged.
   */
  @Bindable
  @Nullable
  protected AddBankAccountModel mAddBankAccountModel;

  /**
   * Twenty-four views arrive already located, and each is assigned to the final field of the same
   * name.
   */
  protected FragmentAddEditBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addBankAccountBackButton,
      TextInputEditText addBankAccountNumberTextInput,
      TextInputLayout addBankAccountNumberTextInputLayout,
      SwitchMaterial addBankAccountSetDefaultSwitch, ConstraintLayout addBankConstraintLayout,
      TextInputEditText addBankEmailTextInput, TextInputLayout addBankEmailTextInputLayout,
      TextInputEditText addBankFirstNameTextInput,
      TextInputLayout addBankFirstNameTextInputLayout,
      TextInputEditText addBankLastNameTextInput, TextInputLayout addBankLastNameTextInputLayout,
      LinearLayout addBankLinearLayout, TextInputEditText addBankNicknameTextInput,
      TextInputLayout addBankNicknameTextInputLayout, TextInputEditText addBankPhoneTextInput,
      TextInputLayout addBankPhoneTextInputLayout,
      TextInputEditText addBankRoutingNumberTextInput,
      TextInputLayout addBankRoutingNumberTextInputLayout, ImageView creditCardImageView,
      TextView creditCardTextView, TextView pleaseProvideTextView, ScrollView scrollView,
      TextView setDefaultBankText, MaterialButton submitAddEditBankButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBankAccountBackButton = addBankAccountBackButton;
    this.addBankAccountNumberTextInput = addBankAccountNumberTextInput;
    this.addBankAccountNumberTextInputLayout = addBankAccountNumberTextInputLayout;
    this.addBankAccountSetDefaultSwitch = addBankAccountSetDefaultSwitch;
    this.addBankConstraintLayout = addBankConstraintLayout;
    this.addBankEmailTextInput = addBankEmailTextInput;
    this.addBankEmailTextInputLayout = addBankEmailTextInputLayout;
    this.addBankFirstNameTextInput = addBankFirstNameTextInput;
    this.addBankFirstNameTextInputLayout = addBankFirstNameTextInputLayout;
    this.addBankLastNameTextInput = addBankLastNameTextInput;
    this.addBankLastNameTextInputLayout = addBankLastNameTextInputLayout;
    this.addBankLinearLayout = addBankLinearLayout;
    this.addBankNicknameTextInput = addBankNicknameTextInput;
    this.addBankNicknameTextInputLayout = addBankNicknameTextInputLayout;
    this.addBankPhoneTextInput = addBankPhoneTextInput;
    this.addBankPhoneTextInputLayout = addBankPhoneTextInputLayout;
    this.addBankRoutingNumberTextInput = addBankRoutingNumberTextInput;
    this.addBankRoutingNumberTextInputLayout = addBankRoutingNumberTextInputLayout;
    this.creditCardImageView = creditCardImageView;
    this.creditCardTextView = creditCardTextView;
    this.pleaseProvideTextView = pleaseProvideTextView;
    this.scrollView = scrollView;
    this.setDefaultBankText = setDefaultBankText;
    this.submitAddEditBankButton = submitAddEditBankButton;
  }

  /**
   * Abstract; the concrete subclass decides how the new model reaches the views.
   */
  public abstract void setAddBankAccountModel(@Nullable AddBankAccountModel addBankAccountModel);

  @Nullable
  public AddBankAccountModel getAddBankAccountModel() {
    return mAddBankAccountModel;
  }

  @NonNull
  public static FragmentAddEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent, so parent may be null only when
    // attachToParent is false.
    return ViewDataBinding.<FragmentAddEditBankAccountBinding>inflateInternal(inflater, R.layout.fragment_add_edit_bank_account, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddEditBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without container layout params.
    return ViewDataBinding.<FragmentAddEditBankAccountBinding>inflateInternal(inflater, R.layout.fragment_add_edit_bank_account, null, false, component);
  }

  public static FragmentAddEditBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditBankAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from fragment_add_edit_bank_account; the cast expects the
    // library to return this layout's binding subclass.
    return (FragmentAddEditBankAccountBinding)bind(component, view, R.layout.fragment_add_edit_bank_account);
  }
}
