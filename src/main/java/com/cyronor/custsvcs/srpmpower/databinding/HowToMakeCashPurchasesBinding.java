package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;

/**
 * Data-binding base for the how-to-make-cash-purchases sheet; it has no bindable variables
 * and only exposes the close button.
 */
public abstract class HowToMakeCashPurchasesBinding extends ViewDataBinding {
    /**
     * Cast from slot 1 of the mapped views; the layout must declare an ImageButton here or the
     * cast throws.
     */
    @NonNull
    public final android.widget.ImageButton howToMakeCashPurchasesCloseButton;

    /**
     * Views are passed in field order, not slot order; the implementation casts each bindings
     * slot to the type of its parameter.
     */
    protected HowToMakeCashPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton howToMakeCashPurchasesCloseButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.howToMakeCashPurchasesCloseButton = howToMakeCashPurchasesCloseButton;
    }

    /**
     * Uses the default component, so a component set through DataBindingUtil before inflation
     * applies here.
     */
    @NonNull
    public static HowToMakeCashPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HowToMakeCashPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick the implementation that matches the root's tag.
        return ViewDataBinding.<HowToMakeCashPurchasesBinding>inflateInternal(inflater, R.layout.how_to_make_cash_purchases, root, attachToRoot, component);
    }

    /**
     * Same as the detached inflate below, with the default component.
     */
    @NonNull
    public static HowToMakeCashPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HowToMakeCashPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<HowToMakeCashPurchasesBinding>inflateInternal(inflater, R.layout.how_to_make_cash_purchases, null, false, component);
    }

    /**
     * Default-component form of bind; the cast rule of the two-argument form applies.
     */
    public static HowToMakeCashPurchasesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HowToMakeCashPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from how_to_make_cash_purchases.
        return (HowToMakeCashPurchasesBinding)bind(component, view, R.layout.how_to_make_cash_purchases);
    }
}
