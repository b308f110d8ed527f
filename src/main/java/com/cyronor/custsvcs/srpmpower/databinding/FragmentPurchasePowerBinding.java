/*
 * Holds typed references to the purchase power layout's views and one bindable model, and creates
 * instances by inflating or binding that layout. Each public inflate and bind overload fetches the
 * default component from DataBindingUtil and hands it to its deprecated twin, which calls
 * inflateInternal or ViewDataBinding.bind with the fragment_purchase_power layout id. The
 * constructor stores each view once in a final field, so callers read views straight from the
 * binding instead of looking them up by id. The model sits in mPurchaseModel, which the getter
 * reads and an abstract setter fills.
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
 * Data-binding base for the purchase power layout: the amount buttons, the typed amount, the
 * bank choice and the arrears ComposeView, with one bindable variable, purchaseModel.
 */
public abstract class FragmentPurchasePowerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton addBankAccountButton;
    @NonNull
    public final android.widget.ImageButton amountDueDetailsButton;
    @NonNull
    public final android.widget.TextView amountDueTextView;
    @NonNull
    public final com.google.android.material.button.MaterialButton bankDropdownButton;
    @NonNull
    public final android.widget.LinearLayout bankLinearLayout;
    @NonNull
    public final android.widget.TableLayout bottomTableLayout;
    @NonNull
    public final android.widget.Button button10;
    @NonNull
    public final android.widget.Button button100;
    @NonNull
    public final android.widget.Button button20;
    @NonNull
    public final android.widget.Button button50;
    @NonNull
    public final android.widget.LinearLayout buttonLinearLayout;
    /**
     * Nothing in this class gives the ComposeView content, so whatever it draws must be supplied
     * to it through setContent.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final android.widget.TextView noBankAccountRow;
    /**
     * Both the edit text and its TextInputLayout are exposed, so text can be read from the field
     * while hints or errors are set on the layout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText otherAmountInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout otherAmountInputLayout;
    @NonNull
    public final android.widget.Button purchasePowerBackButton;
    @NonNull
    public final android.widget.TableRow recentPurchaseRow;
    @NonNull
    public final android.widget.TextView safetyStatementText;
    @NonNull
    public final android.widget.TextView selectPurchaseTextView;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitPurchaseButton;
    @NonNull
    public final android.widget.TableLayout tableLayout;

    /**
     * The bound purchaseModel; set through the implementation's setter, which may leave it null.
     */
    @Bindable
    protected com.cyronor.custsvcs.srpmpower.ui.purchase_power.PurchasePowerModel mPurchaseModel;

    /**
     * Views are passed in field order, not slot order; the implementation casts each bindings
     * slot to the type of its parameter.
     */
    protected FragmentPurchasePowerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton addBankAccountButton
        , android.widget.ImageButton amountDueDetailsButton
        , android.widget.TextView amountDueTextView
        , com.google.android.material.button.MaterialButton bankDropdownButton
        , android.widget.LinearLayout bankLinearLayout
        , android.widget.TableLayout bottomTableLayout
        , android.widget.Button button10
        , android.widget.Button button100
        , android.widget.Button button20
        , android.widget.Button button50
        , android.widget.LinearLayout buttonLinearLayout
        , androidx.compose.ui.platform.ComposeView composeView
        , android.widget.TextView noBankAccountRow
        , com.google.android.material.textfield.TextInputEditText otherAmountInput
        , com.google.android.material.textfield.TextInputLayout otherAmountInputLayout
        , android.widget.Button purchasePowerBackButton
        , android.widget.TableRow recentPurchaseRow
        , android.widget.TextView safetyStatementText
        , android.widget.TextView selectPurchaseTextView
        , com.google.android.material.button.MaterialButton submitPurchaseButton
        , android.widget.TableLayout tableLayout
        ) {
        // The super call must come first; ViewDataBinding keeps the root and the component, and
        // sizes its local field listeners by _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and is assigned only here, so one binding keeps the same view
        // objects for its whole life.
        this.addBankAccountButton = addBankAccountButton;
        this.amountDueDetailsButton = amountDueDetailsButton;
        this.amountDueTextView = amountDueTextView;
        this.bankDropdownButton = bankDropdownButton;
        this.bankLinearLayout = bankLinearLayout;
        this.bottomTableLayout = bottomTableLayout;
        this.button10 = button10;
        this.button100 = button100;
        this.button20 = button20;
        this.button50 = button50;
        this.buttonLinearLayout = buttonLinearLayout;
        this.composeView = composeView;
        this.noBankAccountRow = noBankAccountRow;
        this.otherAmountInput = otherAmountInput;
        this.otherAmountInputLayout = otherAmountInputLayout;
        this.purchasePowerBackButton = purchasePowerBackButton;
        this.recentPurchaseRow = recentPurchaseRow;
        this.safetyStatementText = safetyStatementText;
        this.selectPurchaseTextView = selectPurchaseTextView;
        this.submitPurchaseButton = submitPurchaseButton;
        this.tableLayout = tableLayout;
    }

    /**
     * A subclass must write mPurchaseModel here, or getPurchaseModel keeps returning the old
     * value.
     */
    public abstract void setPurchaseModel(@Nullable com.cyronor.custsvcs.srpmpower.ui.purchase_power.PurchasePowerModel purchaseModel);

    @Nullable
    public com.cyronor.custsvcs.srpmpower.ui.purchase_power.PurchasePowerModel getPurchaseModel() {
        // The field has no initializer, so this returns null until a model has been set.
        return mPurchaseModel;
    }

    @NonNull
    public static FragmentPurchasePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For example, inflate(inflater, container, false) becomes the four-argument call with the
        // default component, so the root takes layout params from container without being attached
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed as a plain Object and is passed unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentPurchasePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick the implementation that matches the root's tag.
        return ViewDataBinding.<FragmentPurchasePowerBinding>inflateInternal(inflater, R.layout.fragment_purchase_power, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPurchasePowerBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so it forwards to the two-argument form rather than the
        // attaching one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPurchasePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates the root detached, with no layout params from a parent.
        return ViewDataBinding.<FragmentPurchasePowerBinding>inflateInternal(inflater, R.layout.fragment_purchase_power, null, false, component);
    }

    public static FragmentPurchasePowerBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, this reuses its existing hierarchy with
        // the default component instead of inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPurchasePowerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_purchase_power.
        return (FragmentPurchasePowerBinding)bind(component, view, R.layout.fragment_purchase_power);
    }
}
