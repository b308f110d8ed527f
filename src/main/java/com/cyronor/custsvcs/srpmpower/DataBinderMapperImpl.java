/*
 * Resolves data-binding classes for the app's 49 layouts and translates between layout resource
 * IDs, view tag strings and binding-variable IDs. In getDataBinder, INTERNAL_LAYOUT_ID_LOOKUP
 * first turns a layout resource ID into a dense local number from 1 to 49. The switch then uses
 * that number to pick the binding class, but only after the root view's tag matches the expected
 * "layout/<name>_0" string. getLayoutId runs the reverse path, turning such a tag back into the
 * resource ID through InnerLayoutIdLookup, while convertBrIdToString turns a variable ID into its
 * name through InnerBrLookup. All three tables are static, filled in static initializers and only
 * read by the methods shown, and collectDependencies adds the library's base-adapters mapper as
 * the single dependency.
 */
package com.cyronor.custsvcs.srpmpower;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyronor.custsvcs.srpmpower.databinding.ActivityErrorBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.ActivityForgotPasswordBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.ActivityForgotPasswordConfirmBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.ActivityLoginBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.ActivitySignUpBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.ActivitySignUpConfirmationBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.ActivitySignUpPasswordBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.ActivityStandardAccountBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.ActivityStartBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.CustomMaintenanceDialogBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAccountInfoBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAddBillAccountBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAddEditBankAccountBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAdvanceBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAdvanceConfirmationBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentAdvanceErrorBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentContactBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentDashboardBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentDashboardInsufficientDataBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentEulaBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentFeedbackBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentIneligibleAccountLandingBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentIneligibleDashboardBottomBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentIneligibleDashboardTopBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentLockedBankBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentManagePaymentBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentNicknameAlertDialogBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentNotificationHistoryBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentNotificationsBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentOutageDetailsBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPaycenterBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPaymentConfirmationBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPaymentHistoryBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPaymentInfoBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPaymentUsageHistoryBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentProfileBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPurchasePowerBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPurchasePowerWithCashAdBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentPurchasePowerWithCashBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentReconnectDashboardTopBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentReconnectPowerBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentReconnectPowerConfirmationBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentRetailLocationDetailsBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentSafetyStatementBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentStandardDashboardTopBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.FragmentUsageHistoryBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.HowToMakeCashPurchasesBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.NegativePowerRemainingInfoBindingImpl;
import com.cyronor.custsvcs.srpmpower.databinding.SafetyStatementSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way. Each method is a lookup in one
 * of the static tables or builds a fixed one-element list, which makes the calls
 * order-independent.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 49, in alphabetical order of layout
   * name. 0 is left unused because SparseIntArray.get returns 0 for a missing key, so 0 must keep
   * meaning "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDCONFIRM = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYSIGNUP = 5;

  private static final int LAYOUT_ACTIVITYSIGNUPCONFIRMATION = 6;

  private static final int LAYOUT_ACTIVITYSIGNUPPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYSTANDARDACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYSTART = 9;

  private static final int LAYOUT_CUSTOMMAINTENANCEDIALOG = 10;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 11;

  private static final int LAYOUT_FRAGMENTADDBILLACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTADDEDITBANKACCOUNT = 13;

  private static final int LAYOUT_FRAGMENTADVANCE = 14;

  private static final int LAYOUT_FRAGMENTADVANCECONFIRMATION = 15;

  private static final int LAYOUT_FRAGMENTADVANCEERROR = 16;

  private static final int LAYOUT_FRAGMENTCONTACT = 17;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 18;

  private static final int LAYOUT_FRAGMENTDASHBOARDINSUFFICIENTDATA = 19;

  private static final int LAYOUT_FRAGMENTEULA = 20;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 21;

  private static final int LAYOUT_FRAGMENTINELIGIBLEACCOUNTLANDING = 22;

  private static final int LAYOUT_FRAGMENTINELIGIBLEDASHBOARDBOTTOM = 23;

  private static final int LAYOUT_FRAGMENTINELIGIBLEDASHBOARDTOP = 24;

  private static final int LAYOUT_FRAGMENTLOCKEDBANK = 25;

  private static final int LAYOUT_FRAGMENTMANAGEPAYMENT = 26;

  private static final int LAYOUT_FRAGMENTNICKNAMEALERTDIALOG = 27;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONHISTORY = 28;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 29;

  private static final int LAYOUT_FRAGMENTOUTAGEDETAILS = 30;

  private static final int LAYOUT_FRAGMENTPAYCENTER = 31;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 32;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 33;

  private static final int LAYOUT_FRAGMENTPAYMENTINFO = 34;

  private static final int LAYOUT_FRAGMENTPAYMENTUSAGEHISTORY = 35;

  private static final int LAYOUT_FRAGMENTPROFILE = 36;

  private static final int LAYOUT_FRAGMENTPURCHASEPOWER = 37;

  private static final int LAYOUT_FRAGMENTPURCHASEPOWERWITHCASH = 38;

  private static final int LAYOUT_FRAGMENTPURCHASEPOWERWITHCASHAD = 39;

  private static final int LAYOUT_FRAGMENTRECONNECTDASHBOARDTOP = 40;

  private static final int LAYOUT_FRAGMENTRECONNECTPOWER = 41;

  private static final int LAYOUT_FRAGMENTRECONNECTPOWERCONFIRMATION = 42;

  private static final int LAYOUT_FRAGMENTRETAILLOCATIONDETAILS = 43;

  private static final int LAYOUT_FRAGMENTSAFETYSTATEMENT = 44;

  private static final int LAYOUT_FRAGMENTSTANDARDDASHBOARDTOP = 45;

  private static final int LAYOUT_FRAGMENTUSAGEHISTORY = 46;

  private static final int LAYOUT_HOWTOMAKECASHPURCHASES = 47;

  private static final int LAYOUT_NEGATIVEPOWERREMAININGINFO = 48;

  /**
   * The highest local number, 49, equals the entry count of each layout table. A new layout needs
   * the next number, 50, plus matching entries in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
   * single-view getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SAFETYSTATEMENTSHEET = 49;

  /**
   * Maps an R.layout resource ID to its local number, so the switch below can run over small
   * constants instead of resource values. It is sized for the 49 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once when the class is initialized. The field above already exists at that point
    // because static initializers run in textual order. Resource IDs are the keys because callers
    // pass R.layout values, not local numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_confirm, LAYOUT_ACTIVITYFORGOTPASSWORDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_confirmation, LAYOUT_ACTIVITYSIGNUPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_password, LAYOUT_ACTIVITYSIGNUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standard_account, LAYOUT_ACTIVITYSTANDARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_maintenance_dialog, LAYOUT_CUSTOMMAINTENANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_bill_account, LAYOUT_FRAGMENTADDBILLACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_bank_account, LAYOUT_FRAGMENTADDEDITBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance, LAYOUT_FRAGMENTADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_confirmation, LAYOUT_FRAGMENTADVANCECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_error, LAYOUT_FRAGMENTADVANCEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_insufficient_data, LAYOUT_FRAGMENTDASHBOARDINSUFFICIENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eula, LAYOUT_FRAGMENTEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ineligible_account_landing, LAYOUT_FRAGMENTINELIGIBLEACCOUNTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ineligible_dashboard_bottom, LAYOUT_FRAGMENTINELIGIBLEDASHBOARDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ineligible_dashboard_top, LAYOUT_FRAGMENTINELIGIBLEDASHBOARDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locked_bank, LAYOUT_FRAGMENTLOCKEDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_payment, LAYOUT_FRAGMENTMANAGEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nickname_alert_dialog, LAYOUT_FRAGMENTNICKNAMEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_history, LAYOUT_FRAGMENTNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outage_details, LAYOUT_FRAGMENTOUTAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paycenter, LAYOUT_FRAGMENTPAYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmation, LAYOUT_FRAGMENTPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_info, LAYOUT_FRAGMENTPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_usage_history, LAYOUT_FRAGMENTPAYMENTUSAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_power, LAYOUT_FRAGMENTPURCHASEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_power_with_cash, LAYOUT_FRAGMENTPURCHASEPOWERWITHCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_power_with_cash_ad, LAYOUT_FRAGMENTPURCHASEPOWERWITHCASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reconnect_dashboard_top, LAYOUT_FRAGMENTRECONNECTDASHBOARDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reconnect_power, LAYOUT_FRAGMENTRECONNECTPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reconnect_power_confirmation, LAYOUT_FRAGMENTRECONNECTPOWERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retail_location_details, LAYOUT_FRAGMENTRETAILLOCATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_statement, LAYOUT_FRAGMENTSAFETYSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_dashboard_top, LAYOUT_FRAGMENTSTANDARDDASHBOARDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage_history, LAYOUT_FRAGMENTUSAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_to_make_cash_purchases, LAYOUT_HOWTOMAKECASHPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.negative_power_remaining_info, LAYOUT_NEGATIVEPOWERREMAININGINFO);
    // Every entry here has a case in the single-view getDataBinder. A layout entered here but
    // missing from the switch would pass the > 0 check, fall out of the switch and return null
    // instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safety_statement_sheet, LAYOUT_SAFETYSTATEMENTSHEET);
  }

  /**
   * Builds the binding object for one inflated root view: the resource ID picks the case, and the
   * view's tag must confirm the same layout before the binding class is constructed. Example:
   * R.layout.fragment_eula looks up 20. If the tag is "layout/fragment_eula_0", case 20 matches
   * and a new FragmentEulaBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID that was never put in the static block reads back as 0, the SparseIntArray default. No
    // exception is thrown for unknown IDs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. For unknown IDs the view's tag is never read,
    // even when it is null, and control goes straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag comes from the root view passed in and carries the layout marker that must agree
      // with layoutId.
      final Object tag = view.getTag();
      // A view with no tag at all is rejected with a RuntimeException. This is kept apart from the
      // IllegalArgumentException thrown further down for a tag that has the wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name wrapped as "layout/<name>_0".
      // These strings must stay identical to the keys in InnerLayoutIdLookup so that getLayoutId
      // and getDataBinder agree on the same layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYERROR: {
          // equals is called on the literal, not on the tag. A tag that is not a String, such as
          // an Integer, therefore fails the match and reaches the IllegalArgumentException instead
          // of throwing a ClassCastException.
          if ("layout/activity_error_0".equals(tag)) {
            // The component is handed to the binding constructor unchanged. This method neither
            // reads nor checks it, so a null component reaches the binding as is.
            return new ActivityErrorBindingImpl(component, view);
          }
          // A mismatched tag ends here with the received tag in the message, for example
          // "layout/activity_login_0" arriving together with R.layout.activity_error. The
          // exception propagates to the caller; null is not returned in this case.
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORDCONFIRM: {
          if ("layout/activity_forgot_password_confirm_0".equals(tag)) {
            return new ActivityForgotPasswordConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPCONFIRMATION: {
          if ("layout/activity_sign_up_confirmation_0".equals(tag)) {
            return new ActivitySignUpConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPPASSWORD: {
          if ("layout/activity_sign_up_password_0".equals(tag)) {
            return new ActivitySignUpPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTANDARDACCOUNT: {
          if ("layout/activity_standard_account_0".equals(tag)) {
            return new ActivityStandardAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_standard_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMAINTENANCEDIALOG: {
          if ("layout/custom_maintenance_dialog_0".equals(tag)) {
            return new CustomMaintenanceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_maintenance_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINFO: {
          if ("layout/fragment_account_info_0".equals(tag)) {
            return new FragmentAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBILLACCOUNT: {
          if ("layout/fragment_add_bill_account_0".equals(tag)) {
            return new FragmentAddBillAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bill_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDEDITBANKACCOUNT: {
          if ("layout/fragment_add_edit_bank_account_0".equals(tag)) {
            return new FragmentAddEditBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_edit_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCE: {
          if ("layout/fragment_advance_0".equals(tag)) {
            return new FragmentAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCECONFIRMATION: {
          if ("layout/fragment_advance_confirmation_0".equals(tag)) {
            return new FragmentAdvanceConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCEERROR: {
          if ("layout/fragment_advance_error_0".equals(tag)) {
            return new FragmentAdvanceErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDINSUFFICIENTDATA: {
          if ("layout/fragment_dashboard_insufficient_data_0".equals(tag)) {
            return new FragmentDashboardInsufficientDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_insufficient_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEULA: {
          if ("layout/fragment_eula_0".equals(tag)) {
            return new FragmentEulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eula is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINELIGIBLEACCOUNTLANDING: {
          if ("layout/fragment_ineligible_account_landing_0".equals(tag)) {
            return new FragmentIneligibleAccountLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ineligible_account_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINELIGIBLEDASHBOARDBOTTOM: {
          if ("layout/fragment_ineligible_dashboard_bottom_0".equals(tag)) {
            return new FragmentIneligibleDashboardBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ineligible_dashboard_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINELIGIBLEDASHBOARDTOP: {
          if ("layout/fragment_ineligible_dashboard_top_0".equals(tag)) {
            return new FragmentIneligibleDashboardTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ineligible_dashboard_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKEDBANK: {
          if ("layout/fragment_locked_bank_0".equals(tag)) {
            return new FragmentLockedBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locked_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEPAYMENT: {
          if ("layout/fragment_manage_payment_0".equals(tag)) {
            return new FragmentManagePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNICKNAMEALERTDIALOG: {
          if ("layout/fragment_nickname_alert_dialog_0".equals(tag)) {
            return new FragmentNicknameAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nickname_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONHISTORY: {
          if ("layout/fragment_notification_history_0".equals(tag)) {
            return new FragmentNotificationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTAGEDETAILS: {
          if ("layout/fragment_outage_details_0".equals(tag)) {
            return new FragmentOutageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outage_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYCENTER: {
          if ("layout/fragment_paycenter_0".equals(tag)) {
            return new FragmentPaycenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paycenter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTCONFIRMATION: {
          if ("layout/fragment_payment_confirmation_0".equals(tag)) {
            return new FragmentPaymentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
          if ("layout/fragment_payment_history_0".equals(tag)) {
            return new FragmentPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTINFO: {
          if ("layout/fragment_payment_info_0".equals(tag)) {
            return new FragmentPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTUSAGEHISTORY: {
          if ("layout/fragment_payment_usage_history_0".equals(tag)) {
            return new FragmentPaymentUsageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_usage_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEPOWER: {
          if ("layout/fragment_purchase_power_0".equals(tag)) {
            return new FragmentPurchasePowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_power is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEPOWERWITHCASH: {
          if ("layout/fragment_purchase_power_with_cash_0".equals(tag)) {
            return new FragmentPurchasePowerWithCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_power_with_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEPOWERWITHCASHAD: {
          // The tag "layout/fragment_purchase_power_with_cash_0", accepted by case 38, does not
          // pass here, and this case's tag does not pass there. The comparison is on whole
          // strings, not prefixes, even though the two names share a prefix.
          if ("layout/fragment_purchase_power_with_cash_ad_0".equals(tag)) {
            return new FragmentPurchasePowerWithCashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_power_with_cash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECONNECTDASHBOARDTOP: {
          if ("layout/fragment_reconnect_dashboard_top_0".equals(tag)) {
            return new FragmentReconnectDashboardTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reconnect_dashboard_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECONNECTPOWER: {
          if ("layout/fragment_reconnect_power_0".equals(tag)) {
            return new FragmentReconnectPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reconnect_power is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECONNECTPOWERCONFIRMATION: {
          if ("layout/fragment_reconnect_power_confirmation_0".equals(tag)) {
            return new FragmentReconnectPowerConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reconnect_power_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETAILLOCATIONDETAILS: {
          if ("layout/fragment_retail_location_details_0".equals(tag)) {
            return new FragmentRetailLocationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retail_location_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFETYSTATEMENT: {
          if ("layout/fragment_safety_statement_0".equals(tag)) {
            return new FragmentSafetyStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safety_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTANDARDDASHBOARDTOP: {
          if ("layout/fragment_standard_dashboard_top_0".equals(tag)) {
            return new FragmentStandardDashboardTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standard_dashboard_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGEHISTORY: {
          if ("layout/fragment_usage_history_0".equals(tag)) {
            return new FragmentUsageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_history is invalid. Received: " + tag);
        }
        case  LAYOUT_HOWTOMAKECASHPURCHASES: {
          if ("layout/how_to_make_cash_purchases_0".equals(tag)) {
            return new HowToMakeCashPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_to_make_cash_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_NEGATIVEPOWERREMAININGINFO: {
          if ("layout/negative_power_remaining_info_0".equals(tag)) {
            return new NegativePowerRemainingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for negative_power_remaining_info is invalid. Received: " + tag);
        }
        // Last case, local number 49. There is no default branch, so a local number without a case
        // would fall through to the null return below.
        case  LAYOUT_SAFETYSTATEMENTSHEET: {
          if ("layout/safety_statement_sheet_0".equals(tag)) {
            return new SafetyStatementSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for safety_statement_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for layoutId. It is reached only for IDs
    // absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 49 local numbers has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose content arrives as several root views. Only the first view in the
   * array supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup. This also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local lookup as the single-view overload, with 0 again meaning an ID this
    // mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining views are never read. A null first element fails
      // here with a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on the first view is an error and is not
        // reported as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/fragment_profile_0"
   * into R.layout.fragment_profile. The first call also fills InnerLayoutIdLookup's map, because
   * Java initializes a nested class only on its first use.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. 0 is the shared "no layout" result, the
    // same value returned for unknown tags below.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. "layout/fragment_profile_1", or a tag without the
    // "layout/" prefix, gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable ID into its variable name through InnerBrLookup. IDs run from 0 to
   * 24; for example, 10 gives "login" and 18 gives "purchaseModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. An ID outside 0 to 24, such as 25 or -1,
    // therefore yields null, and the method passes that null straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers this one relies on. The list holds exactly one entry, the
   * data-binding library's base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new mapper instance are created on every call; nothing is cached in this
    // class. The capacity of 1 matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name as this one and an
    // import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-resource table in its own class, so the map is built on the first getLayoutId
   * call rather than when the outer class loads. getDataBinder never touches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder accepts, and values are R.layout IDs, the
     * same keys INTERNAL_LAYOUT_ID_LOOKUP uses. A round trip from tag to resource ID to local
     * number therefore lands on the case that accepts that very tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Example round trip: "layout/activity_error_0" maps to R.layout.activity_error.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that ID to 1, and case 1 is the one that requires this tag.
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_confirm_0", R.layout.activity_forgot_password_confirm);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_confirmation_0", R.layout.activity_sign_up_confirmation);
      sKeys.put("layout/activity_sign_up_password_0", R.layout.activity_sign_up_password);
      sKeys.put("layout/activity_standard_account_0", R.layout.activity_standard_account);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/custom_maintenance_dialog_0", R.layout.custom_maintenance_dialog);
      sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      sKeys.put("layout/fragment_add_bill_account_0", R.layout.fragment_add_bill_account);
      sKeys.put("layout/fragment_add_edit_bank_account_0", R.layout.fragment_add_edit_bank_account);
      sKeys.put("layout/fragment_advance_0", R.layout.fragment_advance);
      sKeys.put("layout/fragment_advance_confirmation_0", R.layout.fragment_advance_confirmation);
      sKeys.put("layout/fragment_advance_error_0", R.layout.fragment_advance_error);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_insufficient_data_0", R.layout.fragment_dashboard_insufficient_data);
      sKeys.put("layout/fragment_eula_0", R.layout.fragment_eula);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_ineligible_account_landing_0", R.layout.fragment_ineligible_account_landing);
      sKeys.put("layout/fragment_ineligible_dashboard_bottom_0", R.layout.fragment_ineligible_dashboard_bottom);
      sKeys.put("layout/fragment_ineligible_dashboard_top_0", R.layout.fragment_ineligible_dashboard_top);
      sKeys.put("layout/fragment_locked_bank_0", R.layout.fragment_locked_bank);
      sKeys.put("layout/fragment_manage_payment_0", R.layout.fragment_manage_payment);
      sKeys.put("layout/fragment_nickname_alert_dialog_0", R.layout.fragment_nickname_alert_dialog);
      sKeys.put("layout/fragment_notification_history_0", R.layout.fragment_notification_history);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_outage_details_0", R.layout.fragment_outage_details);
      sKeys.put("layout/fragment_paycenter_0", R.layout.fragment_paycenter);
      sKeys.put("layout/fragment_payment_confirmation_0", R.layout.fragment_payment_confirmation);
      sKeys.put("layout/fragment_payment_history_0", R.layout.fragment_payment_history);
      sKeys.put("layout/fragment_payment_info_0", R.layout.fragment_payment_info);
      sKeys.put("layout/fragment_payment_usage_history_0", R.layout.fragment_payment_usage_history);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_purchase_power_0", R.layout.fragment_purchase_power);
      sKeys.put("layout/fragment_purchase_power_with_cash_0", R.layout.fragment_purchase_power_with_cash);
      sKeys.put("layout/fragment_purchase_power_with_cash_ad_0", R.layout.fragment_purchase_power_with_cash_ad);
      sKeys.put("layout/fragment_reconnect_dashboard_top_0", R.layout.fragment_reconnect_dashboard_top);
      sKeys.put("layout/fragment_reconnect_power_0", R.layout.fragment_reconnect_power);
      sKeys.put("layout/fragment_reconnect_power_confirmation_0", R.layout.fragment_reconnect_power_confirmation);
      sKeys.put("layout/fragment_retail_location_details_0", R.layout.fragment_retail_location_details);
      sKeys.put("layout/fragment_safety_statement_0", R.layout.fragment_safety_statement);
      sKeys.put("layout/fragment_standard_dashboard_top_0", R.layout.fragment_standard_dashboard_top);
      sKeys.put("layout/fragment_usage_history_0", R.layout.fragment_usage_history);
      sKeys.put("layout/how_to_make_cash_purchases_0", R.layout.how_to_make_cash_purchases);
      sKeys.put("layout/negative_power_remaining_info_0", R.layout.negative_power_remaining_info);
      // With this entry the map holds 49 keys, one per layout, matching its stated capacity. A
      // repeated key would silently overwrite the earlier value instead of failing.
      sKeys.put("layout/safety_statement_sheet_0", R.layout.safety_statement_sheet);
    }
  }

  /**
   * Maps binding-variable IDs to their variable names. convertBrIdToString is the only reader
   * shown.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its 25 entries, keys 0 through 24 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Entry 1 is written before entry 0. SparseArray keeps its keys sorted whatever the
      // insertion order, so lookups are unaffected.
      sKeys.put(1, "PurchaseLocationModel");
      // ID 0 maps to "_all", the one name here starting with an underscore. IDs 1 to 24 follow
      // ASCII order of name, which is why the capitalized "PurchaseLocationModel" takes 1, ahead
      // of every lowercase name.
      sKeys.put(0, "_all");
      sKeys.put(2, "accountInfoModel");
      sKeys.put(3, "addBankAccountModel");
      sKeys.put(4, "addBillAccountModel");
      sKeys.put(5, "advanceConfirmationModel");
      sKeys.put(6, "advanceModel");
      sKeys.put(7, "dashboardViewModel");
      sKeys.put(8, "feedbackModel");
      sKeys.put(9, "forgotPassword");
      sKeys.put(10, "login");
      sKeys.put(11, "managePaymentModel");
      sKeys.put(12, "nicknameModel");
      sKeys.put(13, "outageDetailsModel");
      sKeys.put(14, "paymentConfirmationModel");
      sKeys.put(15, "paymentHistoryModel");
      sKeys.put(16, "paymentInfoModel");
      sKeys.put(17, "paymentUsageHistoryModel");
      sKeys.put(18, "purchaseModel");
      sKeys.put(19, "purchaseModelWithCash");
      sKeys.put(20, "registration");
      sKeys.put(21, "retailLocationDetailsModel");
      sKeys.put(22, "safetyModel");
      sKeys.put(23, "topModel");
      // Last of the 25 entries. convertBrIdToString returns null for any ID above this one.
      sKeys.put(24, "usageHistoryModel");
    }
  }
}
