/*
 * Concrete binding for the payment confirmation layout that fills six unnamed text views from the
 * confirmation model. The constructor takes the slot array from mapBindings, hands the named views
 * to the parent and keeps slots 1 to 6 as private text views. Setting the model ORs bit 0x1 into
 * mDirtyFlags, notifies property 14 and requests a rebind; executeBindings then snapshots and
 * clears the flags under lock, walks model, purchase and bill account with null checks, and writes
 * six strings. Bit 0x2, set by invalidateAll, forces the same full pass.
 */
package com.cyronor.custsvcs.srpmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.R;
import com.cyronor.custsvcs.srpmpower.ui.purchase_power.PaymentConfirmationModel;

public class FragmentPaymentConfirmationBindingImpl extends FragmentPaymentConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 24 come from IDs; slots 0 to 6, the root and the six expression-bound text
        // views, are not listed here.
        sViewsWithIds.put(R.id.top_guideline, 7);
        sViewsWithIds.put(R.id.bottom_guideline, 8);
        sViewsWithIds.put(R.id.payment_back_to_dashboard_button, 9);
        sViewsWithIds.put(R.id.payment_two_button_layout, 10);
        sViewsWithIds.put(R.id.payment_back_to_dashboard_half_button, 11);
        sViewsWithIds.put(R.id.payment_call_srp_button, 12);
        sViewsWithIds.put(R.id.payment_table_layout, 13);
        sViewsWithIds.put(R.id.total_amount_row, 14);
        sViewsWithIds.put(R.id.total_amount_image_button, 15);
        sViewsWithIds.put(R.id.amount_to_SRP_row, 16);
        sViewsWithIds.put(R.id.amount_to_meter_row, 17);
        sViewsWithIds.put(R.id.payment_method_row, 18);
        sViewsWithIds.put(R.id.unable_send_confirm_email_text, 19);
        sViewsWithIds.put(R.id.reference_number_text, 20);
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.payment_confirmation_image, 22);
        sViewsWithIds.put(R.id.payment_title_text, 23);
        sViewsWithIds.put(R.id.payment_note_text, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 through 24, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; arguments follow the parent's parameter order, so slot 17
        // goes first as amountToMeterRow and slot 0 fills the constraint layout.
        super(bindingComponent, root, 0
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TableRow) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Slots 1 to 6 become the six text targets, each with its tag cleared.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.paymentConfirmationConstraintLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2 and requests the first rebind, so the six views are written even
        // before a model is set, all with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 mask in executeBindings,
                // so every value is reloaded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 14 is the confirmation model's property ID; any other ID returns false.
            if (14 == variableId) {
                setPaymentConfirmationModel((PaymentConfirmationModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPaymentConfirmationModel(@Nullable PaymentConfirmationModel PaymentConfirmationModel) {
        // Order matters: store the model, mark bit 0x1 under the lock, notify listeners of
        // property 14, then schedule the rebind that reads the new model.
        this.mPaymentConfirmationModel = PaymentConfirmationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter running meanwhile sets a fresh bit
        // and schedules another pass instead of having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts null so a missing link in the chain passes null to setText for the
        // views that depend on it.
        java.lang.String purchaseTotalAmountToSRPArrears = null;
        java.lang.String purchaseTotalAmountToMeterArrears = null;
        com.cyronor.custsvcs.srpmpower.ui.purchase_power.PaymentConfirmationModel paymentConfirmationModel = mPaymentConfirmationModel;
        java.lang.String paymentAmountString = null;
        java.lang.String totalAmountToMeterString = null;
        com.cyronor.custsvcs.srpmpower.services.Purchase purchase = null;
        java.lang.String bankNameString = null;
        com.cyronor.custsvcs.srpmpower.models.BillAccount purchaseBillAccount = null;
        java.lang.String purchaseBillAccountFormattedAccountNum = null;

        // 0x3 covers both the model bit and the full-refresh bit, so either kind of change reloads
        // all six values.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with a model whose purchase is null, the payment amount, meter total
                // and bank name still show, while the two arrears views and the account number get
                // null.
                if (paymentConfirmationModel != null) {
                    // read paymentConfirmationModel.paymentAmount
                    paymentAmountString = paymentConfirmationModel.getPaymentAmount();
                    // read paymentConfirmationModel.totalAmountToMeter
                    totalAmountToMeterString = paymentConfirmationModel.getTotalAmountToMeter();
                    // read paymentConfirmationModel.bankNameString
                    bankNameString = paymentConfirmationModel.getBankNameString();
                    // read paymentConfirmationModel.purchase
                    purchase = paymentConfirmationModel.getPurchase();
                }


                if (purchase != null) {
                    // read paymentConfirmationModel.purchase.totalAmountToSRPArrears
                    purchaseTotalAmountToSRPArrears = purchase.getTotalAmountToSRPArrears();
                    // read paymentConfirmationModel.purchase.totalAmountToMeterArrears
                    purchaseTotalAmountToMeterArrears = purchase.getTotalAmountToMeterArrears();
                    // read paymentConfirmationModel.purchase.billAccount
                    purchaseBillAccount = purchase.getBillAccount();
                }


                // The account number is reached only through model, then purchase, then bill
                // account, each checked for null first.
                if (purchaseBillAccount != null) {
                    // read paymentConfirmationModel.purchase.billAccount.formattedAccountNum
                    purchaseBillAccountFormattedAccountNum = purchaseBillAccount.getFormattedAccountNum();
                }
        }
        // All reads finish before any view is touched; TextViewBindingAdapter.setText leaves a
        // view alone when the new text equals what it already shows.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paymentAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalAmountToMeterString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, purchaseTotalAmountToSRPArrears);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, purchaseTotalAmountToMeterArrears);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, purchaseBillAccountFormattedAccountNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bankNameString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes arrive only through the setter or invalidateAll.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentConfirmationModel
        flag 1 (0x2L): null
    flag mapping end*/
}
