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
 * Data-binding base for the payment and usage history layout, which holds the account button and
 * the tab layout over the pager of the two history pages.
 */
public abstract class FragmentPaymentUsageHistoryBinding extends ViewDataBinding {
    /**
     * Marked non-null, so the layout is expected to keep a view with each of these ids.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton puHistoryAccountDropdownButton;
    @NonNull
    public final android.widget.Button puHistoryBackButton;
    @NonNull
    public final com.google.android.material.tabs.TabLayout puHistoryTabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager puHistoryViewPager;

    /**
     * Not annotated nullable here, but both the setter and the getter allow null.
     */
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history.PaymentUsageHistoryModel mPaymentUsageHistoryModel;

    /**
     * The views arrive in the order of the fields above, which the implementation reads from the
     * slots that mapBindings filled.
     */
    protected FragmentPaymentUsageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton puHistoryAccountDropdownButton
        , android.widget.Button puHistoryBackButton
        , com.google.android.material.tabs.TabLayout puHistoryTabLayout
        , androidx.viewpager.widget.ViewPager puHistoryViewPager
        ) {
        // The implementation passes 0 as _localFieldCount because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.puHistoryAccountDropdownButton = puHistoryAccountDropdownButton;
        this.puHistoryBackButton = puHistoryBackButton;
        this.puHistoryTabLayout = puHistoryTabLayout;
        this.puHistoryViewPager = puHistoryViewPager;
    }

    /**
     * The implementation only stores the model, and the getter returns that same reference.
     */
    public abstract void setPaymentUsageHistoryModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history.PaymentUsageHistoryModel paymentUsageHistoryModel);

    /**
     * Null until a model is set, and null again after null is set.
     */
    @Nullable
    public com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history.PaymentUsageHistoryModel getPaymentUsageHistoryModel() {
        return mPaymentUsageHistoryModel;
    }

    /**
     * Uses the default component and forwards to the four-argument overload.
     */
    @NonNull
    public static FragmentPaymentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick FragmentPaymentUsageHistoryBindingImpl from the root's tag.
        return ViewDataBinding.<FragmentPaymentUsageHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_usage_history, root, attachToRoot, component);
    }

    /**
     * Inflates detached with the default component; the caller adds the root to a parent.
     */
    @NonNull
    public static FragmentPaymentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return ViewDataBinding.<FragmentPaymentUsageHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_usage_history, null, false, component);
    }

    /**
     * Binds an existing root instead of inflating one, using the default component.
     */
    public static FragmentPaymentUsageHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of fragment_payment_usage_history, otherwise the cast fails.
     */
    @Deprecated
    public static FragmentPaymentUsageHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPaymentUsageHistoryBinding)bind(component, view, R.layout.fragment_payment_usage_history);
    }
}
