/*
 * Abstract data binding for the payment confirmation screen: it holds the layout's named views as
 * final fields plus the bindable confirmation model, and offers static factories that inflate or
 * bind the layout. Each factory ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource ID and a binding component, using DataBindingUtil.getDefaultComponent() when the caller
 * gives none. The concrete subclass supplies the views through the protected constructor and
 * decides, in its setter, how a new model reaches the screen.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.purchase_power.PaymentConfirmationModel;

public abstract class FragmentPaymentConfirmationBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the slot array the subclass builds,
     * and is annotated non-null.
     */
    @NonNull
    public final TableRow amountToMeterRow;
    @NonNull
    public final TableRow amountToSRPRow;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MaterialButton paymentBackToDashboardButton;
    @NonNull
    public final MaterialButton paymentBackToDashboardHalfButton;
    @NonNull
    public final MaterialButton paymentCallSrpButton;
    @NonNull
    public final ConstraintLayout paymentConfirmationConstraintLayout;
    @NonNull
    public final ImageView paymentConfirmationImage;
    @NonNull
    public final TableRow paymentMethodRow;
    @NonNull
    public final TextView paymentNoteText;
    @NonNull
    public final TableLayout paymentTableLayout;
    @NonNull
    public final TextView paymentTitleText;
    @NonNull
    public final LinearLayout paymentTwoButtonLayout;
    @NonNull
    public final TextView referenceNumberText;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final ImageButton totalAmountImageButton;
    @NonNull
    public final TableRow totalAmountRow;
    @NonNull
    public final TextView unableSendConfirmEmailText;
    /**
     * Written only by the subclass's setter and returned as is by the getter, so it is null until
     * a model is set; the Bindable annotation gives it the property ID the setter passes to
     * notifyPropertyChanged.
     */
    @Bindable
    protected PaymentConfirmationModel mPaymentConfirmationModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the view arguments
     * must arrive in exactly this parameter order, which the subclass matches by casting the right
     * slot for each position.
     */
    protected FragmentPaymentConfirmationBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, TableRow amountToMeterRow, TableRow amountToSRPRow,
                                                 Guideline bottomGuideline, LinearLayout linearLayout,
                                                 MaterialButton paymentBackToDashboardButton, MaterialButton paymentBackToDashboardHalfButton,
                                                 MaterialButton paymentCallSrpButton,
                                                 ConstraintLayout paymentConfirmationConstraintLayout,
                                                 ImageView paymentConfirmationImage, TableRow paymentMethodRow,
                                                 TextView paymentNoteText, TableLayout paymentTableLayout,
                                                 TextView paymentTitleText, LinearLayout paymentTwoButtonLayout,
                                                 TextView referenceNumberText, Guideline topGuideline,
                                                 ImageButton totalAmountImageButton, TableRow totalAmountRow,
                                                 TextView unableSendConfirmEmailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountToMeterRow = amountToMeterRow;
        this.amountToSRPRow = amountToSRPRow;
        this.bottomGuideline = bottomGuideline;
        this.linearLayout = linearLayout;
        this.paymentBackToDashboardButton = paymentBackToDashboardButton;
        this.paymentBackToDashboardHalfButton = paymentBackToDashboardHalfButton;
        this.paymentCallSrpButton = paymentCallSrpButton;
        this.paymentConfirmationConstraintLayout =
            paymentConfirmationConstraintLayout;
        this.paymentConfirmationImage = paymentConfirmationImage;
        this.paymentMethodRow = paymentMethodRow;
        this.paymentNoteText = paymentNoteText;
        this.paymentTableLayout = paymentTableLayout;
        this.paymentTitleText = paymentTitleText;
        this.paymentTwoButtonLayout = paymentTwoButtonLayout;
        this.referenceNumberText = referenceNumberText;
        this.topGuideline = topGuideline;
        this.totalAmountImageButton = totalAmountImageButton;
        this.totalAmountRow = totalAmountRow;
        this.unableSendConfirmEmailText = unableSendConfirmEmailText;
    }

    /**
     * Left abstract so the concrete class can mark dirty bits and request a rebind whenever the
     * model changes.
     */
    public abstract void setPaymentConfirmationModel(@Nullable PaymentConfirmationModel paymentConfirmationModel);

    @Nullable
    public PaymentConfirmationModel getPaymentConfirmationModel() {
        return mPaymentConfirmationModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overload that takes an explicit component and passes root and attachToRoot through to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentConfirmationBinding>inflateInternal(inflater,
            R.layout.fragment_payment_confirmation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Like the parent-less overload but with an explicit component; the parent is always null and
     * attachment false.
     */
    @NonNull
    @Deprecated
    public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentConfirmationBinding>inflateInternal(inflater,
            R.layout.fragment_payment_confirmation, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentPaymentConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for this layout's ID through the base class and returns it as this
     * type.
     */
    @Deprecated
    public static FragmentPaymentConfirmationBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        return (FragmentPaymentConfirmationBinding)bind(component, view, R.layout.fragment_payment_confirmation);
    }
}
