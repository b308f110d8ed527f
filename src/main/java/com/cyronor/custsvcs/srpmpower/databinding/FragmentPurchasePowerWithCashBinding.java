/*
 * Base binding for the pay-with-cash screen, holding thirteen views of layout
 * fragment_purchase_power_with_cash and one bindable model reference. Subclasses must supply
 * setPurchaseModelWithCash. The getter here returns whatever that setter last stored, or null. The
 * static inflate and bind helpers go through ViewDataBinding with either the default component or
 * one the caller passes, and the concrete class for the layout fills in the view fields.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * The view fields are public, final and non-null, so callers use them directly for the binding's
 * whole life.
 */
public abstract class FragmentPurchasePowerWithCashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView barcodeBillAccountText;
    @NonNull
    public final android.widget.TextView barcodeHouseNumberText;
    @NonNull
    public final android.widget.ImageView barcodeImage;
    @NonNull
    public final android.widget.TableRow barcodeTableRow;
    @NonNull
    public final android.widget.TableRow byUsingBarcodeTableRow;
    @NonNull
    public final android.widget.TextView displayFullscreenText;
    @NonNull
    public final com.google.android.material.button.MaterialButton findAPurchaseLocation;
    @NonNull
    public final android.widget.TextView fullTermsAccessReceiptLinks;
    @NonNull
    public final android.widget.TableRow fullscreenTableRow;
    @NonNull
    public final android.widget.TableLayout notEligibleTableLayout;
    @NonNull
    public final android.widget.TableLayout purchaseCashTablelayout;
    @NonNull
    public final android.widget.Button purchasePowerWithCashBackButton;
    @NonNull
    public final android.widget.TextView showHowToMakeCashPurchases;
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash.PurchasePowerWithCashModel mPurchaseModelWithCash;

    /**
     * The parameter order is fixed; the concrete class's casts must follow it one for one.
     */
    protected FragmentPurchasePowerWithCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView barcodeBillAccountText
        , android.widget.TextView barcodeHouseNumberText
        , android.widget.ImageView barcodeImage
        , android.widget.TableRow barcodeTableRow
        , android.widget.TableRow byUsingBarcodeTableRow
        , android.widget.TextView displayFullscreenText
        , com.google.android.material.button.MaterialButton findAPurchaseLocation
        , android.widget.TextView fullTermsAccessReceiptLinks
        , android.widget.TableRow fullscreenTableRow
        , android.widget.TableLayout notEligibleTableLayout
        , android.widget.TableLayout purchaseCashTablelayout
        , android.widget.Button purchasePowerWithCashBackButton
        , android.widget.TextView showHowToMakeCashPurchases
        ) {
        // The superclass is set up first, then each view is stored once; since the fields are
        // final, a different view tree needs a new binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeBillAccountText = barcodeBillAccountText;
        this.barcodeHouseNumberText = barcodeHouseNumberText;
        this.barcodeImage = barcodeImage;
        this.barcodeTableRow = barcodeTableRow;
        this.byUsingBarcodeTableRow = byUsingBarcodeTableRow;
        this.displayFullscreenText = displayFullscreenText;
        this.findAPurchaseLocation = findAPurchaseLocation;
        this.fullTermsAccessReceiptLinks = fullTermsAccessReceiptLinks;
        this.fullscreenTableRow = fullscreenTableRow;
        this.notEligibleTableLayout = notEligibleTableLayout;
        this.purchaseCashTablelayout = purchaseCashTablelayout;
        this.purchasePowerWithCashBackButton = purchasePowerWithCashBackButton;
        this.showHowToMakeCashPurchases = showHowToMakeCashPurchases;
    }

    /**
     * Abstract, so the concrete class decides whether storing a model also updates the views.
     */
    public abstract void setPurchaseModelWithCash(@Nullable com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash.PurchasePowerWithCashModel purchaseModelWithCash);
    @Nullable
    public com.cyronor.custsvcs.srpmpower.ui.purchase_power_with_cash.PurchasePowerWithCashModel getPurchaseModelWithCash() {
        // Null until a model has been set.
        return mPurchaseModelWithCash;
    }

    @NonNull
    public static FragmentPurchasePowerWithCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPurchasePowerWithCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; the binding wraps the layout's own
        // root either way.
        return ViewDataBinding.<FragmentPurchasePowerWithCashBinding>inflateInternal(inflater, R.layout.fragment_purchase_power_with_cash, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPurchasePowerWithCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPurchasePowerWithCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached view.
        return ViewDataBinding.<FragmentPurchasePowerWithCashBinding>inflateInternal(inflater, R.layout.fragment_purchase_power_with_cash, null, false, component);
    }

    public static FragmentPurchasePowerWithCashBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPurchasePowerWithCashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (FragmentPurchasePowerWithCashBinding)bind(component, view, R.layout.fragment_purchase_power_with_cash);
    }
}
