/*
 * Maps Android layout resources to their binding classes and back. getDataBinder turns a resource
 * id into a small positive local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the one exact string expected for that layout, and only then builds the matching
 * binding object. getLayoutId goes the other way, from a tag string to the resource id, through
 * the InnerLayoutIdLookup map. convertBrIdToString answers from a one-entry table, and
 * collectDependencies hands back one further mapper. All state is static and filled once in static
 * initializers; no method here writes to any of the tables afterwards.
 */
package com.bradalia.peihuo2;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.bradalia.peihuo2.databinding.ActicityWebViewBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityAboutBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityAccountBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityAppointmentBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityBossMeRepairBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityBossProblemBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityBuhuoSettingBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityComyanyListBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityDrawApplyBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityDrawDetailBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityDrawRecordListBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityFaultHandlerBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityFaultTransferBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityFeedbackBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityForgotPasswordBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityLoginBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityLoginChooseBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityLoginNewBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityMainBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityMainBossBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityMaintenanceBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityMyRepairReportBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityNewEmailBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityPasswordChangeBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityRepairInfoBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityRepairOptionSelectBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityReplenishmentBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityScanBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityServiceFaultHandlerBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityServiceMachineSelectBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityServiceMessageBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityServiceSettingBindingImpl;
import com.bradalia.peihuo2.databinding.ActivitySettingBindingImpl;
import com.bradalia.peihuo2.databinding.ActivitySplashBindingImpl;
import com.bradalia.peihuo2.databinding.ActivityUploadFormBindingImpl;
import com.bradalia.peihuo2.databinding.FragmentBossMeBindingImpl;
import com.bradalia.peihuo2.databinding.FragmentBossMeSettingBindingImpl;
import com.bradalia.peihuo2.databinding.FragmentHomeBindingImpl;
import com.bradalia.peihuo2.databinding.FragmentHomeBossBindingImpl;
import com.bradalia.peihuo2.databinding.FragmentMaintenanceFaultBindingImpl;
import com.bradalia.peihuo2.databinding.FragmentMaintenanceHomeBindingImpl;
import com.bradalia.peihuo2.databinding.FragmentOutGoodsBindingImpl;
import com.bradalia.peihuo2.databinding.FragmentRepairListBindingImpl;
import com.bradalia.peihuo2.databinding.FragmentRepairStatusBindingImpl;
import com.bradalia.peihuo2.databinding.FragmentReplenishmentDetailBindingImpl;
import com.bradalia.peihuo2.databinding.ToolbarBindingImpl;
import com.bradalia.peihuo2.databinding.ToolbarNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the data binding library's DataBinderMapper. The class keeps four parallel structures
 * in step by hand: the LAYOUT_ constants, the resource-id table, the switch cases in getDataBinder
 * and the tag map in InnerLayoutIdLookup. Adding or removing a layout means touching all four with
 * the same name, or lookups in one direction will work while the other direction returns 0 or
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 47 with no gaps or repeats, one per layout. Zero is never used as a
   * code, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not
   * a layout this mapper knows".
   */
  private static final int LAYOUT_ACTICITYWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 4;

  private static final int LAYOUT_ACTIVITYBOSSMEREPAIR = 5;

  private static final int LAYOUT_ACTIVITYBOSSPROBLEM = 6;

  private static final int LAYOUT_ACTIVITYBUHUOSETTING = 7;

  private static final int LAYOUT_ACTIVITYCOMYANYLIST = 8;

  private static final int LAYOUT_ACTIVITYDRAWAPPLY = 9;

  private static final int LAYOUT_ACTIVITYDRAWDETAIL = 10;

  private static final int LAYOUT_ACTIVITYDRAWRECORDLIST = 11;

  private static final int LAYOUT_ACTIVITYFAULTHANDLER = 12;

  private static final int LAYOUT_ACTIVITYFAULTTRANSFER = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYLOGINCHOOSE = 17;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMAINBOSS = 20;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 21;

  private static final int LAYOUT_ACTIVITYMYREPAIRREPORT = 22;

  private static final int LAYOUT_ACTIVITYNEWEMAIL = 23;

  private static final int LAYOUT_ACTIVITYPASSWORDCHANGE = 24;

  private static final int LAYOUT_ACTIVITYREPAIRINFO = 25;

  private static final int LAYOUT_ACTIVITYREPAIROPTIONSELECT = 26;

  private static final int LAYOUT_ACTIVITYREPLENISHMENT = 27;

  private static final int LAYOUT_ACTIVITYSCAN = 28;

  private static final int LAYOUT_ACTIVITYSERVICEFAULTHANDLER = 29;

  private static final int LAYOUT_ACTIVITYSERVICEMACHINESELECT = 30;

  private static final int LAYOUT_ACTIVITYSERVICEMESSAGE = 31;

  private static final int LAYOUT_ACTIVITYSERVICESETTING = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYUPLOADFORM = 35;

  /**
   * Codes 36 to 45 belong to the fragment_ layouts; they are handled exactly like the activity
   * ones, with no difference in the switch.
   */
  private static final int LAYOUT_FRAGMENTBOSSME = 36;

  private static final int LAYOUT_FRAGMENTBOSSMESETTING = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTHOMEBOSS = 39;

  private static final int LAYOUT_FRAGMENTMAINTENANCEFAULT = 40;

  private static final int LAYOUT_FRAGMENTMAINTENANCEHOME = 41;

  private static final int LAYOUT_FRAGMENTOUTGOODS = 42;

  private static final int LAYOUT_FRAGMENTREPAIRLIST = 43;

  private static final int LAYOUT_FRAGMENTREPAIRSTATUS = 44;

  private static final int LAYOUT_FRAGMENTREPLENISHMENTDETAIL = 45;

  /**
   * The last two codes cover the toolbar layouts; 47 is also the number of entries the lookup
   * tables below are sized for.
   */
  private static final int LAYOUT_TOOLBAR = 46;

  private static final int LAYOUT_TOOLBARNEW = 47;

  /**
   * Keyed by the generated R.layout resource id, valued by the local code above. Resource ids are
   * large and sparse, which is why they are folded into 1..47 before the switch instead of being
   * switched on directly. The initial capacity of 47 matches the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs one R.layout id with its local code. A layout left out of this block is never
    // recognised by either getDataBinder overload, even if it has a case in the switch, because
    // the lookup returns 0 and the method falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_web_view, LAYOUT_ACTICITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boss_me_repair, LAYOUT_ACTIVITYBOSSMEREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boss_problem, LAYOUT_ACTIVITYBOSSPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buhuo_setting, LAYOUT_ACTIVITYBUHUOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comyany_list, LAYOUT_ACTIVITYCOMYANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_apply, LAYOUT_ACTIVITYDRAWAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_detail, LAYOUT_ACTIVITYDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_record_list, LAYOUT_ACTIVITYDRAWRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fault_handler, LAYOUT_ACTIVITYFAULTHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fault_transfer, LAYOUT_ACTIVITYFAULTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_choose, LAYOUT_ACTIVITYLOGINCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_boss, LAYOUT_ACTIVITYMAINBOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_repair_report, LAYOUT_ACTIVITYMYREPAIRREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_email, LAYOUT_ACTIVITYNEWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_change, LAYOUT_ACTIVITYPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_info, LAYOUT_ACTIVITYREPAIRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_option_select, LAYOUT_ACTIVITYREPAIROPTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replenishment, LAYOUT_ACTIVITYREPLENISHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_fault_handler, LAYOUT_ACTIVITYSERVICEFAULTHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_machine_select, LAYOUT_ACTIVITYSERVICEMACHINESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_message, LAYOUT_ACTIVITYSERVICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_setting, LAYOUT_ACTIVITYSERVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_form, LAYOUT_ACTIVITYUPLOADFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boss_me, LAYOUT_FRAGMENTBOSSME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boss_me_setting, LAYOUT_FRAGMENTBOSSMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_boss, LAYOUT_FRAGMENTHOMEBOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_fault, LAYOUT_FRAGMENTMAINTENANCEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_home, LAYOUT_FRAGMENTMAINTENANCEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_out_goods, LAYOUT_FRAGMENTOUTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_list, LAYOUT_FRAGMENTREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_status, LAYOUT_FRAGMENTREPAIRSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replenishment_detail, LAYOUT_FRAGMENTREPLENISHMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    // The block ends with 47 entries, one for each constant declared above; a duplicate key here
    // would silently replace the earlier code, as SparseIntArray.put overwrites.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_new, LAYOUT_TOOLBARNEW);
  }

  /**
   * Builds the binding object for a single root view. The result comes from three steps in order:
   * resource id to local code, tag presence check, then an exact tag comparison inside the case
   * for that code. Example: layoutId R.layout.activity_login gives code 16, the view's tag must
   * equal "layout/activity_login_0", and the method returns a new ActivityLoginBindingImpl
   * wrapping component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put into the table, SparseIntArray.get yields 0, which the
    // next test treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip all checks, including the tag checks, and reach the final return null;
    // they never throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs, so the same object is both
      // compared and echoed in any error message.
      final Object tag = view.getTag();
      // A known layout with an untagged root view fails here with a RuntimeException before any
      // case is chosen, so even a correct layout id cannot produce a binding without a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows the same shape: return a new binding on an exact string match,
      // otherwise throw IllegalArgumentException that names the layout and includes the received
      // tag. No case falls through to the next, since each one either returns or throws.
      switch(localizedLayoutId) {
        // Case for code 1; the compared string is written as a literal, so renaming the layout
        // file means changing the constant, this literal, the error text and the map entry
        // together.
        case  LAYOUT_ACTICITYWEBVIEW: {
          // equals is called on the literal, so a tag of another type, such as an Integer, simply
          // fails the comparison and leads to the exception instead of a ClassCastException.
          if ("layout/acticity_web_view_0".equals(tag)) {
            return new ActicityWebViewBindingImpl(component, view);
          }
          // Reached when the view carries some tag but not the expected one, for example a root
          // view inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for acticity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENT: {
          if ("layout/activity_appointment_0".equals(tag)) {
            return new ActivityAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOSSMEREPAIR: {
          if ("layout/activity_boss_me_repair_0".equals(tag)) {
            return new ActivityBossMeRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boss_me_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOSSPROBLEM: {
          if ("layout/activity_boss_problem_0".equals(tag)) {
            return new ActivityBossProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boss_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUHUOSETTING: {
          if ("layout/activity_buhuo_setting_0".equals(tag)) {
            return new ActivityBuhuoSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buhuo_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMYANYLIST: {
          if ("layout/activity_comyany_list_0".equals(tag)) {
            return new ActivityComyanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comyany_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWAPPLY: {
          if ("layout/activity_draw_apply_0".equals(tag)) {
            return new ActivityDrawApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWDETAIL: {
          if ("layout/activity_draw_detail_0".equals(tag)) {
            return new ActivityDrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWRECORDLIST: {
          if ("layout/activity_draw_record_list_0".equals(tag)) {
            return new ActivityDrawRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAULTHANDLER: {
          if ("layout/activity_fault_handler_0".equals(tag)) {
            return new ActivityFaultHandlerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fault_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAULTTRANSFER: {
          if ("layout/activity_fault_transfer_0".equals(tag)) {
            return new ActivityFaultTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fault_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // Worked example for this case: a view tagged "layout/activity_login_0" returns a fresh
        // ActivityLoginBindingImpl each call; a view tagged "layout/activity_login_new_0" with the
        // same layoutId throws, because each case accepts only its own exact string.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCHOOSE: {
          if ("layout/activity_login_choose_0".equals(tag)) {
            return new ActivityLoginChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINBOSS: {
          if ("layout/activity_main_boss_0".equals(tag)) {
            return new ActivityMainBossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_boss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCE: {
          if ("layout/activity_maintenance_0".equals(tag)) {
            return new ActivityMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREPAIRREPORT: {
          if ("layout/activity_my_repair_report_0".equals(tag)) {
            return new ActivityMyRepairReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_repair_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWEMAIL: {
          if ("layout/activity_new_email_0".equals(tag)) {
            return new ActivityNewEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDCHANGE: {
          if ("layout/activity_password_change_0".equals(tag)) {
            return new ActivityPasswordChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRINFO: {
          if ("layout/activity_repair_info_0".equals(tag)) {
            return new ActivityRepairInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIROPTIONSELECT: {
          if ("layout/activity_repair_option_select_0".equals(tag)) {
            return new ActivityRepairOptionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_option_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLENISHMENT: {
          if ("layout/activity_replenishment_0".equals(tag)) {
            return new ActivityReplenishmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replenishment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEFAULTHANDLER: {
          if ("layout/activity_service_fault_handler_0".equals(tag)) {
            return new ActivityServiceFaultHandlerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_fault_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEMACHINESELECT: {
          if ("layout/activity_service_machine_select_0".equals(tag)) {
            return new ActivityServiceMachineSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_machine_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEMESSAGE: {
          if ("layout/activity_service_message_0".equals(tag)) {
            return new ActivityServiceMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICESETTING: {
          if ("layout/activity_service_setting_0".equals(tag)) {
            return new ActivityServiceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADFORM: {
          if ("layout/activity_upload_form_0".equals(tag)) {
            return new ActivityUploadFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_form is invalid. Received: " + tag);
        }
        // The fragment layouts are matched the same way as activities; nothing in the check
        // distinguishes them beyond the tag text.
        case  LAYOUT_FRAGMENTBOSSME: {
          if ("layout/fragment_boss_me_0".equals(tag)) {
            return new FragmentBossMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boss_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOSSMESETTING: {
          if ("layout/fragment_boss_me_setting_0".equals(tag)) {
            return new FragmentBossMeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boss_me_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBOSS: {
          if ("layout/fragment_home_boss_0".equals(tag)) {
            return new FragmentHomeBossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_boss is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEFAULT: {
          if ("layout/fragment_maintenance_fault_0".equals(tag)) {
            return new FragmentMaintenanceFaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_fault is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEHOME: {
          if ("layout/fragment_maintenance_home_0".equals(tag)) {
            return new FragmentMaintenanceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTGOODS: {
          if ("layout/fragment_out_goods_0".equals(tag)) {
            return new FragmentOutGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_out_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAIRLIST: {
          if ("layout/fragment_repair_list_0".equals(tag)) {
            return new FragmentRepairListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAIRSTATUS: {
          if ("layout/fragment_repair_status_0".equals(tag)) {
            return new FragmentRepairStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLENISHMENTDETAIL: {
          if ("layout/fragment_replenishment_detail_0".equals(tag)) {
            return new FragmentReplenishmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replenishment_detail is invalid. Received: " + tag);
        }
        // The toolbar cases use the same exact-match rule; the tag "layout/toolbar_0" is accepted
        // here and "layout/toolbar_new_0" only under code 47.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNEW: {
          if ("layout/toolbar_new_0".equals(tag)) {
            return new ToolbarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // code has a case that returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose content is given as several root views. It reads the layout id and
   * the tag the same way as the single-view version but switches over no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below is only read when
    // at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same folding of resource id to local code as the single-view overload, with 0 again meaning
    // a layout not listed in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null element at index 0 would fail on this call
      // rather than on the tag test.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first root view has no tag throws
        // here.
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so for any tagged view of a known layout control leaves it
      // untouched and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null, whatever layout id was passed.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. A null tag and an unknown tag both
   * give 0, so callers cannot tell them apart. Example: "layout/toolbar_0" returns
   * R.layout.toolbar, and that id passed back into getDataBinder with the same tag yields a
   * ToolbarBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup so that a null key never reaches the HashMap; the method
    // returns 0 rather than asking for a null entry.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here loads that class and runs its static block, so the map
    // is built lazily on the first call and then reused.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing: the conditional's type is int, so without it a missing
    // key would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-variable id into its name through InnerBrLookup. Only id 0 is present,
   * returning "_all"; SparseArray.get returns null for any other id, and that null is passed
   * straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here triggers the static initializer of the holder class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on, here a list holding one new base adapters
   * mapper each time it is called.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below; a new list is built on every call, so
    // callers may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified name is needed because that class has the same simple name as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-variable name table; its field is built when the class is first
   * used, in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for two entries but filled with one, so the table stays within its first allocation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 maps to "_all"; no other key is ever inserted, so this is the only id
      // convertBrIdToString can resolve.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource map used by getLayoutId. It is the inverse of
   * INTERNAL_LAYOUT_ID_LOOKUP combined with the tag strings in the switch, and must list the same
   * 47 layouts with the same tag text.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag string, valued by the boxed R.layout id; HashMap lookups are
     * case-sensitive, so "Layout/toolbar_0" would not match.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key must be the same string the corresponding switch case compares against; if the
      // two differ, a tag that getLayoutId resolves would still be rejected by getDataBinder.
      sKeys.put("layout/acticity_web_view_0", com.bradalia.peihuo2.R.layout.acticity_web_view);
      sKeys.put("layout/activity_about_0", com.bradalia.peihuo2.R.layout.activity_about);
      sKeys.put("layout/activity_account_0", com.bradalia.peihuo2.R.layout.activity_account);
      sKeys.put("layout/activity_appointment_0", com.bradalia.peihuo2.R.layout.activity_appointment);
      sKeys.put("layout/activity_boss_me_repair_0", com.bradalia.peihuo2.R.layout.activity_boss_me_repair);
      sKeys.put("layout/activity_boss_problem_0", com.bradalia.peihuo2.R.layout.activity_boss_problem);
      sKeys.put("layout/activity_buhuo_setting_0", com.bradalia.peihuo2.R.layout.activity_buhuo_setting);
      sKeys.put("layout/activity_comyany_list_0", com.bradalia.peihuo2.R.layout.activity_comyany_list);
      sKeys.put("layout/activity_draw_apply_0", com.bradalia.peihuo2.R.layout.activity_draw_apply);
      sKeys.put("layout/activity_draw_detail_0", com.bradalia.peihuo2.R.layout.activity_draw_detail);
      sKeys.put("layout/activity_draw_record_list_0", com.bradalia.peihuo2.R.layout.activity_draw_record_list);
      sKeys.put("layout/activity_fault_handler_0", com.bradalia.peihuo2.R.layout.activity_fault_handler);
      sKeys.put("layout/activity_fault_transfer_0", com.bradalia.peihuo2.R.layout.activity_fault_transfer);
      sKeys.put("layout/activity_feedback_0", com.bradalia.peihuo2.R.layout.activity_feedback);
      sKeys.put("layout/activity_forgot_password_0", com.bradalia.peihuo2.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", com.bradalia.peihuo2.R.layout.activity_login);
      sKeys.put("layout/activity_login_choose_0", com.bradalia.peihuo2.R.layout.activity_login_choose);
      sKeys.put("layout/activity_login_new_0", com.bradalia.peihuo2.R.layout.activity_login_new);
      sKeys.put("layout/activity_main_0", com.bradalia.peihuo2.R.layout.activity_main);
      sKeys.put("layout/activity_main_boss_0", com.bradalia.peihuo2.R.layout.activity_main_boss);
      sKeys.put("layout/activity_maintenance_0", com.bradalia.peihuo2.R.layout.activity_maintenance);
      sKeys.put("layout/activity_my_repair_report_0", com.bradalia.peihuo2.R.layout.activity_my_repair_report);
      sKeys.put("layout/activity_new_email_0", com.bradalia.peihuo2.R.layout.activity_new_email);
      sKeys.put("layout/activity_password_change_0", com.bradalia.peihuo2.R.layout.activity_password_change);
      sKeys.put("layout/activity_repair_info_0", com.bradalia.peihuo2.R.layout.activity_repair_info);
      sKeys.put("layout/activity_repair_option_select_0", com.bradalia.peihuo2.R.layout.activity_repair_option_select);
      sKeys.put("layout/activity_replenishment_0", com.bradalia.peihuo2.R.layout.activity_replenishment);
      sKeys.put("layout/activity_scan_0", com.bradalia.peihuo2.R.layout.activity_scan);
      sKeys.put("layout/activity_service_fault_handler_0", com.bradalia.peihuo2.R.layout.activity_service_fault_handler);
      sKeys.put("layout/activity_service_machine_select_0", com.bradalia.peihuo2.R.layout.activity_service_machine_select);
      sKeys.put("layout/activity_service_message_0", com.bradalia.peihuo2.R.layout.activity_service_message);
      sKeys.put("layout/activity_service_setting_0", com.bradalia.peihuo2.R.layout.activity_service_setting);
      sKeys.put("layout/activity_setting_0", com.bradalia.peihuo2.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.bradalia.peihuo2.R.layout.activity_splash);
      sKeys.put("layout/activity_upload_form_0", com.bradalia.peihuo2.R.layout.activity_upload_form);
      sKeys.put("layout/fragment_boss_me_0", com.bradalia.peihuo2.R.layout.fragment_boss_me);
      sKeys.put("layout/fragment_boss_me_setting_0", com.bradalia.peihuo2.R.layout.fragment_boss_me_setting);
      sKeys.put("layout/fragment_home_0", com.bradalia.peihuo2.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_boss_0", com.bradalia.peihuo2.R.layout.fragment_home_boss);
      sKeys.put("layout/fragment_maintenance_fault_0", com.bradalia.peihuo2.R.layout.fragment_maintenance_fault);
      sKeys.put("layout/fragment_maintenance_home_0", com.bradalia.peihuo2.R.layout.fragment_maintenance_home);
      sKeys.put("layout/fragment_out_goods_0", com.bradalia.peihuo2.R.layout.fragment_out_goods);
      sKeys.put("layout/fragment_repair_list_0", com.bradalia.peihuo2.R.layout.fragment_repair_list);
      sKeys.put("layout/fragment_repair_status_0", com.bradalia.peihuo2.R.layout.fragment_repair_status);
      sKeys.put("layout/fragment_replenishment_detail_0", com.bradalia.peihuo2.R.layout.fragment_replenishment_detail);
      sKeys.put("layout/toolbar_0", com.bradalia.peihuo2.R.layout.toolbar);
      // The map ends with 47 entries; a repeated key here would overwrite the earlier value, as
      // HashMap.put replaces existing mappings.
      sKeys.put("layout/toolbar_new_0", com.bradalia.peihuo2.R.layout.toolbar_new);
    }
  }
}
