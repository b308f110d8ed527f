/*
 * Abstract data binding for the payment history layout, holding its header and data tables, the
 * header row, the no-history panel, and a bindable history model. The static inflate and bind
 * methods pass this layout's resource ID and a binding component to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when none is given. The concrete subclass fills the view
 * fields through the protected constructor and implements the model setter.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history.PaymentHistoryModel;

public abstract class FragmentPaymentHistoryBinding extends ViewDataBinding {
    /**
     * Views are assigned once in the constructor and annotated non-null.
     */
    @NonNull
    public final RelativeLayout noPaymentHistory;
    @NonNull
    public final TableRow paymentHistTableHeader;
    @NonNull
    public final TableLayout tlPaymentHistoryData;
    @NonNull
    public final TableLayout tlPaymentHistoryHeader;
    /**
     * Null until set through the subclass setter; the getter returns it unchanged.
     */
    @Bindable
    protected PaymentHistoryModel mPaymentHistoryModel;

    /**
     * The four views must be passed in this order; the subclass supplies them by casting the
     * matching slots of its array.
     */
    protected FragmentPaymentHistoryBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RelativeLayout noPaymentHistory,
                                            TableRow paymentHistTableHeader, TableLayout tlPaymentHistoryData,
                                            TableLayout tlPaymentHistoryHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noPaymentHistory = noPaymentHistory;
        this.paymentHistTableHeader = paymentHistTableHeader;
        this.tlPaymentHistoryData = tlPaymentHistoryData;
        this.tlPaymentHistoryHeader = tlPaymentHistoryHeader;
    }

    public abstract void setPaymentHistoryModel(@Nullable PaymentHistoryModel paymentHistoryModel);

    @Nullable
    public PaymentHistoryModel getPaymentHistoryModel() {
        return mPaymentHistoryModel;
    }

    /**
     * Uses the default component and adds the new view to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component and forwards root and attachToRoot to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater,
            R.layout.fragment_payment_history, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater,
            R.layout.fragment_payment_history, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentPaymentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for this layout's ID through the base class and returns it as this
     * type.
     */
    @Deprecated
    public static FragmentPaymentHistoryBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        return (FragmentPaymentHistoryBinding)bind(component, view, R.layout.fragment_payment_history);
    }
}
