/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object, and answers reverse lookups from a view tag string to a layout id and from a small
 * integer to a bindable property name. A call to getDataBinder first maps the R.layout id to a
 * dense internal number from 1 to 74 through INTERNAL_LAYOUT_ID_LOOKUP, then requires the view to
 * carry a tag, and then hands off to one of two switch methods chosen by blocks of 50. That switch
 * checks the tag against the exact string expected for that layout and constructs the binding or
 * throws. The lookup tables are static, filled once in static initializers and only read
 * afterwards, and the same layouts appear in the id table, in the switches and in
 * InnerLayoutIdLookup, so the three must be kept in step.
 */
package com.brasaren.micmd;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.databinding.ActivityChatBindingImpl;
import com.brasaren.micmd.databinding.ActivityHomeBindingImpl;
import com.brasaren.micmd.databinding.ActivityUserBindingImpl;
import com.brasaren.micmd.databinding.AddDiagnosisBindingImpl;
import com.brasaren.micmd.databinding.AddScoreFragmentBindingImpl;
import com.brasaren.micmd.databinding.ChangePasswordBindingImpl;
import com.brasaren.micmd.databinding.CodeFragmentBindingImpl;
import com.brasaren.micmd.databinding.ConsultationDetailViewBindingImpl;
import com.brasaren.micmd.databinding.ConsultationFragmentBindingImpl;
import com.brasaren.micmd.databinding.ConsultationItemBindingImpl;
import com.brasaren.micmd.databinding.CreateGroupBindingImpl;
import com.brasaren.micmd.databinding.CreateGroupItemBindingImpl;
import com.brasaren.micmd.databinding.DiagnosisDetailBindingImpl;
import com.brasaren.micmd.databinding.DiagnosisFragmentBindingImpl;
import com.brasaren.micmd.databinding.DiagnosisItemBindingImpl;
import com.brasaren.micmd.databinding.DocCreateGroupFragmentBindingImpl;
import com.brasaren.micmd.databinding.DocManagerEhrItemBindingImpl;
import com.brasaren.micmd.databinding.DocManagerEhrsBindingImpl;
import com.brasaren.micmd.databinding.DocManagerFragmentBindingImpl;
import com.brasaren.micmd.databinding.DocManagerHeaderBindingImpl;
import com.brasaren.micmd.databinding.DocManagerItemBindingImpl;
import com.brasaren.micmd.databinding.DoctorDetailBindingImpl;
import com.brasaren.micmd.databinding.DoctorDetailNewFragmentBindingImpl;
import com.brasaren.micmd.databinding.DoctorFragmentBindingImpl;
import com.brasaren.micmd.databinding.DoctorItemBindingImpl;
import com.brasaren.micmd.databinding.DoctorSignUpBindingImpl;
import com.brasaren.micmd.databinding.DrawerItemBindingImpl;
import com.brasaren.micmd.databinding.FeedBackFragmentBindingImpl;
import com.brasaren.micmd.databinding.FileFragmentBindingImpl;
import com.brasaren.micmd.databinding.FileItemBindingImpl;
import com.brasaren.micmd.databinding.FolderFragmentBindingImpl;
import com.brasaren.micmd.databinding.FolderItemBindingImpl;
import com.brasaren.micmd.databinding.FragmentForgotpassBindingImpl;
import com.brasaren.micmd.databinding.FragmentResetPassBindingImpl;
import com.brasaren.micmd.databinding.FragmentVerifyCodeBindingImpl;
import com.brasaren.micmd.databinding.GroupDetailInfoFragmentBindingImpl;
import com.brasaren.micmd.databinding.HealthyAddChartFragmentBindingImpl;
import com.brasaren.micmd.databinding.HealthyCenterFramentBindingImpl;
import com.brasaren.micmd.databinding.HealthyIntroduceFragmentBindingImpl;
import com.brasaren.micmd.databinding.HomeFragmentBindingImpl;
import com.brasaren.micmd.databinding.HomeMsgItemBindingImpl;
import com.brasaren.micmd.databinding.HomeSearchDoctorItemBindingImpl;
import com.brasaren.micmd.databinding.IncomeDepositFragmentBindingImpl;
import com.brasaren.micmd.databinding.IncomeDepositRecordBindingImpl;
import com.brasaren.micmd.databinding.IncomeFragmentBindingImpl;
import com.brasaren.micmd.databinding.LanguageSelectBindingImpl;
import com.brasaren.micmd.databinding.LanguageSelectItemBindingImpl;
import com.brasaren.micmd.databinding.MajorSelectBindingImpl;
import com.brasaren.micmd.databinding.MajorSelectItemBindingImpl;
import com.brasaren.micmd.databinding.MoreInfoFragmentBindingImpl;
import com.brasaren.micmd.databinding.PatientDetailFragmentBindingImpl;
import com.brasaren.micmd.databinding.PatientDetailItemBindingImpl;
import com.brasaren.micmd.databinding.PatientDocDetailBindingImpl;
import com.brasaren.micmd.databinding.PatientDocFragmentBindingImpl;
import com.brasaren.micmd.databinding.PatientDocItemBindingImpl;
import com.brasaren.micmd.databinding.PatientFragmentBindingImpl;
import com.brasaren.micmd.databinding.PatientItemBindingImpl;
import com.brasaren.micmd.databinding.PatientSignUpBindingImpl;
import com.brasaren.micmd.databinding.PaymentDetailBindingImpl;
import com.brasaren.micmd.databinding.PaymentRecordBindingImpl;
import com.brasaren.micmd.databinding.PaymentRecordItemBindingImpl;
import com.brasaren.micmd.databinding.PdfDetailFragmentBindingImpl;
import com.brasaren.micmd.databinding.PreConsultationItemBindingImpl;
import com.brasaren.micmd.databinding.RoleSelectViewBindingImpl;
import com.brasaren.micmd.databinding.SettingFragmentBindingImpl;
import com.brasaren.micmd.databinding.SignInBindingImpl;
import com.brasaren.micmd.databinding.SignatureFragmentBindingImpl;
import com.brasaren.micmd.databinding.StateSelectBindingImpl;
import com.brasaren.micmd.databinding.StateSelectItemBindingImpl;
import com.brasaren.micmd.databinding.UserDescFragmentBindingImpl;
import com.brasaren.micmd.databinding.UserInfoFragmentBindingImpl;
import com.brasaren.micmd.databinding.WebFragmentBindingImpl;
import com.brasaren.micmd.databinding.WithdrawItemBindingImpl;
import com.brasaren.micmd.databinding.WithdrawSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this module's layouts. It answers only for the 74 layouts listed here;
 * layouts it does not know produce null from getDataBinder and 0 from getLayoutId, and the mappers
 * returned by collectDependencies are separate objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id to an internal number from 1 to 74. SparseIntArray.get returns 0 for a
   * missing key, which is why numbering starts at 1: a result of 0 means the layout is not handled
   * by this mapper. The initial capacity of 74 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // The internal numbers must stay in step with the case labels of the two switch methods:
    // numbers 1 to 50 are looked up in internalGetViewDataBinding0 and 51 to 74 in
    // internalGetViewDataBinding1. Renumbering one entry without moving its case makes
    // getDataBinder return null or build the wrong binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_diagnosis, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_score_fragment, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.code_fragment, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consultation_detail_view, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consultation_fragment, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consultation_item, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_group, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_group_item, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnosis_detail, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnosis_fragment, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnosis_item, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_create_group_fragment, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_manager_ehr_item, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_manager_ehrs, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_manager_fragment, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_manager_header, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_manager_item, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_detail, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_detail_new_fragment, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_fragment, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_item, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_sign_up, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_item, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_back_fragment, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_fragment, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_item, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_fragment, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_item, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgotpass, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pass, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_code, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_detail_info_fragment, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthy_add_chart_fragment, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthy_center_frament, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthy_introduce_fragment, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_msg_item, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_doctor_item, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_deposit_fragment, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_deposit_record, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_fragment, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_select, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_select_item, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_select, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_select_item, 49);
    // Number 50 is the last one in the first block, because (50 - 1) / 50 is 0; the next entry
    // starts the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_info_fragment, 50);
    // Number 51 opens the second block: (51 - 1) / 50 is 1, so this and every later entry are
    // served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_detail_fragment, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_detail_item, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_doc_detail, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_doc_fragment, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_doc_item, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_fragment, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_item, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_sign_up, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_detail, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_record, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_record_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_detail_fragment, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_consultation_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_select_view, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_fragment, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_select, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_select_item, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_desc_fragment, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_fragment, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_item, 73);
    // 74 is the highest internal number and equals the count of layouts, so the numbering has no
    // gaps and the second block holds 24 layouts (51 to 74).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_success, 74);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts the view only if its tag
   * equals the one string expected for that layout and otherwise throws, so a known layout with a
   * mismatched tag fails loudly rather than falling through. It is reached from getDataBinder only
   * after the tag has been checked for null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ends in either a return or a throw, so no case falls through into the next.
    switch(internalId) {
      case  1:
        // The literal is on the left of equals, so a tag that is not a String simply fails the
        // comparison instead of causing a cast error; such a tag goes on to the exception below.
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        // The message includes the tag that was actually found, which tells the maintainer which
        // layout variant the view came from when it does not match the layout id passed in.
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      case  2:
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      case  3:
        if ("layout/activity_user_0".equals(tag)) {
          return new ActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      case  4:
        if ("layout/add_diagnosis_0".equals(tag)) {
          return new AddDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_diagnosis is invalid. Received: " + tag);
      case  5:
        if ("layout/add_score_fragment_0".equals(tag)) {
          return new AddScoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_score_fragment is invalid. Received: " + tag);
      case  6:
        if ("layout/change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
      case  7:
        if ("layout/code_fragment_0".equals(tag)) {
          return new CodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_fragment is invalid. Received: " + tag);
      case  8:
        if ("layout/consultation_detail_view_0".equals(tag)) {
          return new ConsultationDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consultation_detail_view is invalid. Received: " + tag);
      case  9:
        if ("layout/consultation_fragment_0".equals(tag)) {
          return new ConsultationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consultation_fragment is invalid. Received: " + tag);
      // Case 10 shows the pattern for every case: internal number 10 comes from
      // R.layout.consultation_item in the lookup table, and only the tag
      // "layout/consultation_item_0" yields a ConsultationItemBindingImpl.
      case  10:
        if ("layout/consultation_item_0".equals(tag)) {
          return new ConsultationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consultation_item is invalid. Received: " + tag);
      case  11:
        if ("layout/create_group_0".equals(tag)) {
          return new CreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_group is invalid. Received: " + tag);
      case  12:
        if ("layout/create_group_item_0".equals(tag)) {
          return new CreateGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_group_item is invalid. Received: " + tag);
      case  13:
        if ("layout/diagnosis_detail_0".equals(tag)) {
          return new DiagnosisDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnosis_detail is invalid. Received: " + tag);
      case  14:
        if ("layout/diagnosis_fragment_0".equals(tag)) {
          return new DiagnosisFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnosis_fragment is invalid. Received: " + tag);
      case  15:
        if ("layout/diagnosis_item_0".equals(tag)) {
          return new DiagnosisItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnosis_item is invalid. Received: " + tag);
      case  16:
        if ("layout/doc_create_group_fragment_0".equals(tag)) {
          return new DocCreateGroupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doc_create_group_fragment is invalid. Received: " + tag);
      case  17:
        if ("layout/doc_manager_ehr_item_0".equals(tag)) {
          return new DocManagerEhrItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doc_manager_ehr_item is invalid. Received: " + tag);
      case  18:
        if ("layout/doc_manager_ehrs_0".equals(tag)) {
          return new DocManagerEhrsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doc_manager_ehrs is invalid. Received: " + tag);
      case  19:
        if ("layout/doc_manager_fragment_0".equals(tag)) {
          return new DocManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doc_manager_fragment is invalid. Received: " + tag);
      case  20:
        if ("layout/doc_manager_header_0".equals(tag)) {
          return new DocManagerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doc_manager_header is invalid. Received: " + tag);
      case  21:
        if ("layout/doc_manager_item_0".equals(tag)) {
          return new DocManagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doc_manager_item is invalid. Received: " + tag);
      case  22:
        if ("layout/doctor_detail_0".equals(tag)) {
          return new DoctorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_detail is invalid. Received: " + tag);
      case  23:
        if ("layout/doctor_detail_new_fragment_0".equals(tag)) {
          return new DoctorDetailNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_detail_new_fragment is invalid. Received: " + tag);
      case  24:
        if ("layout/doctor_fragment_0".equals(tag)) {
          return new DoctorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_fragment is invalid. Received: " + tag);
      case  25:
        if ("layout/doctor_item_0".equals(tag)) {
          return new DoctorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_item is invalid. Received: " + tag);
      case  26:
        if ("layout/doctor_sign_up_0".equals(tag)) {
          return new DoctorSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_sign_up is invalid. Received: " + tag);
      case  27:
        if ("layout/drawer_item_0".equals(tag)) {
          return new DrawerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_item is invalid. Received: " + tag);
      case  28:
        if ("layout/feed_back_fragment_0".equals(tag)) {
          return new FeedBackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_fragment is invalid. Received: " + tag);
      case  29:
        if ("layout/file_fragment_0".equals(tag)) {
          return new FileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_fragment is invalid. Received: " + tag);
      case  30:
        if ("layout/file_item_0".equals(tag)) {
          return new FileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_item is invalid. Received: " + tag);
      case  31:
        if ("layout/folder_fragment_0".equals(tag)) {
          return new FolderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folder_fragment is invalid. Received: " + tag);
      case  32:
        if ("layout/folder_item_0".equals(tag)) {
          return new FolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for folder_item is invalid. Received: " + tag);
      case  33:
        if ("layout/fragment_forgotpass_0".equals(tag)) {
          return new FragmentForgotpassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgotpass is invalid. Received: " + tag);
      case  34:
        if ("layout/fragment_reset_pass_0".equals(tag)) {
          return new FragmentResetPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_pass is invalid. Received: " + tag);
      case  35:
        if ("layout/fragment_verify_code_0".equals(tag)) {
          return new FragmentVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
      case  36:
        if ("layout/group_detail_info_fragment_0".equals(tag)) {
          return new GroupDetailInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_detail_info_fragment is invalid. Received: " + tag);
      case  37:
        if ("layout/healthy_add_chart_fragment_0".equals(tag)) {
          return new HealthyAddChartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for healthy_add_chart_fragment is invalid. Received: " + tag);
      case  38:
        if ("layout/healthy_center_frament_0".equals(tag)) {
          return new HealthyCenterFramentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for healthy_center_frament is invalid. Received: " + tag);
      case  39:
        if ("layout/healthy_introduce_fragment_0".equals(tag)) {
          return new HealthyIntroduceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for healthy_introduce_fragment is invalid. Received: " + tag);
      case  40:
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      case  41:
        if ("layout/home_msg_item_0".equals(tag)) {
          return new HomeMsgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_msg_item is invalid. Received: " + tag);
      case  42:
        if ("layout/home_search_doctor_item_0".equals(tag)) {
          return new HomeSearchDoctorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_doctor_item is invalid. Received: " + tag);
      case  43:
        if ("layout/income_deposit_fragment_0".equals(tag)) {
          return new IncomeDepositFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for income_deposit_fragment is invalid. Received: " + tag);
      case  44:
        if ("layout/income_deposit_record_0".equals(tag)) {
          return new IncomeDepositRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for income_deposit_record is invalid. Received: " + tag);
      case  45:
        if ("layout/income_fragment_0".equals(tag)) {
          return new IncomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for income_fragment is invalid. Received: " + tag);
      case  46:
        if ("layout/language_select_0".equals(tag)) {
          return new LanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_select is invalid. Received: " + tag);
      case  47:
        if ("layout/language_select_item_0".equals(tag)) {
          return new LanguageSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_select_item is invalid. Received: " + tag);
      case  48:
        if ("layout/major_select_0".equals(tag)) {
          return new MajorSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for major_select is invalid. Received: " + tag);
      case  49:
        if ("layout/major_select_item_0".equals(tag)) {
          return new MajorSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for major_select_item is invalid. Received: " + tag);
      // Case 50 is the upper bound of this method; number 51 and above never reach this switch
      // through getDataBinder.
      case  50:
        if ("layout/more_info_fragment_0".equals(tag)) {
          return new MoreInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_info_fragment is invalid. Received: " + tag);
    }
    // Reached only when internalId matches no case here, that is for numbers outside 1 to 50; the
    // caller then returns this null unchanged.
    return null;
  }

  /**
   * Same tag check and construction as internalGetViewDataBinding0, but for internal numbers 51 to
   * 74, the second block of 50 chosen by getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block; its number matches the R.layout.patient_detail_fragment
      // entry in INTERNAL_LAYOUT_ID_LOOKUP.
      case  51:
        if ("layout/patient_detail_fragment_0".equals(tag)) {
          return new PatientDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_detail_fragment is invalid. Received: " + tag);
      case  52:
        if ("layout/patient_detail_item_0".equals(tag)) {
          return new PatientDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_detail_item is invalid. Received: " + tag);
      case  53:
        if ("layout/patient_doc_detail_0".equals(tag)) {
          return new PatientDocDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_doc_detail is invalid. Received: " + tag);
      case  54:
        if ("layout/patient_doc_fragment_0".equals(tag)) {
          return new PatientDocFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_doc_fragment is invalid. Received: " + tag);
      case  55:
        if ("layout/patient_doc_item_0".equals(tag)) {
          return new PatientDocItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_doc_item is invalid. Received: " + tag);
      case  56:
        if ("layout/patient_fragment_0".equals(tag)) {
          return new PatientFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_fragment is invalid. Received: " + tag);
      case  57:
        if ("layout/patient_item_0".equals(tag)) {
          return new PatientItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_item is invalid. Received: " + tag);
      case  58:
        if ("layout/patient_sign_up_0".equals(tag)) {
          return new PatientSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_sign_up is invalid. Received: " + tag);
      case  59:
        if ("layout/payment_detail_0".equals(tag)) {
          return new PaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_detail is invalid. Received: " + tag);
      case  60:
        if ("layout/payment_record_0".equals(tag)) {
          return new PaymentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_record is invalid. Received: " + tag);
      case  61:
        if ("layout/payment_record_item_0".equals(tag)) {
          return new PaymentRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_record_item is invalid. Received: " + tag);
      case  62:
        if ("layout/pdf_detail_fragment_0".equals(tag)) {
          return new PdfDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_detail_fragment is invalid. Received: " + tag);
      case  63:
        if ("layout/pre_consultation_item_0".equals(tag)) {
          return new PreConsultationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_consultation_item is invalid. Received: " + tag);
      case  64:
        if ("layout/role_select_view_0".equals(tag)) {
          return new RoleSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_select_view is invalid. Received: " + tag);
      case  65:
        if ("layout/setting_fragment_0".equals(tag)) {
          return new SettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
      case  66:
        if ("layout/sign_in_0".equals(tag)) {
          return new SignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in is invalid. Received: " + tag);
      case  67:
        if ("layout/signature_fragment_0".equals(tag)) {
          return new SignatureFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signature_fragment is invalid. Received: " + tag);
      case  68:
        if ("layout/state_select_0".equals(tag)) {
          return new StateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for state_select is invalid. Received: " + tag);
      case  69:
        if ("layout/state_select_item_0".equals(tag)) {
          return new StateSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for state_select_item is invalid. Received: " + tag);
      case  70:
        if ("layout/user_desc_fragment_0".equals(tag)) {
          return new UserDescFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_desc_fragment is invalid. Received: " + tag);
      case  71:
        if ("layout/user_info_fragment_0".equals(tag)) {
          return new UserInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
      case  72:
        if ("layout/web_fragment_0".equals(tag)) {
          return new WebFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_fragment is invalid. Received: " + tag);
      case  73:
        if ("layout/withdraw_item_0".equals(tag)) {
          return new WithdrawItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_item is invalid. Received: " + tag);
      // Case 74 is the last mapped number; (74 - 1) / 50 is 1, so it is routed here. Numbers 75 to
      // 100 would also be routed here but have no case.
      case  74:
        if ("layout/withdraw_success_0".equals(tag)) {
          return new WithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_success is invalid. Received: " + tag);
    }
    // Returned for numbers with no case in this block; nothing is thrown for them.
    return null;
  }

  /**
   * Single-view entry point. Worked example: for R.layout.sign_in the lookup gives 66, (66 - 1) /
   * 50 is 1, so internalGetViewDataBinding1 runs, and a root view tagged "layout/sign_in_0" yields
   * a SignInBindingImpl, while any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table comes back as 0 here, the default of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids this mapper knows pass this check; for every other id the method returns null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on, so the switch methods compare against the same object
      // that was checked for null.
      final Object tag = view.getTag();
      // A missing tag is rejected here, before any layout-specific check, with a RuntimeException
      // rather than the IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across methods in blocks of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds internal numbers 1 to 50; for example 1 gives (1 - 1) / 50 = 0 and 50
        // gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers numbers 51 to 100 by the division, of which only 51 to 74 have cases.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts not in INTERNAL_LAYOUT_ID_LOOKUP and for any block number other than 0
    // or 1.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. For the layouts in this mapper it never
   * constructs a binding: it returns null, or throws when the layout is known and the first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else, which also keeps the views[0]
    // access below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout id was found.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. For example "layout/sign_in_0" gives
   * R.layout.sign_in, while a null or unlisted tag gives 0, the same value used elsewhere in this
   * class for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here, so this check only returns 0 early without
    // touching the map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that nested class, which runs its
    // static block and fills the map on the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing of the Integer; without it an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer to the name of a bindable property: 0, 1 and 2 have names, and
   * SparseArray.get returns null for any other id, which is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one works alongside; layouts and tags not found here are outside
   * this class and would have to be answered by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper is added first and the com.brasaren.common mapper second. Callers that
    // walk the list see them in that order.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brasaren.common.DataBinderMapperImpl());
    // Each call builds a new list holding new mapper instances, so changes a caller makes to the
    // returned list do not affect later calls.
    return result;
  }
  /**
   * Holds the property-name table in its own nested class, so its static block runs on first
   * access to sKeys, the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the integer id, with an initial capacity of 3 for the three names below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids are contiguous from 0 to 2; convertBrIdToString(0) returns "_all", 1 returns "major"
      // and 2 returns "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "major");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId. Its keys must be exactly the strings compared in
   * the switch cases; if a tag is changed in one place only, getLayoutId and getDataBinder
   * disagree about which layout a view belongs to.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 74 gives a HashMap table of 128 buckets, and with the default load
     * factor of 0.75 the resize threshold is 96, so the 74 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each key is "layout/" plus the layout name plus "_0", mapped to that layout's R.layout id,
      // the same id used as the key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/add_diagnosis_0", R.layout.add_diagnosis);
      sKeys.put("layout/add_score_fragment_0", R.layout.add_score_fragment);
      sKeys.put("layout/change_password_0", R.layout.change_password);
      sKeys.put("layout/code_fragment_0", R.layout.code_fragment);
      sKeys.put("layout/consultation_detail_view_0", R.layout.consultation_detail_view);
      sKeys.put("layout/consultation_fragment_0", R.layout.consultation_fragment);
      sKeys.put("layout/consultation_item_0", R.layout.consultation_item);
      sKeys.put("layout/create_group_0", R.layout.create_group);
      sKeys.put("layout/create_group_item_0", R.layout.create_group_item);
      sKeys.put("layout/diagnosis_detail_0", R.layout.diagnosis_detail);
      sKeys.put("layout/diagnosis_fragment_0", R.layout.diagnosis_fragment);
      sKeys.put("layout/diagnosis_item_0", R.layout.diagnosis_item);
      sKeys.put("layout/doc_create_group_fragment_0", R.layout.doc_create_group_fragment);
      sKeys.put("layout/doc_manager_ehr_item_0", R.layout.doc_manager_ehr_item);
      sKeys.put("layout/doc_manager_ehrs_0", R.layout.doc_manager_ehrs);
      sKeys.put("layout/doc_manager_fragment_0", R.layout.doc_manager_fragment);
      sKeys.put("layout/doc_manager_header_0", R.layout.doc_manager_header);
      sKeys.put("layout/doc_manager_item_0", R.layout.doc_manager_item);
      sKeys.put("layout/doctor_detail_0", R.layout.doctor_detail);
      sKeys.put("layout/doctor_detail_new_fragment_0", R.layout.doctor_detail_new_fragment);
      sKeys.put("layout/doctor_fragment_0", R.layout.doctor_fragment);
      sKeys.put("layout/doctor_item_0", R.layout.doctor_item);
      sKeys.put("layout/doctor_sign_up_0", R.layout.doctor_sign_up);
      sKeys.put("layout/drawer_item_0", R.layout.drawer_item);
      sKeys.put("layout/feed_back_fragment_0", R.layout.feed_back_fragment);
      sKeys.put("layout/file_fragment_0", R.layout.file_fragment);
      sKeys.put("layout/file_item_0", R.layout.file_item);
      sKeys.put("layout/folder_fragment_0", R.layout.folder_fragment);
      sKeys.put("layout/folder_item_0", R.layout.folder_item);
      sKeys.put("layout/fragment_forgotpass_0", R.layout.fragment_forgotpass);
      sKeys.put("layout/fragment_reset_pass_0", R.layout.fragment_reset_pass);
      sKeys.put("layout/fragment_verify_code_0", R.layout.fragment_verify_code);
      sKeys.put("layout/group_detail_info_fragment_0", R.layout.group_detail_info_fragment);
      sKeys.put("layout/healthy_add_chart_fragment_0", R.layout.healthy_add_chart_fragment);
      sKeys.put("layout/healthy_center_frament_0", R.layout.healthy_center_frament);
      sKeys.put("layout/healthy_introduce_fragment_0", R.layout.healthy_introduce_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_msg_item_0", R.layout.home_msg_item);
      sKeys.put("layout/home_search_doctor_item_0", R.layout.home_search_doctor_item);
      sKeys.put("layout/income_deposit_fragment_0", R.layout.income_deposit_fragment);
      sKeys.put("layout/income_deposit_record_0", R.layout.income_deposit_record);
      sKeys.put("layout/income_fragment_0", R.layout.income_fragment);
      sKeys.put("layout/language_select_0", R.layout.language_select);
      sKeys.put("layout/language_select_item_0", R.layout.language_select_item);
      sKeys.put("layout/major_select_0", R.layout.major_select);
      sKeys.put("layout/major_select_item_0", R.layout.major_select_item);
      sKeys.put("layout/more_info_fragment_0", R.layout.more_info_fragment);
      sKeys.put("layout/patient_detail_fragment_0", R.layout.patient_detail_fragment);
      sKeys.put("layout/patient_detail_item_0", R.layout.patient_detail_item);
      sKeys.put("layout/patient_doc_detail_0", R.layout.patient_doc_detail);
      sKeys.put("layout/patient_doc_fragment_0", R.layout.patient_doc_fragment);
      sKeys.put("layout/patient_doc_item_0", R.layout.patient_doc_item);
      sKeys.put("layout/patient_fragment_0", R.layout.patient_fragment);
      sKeys.put("layout/patient_item_0", R.layout.patient_item);
      sKeys.put("layout/patient_sign_up_0", R.layout.patient_sign_up);
      sKeys.put("layout/payment_detail_0", R.layout.payment_detail);
      sKeys.put("layout/payment_record_0", R.layout.payment_record);
      sKeys.put("layout/payment_record_item_0", R.layout.payment_record_item);
      sKeys.put("layout/pdf_detail_fragment_0", R.layout.pdf_detail_fragment);
      sKeys.put("layout/pre_consultation_item_0", R.layout.pre_consultation_item);
      sKeys.put("layout/role_select_view_0", R.layout.role_select_view);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/sign_in_0", R.layout.sign_in);
      sKeys.put("layout/signature_fragment_0", R.layout.signature_fragment);
      sKeys.put("layout/state_select_0", R.layout.state_select);
      sKeys.put("layout/state_select_item_0", R.layout.state_select_item);
      sKeys.put("layout/user_desc_fragment_0", R.layout.user_desc_fragment);
      sKeys.put("layout/user_info_fragment_0", R.layout.user_info_fragment);
      sKeys.put("layout/web_fragment_0", R.layout.web_fragment);
      sKeys.put("layout/withdraw_item_0", R.layout.withdraw_item);
      // Last of the 74 entries; the count equals the number of keys in INTERNAL_LAYOUT_ID_LOOKUP,
      // so each layout known to getDataBinder also has a tag here.
      sKeys.put("layout/withdraw_success_0", R.layout.withdraw_success);
    }
  }
}
