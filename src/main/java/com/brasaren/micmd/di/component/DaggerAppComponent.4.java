package com.brasaren.micmd.di.component;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindHomeActivity;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.conversation.PDFDocDetailFragment;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupFragment;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateGroupFragment;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_AddChartDataFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_AddDiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_AddScoreFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_ChangePasswordFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_ChatFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_CodeFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_ConsultationDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_ConsultationFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_CreateGroupFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DepositFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DiagnosisDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DocCreateGroupFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DocManagerEhrFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DocManagerFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DoctorDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DoctorDetailNewFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DoctorFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_FeedBackFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_FileFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_FolderFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_GroupInfoFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_HealthyCenterFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_HealthyIntroduceFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_HomeFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_IncomeFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_LanguageSelectFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_MajorSelectFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_WithdrawSuccessFragment;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoFragment;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailFragment;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.SignatureFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerFragment;
import com.brasaren.micmd.ui.dashboard.document.FileFragment;
import com.brasaren.micmd.ui.dashboard.document.FolderFragment;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartDataFragment;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterFragment;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyIntroduceFragment;
import com.brasaren.micmd.ui.dashboard.income.DepositFragment;
import com.brasaren.micmd.ui.dashboard.income.IncomeFragment;
import com.brasaren.micmd.ui.dashboard.income.WithdrawFragment;
import com.brasaren.micmd.ui.dashboard.income.WithdrawSuccessFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocDetailFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientFragment;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailFragment;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordFragment;
import com.brasaren.micmd.ui.dashboard.score.AddScoreFragment;
import com.brasaren.micmd.ui.dashboard.setting.CodeFragment;
import com.brasaren.micmd.ui.dashboard.setting.SettingFragment;
import com.brasaren.micmd.ui.user.LanguageSelectFragment;
import com.brasaren.micmd.ui.user.MajorSelectFragment;
import com.brasaren.micmd.ui.user.StateSelectFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component for the app. It is final, so changes to what it provides belong in its
 * modules rather than in a subclass.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Per-activity subcomponent for the home activity. As a non-static inner class, each instance
   * holds a reference to its enclosing DaggerAppComponent. That keeps the app-level component
   * reachable for as long as this subcomponent is.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * Each fragment gets a Provider of a subcomponent builder rather than a builder. No builder is
     * requested until a fragment of that class is actually injected. These fields are not final
     * because initialize assigns them after construction.
     */
    private Provider<HomeActivityModule_HomeFragment.HomeFragmentSubcomponent.Builder> 
        homeFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder> 
        changePasswordFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.Builder> 
        majorSelectFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent.Builder> 
        languageSelectFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_FeedBackFragment.FeedBackFragmentSubcomponent.Builder> 
        feedBackFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent.Builder> 
        consultationFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ConsultationDetailFragment.ConsultationDetailFragmentSubcomponent.Builder> 
        consultationDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ChatFragment.ChatFragmentSubcomponent.Builder> 
        chatFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DiagnosisFragment.DiagnosisFragmentSubcomponent.Builder> 
        diagnosisFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DiagnosisDetailFragment.DiagnosisDetailFragmentSubcomponent.Builder> 
        diagnosisDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_IncomeFragment.IncomeFragmentSubcomponent.Builder> 
        incomeFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DepositFragment.DepositFragmentSubcomponent.Builder> 
        depositFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_WithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Builder> 
        withdrawSuccessFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_FolderFragment.FolderFragmentSubcomponent.Builder> 
        folderFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_FileFragment.FileFragmentSubcomponent.Builder> 
        fileFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DoctorFragment.DoctorFragmentSubcomponent.Builder> 
        doctorFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DoctorDetailFragment.DoctorDetailFragmentSubcomponent.Builder> 
        doctorDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DocManagerFragment.DocManagerFragmentSubcomponent.Builder> 
        docManagerFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DocManagerEhrFragment.DocManagerEhrFragmentSubcomponent.Builder> 
        docManagerEhrFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_AddDiagnosisFragment.AddDiagnosisFragmentSubcomponent.Builder> 
        addDiagnosisFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_CreateGroupFragment.CreateGroupFragmentSubcomponent.Builder> 
        createGroupFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DocCreateGroupFragment.DocCreateGroupFragmentSubcomponent.Builder> 
        docCreateGroupFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_GroupInfoFragment.GroupInfoFragmentSubcomponent.Builder> 
        groupInfoFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_HealthyCenterFragment.HealthyCenterFragmentSubcomponent.Builder> 
        healthyCenterFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_HealthyIntroduceFragment.HealthyIntroduceFragmentSubcomponent.Builder> 
        healthyIntroduceFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_AddChartDataFragment.AddChartDataFragmentSubcomponent.Builder> 
        addChartDataFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DoctorDetailNewFragment.DoctorDetailNewFragmentSubcomponent.Builder> 
        doctorDetailNewFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_AddScoreFragment.AddScoreFragmentSubcomponent.Builder> 
        addScoreFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_CodeFragment.CodeFragmentSubcomponent.Builder> 
        codeFragmentSubcomponentBuilderProvider;

    /**
     * initialize must assign every builder provider before getMapOfClassOfAndProviderOfFactoryOf
     * runs. That map reads the fields directly, so any field still unset at that point would be
     * stored as a null provider.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder homeActivitySubcomponentBuilder) {
      initialize(homeActivitySubcomponentBuilder);
    }

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 42 matches the 42 put calls below, from HomeFragment through
      // CodeFragment. Adding a fragment means adding a put and raising the hint to keep them
      // equal. Each key is a concrete fragment class, and a repeated key would replace the earlier
      // entry instead of adding a second one. The raw (Provider) casts are needed because a
      // Provider of a specific subcomponent Builder is not a subtype of a Provider of
      // AndroidInjector.Factory under Java generics. After the cast, the compiler no longer checks
      // that a builder belongs to the class it is keyed by. A mismatched pair would therefore only
      // show up as a ClassCastException when that fragment is injected. Keys are
      // android.support.v4.app.Fragment subclasses, so platform android.app.Fragment instances are
      // not covered by this map. The map is built fresh on every call, so each call reads the
      // fields as they are at that moment.
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(42).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider).put(StateSelectFragment.class, (Provider) stateSelectFragmentSubcomponentBuilderProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(MajorSelectFragment.class, (Provider) majorSelectFragmentSubcomponentBuilderProvider).put(LanguageSelectFragment.class, (Provider) languageSelectFragmentSubcomponentBuilderProvider).put(WebFragment.class, (Provider) webFragmentSubcomponentBuilderProvider).put(FeedBackFragment.class, (Provider) feedBackFragmentSubcomponentBuilderProvider).put(ConsultationFragment.class, (Provider) consultationFragmentSubcomponentBuilderProvider).put(ConsultationDetailFragment.class, (Provider) consultationDetailFragmentSubcomponentBuilderProvider).put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentBuilderProvider).put(PatientDetailFragment.class, (Provider) patientDetailFragmentSubcomponentBuilderProvider).put(PatientDocFragment.class, (Provider) patientDocFragmentSubcomponentBuilderProvider).put(PatientDocDetailFragment.class, (Provider) patientDocDetailFragmentSubcomponentBuilderProvider).put(DiagnosisFragment.class, (Provider) diagnosisFragmentSubcomponentBuilderProvider).put(DiagnosisDetailFragment.class, (Provider) diagnosisDetailFragmentSubcomponentBuilderProvider).put(IncomeFragment.class, (Provider) incomeFragmentSubcomponentBuilderProvider).put(WithdrawFragment.class, (Provider) withdrawFragmentSubcomponentBuilderProvider).put(DepositFragment.class, (Provider) depositFragmentSubcomponentBuilderProvider).put(WithdrawSuccessFragment.class, (Provider) withdrawSuccessFragmentSubcomponentBuilderProvider).put(FolderFragment.class, (Provider) folderFragmentSubcomponentBuilderProvider).put(FileFragment.class, (Provider) fileFragmentSubcomponentBuilderProvider).put(DoctorFragment.class, (Provider) doctorFragmentSubcomponentBuilderProvider).put(DoctorDetailFragment.class, (Provider) doctorDetailFragmentSubcomponentBuilderProvider).put(DocManagerFragment.class, (Provider) docManagerFragmentSubcomponentBuilderProvider).put(DocManagerEhrFragment.class, (Provider) docManagerEhrFragmentSubcomponentBuilderProvider).put(AddDiagnosisFragment.class, (Provider) addDiagnosisFragmentSubcomponentBuilderProvider).put(SignatureFragment.class, (Provider) signatureFragmentSubcomponentBuilderProvider).put(PaymentRecordFragment.class, (Provider) paymentRecordFragmentSubcomponentBuilderProvider).put(PaymentDetailFragment.class, (Provider) paymentDetailFragmentSubcomponentBuilderProvider).put(CreateGroupFragment.class, (Provider) createGroupFragmentSubcomponentBuilderProvider).put(DocCreateGroupFragment.class, (Provider) docCreateGroupFragmentSubcomponentBuilderProvider).put(PDFDocDetailFragment.class, (Provider) pDFDocDetailFragmentSubcomponentBuilderProvider).put(GroupInfoFragment.class, (Provider) groupInfoFragmentSubcomponentBuilderProvider).put(HealthyCenterFragment.class, (Provider) healthyCenterFragmentSubcomponentBuilderProvider).put(HealthyIntroduceFragment.class, (Provider) healthyIntroduceFragmentSubcomponentBuilderProvider).put(AddChartDataFragment.class, (Provider) addChartDataFragmentSubcomponentBuilderProvider).put(DoctorDetailNewFragment.class, (Provider) doctorDetailNewFragmentSubcomponentBuilderProvider).put(AddScoreFragment.class, (Provider) addScoreFragmentSubcomponentBuilderProvider).put(CodeFragment.class, (Provider) codeFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds the injector that fragments inside the home activity are dispatched to. Lookup uses
     * the fragment's exact runtime class, so a subclass of a listed fragment is not matched
     * through its parent. Each subclass needs its own entry in the map above, or it cannot be
     * injected through this injector. A new DispatchingAndroidInjector, along with a new backing
     * map, is created on every call. Callers that inject repeatedly therefore pay for rebuilding
     * the map each time.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The injector never touches the builder providers while it is being constructed. Each
      // provider is only asked for a builder once a fragment of its class is injected, so fragment
      // subcomponents are created one at a time and never all up front.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
