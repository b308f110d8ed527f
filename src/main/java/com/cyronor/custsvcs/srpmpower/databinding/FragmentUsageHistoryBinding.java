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
 * Data-binding base for the usage history page, which holds the table the fragment fills with one
 * row per day and the view shown when there is no usage.
 */
public abstract class FragmentUsageHistoryBinding extends ViewDataBinding {
    /**
     * Cast from slot 2 of the mapped views, though it is declared first.
     */
    @NonNull
    public final android.widget.RelativeLayout noUsageHistory;
    /**
     * Cast from slot 1 of the mapped views.
     */
    @NonNull
    public final android.widget.TableLayout tlUsageHistoryData;

    /**
     * Holds the last value passed to setUsageHistoryModel; no view in this binding reads it.
     */
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history.UsageHistoryModel mUsageHistoryModel;

    /**
     * The views arrive in the order of the fields above, which the implementation reads from the
     * slots that mapBindings filled.
     */
    protected FragmentUsageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout noUsageHistory
        , android.widget.TableLayout tlUsageHistoryData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noUsageHistory = noUsageHistory;
        this.tlUsageHistoryData = tlUsageHistoryData;
    }

    /**
     * The implementation only stores the value and requests no rebind.
     */
    public abstract void setUsageHistoryModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history.UsageHistoryModel usageHistoryModel);

    @Nullable
    public com.cyronor.custsvcs.srpmpower.ui.payment_and_usage_history.UsageHistoryModel getUsageHistoryModel() {
        return mUsageHistoryModel;
    }

    /**
     * Uses the default component, so a component set through DataBindingUtil before inflation
     * applies here.
     */
    @NonNull
    public static FragmentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick FragmentUsageHistoryBindingImpl from the root's tag.
        return ViewDataBinding.<FragmentUsageHistoryBinding>inflateInternal(inflater, R.layout.fragment_usage_history, root, attachToRoot, component);
    }

    /**
     * Same as the detached inflate below, with the default component.
     */
    @NonNull
    public static FragmentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return ViewDataBinding.<FragmentUsageHistoryBinding>inflateInternal(inflater, R.layout.fragment_usage_history, null, false, component);
    }

    /**
     * Default-component form of bind.
     */
    public static FragmentUsageHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from fragment_usage_history.
     */
    @Deprecated
    public static FragmentUsageHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUsageHistoryBinding)bind(component, view, R.layout.fragment_usage_history);
    }
}
