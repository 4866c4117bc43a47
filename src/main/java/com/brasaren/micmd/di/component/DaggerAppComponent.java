/*
 * Builds and holds the object graph the app injects from. The Builder takes the Application,
 * creates three modules and constructs the component, whose initialize step assigns every provider
 * field in dependency order. MicMDApplication.inject then gives the application one dispatching
 * injector per Android type, and the activity and service injectors map each class to a provider
 * of a per-instance subcomponent builder. Each activity subcomponent dispatches its fragments the
 * same way, and its injection methods copy values from the component's shared provider fields into
 * the target's fields. DoubleCheck providers hand out one instance per component, so preferences,
 * repositories, DAOs and the HTTP stack are shared app-wide.
 */
package com.brasaren.micmd.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.common.AppExecutors_Factory;
import com.brasaren.micmd.MicMDApplication;
import com.brasaren.micmd.MicMDApplication_MembersInjector;
import com.brasaren.micmd.data.api.RestApiService;
import com.brasaren.micmd.data.api.interceptor.RequestHeaderInterceptor_Factory;
import com.brasaren.micmd.data.db.AppDatabase;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.UserDao;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindCallActivity;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindEditImageActivity;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindHomeActivity;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindMainActivity;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindUserActivity;
import com.brasaren.micmd.di.module.DatabaseModule;
import com.brasaren.micmd.di.module.DatabaseModule_ProvideDatabaseFactory;
import com.brasaren.micmd.di.module.DatabaseModule_ProvideUserDaoFactory;
import com.brasaren.micmd.di.module.DatabaseModule_ProviderChannelDaoFactory;
import com.brasaren.micmd.di.module.DatabaseModule_ProviderChannelMemberDaoFactory;
import com.brasaren.micmd.di.module.DatabaseModule_ProviderMessageDaoFactory;
import com.brasaren.micmd.di.module.NetworkModule;
import com.brasaren.micmd.di.module.NetworkModule_ProvideLoggingInterceptorFactory;
import com.brasaren.micmd.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.brasaren.micmd.di.module.NetworkModule_ProvideRestApiServiceFactory;
import com.brasaren.micmd.di.module.NetworkModule_ProvideRetrofitFactory;
import com.brasaren.micmd.di.module.PreferenceModule;
import com.brasaren.micmd.di.module.PreferenceModule_ProvidePreferencesFactory;
import com.brasaren.micmd.di.module.ServiceBuilderModule_BindForegroundService;
import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.ChatRepository_Factory;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.DashBoardRepository_Factory;
import com.brasaren.micmd.repository.UserRepository;
import com.brasaren.micmd.repository.UserRepository_Factory;
import com.brasaren.micmd.service.ForegroundService;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.common.Fragment.WebFragment_MembersInjector;
import com.brasaren.micmd.ui.common.Fragment.WebViewModel;
import com.brasaren.micmd.ui.common.Fragment.WebViewModel_Factory;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.conversation.ChatFragment_MembersInjector;
import com.brasaren.micmd.ui.conversation.ChatViewModel;
import com.brasaren.micmd.ui.conversation.ChatViewModel_Factory;
import com.brasaren.micmd.ui.conversation.EditImageActivity;
import com.brasaren.micmd.ui.conversation.EditImageModule_PropertirsBSFragment;
import com.brasaren.micmd.ui.conversation.PDFDocDetailFragment;
import com.brasaren.micmd.ui.conversation.PropertirsBSFragment;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupFragment;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupFragment_MembersInjector;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupViewModel;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupViewModel_Factory;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateGroupFragment;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateGroupFragment_MembersInjector;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateViewModel;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateViewModel_Factory;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoFragment;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoFragment_MembersInjector;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoViewModel;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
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
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PatientDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PatientDocDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PatientDocFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PatientFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PaymentDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PaymentRecordFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PdfDocDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_SettingFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_SignatureFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_StateSelectFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_UserInfoFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_WebFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_WithdrawFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_WithdrawSuccessFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity_MembersInjector;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragment;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragmentViewModel;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragmentViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.HomeViewModel;
import com.brasaren.micmd.ui.dashboard.HomeViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordViewModel;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackViewModel;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoViewModel;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailFragment;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailViewModel;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationFragment;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationViewModel;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisViewModel;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailViewModel;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisViewModel;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.diagnosis.SignatureFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewViewModel;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailViewModel;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorViewModel;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrViewModel;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.DocManagerFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.document.DocManagerViewModel;
import com.brasaren.micmd.ui.dashboard.document.DocManagerViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.FileFragment;
import com.brasaren.micmd.ui.dashboard.document.FileFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.document.FileViewModel;
import com.brasaren.micmd.ui.dashboard.document.FileViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.FolderFragment;
import com.brasaren.micmd.ui.dashboard.document.FolderFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.document.FolderViewModel;
import com.brasaren.micmd.ui.dashboard.document.FolderViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartDataFragment;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartDataFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartViewModel;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterFragment;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterViewModel;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyIntroduceFragment;
import com.brasaren.micmd.ui.dashboard.income.DepositFragment;
import com.brasaren.micmd.ui.dashboard.income.DepositFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.income.DepositViewModel;
import com.brasaren.micmd.ui.dashboard.income.DepositViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.income.IncomeFragment;
import com.brasaren.micmd.ui.dashboard.income.IncomeFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.income.IncomeViewModel;
import com.brasaren.micmd.ui.dashboard.income.IncomeViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.income.WithdrawFragment;
import com.brasaren.micmd.ui.dashboard.income.WithdrawFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.income.WithdrawSuccessFragment;
import com.brasaren.micmd.ui.dashboard.income.WithdrawViewModel;
import com.brasaren.micmd.ui.dashboard.income.WithdrawViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailViewModel;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocDetailFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocViewModel;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.patient.PatientFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.patient.PatientViewModel;
import com.brasaren.micmd.ui.dashboard.patient.PatientViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailFragment;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailViewModel;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordFragment;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordViewModel;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.score.AddScoreFragment;
import com.brasaren.micmd.ui.dashboard.score.AddScoreFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.score.AddScoreViewModel;
import com.brasaren.micmd.ui.dashboard.score.AddScoreViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.setting.CodeFragment;
import com.brasaren.micmd.ui.dashboard.setting.CodeFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.setting.CodeViewModel;
import com.brasaren.micmd.ui.dashboard.setting.CodeViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.setting.SettingFragment;
import com.brasaren.micmd.ui.dashboard.setting.SettingFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.setting.SettingViewModel;
import com.brasaren.micmd.ui.dashboard.setting.SettingViewModel_Factory;
import com.brasaren.micmd.ui.main.MainActivity;
import com.brasaren.micmd.ui.main.MainActivity_MembersInjector;
import com.brasaren.micmd.ui.user.DoctorRegFragment;
import com.brasaren.micmd.ui.user.DoctorRegFragment_MembersInjector;
import com.brasaren.micmd.ui.user.DoctorRegViewModel;
import com.brasaren.micmd.ui.user.DoctorRegViewModel_Factory;
import com.brasaren.micmd.ui.user.ForgotPassViewModel;
import com.brasaren.micmd.ui.user.ForgotPassViewModel_Factory;
import com.brasaren.micmd.ui.user.ForgotPasswordFragment;
import com.brasaren.micmd.ui.user.ForgotPasswordFragment_MembersInjector;
import com.brasaren.micmd.ui.user.LanguageSelectFragment;
import com.brasaren.micmd.ui.user.LanguageSelectFragment_MembersInjector;
import com.brasaren.micmd.ui.user.LanguageViewModel;
import com.brasaren.micmd.ui.user.LanguageViewModel_Factory;
import com.brasaren.micmd.ui.user.MajorSelectFragment;
import com.brasaren.micmd.ui.user.MajorSelectFragment_MembersInjector;
import com.brasaren.micmd.ui.user.MajorSelectViewModel;
import com.brasaren.micmd.ui.user.MajorSelectViewModel_Factory;
import com.brasaren.micmd.ui.user.PatientRegFragment;
import com.brasaren.micmd.ui.user.PatientRegFragment_MembersInjector;
import com.brasaren.micmd.ui.user.PatientRegViewModel;
import com.brasaren.micmd.ui.user.PatientRegViewModel_Factory;
import com.brasaren.micmd.ui.user.ResetPassFragment;
import com.brasaren.micmd.ui.user.ResetPassFragment_MembersInjector;
import com.brasaren.micmd.ui.user.ResetPassViewModel;
import com.brasaren.micmd.ui.user.ResetPassViewModel_Factory;
import com.brasaren.micmd.ui.user.RoleSelectFragment;
import com.brasaren.micmd.ui.user.RoleSelectFragment_MembersInjector;
import com.brasaren.micmd.ui.user.RoleSelectViewModel;
import com.brasaren.micmd.ui.user.RoleSelectViewModel_Factory;
import com.brasaren.micmd.ui.user.SignInFragment;
import com.brasaren.micmd.ui.user.SignInFragment_MembersInjector;
import com.brasaren.micmd.ui.user.SignInViewModel;
import com.brasaren.micmd.ui.user.SignInViewModel_Factory;
import com.brasaren.micmd.ui.user.StateSelectFragment;
import com.brasaren.micmd.ui.user.StateSelectFragment_MembersInjector;
import com.brasaren.micmd.ui.user.StateSelectViewModel;
import com.brasaren.micmd.ui.user.StateSelectViewModel_Factory;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.ui.user.UserActivityModule_DoctorRegFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_ForgotPasswordFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_LanguageSelectFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_MajorSelectFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_MoreInfoFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_PatientRegFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_ResetPassFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_RoleSelectFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_SignInFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_StateSelectFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_UserDescFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_VerifyCodeFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_WebFragment;
import com.brasaren.micmd.ui.user.VerifyCodeFragment;
import com.brasaren.micmd.ui.user.VerifyCodeFragment_MembersInjector;
import com.brasaren.micmd.ui.user.VerifyCodeViewModel;
import com.brasaren.micmd.ui.user.VerifyCodeViewModel_Factory;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoFragment;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoFragment_MembersInjector;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoViewModel;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoViewModel_Factory;
import com.brasaren.micmd.ui.user.userinfo.UserDescFragment;
import com.brasaren.micmd.ui.user.userinfo.UserDescFragment_MembersInjector;
import com.brasaren.micmd.ui.user.userinfo.UserDescInfoViewModel;
import com.brasaren.micmd.ui.user.userinfo.UserDescInfoViewModel_Factory;
import com.brasaren.micmd.util.AppViewModelFactory;
import com.brasaren.micmd.util.AppViewModelFactory_Factory;
import com.brasaren.micmd.video.CallActivity;
import com.brasaren.micmd.video.CallActivityModule_CallFragment;
import com.brasaren.micmd.video.CallActivity_MembersInjector;
import com.brasaren.micmd.video.CallFragment;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Generated application component. Holds the providers and the accessors that collect
 * per-type injector maps for activities, services, fragments, broadcast receivers and
 * content providers.
 *
 * Component that wires the whole app graph. Every binding wrapped in DoubleCheck.provider is built
 * at most once per component instance and then reused; every binding stored as a bare factory is
 * built anew on each get(). The raw (Provider) casts in initialize() need the unchecked
 * suppression because Provider<HomeViewModel> is not a Provider<ViewModel> under Java generics.
 *
 * Dagger component wiring the application, activity, fragment and service injectors.
 *
 * Top-level component for the app. It is final, so changes to what it provides belong in its
 * modules rather than in a subclass.
 *
 * Top-level component for the app; it is final, so the fragment builder wiring below can only be
 * changed in this class.
 *
 * Root component: holds the application-wide providers that every activity and fragment
 * subcomponent below reads from when it fills in an injected instance.
 *
 * Holds the component's provider fields and the subcomponent implementations and builders
 * for the home activity's fragments, which inject their dependencies into each fragment.
 *
 * Application-wide component. Every fragment subcomponent below reads its dependencies from these
 * same provider fields and keeps no providers of its own. A new injectable type therefore needs a
 * field here before any fragment can receive it.
 *
 * Root component that holds the application-wide providers. Every fragment injector below reads
 * them through DaggerAppComponent.this, so each provider field must be assigned before the first
 * inject call. A field still null here shows up as a NullPointerException in the middle of a
 * fragment's injection.
 *
 * Holds the app-wide providers for DAOs, preferences, executors and the view model factory. Every
 * activity and fragment subcomponent reads these through DaggerAppComponent.this, so they all draw
 * from the same six providers.
 *
 * Root component. It holds the application-wide providers that every activity and fragment
 * subcomponent below reads when injecting. The subcomponents are inner classes so they can reach
 * these providers through the enclosing instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * View model factory fields like this one are unscoped, so every get() builds a new view model
   * from the repository providers captured when initialize created the factory. The fields keep
   * the concrete factory type, and the view model map casts them to a raw Provider when it
   * registers them. Adding a view model therefore means adding a field, assigning it after the
   * repositories it needs, and adding a map entry.
   */
  private AddChartViewModel_Factory addChartViewModelProvider;
  private AddDiagnosisViewModel_Factory addDiagnosisViewModelProvider;
  private AddScoreViewModel_Factory addScoreViewModelProvider;
  /**
   * Wrapped in DoubleCheck, so one AppExecutors instance is shared by the user repository and by
   * every injection method below that asks for executors. Nothing is passed to its factory, so
   * initialize can assign it at any point before the user repository needs it.
   */
  private Provider<AppExecutors> appExecutorsProvider;
  /**
   * Scoped view model factory. Every activity and fragment that receives a view model factory gets
   * this same instance, including the home activity, which receives it twice. initialize builds it
   * from the view model map provider, so the map must be assigned first or the factory would
   * capture null.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;
  /**
   * InstanceFactory around the Application passed to Builder.application; every get() returns that
   * same object. It is the root of both the preferences chain and the database chain, so
   * initialize assigns it before either module factory is created.
   */
  private Provider<Application> applicationProvider;
  /**
   * Its get() returns a new call-activity builder each time, so each CallActivity instance that is
   * injected gets a subcomponent of its own. It is one of the five values in the activity injector
   * map, registered under CallActivity.class.
   */
  private Provider<ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent.Builder>
      callActivitySubcomponentBuilderProvider;
  private ChangePasswordViewModel_Factory changePasswordViewModelProvider;
  /**
   * Scoped chat repository built from the REST API service and the preferences. The home, chat,
   * create-group, doc-create and group-info view models all read it, so they share one repository
   * object for the life of the component.
   */
  private Provider<ChatRepository> chatRepositoryProvider;
  private ChatViewModel_Factory chatViewModelProvider;
  private CodeViewModel_Factory codeViewModelProvider;
  private ConsultationDetailViewModel_Factory consultationDetailViewModelProvider;
  private ConsultationViewModel_Factory consultationViewModelProvider;
  private CreateGroupViewModel_Factory createGroupViewModelProvider;
  /**
   * Scoped dashboard repository, built from the same two inputs as the chat repository. Most of
   * the dashboard view models read it, and several of them also read the user repository.
   */
  private Provider<DashBoardRepository> dashBoardRepositoryProvider;
  private DepositViewModel_Factory depositViewModelProvider;
  private DiagnosisDetailViewModel_Factory diagnosisDetailViewModelProvider;
  private DiagnosisViewModel_Factory diagnosisViewModelProvider;
  private DocCreateViewModel_Factory docCreateViewModelProvider;
  private DocManagerEhrViewModel_Factory docManagerEhrViewModelProvider;
  private DocManagerViewModel_Factory docManagerViewModelProvider;
  private DoctorDetailNewViewModel_Factory doctorDetailNewViewModelProvider;
  private DoctorDetailViewModel_Factory doctorDetailViewModelProvider;
  private DoctorRegViewModel_Factory doctorRegViewModelProvider;
  private DoctorViewModel_Factory doctorViewModelProvider;
  /**
   * Hands out a new edit-image builder per get(). The subcomponent it leads to injects only the
   * two fragment injectors into the activity and registers a single fragment type.
   */
  private Provider<ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent.Builder>
      editImageActivitySubcomponentBuilderProvider;
  private FeedBackViewModel_Factory feedBackViewModelProvider;
  private FileViewModel_Factory fileViewModelProvider;
  private FolderViewModel_Factory folderViewModelProvider;
  /**
   * Provider of foreground-service builders and the only value in the service injector map. The
   * subcomponent it builds sets no fields on the service.
   */
  private Provider<ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent.Builder>
      foregroundServiceSubcomponentBuilderProvider;
  private ForgotPassViewModel_Factory forgotPassViewModelProvider;
  private GroupInfoViewModel_Factory groupInfoViewModelProvider;
  private HealthyCenterViewModel_Factory healthyCenterViewModelProvider;
  /**
   * Hands out a new home-activity builder per get(). The subcomponent built from it creates 42
   * fragment builder providers as soon as it is constructed, one for each home fragment type.
   */
  private Provider<ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;
  private HomeFragmentViewModel_Factory homeFragmentViewModelProvider;
  private HomeViewModel_Factory homeViewModelProvider;
  private IncomeViewModel_Factory incomeViewModelProvider;
  private LanguageViewModel_Factory languageViewModelProvider;
  /**
   * Hands out a new main-activity builder per get(). The subcomponent it yields gives MainActivity
   * the preferences and the REST API service in addition to the two fragment injectors.
   */
  private Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;
  private MajorSelectViewModel_Factory majorSelectViewModelProvider;
  /**
   * The ViewModel map is keyed by ViewModel class and held as a single provider, separate from the
   * per-ViewModel factory fields around it.
   *
   * Maps each view model class to the provider that builds it. A lookup must use the exact class
   * registered here, and a class with no entry here cannot be produced through this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;
  private MoreInfoViewModel_Factory moreInfoViewModelProvider;
  private PatientDetailViewModel_Factory patientDetailViewModelProvider;
  private PatientRegViewModel_Factory patientRegViewModelProvider;
  private PatientViewModel_Factory patientViewModelProvider;
  private PaymentDetailViewModel_Factory paymentDetailViewModelProvider;
  private PaymentRecordViewModel_Factory paymentRecordViewModelProvider;
  /**
   * Scoped database created by DatabaseModule from the application. All four DAO providers take
   * this provider, so every DAO comes from one database instance, and the first DAO request is
   * what builds it.
   */
  private Provider<AppDatabase> provideDatabaseProvider;
  /**
   * Scoped logging interceptor from NetworkModule. Its only consumer in this class is the
   * OkHttpClient factory, which receives it together with the request header interceptor.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;
  /**
   * Scoped HTTP client built from the logging interceptor and the request header interceptor.
   * Because the client is scoped, each of its inputs is requested only when this provider first
   * builds the client, not on later get() calls.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  /**
   * Scoped preferences built by PreferenceModule from the application. This is the most widely
   * read provider: the application, the request header interceptor, the three repositories and
   * most activity and fragment injections all receive this one object.
   */
  private Provider<AppPreferences> providePreferencesProvider;
  /**
   * Scoped REST API service, built by NetworkModule from Retrofit. The chat, dashboard and user
   * repositories read it, and MainActivity receives it directly.
   */
  private Provider<RestApiService> provideRestApiServiceProvider;
  /**
   * Scoped Retrofit instance built from the client provider. It sits between the client and the
   * API service in the network chain, and nothing else in this class reads it.
   */
  private Provider<Retrofit> provideRetrofitProvider;
  /**
   * Scoped user DAO taken from the database. It goes into the user repository, and the chat
   * fragment is the only injection target that receives it directly.
   */
  private Provider<UserDao> provideUserDaoProvider;
  /**
   * Scoped channel DAO. No repository here takes it. It is handed straight to the home activity
   * and to several home fragments, such as the chat, doctor-detail and group-creation screens.
   */
  private Provider<ChannelDao> providerChannelDaoProvider;
  private Provider<ChannelMemberDao> providerChannelMemberDaoProvider;
  /**
   * Scoped message DAO, read directly by the home activity, the home fragment and the chat
   * fragment.
   */
  private Provider<MessageDao> providerMessageDaoProvider;
  /**
   * Unscoped, so each get() builds a new header interceptor from the preferences provider. Its
   * only consumer in this class is the OkHttpClient factory, which is itself wrapped in
   * DoubleCheck.
   */
  private RequestHeaderInterceptor_Factory requestHeaderInterceptorProvider;
  private ResetPassViewModel_Factory resetPassViewModelProvider;
  private RoleSelectViewModel_Factory roleSelectViewModelProvider;
  private SettingViewModel_Factory settingViewModelProvider;
  private SignInViewModel_Factory signInViewModelProvider;
  /**
   * Hands out a new user-activity builder per get(). That subcomponent registers 13 fragment types
   * and gives UserActivity nothing but its two fragment injectors.
   */
  private Provider<ActivityBuilderModule_BindUserActivity.UserActivitySubcomponent.Builder>
      userActivitySubcomponentBuilderProvider;
  private UserDescInfoViewModel_Factory userDescInfoViewModelProvider;
  private UserInfoViewModel_Factory userInfoViewModelProvider;
  /**
   * Scoped user repository built from executors, the API service, the user DAO and the
   * preferences. Most of the view model factories read it, so it must be assigned before them in
   * initialize.
   */
  private Provider<UserRepository> userRepositoryProvider;
  private VerifyCodeViewModel_Factory verifyCodeViewModelProvider;
  private WithdrawViewModel_Factory withdrawViewModelProvider;

  /**
   * Private, so the only route to an instance is Builder.build, which makes sure the application
   * is set and all three modules exist before initialize reads them from the builder.
   */
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Callers chain application(...) and build() on the returned builder and then call
   * inject with the MicMDApplication to fill its injector fields.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Activity class to builder-provider map, sized for five entries with five puts. It is rebuilt
   * on every call; in this class that happens once per application injection. For example, a
   * lookup of HomeActivity.class returns homeActivitySubcomponentBuilderProvider, whose get()
   * yields a new HomeActivitySubcomponentBuilder.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(5)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(UserActivity.class, (Provider) userActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(EditImageActivity.class, (Provider) editImageActivitySubcomponentBuilderProvider)
        .put(CallActivity.class, (Provider) callActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a dispatching injector that the application keeps. When an activity
   * is injected, the injector looks up its exact runtime class, seeds a fresh builder with the
   * activity, builds the subcomponent and calls inject. An activity class with no entry here makes
   * inject throw IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Backed by an empty map, so no broadcast receiver can be injected through this injector: every
   * lookup finds nothing.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Injector for framework (android.app) fragments, backed by an empty map. Besides going into the
   * application, it is handed as the framework fragment injector to the main, user, home and
   * edit-image activities. CallActivity is the exception and gets its own map instead.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * Single-entry map from ForegroundService to its builder provider. Collections.singletonMap is
   * immutable, so another service needs a new map here rather than a put.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(ForegroundService.class, (Provider) foregroundServiceSubcomponentBuilderProvider);
  }

  /**
   * Dispatching injector for services. Only ForegroundService resolves, and its subcomponent sets
   * nothing on the service.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Backed by an empty map, so no content provider class resolves through this injector.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * Assigns every field exactly once. Each factory is created only after the providers it takes as
   * arguments, because Java passes the field's current value at that moment. Moving a line above
   * the assignment of a provider it reads would hand that factory null, and the failure would
   * surface only at the first get().
   */
  private void initialize(final DaggerAppComponent.Builder builder) {
    // The six builder providers come first because they read no other field when created. Each
    // get() returns a new builder, so subcomponents are not cached: every injected activity or
    // service gets its own.
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Builder>() {
      public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    }
    ;
    this.userActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindUserActivity.UserActivitySubcomponent.Builder>() {
      public ActivityBuilderModule_BindUserActivity.UserActivitySubcomponent.Builder get() {
        return new UserActivitySubcomponentBuilder();
      }
    }
    ;
    this.homeActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
      public ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    }
    ;
    this.editImageActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent.Builder>() {
      public ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent.Builder get() {
        return new EditImageActivitySubcomponentBuilder();
      }
    }
    ;
    this.callActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent.Builder>() {
      public ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent.Builder get() {
        return new CallActivitySubcomponentBuilder();
      }
    }
    ;
    // The service builder provider follows the same pattern as the five activity ones and backs
    // the single entry of the service map.
    this.foregroundServiceSubcomponentBuilderProvider = new Provider<ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent.Builder>() {
      public ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent.Builder get() {
        return new ForegroundServiceSubcomponentBuilder();
      }
    }
    ;
    // Wrapped first because the preferences and database factories both take this provider.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Assigned second: the header interceptor, the repositories and nearly every injection method
    // read this provider, so it has to exist before any of their factories are created.
    this.providePreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidePreferencesFactory.create(builder.preferenceModule, (Provider) applicationProvider));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule));
    // Reads the preferences provider assigned just above; placing it earlier would capture null.
    this.requestHeaderInterceptorProvider = RequestHeaderInterceptor_Factory.create(providePreferencesProvider);
    // Needs both interceptor providers. The logging one comes from the module and the header one
    // from the previous assignment.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideLoggingInterceptorProvider, requestHeaderInterceptorProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider));
    // Completes the network chain. The first get() here calls Retrofit, which calls the client,
    // which requests the logging interceptor and a header interceptor, which reads the
    // preferences, which reads the application. Later get() calls return the cached service
    // without touching that chain.
    this.provideRestApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideRestApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    // Both repositories need the API service and preferences assigned above. They are scoped, so
    // every view model that reads one shares its instance.
    this.chatRepositoryProvider = DoubleCheck.provider(ChatRepository_Factory.create(provideRestApiServiceProvider, providePreferencesProvider));
    this.dashBoardRepositoryProvider = DoubleCheck.provider(DashBoardRepository_Factory.create(provideRestApiServiceProvider, providePreferencesProvider));
    // Takes no inputs. It is placed before the user repository, which is the first factory that
    // needs it.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // The database needs the application and the database module. The DAO providers below take it,
    // so it must come before all four of them.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, applicationProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    // Uses four providers, all assigned above. Every view model factory that follows reads this
    // provider, which is why the user repository is the last repository built.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(appExecutorsProvider, provideRestApiServiceProvider, provideUserDaoProvider, providePreferencesProvider));
    // View model factories start here. They are unscoped, so each view model request builds a new
    // object, and each must follow the repositories it takes, as this one does with all three.
    this.homeViewModelProvider = HomeViewModel_Factory.create(chatRepositoryProvider, dashBoardRepositoryProvider, userRepositoryProvider);
    this.roleSelectViewModelProvider = RoleSelectViewModel_Factory.create(userRepositoryProvider);
    this.signInViewModelProvider = SignInViewModel_Factory.create(userRepositoryProvider);
    this.doctorRegViewModelProvider = DoctorRegViewModel_Factory.create(userRepositoryProvider);
    this.patientRegViewModelProvider = PatientRegViewModel_Factory.create(userRepositoryProvider);
    this.majorSelectViewModelProvider = MajorSelectViewModel_Factory.create(userRepositoryProvider);
    this.languageViewModelProvider = LanguageViewModel_Factory.create(userRepositoryProvider);
    this.homeFragmentViewModelProvider = HomeFragmentViewModel_Factory.create(dashBoardRepositoryProvider, userRepositoryProvider);
    this.forgotPassViewModelProvider = ForgotPassViewModel_Factory.create(userRepositoryProvider);
    this.verifyCodeViewModelProvider = VerifyCodeViewModel_Factory.create(userRepositoryProvider);
    this.resetPassViewModelProvider = ResetPassViewModel_Factory.create(userRepositoryProvider);
    this.userInfoViewModelProvider = UserInfoViewModel_Factory.create(dashBoardRepositoryProvider, userRepositoryProvider);
    this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(userRepositoryProvider);
    this.settingViewModelProvider = SettingViewModel_Factory.create(userRepositoryProvider);
    this.feedBackViewModelProvider = FeedBackViewModel_Factory.create(userRepositoryProvider);
    this.consultationViewModelProvider = ConsultationViewModel_Factory.create(dashBoardRepositoryProvider);
    this.consultationDetailViewModelProvider = ConsultationDetailViewModel_Factory.create(dashBoardRepositoryProvider);
    this.patientViewModelProvider = PatientViewModel_Factory.create(dashBoardRepositoryProvider);
    this.chatViewModelProvider = ChatViewModel_Factory.create(chatRepositoryProvider, userRepositoryProvider);
    this.patientDetailViewModelProvider = PatientDetailViewModel_Factory.create(dashBoardRepositoryProvider);
    this.diagnosisViewModelProvider = DiagnosisViewModel_Factory.create(dashBoardRepositoryProvider);
    this.diagnosisDetailViewModelProvider = DiagnosisDetailViewModel_Factory.create(userRepositoryProvider, dashBoardRepositoryProvider);
    this.incomeViewModelProvider = IncomeViewModel_Factory.create(dashBoardRepositoryProvider);
    this.withdrawViewModelProvider = WithdrawViewModel_Factory.create(dashBoardRepositoryProvider);
    this.depositViewModelProvider = DepositViewModel_Factory.create(dashBoardRepositoryProvider);
    this.folderViewModelProvider = FolderViewModel_Factory.create(dashBoardRepositoryProvider);
    this.fileViewModelProvider = FileViewModel_Factory.create(dashBoardRepositoryProvider, userRepositoryProvider);
    this.doctorViewModelProvider = DoctorViewModel_Factory.create(dashBoardRepositoryProvider, userRepositoryProvider);
    this.doctorDetailViewModelProvider = DoctorDetailViewModel_Factory.create(userRepositoryProvider);
    this.docManagerViewModelProvider = DocManagerViewModel_Factory.create(dashBoardRepositoryProvider, userRepositoryProvider);
    this.docManagerEhrViewModelProvider = DocManagerEhrViewModel_Factory.create(dashBoardRepositoryProvider);
    this.addDiagnosisViewModelProvider = AddDiagnosisViewModel_Factory.create(dashBoardRepositoryProvider);
    this.paymentRecordViewModelProvider = PaymentRecordViewModel_Factory.create(userRepositoryProvider);
    this.paymentDetailViewModelProvider = PaymentDetailViewModel_Factory.create(userRepositoryProvider);
    this.createGroupViewModelProvider = CreateGroupViewModel_Factory.create(dashBoardRepositoryProvider, userRepositoryProvider, chatRepositoryProvider);
    this.moreInfoViewModelProvider = MoreInfoViewModel_Factory.create(userRepositoryProvider);
    this.userDescInfoViewModelProvider = UserDescInfoViewModel_Factory.create(userRepositoryProvider);
    this.docCreateViewModelProvider = DocCreateViewModel_Factory.create(dashBoardRepositoryProvider, userRepositoryProvider, chatRepositoryProvider);
    this.groupInfoViewModelProvider = GroupInfoViewModel_Factory.create(dashBoardRepositoryProvider, userRepositoryProvider, chatRepositoryProvider);
    this.healthyCenterViewModelProvider = HealthyCenterViewModel_Factory.create(dashBoardRepositoryProvider);
    this.addChartViewModelProvider = AddChartViewModel_Factory.create(dashBoardRepositoryProvider);
    this.doctorDetailNewViewModelProvider = DoctorDetailNewViewModel_Factory.create(userRepositoryProvider);
    this.addScoreViewModelProvider = AddScoreViewModel_Factory.create(userRepositoryProvider);
    this.codeViewModelProvider = CodeViewModel_Factory.create(userRepositoryProvider);
    // The map is sized for 47 entries and has exactly 47 puts. The StateSelect, Web and PatientDoc
    // entries use factories created inline with no arguments, so they have no field. The map
    // provider yields providers, not view models, so no view model is built until one of those
    // providers is asked for it.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(47)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(RoleSelectViewModel.class, (Provider) roleSelectViewModelProvider)
        .put(SignInViewModel.class, (Provider) signInViewModelProvider)
        .put(DoctorRegViewModel.class, (Provider) doctorRegViewModelProvider)
        .put(PatientRegViewModel.class, (Provider) patientRegViewModelProvider)
        .put(MajorSelectViewModel.class, (Provider) majorSelectViewModelProvider)
        .put(LanguageViewModel.class, (Provider) languageViewModelProvider)
        .put(StateSelectViewModel.class, (Provider) StateSelectViewModel_Factory.create())
        .put(WebViewModel.class, (Provider) WebViewModel_Factory.create())
        .put(HomeFragmentViewModel.class, (Provider) homeFragmentViewModelProvider)
        .put(ForgotPassViewModel.class, (Provider) forgotPassViewModelProvider)
        .put(VerifyCodeViewModel.class, (Provider) verifyCodeViewModelProvider)
        .put(ResetPassViewModel.class, (Provider) resetPassViewModelProvider)
        .put(UserInfoViewModel.class, (Provider) userInfoViewModelProvider)
        .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
        .put(SettingViewModel.class, (Provider) settingViewModelProvider)
        .put(FeedBackViewModel.class, (Provider) feedBackViewModelProvider)
        .put(ConsultationViewModel.class, (Provider) consultationViewModelProvider)
        .put(ConsultationDetailViewModel.class, (Provider) consultationDetailViewModelProvider)
        .put(PatientViewModel.class, (Provider) patientViewModelProvider)
        .put(ChatViewModel.class, (Provider) chatViewModelProvider)
        .put(PatientDetailViewModel.class, (Provider) patientDetailViewModelProvider)
        .put(PatientDocViewModel.class, (Provider) PatientDocViewModel_Factory.create())
        .put(DiagnosisViewModel.class, (Provider) diagnosisViewModelProvider)
        .put(DiagnosisDetailViewModel.class, (Provider) diagnosisDetailViewModelProvider)
        .put(IncomeViewModel.class, (Provider) incomeViewModelProvider)
        .put(WithdrawViewModel.class, (Provider) withdrawViewModelProvider)
        .put(DepositViewModel.class, (Provider) depositViewModelProvider)
        .put(FolderViewModel.class, (Provider) folderViewModelProvider)
        .put(FileViewModel.class, (Provider) fileViewModelProvider)
        .put(DoctorViewModel.class, (Provider) doctorViewModelProvider)
        .put(DoctorDetailViewModel.class, (Provider) doctorDetailViewModelProvider)
        .put(DocManagerViewModel.class, (Provider) docManagerViewModelProvider)
        .put(DocManagerEhrViewModel.class, (Provider) docManagerEhrViewModelProvider)
        .put(AddDiagnosisViewModel.class, (Provider) addDiagnosisViewModelProvider)
        .put(PaymentRecordViewModel.class, (Provider) paymentRecordViewModelProvider)
        .put(PaymentDetailViewModel.class, (Provider) paymentDetailViewModelProvider)
        .put(CreateGroupViewModel.class, (Provider) createGroupViewModelProvider)
        .put(MoreInfoViewModel.class, (Provider) moreInfoViewModelProvider)
        .put(UserDescInfoViewModel.class, (Provider) userDescInfoViewModelProvider)
        .put(DocCreateViewModel.class, (Provider) docCreateViewModelProvider)
        .put(GroupInfoViewModel.class, (Provider) groupInfoViewModelProvider)
        .put(HealthyCenterViewModel.class, (Provider) healthyCenterViewModelProvider)
        .put(AddChartViewModel.class, (Provider) addChartViewModelProvider)
        .put(DoctorDetailNewViewModel.class, (Provider) doctorDetailNewViewModelProvider)
        .put(AddScoreViewModel.class, (Provider) addScoreViewModelProvider)
        .put(CodeViewModel.class, (Provider) codeViewModelProvider)
        .build();
    // Must follow the map assignment, since the factory is created with the map provider. Wrapped
    // in DoubleCheck, so the whole app shares one factory over one map.
    this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The three remaining DAO providers come last. No factory in initialize takes them as an
    // argument; they are read only inside injection methods, so any position after the database
    // provider works for them.
    this.providerChannelDaoProvider = DoubleCheck.provider(DatabaseModule_ProviderChannelDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.providerChannelMemberDaoProvider = DoubleCheck.provider(DatabaseModule_ProviderChannelMemberDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.providerMessageDaoProvider = DoubleCheck.provider(DatabaseModule_ProviderMessageDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
  }

  /**
   * Called with the application instance. It delegates to the private helper, which fills every
   * injector field and the preferences field.
   */
  @Override
  public void inject(MicMDApplication app) {
    injectMicMDApplication(app);
  }

  /**
   * Sets the five dispatching injectors, then the injected flag, then the preferences. Each getter
   * call builds a fresh map and injector, and the application keeps the objects built during this
   * single pass.
   */
  private MicMDApplication injectMicMDApplication(MicMDApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Records on the application that injection has happened, so the base application class does
    // not run it a second time.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // If nothing has asked for preferences yet, this get() builds them through PreferenceModule
    // from the application; every later get() anywhere in the component returns this same object.
    MicMDApplication_MembersInjector.injectMPrefer(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * One-use builder for EditImageActivity. The dispatching injector gets it from the provider,
   * passes the activity to seedInstance and then calls build, so each builder serves one activity
   * instance.
   */
  private final class EditImageActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent.Builder {
    private EditImageActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent build() {
      // seedInstance stores only a non-null value, so reaching this throw means build was called
      // without any seedInstance call.
      if (seedInstance == null) {
        throw new IllegalStateException(EditImageActivity.class.getCanonicalName() + " must be set");
      }
      return new EditImageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditImageActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so the field is never set
      // to null through this method.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one EditImageActivity. It registers a single support fragment type and sets
   * no fields of its own on the activity.
   */
  private final class EditImageActivitySubcomponentImpl
      implements ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent {
    /**
     * Set by initialize from the constructor. It stays null until then, and the fragment map reads
     * it only after construction.
     */
    private Provider<EditImageModule_PropertirsBSFragment.PropertirsBSFragmentSubcomponent.Builder> propertirsBSFragmentSubcomponentBuilderProvider;

    private EditImageActivitySubcomponentImpl(EditImageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The single entry is built with an Object value and then raw-cast to the declared map type.
      // singletonMap makes the map immutable with exactly one key, PropertirsBSFragment.class.
      return (Map)
          Collections.<Class<? extends PropertirsBSFragment>, Object>singletonMap(
              PropertirsBSFragment.class, propertirsBSFragmentSubcomponentBuilderProvider);
    }

    /**
     * Built fresh on each call. The activity receives it once at injection time and uses it for
     * its support fragments.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditImageActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so each PropertirsBSFragment instance has a
      // subcomponent of its own.
      this.propertirsBSFragmentSubcomponentBuilderProvider =
          new Provider<EditImageModule_PropertirsBSFragment.PropertirsBSFragmentSubcomponent.Builder>() {
            @Override
            public EditImageModule_PropertirsBSFragment.PropertirsBSFragmentSubcomponent.Builder get() {
              return new PropertirsBSFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(EditImageActivity activity) {
      injectEditImageActivity(activity);
    }

    /**
     * The activity receives only the two fragment injectors: its own one-entry support injector
     * and the component's empty framework injector. No view model factory or preferences are set
     * on it.
     */
    private EditImageActivity injectEditImageActivity(EditImageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // DaggerAppComponent.this is needed because this inner class has a method with the same
      // name; the qualified call reaches the component's empty framework fragment injector instead
      // of the local support one.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for the single fragment type this activity registers. It is created fresh by the
     * provider for each fragment lookup.
     */
    private final class PropertirsBSFragmentSubcomponentBuilder
        extends EditImageModule_PropertirsBSFragment.PropertirsBSFragmentSubcomponent.Builder {
      private PropertirsBSFragment seedInstance;

      @Override
      public EditImageModule_PropertirsBSFragment.PropertirsBSFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PropertirsBSFragment.class.getCanonicalName() + " must be set");
        }
        return new PropertirsBSFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PropertirsBSFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PropertirsBSFragmentSubcomponentImpl
        implements EditImageModule_PropertirsBSFragment.PropertirsBSFragmentSubcomponent {
      private PropertirsBSFragmentSubcomponentImpl(PropertirsBSFragmentSubcomponentBuilder builder) {}


      /**
       * Sets nothing on the fragment. The lookup for PropertirsBSFragment still succeeds, so
       * injecting such a fragment completes without an exception and leaves its fields as they
       * were.
       */
      @Override
      public void inject(PropertirsBSFragment arg0) {}
    }
  }

  /**
   * One-use builder for CallActivity, obtained from the provider in the activity map and seeded by
   * the dispatching injector before build.
   */
  private final class CallActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent.Builder {
    private CallActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CallActivity.class.getCanonicalName() + " must be set");
      }
      return new CallActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CallActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one CallActivity. Unlike the other activity subcomponents, its support
   * fragment map is empty and its framework fragment map holds the one fragment type.
   */
  private final class CallActivitySubcomponentImpl
      implements ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent {
    private Provider<CallActivityModule_CallFragment.CallFragmentSubcomponent.Builder> callFragmentSubcomponentBuilderProvider;

    private CallActivitySubcomponentImpl(CallActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Empty support fragment map, so no support fragment hosted by this activity resolves through
     * it.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // CallFragment is registered in the android.app.Fragment map, so it is dispatched through
      // the framework fragment injector. The raw Map cast turns the Object-valued singleton into
      // the declared type.
      return (Map) Collections.<Class<? extends CallFragment>, Object>singletonMap(
          CallFragment.class, callFragmentSubcomponentBuilderProvider);
    }

    /**
     * The 2 suffix keeps this getter apart from the support fragment getter above; the two return
     * injectors for different fragment base types.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CallActivitySubcomponentBuilder builder) {
      this.callFragmentSubcomponentBuilderProvider =
          new Provider<CallActivityModule_CallFragment.CallFragmentSubcomponent.Builder>() {
            @Override
            public CallActivityModule_CallFragment.CallFragmentSubcomponent.Builder get() {
              return new CallFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(CallActivity activity) {
      injectCallActivity(activity);
    }

    /**
     * Sets the support injector, then the framework injector, then the view model factory, then
     * the preferences. The last two are scoped, so the activity shares the app-wide instances.
     */
    private CallActivity injectCallActivity(CallActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // This activity gets its own one-entry framework map instead of the component's empty
      // framework injector used by the other activities.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      CallActivity_MembersInjector.injectViewFactory(
          instance, appViewModelFactoryProvider.get());
      CallActivity_MembersInjector.injectAppPre(
          instance, providePreferencesProvider.get());
      return instance;
    }

    private final class CallFragmentSubcomponentBuilder
        extends CallActivityModule_CallFragment.CallFragmentSubcomponent.Builder {
      private CallFragment seedInstance;

      @Override
      public CallActivityModule_CallFragment.CallFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CallFragment.class.getCanonicalName() + " must be set");
        }
        return new CallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for CallFragment, created once per fragment by the builder below.
     */
    private final class CallFragmentSubcomponentImpl
        implements CallActivityModule_CallFragment.CallFragmentSubcomponent {
      private CallFragmentSubcomponentImpl(CallFragmentSubcomponentBuilder builder) {}

      /**
       * Sets nothing on the fragment. The lookup for CallFragment succeeds, so injection completes
       * without an exception and leaves every field untouched.
       */
      @Override
      public void inject(CallFragment arg0) {}
    }
  }

  /**
   * Builder for ForegroundService, used only through the single-entry service map.
   */
  private final class ForegroundServiceSubcomponentBuilder
      extends ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent.Builder {
    private ForegroundService seedInstance;

    @Override
    public ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ForegroundService.class.getCanonicalName() + " must be set");
      }
      return new ForegroundServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForegroundService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Service subcomponent. It reads no provider, so creating it costs only the object itself.
   */
  private final class ForegroundServiceSubcomponentImpl
      implements ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent {
    private ForegroundServiceSubcomponentImpl(ForegroundServiceSubcomponentBuilder builder) {}


    /**
     * Sets no field on the service. Injection succeeds because the class is registered, but the
     * service receives nothing from this component.
     */
    @Override
    public void inject(ForegroundService arg0) {}
  }

  /**
   * Holds one subcomponent-builder provider for each fragment type listed in HomeActivityModule,
   * which makes it the widest fragment map in this component.
   *
   * Per-activity subcomponent for the home activity. As a non-static inner class, each instance
   * holds a reference to its enclosing DaggerAppComponent. That keeps the app-level component
   * reachable for as long as this subcomponent is.
   *
   * This is an inner (non-static) class, so every instance keeps a reference to its enclosing
   * DaggerAppComponent. The provider fields stay null until initialize runs.
   *
   * Subcomponent for HomeActivity. Each fragment hosted there gets a builder/impl pair below, and
   * every impl reads the outer component's providers directly.
   *
   * Inner, non-static class, so each fragment subcomponent nested inside it can read the outer
   * component's provider fields directly instead of receiving them through constructors.
   *
   * Subcomponent for the home activity. Each fragment type it serves has a builder and an
   * implementation pair, and the implementation copies values from the outer component's providers
   * into the fragment's fields.
   *
   * Subcomponent for the home activity. Each nested Builder and Impl pair serves one fragment
   * type. All of them pass this subcomponent's dispatching fragment injector to their fragment, so
   * fragments nested inside those fragments are injected through it too.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * One of 42 builder-provider fields, one per key in the fragment map below. initialize assigns
     * them all when the subcomponent is constructed.
     */
    private Provider<HomeActivityModule_AddChartDataFragment.AddChartDataFragmentSubcomponent.Builder> addChartDataFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_AddDiagnosisFragment.AddDiagnosisFragmentSubcomponent.Builder> addDiagnosisFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_AddScoreFragment.AddScoreFragmentSubcomponent.Builder> addScoreFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ChatFragment.ChatFragmentSubcomponent.Builder> chatFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_CodeFragment.CodeFragmentSubcomponent.Builder> codeFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ConsultationDetailFragment.ConsultationDetailFragmentSubcomponent.Builder> consultationDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent.Builder> consultationFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_CreateGroupFragment.CreateGroupFragmentSubcomponent.Builder> createGroupFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DepositFragment.DepositFragmentSubcomponent.Builder> depositFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DiagnosisDetailFragment.DiagnosisDetailFragmentSubcomponent.Builder> diagnosisDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DiagnosisFragment.DiagnosisFragmentSubcomponent.Builder> diagnosisFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DocCreateGroupFragment.DocCreateGroupFragmentSubcomponent.Builder> docCreateGroupFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DocManagerEhrFragment.DocManagerEhrFragmentSubcomponent.Builder> docManagerEhrFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DocManagerFragment.DocManagerFragmentSubcomponent.Builder> docManagerFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DoctorDetailFragment.DoctorDetailFragmentSubcomponent.Builder> doctorDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DoctorDetailNewFragment.DoctorDetailNewFragmentSubcomponent.Builder> doctorDetailNewFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DoctorFragment.DoctorFragmentSubcomponent.Builder> doctorFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_FeedBackFragment.FeedBackFragmentSubcomponent.Builder> feedBackFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_FileFragment.FileFragmentSubcomponent.Builder> fileFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_FolderFragment.FolderFragmentSubcomponent.Builder> folderFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_GroupInfoFragment.GroupInfoFragmentSubcomponent.Builder> groupInfoFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_HealthyCenterFragment.HealthyCenterFragmentSubcomponent.Builder> healthyCenterFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_HealthyIntroduceFragment.HealthyIntroduceFragmentSubcomponent.Builder> healthyIntroduceFragmentSubcomponentBuilderProvider;

    /**
     * Each fragment gets a Provider of a subcomponent builder rather than a builder. No builder is
     * requested until a fragment of that class is actually injected. These fields are not final
     * because initialize assigns them after construction.
     *
     * The provider fields are not final because initialize assigns them after construction. Any
     * read that happens before initialize has run sees null rather than a provider.
     */
    private Provider<HomeActivityModule_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_IncomeFragment.IncomeFragmentSubcomponent.Builder> incomeFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent.Builder> languageSelectFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.Builder> majorSelectFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_PdfDocDetailFragment.PDFDocDetailFragmentSubcomponent.Builder> pDFDocDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_PatientDetailFragment.PatientDetailFragmentSubcomponent.Builder> patientDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_PatientDocDetailFragment.PatientDocDetailFragmentSubcomponent.Builder> patientDocDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_PatientDocFragment.PatientDocFragmentSubcomponent.Builder> patientDocFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_PatientFragment.PatientFragmentSubcomponent.Builder> patientFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_PaymentDetailFragment.PaymentDetailFragmentSubcomponent.Builder> paymentDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_PaymentRecordFragment.PaymentRecordFragmentSubcomponent.Builder> paymentRecordFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_SettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_SignatureFragment.SignatureFragmentSubcomponent.Builder> signatureFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.Builder> stateSelectFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_UserInfoFragment.UserInfoFragmentSubcomponent.Builder> userInfoFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_WebFragment.WebFragmentSubcomponent.Builder> webFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_WithdrawFragment.WithdrawFragmentSubcomponent.Builder> withdrawFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_WithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Builder> 
        withdrawSuccessFragmentSubcomponentBuilderProvider;

    /**
     * The constructor runs initialize at once, so 42 small provider objects exist for each
     * injected HomeActivity. No fragment builder exists until a fragment lookup calls get() on one
     * of them.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder homeActivitySubcomponentBuilder) {
      initialize(homeActivitySubcomponentBuilder);
    }

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map has exactly 42 entries, matching newMapBuilder(42). It is rebuilt on every call,
      // and each fragment injection below calls the getter, so each builds its own copy. For
      // example, a ChatFragment resolves through chatFragmentSubcomponentBuilderProvider to a new
      // ChatFragmentSubcomponentBuilder, which is seeded, built and then injects the fragment.
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(42).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider).put(StateSelectFragment.class, (Provider) stateSelectFragmentSubcomponentBuilderProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(MajorSelectFragment.class, (Provider) majorSelectFragmentSubcomponentBuilderProvider).put(LanguageSelectFragment.class, (Provider) languageSelectFragmentSubcomponentBuilderProvider).put(WebFragment.class, (Provider) webFragmentSubcomponentBuilderProvider).put(FeedBackFragment.class, (Provider) feedBackFragmentSubcomponentBuilderProvider).put(ConsultationFragment.class, (Provider) consultationFragmentSubcomponentBuilderProvider).put(ConsultationDetailFragment.class, (Provider) consultationDetailFragmentSubcomponentBuilderProvider).put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentBuilderProvider).put(PatientDetailFragment.class, (Provider) patientDetailFragmentSubcomponentBuilderProvider).put(PatientDocFragment.class, (Provider) patientDocFragmentSubcomponentBuilderProvider).put(PatientDocDetailFragment.class, (Provider) patientDocDetailFragmentSubcomponentBuilderProvider).put(DiagnosisFragment.class, (Provider) diagnosisFragmentSubcomponentBuilderProvider).put(DiagnosisDetailFragment.class, (Provider) diagnosisDetailFragmentSubcomponentBuilderProvider).put(IncomeFragment.class, (Provider) incomeFragmentSubcomponentBuilderProvider).put(WithdrawFragment.class, (Provider) withdrawFragmentSubcomponentBuilderProvider).put(DepositFragment.class, (Provider) depositFragmentSubcomponentBuilderProvider).put(WithdrawSuccessFragment.class, (Provider) withdrawSuccessFragmentSubcomponentBuilderProvider).put(FolderFragment.class, (Provider) folderFragmentSubcomponentBuilderProvider).put(FileFragment.class, (Provider) fileFragmentSubcomponentBuilderProvider).put(DoctorFragment.class, (Provider) doctorFragmentSubcomponentBuilderProvider).put(DoctorDetailFragment.class, (Provider) doctorDetailFragmentSubcomponentBuilderProvider).put(DocManagerFragment.class, (Provider) docManagerFragmentSubcomponentBuilderProvider).put(DocManagerEhrFragment.class, (Provider) docManagerEhrFragmentSubcomponentBuilderProvider).put(AddDiagnosisFragment.class, (Provider) addDiagnosisFragmentSubcomponentBuilderProvider).put(SignatureFragment.class, (Provider) signatureFragmentSubcomponentBuilderProvider).put(PaymentRecordFragment.class, (Provider) paymentRecordFragmentSubcomponentBuilderProvider).put(PaymentDetailFragment.class, (Provider) paymentDetailFragmentSubcomponentBuilderProvider).put(CreateGroupFragment.class, (Provider) createGroupFragmentSubcomponentBuilderProvider).put(DocCreateGroupFragment.class, (Provider) docCreateGroupFragmentSubcomponentBuilderProvider).put(PDFDocDetailFragment.class, (Provider) pDFDocDetailFragmentSubcomponentBuilderProvider).put(GroupInfoFragment.class, (Provider) groupInfoFragmentSubcomponentBuilderProvider).put(HealthyCenterFragment.class, (Provider) healthyCenterFragmentSubcomponentBuilderProvider).put(HealthyIntroduceFragment.class, (Provider) healthyIntroduceFragmentSubcomponentBuilderProvider).put(AddChartDataFragment.class, (Provider) addChartDataFragmentSubcomponentBuilderProvider).put(DoctorDetailNewFragment.class, (Provider) doctorDetailNewFragmentSubcomponentBuilderProvider).put(AddScoreFragment.class, (Provider) addScoreFragmentSubcomponentBuilderProvider).put(CodeFragment.class, (Provider) codeFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Serves two roles: the home activity's support fragment injector and the child fragment
     * injector given to each home fragment. A fragment nested inside a home fragment therefore
     * resolves against this same 42-entry map.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Creates a provider for each fragment subcomponent builder of the home activity.
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      // Each provider returns a new builder per get(), so two instances of the same fragment class
      // get separate subcomponents.
      this.homeFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_HomeFragment.HomeFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_HomeFragment.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.userInfoFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_UserInfoFragment.UserInfoFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_UserInfoFragment.UserInfoFragmentSubcomponent.Builder get() {
          return new UserInfoFragmentSubcomponentBuilder();
        }
      };
      this.stateSelectFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.Builder get() {
          // Uses the HAM_ prefixed builder. The user activity has its own UAM_ builder for
          // StateSelectFragment, so each activity injects that fragment through its own
          // subcomponent and its own child injector.
          return new HAM_SSF_StateSelectFragmentSubcomponentBuilder();
        }
      };
      this.changePasswordFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder get() {
          return new ChangePasswordFragmentSubcomponentBuilder();
        }
      };
      this.settingFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_SettingFragment.SettingFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_SettingFragment.SettingFragmentSubcomponent.Builder get() {
          return new SettingFragmentSubcomponentBuilder();
        }
      };
      this.majorSelectFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.Builder get() {
          // Again the HAM_ prefixed builder, paired with the UAM_ one in the user activity for
          // MajorSelectFragment; both inject only the view model factory.
          return new HAM_MSF_MajorSelectFragmentSubcomponentBuilder();
        }
      };
      this.languageSelectFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent.Builder get() {
          return new HAM_LSF_LanguageSelectFragmentSubcomponentBuilder();
        }
      };
      this.webFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_WebFragment.WebFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_WebFragment.WebFragmentSubcomponent.Builder get() {
          // The HAM_ builder for WebFragment. The user activity has a separate one, and each
          // passes its own activity's fragment injector as the child injector.
          return new HAM_WF_WebFragmentSubcomponentBuilder();
        }
      };
      this.feedBackFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_FeedBackFragment.FeedBackFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_FeedBackFragment.FeedBackFragmentSubcomponent.Builder get() {
          return new FeedBackFragmentSubcomponentBuilder();
        }
      };
      this.consultationFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent.Builder get() {
          return new ConsultationFragmentSubcomponentBuilder();
        }
      };
      this.consultationDetailFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_ConsultationDetailFragment.ConsultationDetailFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_ConsultationDetailFragment.ConsultationDetailFragmentSubcomponent.Builder get() {
          return new ConsultationDetailFragmentSubcomponentBuilder();
        }
      };
      this.patientFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_PatientFragment.PatientFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_PatientFragment.PatientFragmentSubcomponent.Builder get() {
          return new PatientFragmentSubcomponentBuilder();
        }
      };
      this.chatFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_ChatFragment.ChatFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_ChatFragment.ChatFragmentSubcomponent.Builder get() {
          // The chat fragment resolves here; its subcomponent receives the widest set of values
          // among the home fragments.
          return new ChatFragmentSubcomponentBuilder();
        }
      };
      this.patientDetailFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_PatientDetailFragment.PatientDetailFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_PatientDetailFragment.PatientDetailFragmentSubcomponent.Builder get() {
          return new PatientDetailFragmentSubcomponentBuilder();
        }
      };
      this.patientDocFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_PatientDocFragment.PatientDocFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_PatientDocFragment.PatientDocFragmentSubcomponent.Builder get() {
          return new PatientDocFragmentSubcomponentBuilder();
        }
      };
      this.patientDocDetailFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_PatientDocDetailFragment.PatientDocDetailFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_PatientDocDetailFragment.PatientDocDetailFragmentSubcomponent.Builder get() {
          return new PatientDocDetailFragmentSubcomponentBuilder();
        }
      };
      this.diagnosisFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_DiagnosisFragment.DiagnosisFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_DiagnosisFragment.DiagnosisFragmentSubcomponent.Builder get() {
          return new DiagnosisFragmentSubcomponentBuilder();
        }
      };
      this.diagnosisDetailFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_DiagnosisDetailFragment.DiagnosisDetailFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_DiagnosisDetailFragment.DiagnosisDetailFragmentSubcomponent.Builder get() {
          return new DiagnosisDetailFragmentSubcomponentBuilder();
        }
      };
      this.incomeFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_IncomeFragment.IncomeFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_IncomeFragment.IncomeFragmentSubcomponent.Builder get() {
          return new IncomeFragmentSubcomponentBuilder();
        }
      };
      this.withdrawFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_WithdrawFragment.WithdrawFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_WithdrawFragment.WithdrawFragmentSubcomponent.Builder get() {
          return new WithdrawFragmentSubcomponentBuilder();
        }
      };
      this.depositFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_DepositFragment.DepositFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_DepositFragment.DepositFragmentSubcomponent.Builder get() {
          return new DepositFragmentSubcomponentBuilder();
        }
      };
      this.withdrawSuccessFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_WithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_WithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.Builder get() {
          return new WithdrawSuccessFragmentSubcomponentBuilder();
        }
      };
      this.folderFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_FolderFragment.FolderFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_FolderFragment.FolderFragmentSubcomponent.Builder get() {
          return new FolderFragmentSubcomponentBuilder();
        }
      };
      this.fileFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_FileFragment.FileFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_FileFragment.FileFragmentSubcomponent.Builder get() {
          return new FileFragmentSubcomponentBuilder();
        }
      };
      this.doctorFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_DoctorFragment.DoctorFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_DoctorFragment.DoctorFragmentSubcomponent.Builder get() {
          return new DoctorFragmentSubcomponentBuilder();
        }
      };
      this.doctorDetailFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_DoctorDetailFragment.DoctorDetailFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_DoctorDetailFragment.DoctorDetailFragmentSubcomponent.Builder get() {
          return new DoctorDetailFragmentSubcomponentBuilder();
        }
      };
      this.docManagerFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_DocManagerFragment.DocManagerFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_DocManagerFragment.DocManagerFragmentSubcomponent.Builder get() {
          return new DocManagerFragmentSubcomponentBuilder();
        }
      };
      this.docManagerEhrFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_DocManagerEhrFragment.DocManagerEhrFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_DocManagerEhrFragment.DocManagerEhrFragmentSubcomponent.Builder get() {
          return new DocManagerEhrFragmentSubcomponentBuilder();
        }
      };
      this.addDiagnosisFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_AddDiagnosisFragment.AddDiagnosisFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_AddDiagnosisFragment.AddDiagnosisFragmentSubcomponent.Builder get() {
          return new AddDiagnosisFragmentSubcomponentBuilder();
        }
      };
      this.signatureFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_SignatureFragment.SignatureFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_SignatureFragment.SignatureFragmentSubcomponent.Builder get() {
          return new SignatureFragmentSubcomponentBuilder();
        }
      };
      this.paymentRecordFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_PaymentRecordFragment.PaymentRecordFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_PaymentRecordFragment.PaymentRecordFragmentSubcomponent.Builder get() {
          return new PaymentRecordFragmentSubcomponentBuilder();
        }
      };
      this.paymentDetailFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_PaymentDetailFragment.PaymentDetailFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_PaymentDetailFragment.PaymentDetailFragmentSubcomponent.Builder get() {
          return new PaymentDetailFragmentSubcomponentBuilder();
        }
      };
      this.createGroupFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_CreateGroupFragment.CreateGroupFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_CreateGroupFragment.CreateGroupFragmentSubcomponent.Builder get() {
          return new CreateGroupFragmentSubcomponentBuilder();
        }
      };
      this.docCreateGroupFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_DocCreateGroupFragment.DocCreateGroupFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_DocCreateGroupFragment.DocCreateGroupFragmentSubcomponent.Builder get() {
          return new DocCreateGroupFragmentSubcomponentBuilder();
        }
      };
      this.pDFDocDetailFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_PdfDocDetailFragment.PDFDocDetailFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_PdfDocDetailFragment.PDFDocDetailFragmentSubcomponent.Builder get() {
          // The builder class is keyed as PDFDocDetailFragment in the map, while the module type
          // is named with PdfDocDetailFragment; the builder provider field follows the PDF
          // spelling.
          return new PDFDocDetailFragmentSubcomponentBuilder();
        }
      };
      this.groupInfoFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_GroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_GroupInfoFragment.GroupInfoFragmentSubcomponent.Builder get() {
          return new GroupInfoFragmentSubcomponentBuilder();
        }
      };
      this.healthyCenterFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_HealthyCenterFragment.HealthyCenterFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_HealthyCenterFragment.HealthyCenterFragmentSubcomponent.Builder get() {
          return new HealthyCenterFragmentSubcomponentBuilder();
        }
      };
      this.healthyIntroduceFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_HealthyIntroduceFragment.HealthyIntroduceFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_HealthyIntroduceFragment.HealthyIntroduceFragmentSubcomponent.Builder get() {
          return new HealthyIntroduceFragmentSubcomponentBuilder();
        }
      };
      this.addChartDataFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_AddChartDataFragment.AddChartDataFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_AddChartDataFragment.AddChartDataFragmentSubcomponent.Builder get() {
          return new AddChartDataFragmentSubcomponentBuilder();
        }
      };
      this.doctorDetailNewFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_DoctorDetailNewFragment.DoctorDetailNewFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_DoctorDetailNewFragment.DoctorDetailNewFragmentSubcomponent.Builder get() {
          return new DoctorDetailNewFragmentSubcomponentBuilder();
        }
      };
      this.addScoreFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_AddScoreFragment.AddScoreFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_AddScoreFragment.AddScoreFragmentSubcomponent.Builder get() {
          return new AddScoreFragmentSubcomponentBuilder();
        }
      };
      this.codeFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_CodeFragment.CodeFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_CodeFragment.CodeFragmentSubcomponent.Builder get() {
          return new CodeFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * One-use builder for CodeFragment. The dispatching injector seeds it with the fragment and
     * calls build, then discards it after injection.
     */
    private final class CodeFragmentSubcomponentBuilder
        extends HomeActivityModule_CodeFragment.CodeFragmentSubcomponent.Builder {
      private CodeFragment seedInstance;

      @Override
      public HomeActivityModule_CodeFragment.CodeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CodeFragment.class.getCanonicalName() + " must be set");
        }
        return new CodeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CodeFragment arg0) {
        // checkNotNull rejects null, so build's check can fire only when build is called before
        // this method.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for AddScoreFragment, created fresh per lookup by
     * addScoreFragmentSubcomponentBuilderProvider.
     */
    private final class AddScoreFragmentSubcomponentBuilder
        extends HomeActivityModule_AddScoreFragment.AddScoreFragmentSubcomponent.Builder {
      private AddScoreFragment seedInstance;

      @Override
      public HomeActivityModule_AddScoreFragment.AddScoreFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddScoreFragment.class.getCanonicalName() + " must be set");
        }
        return new AddScoreFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddScoreFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for DoctorDetailNewFragment. Its subcomponent reads five component providers, more
     * than most home fragments.
     */
    private final class DoctorDetailNewFragmentSubcomponentBuilder
        extends HomeActivityModule_DoctorDetailNewFragment.DoctorDetailNewFragmentSubcomponent.Builder {
      private DoctorDetailNewFragment seedInstance;

      @Override
      public HomeActivityModule_DoctorDetailNewFragment.DoctorDetailNewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DoctorDetailNewFragment.class.getCanonicalName() + " must be set");
        }
        return new DoctorDetailNewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DoctorDetailNewFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AddChartDataFragmentSubcomponentBuilder
        extends HomeActivityModule_AddChartDataFragment.AddChartDataFragmentSubcomponent.Builder {
      private AddChartDataFragment seedInstance;

      @Override
      public HomeActivityModule_AddChartDataFragment.AddChartDataFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddChartDataFragment.class.getCanonicalName() + " must be set");
        }
        return new AddChartDataFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddChartDataFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for HealthyIntroduceFragment, whose subcomponent sets only the child fragment
     * injector.
     */
    private final class HealthyIntroduceFragmentSubcomponentBuilder
        extends HomeActivityModule_HealthyIntroduceFragment.HealthyIntroduceFragmentSubcomponent.Builder {
      private HealthyIntroduceFragment seedInstance;

      @Override
      public HomeActivityModule_HealthyIntroduceFragment.HealthyIntroduceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HealthyIntroduceFragment.class.getCanonicalName() + " must be set");
        }
        return new HealthyIntroduceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HealthyIntroduceFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class HealthyCenterFragmentSubcomponentBuilder
        extends HomeActivityModule_HealthyCenterFragment.HealthyCenterFragmentSubcomponent.Builder {
      private HealthyCenterFragment seedInstance;

      @Override
      public HomeActivityModule_HealthyCenterFragment.HealthyCenterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HealthyCenterFragment.class.getCanonicalName() + " must be set");
        }
        return new HealthyCenterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HealthyCenterFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class GroupInfoFragmentSubcomponentBuilder
        extends HomeActivityModule_GroupInfoFragment.GroupInfoFragmentSubcomponent.Builder {
      private GroupInfoFragment seedInstance;

      @Override
      public HomeActivityModule_GroupInfoFragment.GroupInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupInfoFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for PDFDocDetailFragment, the map key that pairs with the PdfDocDetailFragment
     * module type.
     */
    private final class PDFDocDetailFragmentSubcomponentBuilder
        extends HomeActivityModule_PdfDocDetailFragment.PDFDocDetailFragmentSubcomponent.Builder {
      private PDFDocDetailFragment seedInstance;

      @Override
      public HomeActivityModule_PdfDocDetailFragment.PDFDocDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PDFDocDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new PDFDocDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PDFDocDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for DocCreateGroupFragment. Its subcomponent needs the channel and channel-member
     * DAOs, so its first injection may be what opens the database.
     */
    private final class DocCreateGroupFragmentSubcomponentBuilder
        extends HomeActivityModule_DocCreateGroupFragment.DocCreateGroupFragmentSubcomponent.Builder {
      private DocCreateGroupFragment seedInstance;

      @Override
      public HomeActivityModule_DocCreateGroupFragment.DocCreateGroupFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DocCreateGroupFragment.class.getCanonicalName() + " must be set");
        }
        return new DocCreateGroupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DocCreateGroupFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Subcomponent for one CodeFragment. It holds no state of its own and reads everything from
     * the enclosing component's providers.
     */
    private final class CodeFragmentSubcomponentImpl
        implements HomeActivityModule_CodeFragment.CodeFragmentSubcomponent {
      private CodeFragmentSubcomponentImpl(CodeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CodeFragment arg0) {
        injectCodeFragment(arg0);
      }

      /**
       * Sets the child injector, then the preferences, the view model factory and the executors.
       * All three values come from DoubleCheck providers, so this fragment shares the app-wide
       * instances.
       */
      private CodeFragment injectCodeFragment(CodeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CodeFragment_MembersInjector.injectAPref(instance, providePreferencesProvider.get());
        CodeFragment_MembersInjector.injectViewFactory(instance, appViewModelFactoryProvider.get());
        CodeFragment_MembersInjector.injectExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    private final class AddScoreFragmentSubcomponentImpl
        implements HomeActivityModule_AddScoreFragment.AddScoreFragmentSubcomponent {
      private AddScoreFragmentSubcomponentImpl(AddScoreFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AddScoreFragment arg0) {
        injectAddScoreFragment(arg0);
      }

      /**
       * Sets the child injector, then the view model factory and the preferences, both shared
       * app-wide.
       */
      private AddScoreFragment injectAddScoreFragment(AddScoreFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        AddScoreFragment_MembersInjector.injectViewFactory(instance, appViewModelFactoryProvider.get());
        AddScoreFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        return instance;
      }
    }

    private final class DoctorDetailNewFragmentSubcomponentImpl
        implements HomeActivityModule_DoctorDetailNewFragment.DoctorDetailNewFragmentSubcomponent {
      private DoctorDetailNewFragmentSubcomponentImpl(DoctorDetailNewFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DoctorDetailNewFragment arg0) {
        injectDoctorDetailNewFragment(arg0);
      }

      /**
       * Sets five values after the child injector: factory, preferences, executors and the two
       * channel DAOs. If no DAO has been requested before, the channel DAO get() here builds the
       * database through DatabaseModule first.
       */
      private DoctorDetailNewFragment injectDoctorDetailNewFragment(DoctorDetailNewFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DoctorDetailNewFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        DoctorDetailNewFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        DoctorDetailNewFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        DoctorDetailNewFragment_MembersInjector.injectChannelDao(instance, providerChannelDaoProvider.get());
        DoctorDetailNewFragment_MembersInjector.injectChannelMemberDao(instance, providerChannelMemberDaoProvider.get());
        return instance;
      }
    }

    private final class AddChartDataFragmentSubcomponentImpl
        implements HomeActivityModule_AddChartDataFragment.AddChartDataFragmentSubcomponent {
      private AddChartDataFragmentSubcomponentImpl(AddChartDataFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AddChartDataFragment arg0) {
        injectAddChartDataFragment(arg0);
      }

      /**
       * Sets the child injector, the view model factory and the preferences; the fragment gets no
       * DAO or executors.
       */
      private AddChartDataFragment injectAddChartDataFragment(AddChartDataFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        AddChartDataFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        AddChartDataFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        return instance;
      }
    }

    private final class HealthyIntroduceFragmentSubcomponentImpl
        implements HomeActivityModule_HealthyIntroduceFragment.HealthyIntroduceFragmentSubcomponent {
      private HealthyIntroduceFragmentSubcomponentImpl(HealthyIntroduceFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HealthyIntroduceFragment arg0) {
        injectHealthyIntroduceFragment(arg0);
      }

      /**
       * Only the child fragment injector is set, so the fragment receives nothing else from this
       * component.
       */
      private HealthyIntroduceFragment injectHealthyIntroduceFragment(HealthyIntroduceFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class HealthyCenterFragmentSubcomponentImpl
        implements HomeActivityModule_HealthyCenterFragment.HealthyCenterFragmentSubcomponent {
      private HealthyCenterFragmentSubcomponentImpl(HealthyCenterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HealthyCenterFragment arg0) {
        injectHealthyCenterFragment(arg0);
      }

      /**
       * Sets the child injector, the view model factory and the preferences, the same three values
       * the add-chart screen receives.
       */
      private HealthyCenterFragment injectHealthyCenterFragment(HealthyCenterFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        HealthyCenterFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        HealthyCenterFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        return instance;
      }
    }

    private final class GroupInfoFragmentSubcomponentImpl
        implements HomeActivityModule_GroupInfoFragment.GroupInfoFragmentSubcomponent {
      private GroupInfoFragmentSubcomponentImpl(GroupInfoFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupInfoFragment arg0) {
        injectGroupInfoFragment(arg0);
      }

      /**
       * Sets the preferences, executors and view model factory after the child injector. It reads
       * no DAO, unlike the create-group fragments.
       */
      private GroupInfoFragment injectGroupInfoFragment(GroupInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        GroupInfoFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        GroupInfoFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        GroupInfoFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PDFDocDetailFragmentSubcomponentImpl
        implements HomeActivityModule_PdfDocDetailFragment.PDFDocDetailFragmentSubcomponent {
      private PDFDocDetailFragmentSubcomponentImpl(PDFDocDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PDFDocDetailFragment arg0) {
        injectPDFDocDetailFragment(arg0);
      }

      /**
       * Only the child fragment injector is set here; no other provider is read.
       */
      private PDFDocDetailFragment injectPDFDocDetailFragment(PDFDocDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class DocCreateGroupFragmentSubcomponentImpl
        implements HomeActivityModule_DocCreateGroupFragment.DocCreateGroupFragmentSubcomponent {
      private DocCreateGroupFragmentSubcomponentImpl(DocCreateGroupFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DocCreateGroupFragment arg0) {
        injectDocCreateGroupFragment(arg0);
      }

      /**
       * Sets five shared values after the child injector: preferences, both channel DAOs,
       * executors and the view model factory.
       */
      private DocCreateGroupFragment injectDocCreateGroupFragment(DocCreateGroupFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DocCreateGroupFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        DocCreateGroupFragment_MembersInjector.injectChannelDao(instance, providerChannelDaoProvider.get());
        DocCreateGroupFragment_MembersInjector.injectChannelMemberDao(instance, providerChannelMemberDaoProvider.get());
        DocCreateGroupFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        DocCreateGroupFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CreateGroupFragmentSubcomponentImpl
        implements HomeActivityModule_CreateGroupFragment.CreateGroupFragmentSubcomponent {
      private CreateGroupFragmentSubcomponentImpl(CreateGroupFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CreateGroupFragment arg0) {
        injectCreateGroupFragment(arg0);
      }

      /**
       * The same five values as the doc-create-group injection, in a different order. Every value
       * comes from a DoubleCheck provider, so the order only decides which scoped object is built
       * first when none exists yet.
       */
      private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CreateGroupFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        CreateGroupFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        CreateGroupFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        CreateGroupFragment_MembersInjector.injectChannelDao(instance, providerChannelDaoProvider.get());
        CreateGroupFragment_MembersInjector.injectChannelMemberDao(instance, providerChannelMemberDaoProvider.get());
        return instance;
      }
    }

    @Override
    public void inject(HomeActivity arg0) {
      injectHomeActivity(arg0);
    }

    /**
     * The activity receives the view model factory through two setters and the preferences through
     * two setters. Each pair comes from one scoped provider, so both fields of a pair hold the
     * same object. It also receives the executors and three DAOs, along with its own support
     * injector and the component's empty framework injector.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      HomeActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      HomeActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      HomeActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      HomeActivity_MembersInjector.injectChannelDao(instance, providerChannelDaoProvider.get());
      HomeActivity_MembersInjector.injectChannelMemberDao(instance, providerChannelMemberDaoProvider.get());
      HomeActivity_MembersInjector.injectMessageDao(instance, providerMessageDaoProvider.get());
      HomeActivity_MembersInjector.injectViewFactory(instance, appViewModelFactoryProvider.get());
      HomeActivity_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * Builder for CreateGroupFragment, obtained through
     * createGroupFragmentSubcomponentBuilderProvider.
     */
    private final class CreateGroupFragmentSubcomponentBuilder
        extends HomeActivityModule_CreateGroupFragment.CreateGroupFragmentSubcomponent.Builder {
      private CreateGroupFragment seedInstance;

      @Override
      public HomeActivityModule_CreateGroupFragment.CreateGroupFragmentSubcomponent build() {
        // seedInstance stores only through checkNotNull, so a null field here can only mean
        // seedInstance was never called. build() then fails fast with the canonical class name in
        // the message, for example
        // "com.brasaren.micmd.ui.conversation.creategroup.CreateGroupFragment must be set", instead
        // of creating a subcomponent with no fragment behind it.
        if (seedInstance == null) {
          throw new IllegalStateException(CreateGroupFragment.class.getCanonicalName() + " must be set");
        }
        return new CreateGroupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CreateGroupFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for PaymentDetailFragment; its subcomponent sets only the child injector and the
     * view model factory.
     */
    private final class PaymentDetailFragmentSubcomponentBuilder
        extends HomeActivityModule_PaymentDetailFragment.PaymentDetailFragmentSubcomponent.Builder {
      private PaymentDetailFragment seedInstance;

      @Override
      public HomeActivityModule_PaymentDetailFragment.PaymentDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for PaymentRecordFragment, one of the screens that gets both the factory and the
     * preferences.
     */
    private final class PaymentRecordFragmentSubcomponentBuilder
        extends HomeActivityModule_PaymentRecordFragment.PaymentRecordFragmentSubcomponent.Builder {
      private PaymentRecordFragment seedInstance;

      @Override
      public HomeActivityModule_PaymentRecordFragment.PaymentRecordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentRecordFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentRecordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentRecordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for SignatureFragment, whose subcomponent sets only the child injector.
     */
    private final class SignatureFragmentSubcomponentBuilder
        extends HomeActivityModule_SignatureFragment.SignatureFragmentSubcomponent.Builder {
      private SignatureFragment seedInstance;

      @Override
      public HomeActivityModule_SignatureFragment.SignatureFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignatureFragment.class.getCanonicalName() + " must be set");
        }
        return new SignatureFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignatureFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddDiagnosisFragmentSubcomponentBuilder
        extends HomeActivityModule_AddDiagnosisFragment.AddDiagnosisFragmentSubcomponent.Builder {
      private AddDiagnosisFragment seedInstance;

      @Override
      public HomeActivityModule_AddDiagnosisFragment.AddDiagnosisFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddDiagnosisFragment.class.getCanonicalName() + " must be set");
        }
        return new AddDiagnosisFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddDiagnosisFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DocManagerEhrFragmentSubcomponentBuilder
        extends HomeActivityModule_DocManagerEhrFragment.DocManagerEhrFragmentSubcomponent.Builder {
      private DocManagerEhrFragment seedInstance;

      @Override
      public HomeActivityModule_DocManagerEhrFragment.DocManagerEhrFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DocManagerEhrFragment.class.getCanonicalName() + " must be set");
        }
        return new DocManagerEhrFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DocManagerEhrFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for DocManagerFragment, created per lookup and discarded after injection.
     */
    private final class DocManagerFragmentSubcomponentBuilder
        extends HomeActivityModule_DocManagerFragment.DocManagerFragmentSubcomponent.Builder {
      private DocManagerFragment seedInstance;

      @Override
      public HomeActivityModule_DocManagerFragment.DocManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DocManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new DocManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DocManagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for DoctorDetailFragment; its subcomponent reads the same five providers as the
     * newer doctor-detail screen.
     */
    private final class DoctorDetailFragmentSubcomponentBuilder
        extends HomeActivityModule_DoctorDetailFragment.DoctorDetailFragmentSubcomponent.Builder {
      private DoctorDetailFragment seedInstance;

      @Override
      public HomeActivityModule_DoctorDetailFragment.DoctorDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DoctorDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new DoctorDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DoctorDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DoctorFragmentSubcomponentBuilder
        extends HomeActivityModule_DoctorFragment.DoctorFragmentSubcomponent.Builder {
      private DoctorFragment seedInstance;

      @Override
      public HomeActivityModule_DoctorFragment.DoctorFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DoctorFragment.class.getCanonicalName() + " must be set");
        }
        return new DoctorFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DoctorFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for FileFragment, whose subcomponent sets only the child injector and the view model
     * factory.
     */
    private final class FileFragmentSubcomponentBuilder
        extends HomeActivityModule_FileFragment.FileFragmentSubcomponent.Builder {
      private FileFragment seedInstance;

      @Override
      public HomeActivityModule_FileFragment.FileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FileFragment.class.getCanonicalName() + " must be set");
        }
        return new FileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for FolderFragment. Its seedInstance parameter is named arg0, but the behaviour is
     * the same as the builders that name it instance.
     */
    private final class FolderFragmentSubcomponentBuilder
        extends HomeActivityModule_FolderFragment.FolderFragmentSubcomponent.Builder {
      private FolderFragment seedInstance;

      @Override
      public HomeActivityModule_FolderFragment.FolderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FolderFragment.class.getCanonicalName() + " must be set");
        }
        return new FolderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FolderFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PaymentDetailFragmentSubcomponentImpl
        implements HomeActivityModule_PaymentDetailFragment.PaymentDetailFragmentSubcomponent {
      private PaymentDetailFragmentSubcomponentImpl(PaymentDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PaymentDetailFragment arg0) {
        injectPaymentDetailFragment(arg0);
      }

      /**
       * Sets only the child injector and the view model factory; the payment-record screen
       * additionally gets the preferences.
       */
      private PaymentDetailFragment injectPaymentDetailFragment(PaymentDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        PaymentDetailFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PaymentRecordFragmentSubcomponentImpl
        implements HomeActivityModule_PaymentRecordFragment.PaymentRecordFragmentSubcomponent {
      private PaymentRecordFragmentSubcomponentImpl(PaymentRecordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PaymentRecordFragment arg0) {
        injectPaymentRecordFragment(arg0);
      }

      /**
       * Sets the child injector, the view model factory and the preferences.
       */
      private PaymentRecordFragment injectPaymentRecordFragment(PaymentRecordFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        PaymentRecordFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        PaymentRecordFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        return instance;
      }
    }

    private final class SignatureFragmentSubcomponentImpl
        implements HomeActivityModule_SignatureFragment.SignatureFragmentSubcomponent {
      private SignatureFragmentSubcomponentImpl(SignatureFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignatureFragment arg0) {
        injectSignatureFragment(arg0);
      }

      /**
       * Only the child fragment injector is set here.
       */
      private SignatureFragment injectSignatureFragment(SignatureFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class AddDiagnosisFragmentSubcomponentImpl
        implements HomeActivityModule_AddDiagnosisFragment.AddDiagnosisFragmentSubcomponent {
      private AddDiagnosisFragmentSubcomponentImpl(AddDiagnosisFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AddDiagnosisFragment arg0) {
        injectAddDiagnosisFragment(arg0);
      }

      /**
       * Sets the child injector, the view model factory and the preferences; no DAO is read.
       */
      private AddDiagnosisFragment injectAddDiagnosisFragment(AddDiagnosisFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        AddDiagnosisFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        AddDiagnosisFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        return instance;
      }
    }

    private final class DocManagerEhrFragmentSubcomponentImpl
        implements HomeActivityModule_DocManagerEhrFragment.DocManagerEhrFragmentSubcomponent {
      private DocManagerEhrFragmentSubcomponentImpl(DocManagerEhrFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DocManagerEhrFragment arg0) {
        injectDocManagerEhrFragment(arg0);
      }

      /**
       * Sets the child injector, the view model factory and the preferences, like the document
       * manager screen.
       */
      private DocManagerEhrFragment injectDocManagerEhrFragment(DocManagerEhrFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DocManagerEhrFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        DocManagerEhrFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        return instance;
      }
    }

    private final class DocManagerFragmentSubcomponentImpl
        implements HomeActivityModule_DocManagerFragment.DocManagerFragmentSubcomponent {
      private DocManagerFragmentSubcomponentImpl(DocManagerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DocManagerFragment arg0) {
        injectDocManagerFragment(arg0);
      }

      /**
       * Same three values as the EHR variant: child injector, view model factory and preferences.
       */
      private DocManagerFragment injectDocManagerFragment(DocManagerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DocManagerFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        DocManagerFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        return instance;
      }
    }

    private final class DoctorDetailFragmentSubcomponentImpl
        implements HomeActivityModule_DoctorDetailFragment.DoctorDetailFragmentSubcomponent {
      private DoctorDetailFragmentSubcomponentImpl(DoctorDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DoctorDetailFragment arg0) {
        injectDoctorDetailFragment(arg0);
      }

      /**
       * Sets the factory, preferences, executors and both channel DAOs after the child injector.
       * The same five scoped objects go to the newer doctor-detail fragment.
       */
      private DoctorDetailFragment injectDoctorDetailFragment(DoctorDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DoctorDetailFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        DoctorDetailFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        DoctorDetailFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        DoctorDetailFragment_MembersInjector.injectChannelDao(instance, providerChannelDaoProvider.get());
        DoctorDetailFragment_MembersInjector.injectChannelMemberDao(instance, providerChannelMemberDaoProvider.get());
        return instance;
      }
    }

    private final class DoctorFragmentSubcomponentImpl
        implements HomeActivityModule_DoctorFragment.DoctorFragmentSubcomponent {
      private DoctorFragmentSubcomponentImpl(DoctorFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DoctorFragment arg0) {
        injectDoctorFragment(arg0);
      }

      /**
       * Sets the child injector, the view model factory and the preferences.
       */
      private DoctorFragment injectDoctorFragment(DoctorFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DoctorFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        DoctorFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        return instance;
      }
    }

    private final class FileFragmentSubcomponentImpl
        implements HomeActivityModule_FileFragment.FileFragmentSubcomponent {
      private FileFragmentSubcomponentImpl(FileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FileFragment arg0) {
        injectFileFragment(arg0);
      }

      /**
       * Sets only the child injector and the view model factory. The folder screen next to it also
       * gets the preferences.
       */
      private FileFragment injectFileFragment(FileFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        FileFragment_MembersInjector.injectFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FolderFragmentSubcomponentImpl
        implements HomeActivityModule_FolderFragment.FolderFragmentSubcomponent {
      private FolderFragmentSubcomponentImpl(FolderFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FolderFragment arg0) {
        injectFolderFragment(arg0);
      }

      /**
       * The factory goes in through a setter named injectViewFactory, while the file screen uses
       * injectFactory; both receive the same scoped factory.
       */
      private FolderFragment injectFolderFragment(FolderFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        FolderFragment_MembersInjector.injectViewFactory(instance, appViewModelFactoryProvider.get());
        FolderFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        return instance;
      }
    }

    private final class PatientFragmentSubcomponentImpl
        implements HomeActivityModule_PatientFragment.PatientFragmentSubcomponent {
      private PatientFragmentSubcomponentImpl(PatientFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PatientFragment arg0) {
        injectPatientFragment(arg0);
      }

      /**
       * Reaches the providers through the explicit DaggerAppComponent.this qualifier. This reads
       * the same fields as the unqualified form used elsewhere, since no inner class declares
       * fields with these names.
       */
      private PatientFragment injectPatientFragment(PatientFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        PatientFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        PatientFragment_MembersInjector.injectAppPre(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        PatientFragment_MembersInjector.injectChannelMemberDao(instance, DaggerAppComponent.this.providerChannelMemberDaoProvider.get());
        PatientFragment_MembersInjector.injectChannelDao(instance, DaggerAppComponent.this.providerChannelDaoProvider.get());
        PatientFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PatientDetailFragment, seeded and built by the dispatching injector for each
     * fragment instance.
     */
    private final class PatientDetailFragmentSubcomponentBuilder
        extends HomeActivityModule_PatientDetailFragment.PatientDetailFragmentSubcomponent.Builder {
      private PatientDetailFragment seedInstance;

      @Override
      public HomeActivityModule_PatientDetailFragment.PatientDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PatientDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new PatientDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PatientDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PatientDetailFragmentSubcomponentImpl
        implements HomeActivityModule_PatientDetailFragment.PatientDetailFragmentSubcomponent {
      private PatientDetailFragmentSubcomponentImpl(
          PatientDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PatientDetailFragment arg0) {
        injectPatientDetailFragment(arg0);
      }

      /**
       * Sets preferences, factory, both channel DAOs and executors after the child injector. Each
       * cast names the type the setter takes, and the values still come from the shared scoped
       * providers.
       */
      private PatientDetailFragment injectPatientDetailFragment(PatientDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        PatientDetailFragment_MembersInjector.injectAppPre(
            instance, (AppPreferences) providePreferencesProvider.get());
        PatientDetailFragment_MembersInjector.injectViewFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        PatientDetailFragment_MembersInjector.injectChannelDao(
            instance, (ChannelDao) providerChannelDaoProvider.get());
        PatientDetailFragment_MembersInjector.injectChannelMemberDao(
            instance, (ChannelMemberDao) providerChannelMemberDaoProvider.get());
        PatientDetailFragment_MembersInjector.injectAppExecutors(
            instance, (AppExecutors) appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PatientDocFragment. Its view model's factory is one of the three created inline
     * in the map, with no repository inputs.
     */
    private final class PatientDocFragmentSubcomponentBuilder
        extends HomeActivityModule_PatientDocFragment.PatientDocFragmentSubcomponent.Builder {
      private PatientDocFragment seedInstance;

      @Override
      public HomeActivityModule_PatientDocFragment.PatientDocFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PatientDocFragment.class.getCanonicalName() + " must be set");
        }
        return new PatientDocFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PatientDocFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PatientDocFragmentSubcomponentImpl
        implements HomeActivityModule_PatientDocFragment.PatientDocFragmentSubcomponent {
      private PatientDocFragmentSubcomponentImpl(PatientDocFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PatientDocFragment arg0) {
        injectPatientDocFragment(arg0);
      }

      /**
       * Sets only the child injector and the view model factory.
       */
      private PatientDocFragment injectPatientDocFragment(PatientDocFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        PatientDocFragment_MembersInjector.injectFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PatientDocDetailFragment, whose subcomponent sets nothing but the child
     * injector.
     */
    private final class PatientDocDetailFragmentSubcomponentBuilder
        extends HomeActivityModule_PatientDocDetailFragment.PatientDocDetailFragmentSubcomponent
            .Builder {
      private PatientDocDetailFragment seedInstance;

      @Override
      public HomeActivityModule_PatientDocDetailFragment.PatientDocDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PatientDocDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new PatientDocDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PatientDocDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PatientDocDetailFragmentSubcomponentImpl
        implements HomeActivityModule_PatientDocDetailFragment.PatientDocDetailFragmentSubcomponent {
      private PatientDocDetailFragmentSubcomponentImpl(
          PatientDocDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PatientDocDetailFragment arg0) {
        injectPatientDocDetailFragment(arg0);
      }

      /**
       * Only the child fragment injector is set on this fragment.
       */
      private PatientDocDetailFragment injectPatientDocDetailFragment(
          PatientDocDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Builder for ChatFragment, the home fragment with the largest set of injected values.
     */
    private final class ChatFragmentSubcomponentBuilder
        extends HomeActivityModule_ChatFragment.ChatFragmentSubcomponent.Builder {
      private ChatFragment seedInstance;

      @Override
      public HomeActivityModule_ChatFragment.ChatFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChatFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ChatFragmentSubcomponentImpl
        implements HomeActivityModule_ChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChatFragment arg0) {
        injectChatFragment(arg0);
      }

      /**
       * Sets seven values: child injector, factory, preferences, and the message, channel, user
       * and channel-member DAOs, then executors. It is the only injection that receives the user
       * DAO directly, and any of these DAO calls can be the one that first builds the shared
       * database.
       */
      private ChatFragment injectChatFragment(ChatFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        ChatFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        ChatFragment_MembersInjector.injectMPrefer(
            instance, (AppPreferences) providePreferencesProvider.get());
        ChatFragment_MembersInjector.injectMessageDao(
            instance, (MessageDao) providerMessageDaoProvider.get());
        ChatFragment_MembersInjector.injectChannelDao(
            instance, (ChannelDao) providerChannelDaoProvider.get());
        ChatFragment_MembersInjector.injectUserDao(instance, (UserDao) provideUserDaoProvider.get());
        ChatFragment_MembersInjector.injectChannelMemberDao(
            instance, (ChannelMemberDao) providerChannelMemberDaoProvider.get());
        ChatFragment_MembersInjector.injectAppExecutors(
            instance, (AppExecutors) appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for DiagnosisFragment, created per lookup through
     * diagnosisFragmentSubcomponentBuilderProvider.
     */
    private final class DiagnosisFragmentSubcomponentBuilder
        extends HomeActivityModule_DiagnosisFragment.DiagnosisFragmentSubcomponent.Builder {
      private DiagnosisFragment seedInstance;

      @Override
      public HomeActivityModule_DiagnosisFragment.DiagnosisFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DiagnosisFragment.class.getCanonicalName() + " must be set");
        }
        return new DiagnosisFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiagnosisFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DiagnosisFragmentSubcomponentImpl
        implements HomeActivityModule_DiagnosisFragment.DiagnosisFragmentSubcomponent {
      private DiagnosisFragmentSubcomponentImpl(DiagnosisFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DiagnosisFragment arg0) {
        injectDiagnosisFragment(arg0);
      }

      /**
       * Sets the child injector, preferences and view model factory. The casts only name the
       * parameter types; the instances are the shared ones.
       */
      private DiagnosisFragment injectDiagnosisFragment(DiagnosisFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        DiagnosisFragment_MembersInjector.injectAppPre(
            instance, (AppPreferences) providePreferencesProvider.get());
        DiagnosisFragment_MembersInjector.injectViewFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for DiagnosisDetailFragment, the detail counterpart of the diagnosis screen.
     */
    private final class DiagnosisDetailFragmentSubcomponentBuilder
        extends HomeActivityModule_DiagnosisDetailFragment.DiagnosisDetailFragmentSubcomponent
            .Builder {
      private DiagnosisDetailFragment seedInstance;

      @Override
      public HomeActivityModule_DiagnosisDetailFragment.DiagnosisDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DiagnosisDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new DiagnosisDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiagnosisDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DiagnosisDetailFragmentSubcomponentImpl
        implements HomeActivityModule_DiagnosisDetailFragment.DiagnosisDetailFragmentSubcomponent {
      private DiagnosisDetailFragmentSubcomponentImpl(
          DiagnosisDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DiagnosisDetailFragment arg0) {
        injectDiagnosisDetailFragment(arg0);
      }

      /**
       * Sets the same three values as the diagnosis list: child injector, preferences and view
       * model factory.
       */
      private DiagnosisDetailFragment injectDiagnosisDetailFragment(
          DiagnosisDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        DiagnosisDetailFragment_MembersInjector.injectAppPre(
            instance, (AppPreferences) providePreferencesProvider.get());
        DiagnosisDetailFragment_MembersInjector.injectViewFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for IncomeFragment, one of the income screens registered in the home map.
     */
    private final class IncomeFragmentSubcomponentBuilder
        extends HomeActivityModule_IncomeFragment.IncomeFragmentSubcomponent.Builder {
      private IncomeFragment seedInstance;

      @Override
      public HomeActivityModule_IncomeFragment.IncomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(IncomeFragment.class.getCanonicalName() + " must be set");
        }
        return new IncomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(IncomeFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class IncomeFragmentSubcomponentImpl
        implements HomeActivityModule_IncomeFragment.IncomeFragmentSubcomponent {
      private IncomeFragmentSubcomponentImpl(IncomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(IncomeFragment arg0) {
        injectIncomeFragment(arg0);
      }

      /**
       * Sets the child injector, the preferences and the view model factory.
       */
      private IncomeFragment injectIncomeFragment(IncomeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        IncomeFragment_MembersInjector.injectAppPre(
            instance, (AppPreferences) providePreferencesProvider.get());
        IncomeFragment_MembersInjector.injectViewFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for WithdrawFragment; the success screen that follows it has a separate builder
     * below.
     */
    private final class WithdrawFragmentSubcomponentBuilder
        extends HomeActivityModule_WithdrawFragment.WithdrawFragmentSubcomponent.Builder {
      private WithdrawFragment seedInstance;

      @Override
      public HomeActivityModule_WithdrawFragment.WithdrawFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WithdrawFragment.class.getCanonicalName() + " must be set");
        }
        return new WithdrawFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WithdrawFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class WithdrawFragmentSubcomponentImpl
        implements HomeActivityModule_WithdrawFragment.WithdrawFragmentSubcomponent {
      private WithdrawFragmentSubcomponentImpl(WithdrawFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WithdrawFragment arg0) {
        injectWithdrawFragment(arg0);
      }

      /**
       * Sets the child injector, the view model factory and the preferences; only the setter order
       * differs from the income screen.
       */
      private WithdrawFragment injectWithdrawFragment(WithdrawFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        WithdrawFragment_MembersInjector.injectViewFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        WithdrawFragment_MembersInjector.injectAppPre(
            instance, (AppPreferences) providePreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Builder for DepositFragment, obtained through depositFragmentSubcomponentBuilderProvider.
     */
    private final class DepositFragmentSubcomponentBuilder
        extends HomeActivityModule_DepositFragment.DepositFragmentSubcomponent.Builder {
      private DepositFragment seedInstance;

      @Override
      public HomeActivityModule_DepositFragment.DepositFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DepositFragment.class.getCanonicalName() + " must be set");
        }
        return new DepositFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DepositFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DepositFragmentSubcomponentImpl
        implements HomeActivityModule_DepositFragment.DepositFragmentSubcomponent {
      private DepositFragmentSubcomponentImpl(DepositFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DepositFragment arg0) {
        injectDepositFragment(arg0);
      }

      /**
       * Sets the child injector, the preferences and the view model factory.
       */
      private DepositFragment injectDepositFragment(DepositFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        DepositFragment_MembersInjector.injectAppPre(
            instance, (AppPreferences) providePreferencesProvider.get());
        DepositFragment_MembersInjector.injectViewFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for WithdrawSuccessFragment, whose subcomponent sets only the child injector.
     */
    private final class WithdrawSuccessFragmentSubcomponentBuilder
        extends HomeActivityModule_WithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent
            .Builder {
      private WithdrawSuccessFragment seedInstance;

      @Override
      public HomeActivityModule_WithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WithdrawSuccessFragment.class.getCanonicalName() + " must be set");
        }
        return new WithdrawSuccessFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WithdrawSuccessFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class WithdrawSuccessFragmentSubcomponentImpl
        implements HomeActivityModule_WithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent {
      private WithdrawSuccessFragmentSubcomponentImpl(
          WithdrawSuccessFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WithdrawSuccessFragment arg0) {
        injectWithdrawSuccessFragment(arg0);
      }

      /**
       * Only the child injector is set, so this screen reads no provider of the component.
       */
      private WithdrawSuccessFragment injectWithdrawSuccessFragment(
          WithdrawSuccessFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
    /**
     * Builder for ConsultationFragment, seeded with the fragment and built once per injection.
     */
    private final class ConsultationFragmentSubcomponentBuilder extends HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent.Builder {
      private ConsultationFragment seedInstance;

      @Override
      public HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ConsultationFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ConsultationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConsultationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ConsultationFragmentSubcomponentImpl implements HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent {
      private ConsultationFragmentSubcomponentImpl(ConsultationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ConsultationFragment instance) {
        injectConsultationFragment(instance);
      }

      /**
       * Sets the child injector, the view model factory and the preferences, reading the providers
       * through the explicit outer qualifier.
       */
      private ConsultationFragment injectConsultationFragment(ConsultationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ConsultationFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        ConsultationFragment_MembersInjector.injectAppPre(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ConsultationDetailFragment, the detail counterpart of the consultation list.
     */
    private final class ConsultationDetailFragmentSubcomponentBuilder extends HomeActivityModule_ConsultationDetailFragment.ConsultationDetailFragmentSubcomponent.Builder {
      private ConsultationDetailFragment seedInstance;

      @Override
      public HomeActivityModule_ConsultationDetailFragment.ConsultationDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ConsultationDetailFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ConsultationDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConsultationDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ConsultationDetailFragmentSubcomponentImpl implements HomeActivityModule_ConsultationDetailFragment.ConsultationDetailFragmentSubcomponent {
      private ConsultationDetailFragmentSubcomponentImpl(ConsultationDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ConsultationDetailFragment instance) {
        injectConsultationDetailFragment(instance);
      }

      /**
       * Same values as the consultation list, but the preferences setter is named injectApref
       * here.
       */
      private ConsultationDetailFragment injectConsultationDetailFragment(ConsultationDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ConsultationDetailFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        ConsultationDetailFragment_MembersInjector.injectApref(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PatientFragment; its subcomponent is declared earlier in this class, which has
     * no effect on how it is resolved.
     */
    private final class PatientFragmentSubcomponentBuilder extends HomeActivityModule_PatientFragment.PatientFragmentSubcomponent.Builder {
      private PatientFragment seedInstance;

      @Override
      public HomeActivityModule_PatientFragment.PatientFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PatientFragment.class.getCanonicalName() + " must be set");
        }
        return new PatientFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PatientFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for UserInfoFragment, reached through the user-info entry of the home map.
     */
    private final class UserInfoFragmentSubcomponentBuilder extends HomeActivityModule_UserInfoFragment.UserInfoFragmentSubcomponent.Builder {
      private UserInfoFragment seedInstance;

      @Override
      public HomeActivityModule_UserInfoFragment.UserInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new UserInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class UserInfoFragmentSubcomponentImpl implements HomeActivityModule_UserInfoFragment.UserInfoFragmentSubcomponent {
      private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UserInfoFragment instance) {
        injectUserInfoFragment(instance);
      }

      /**
       * Sets the child injector, the view model factory and the preferences; the preferences
       * setter is named injectAPref.
       */
      private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        UserInfoFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        UserInfoFragment_MembersInjector.injectAPref(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ChangePasswordFragment, which exists only in the home activity's map.
     */
    private final class ChangePasswordFragmentSubcomponentBuilder extends HomeActivityModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder {
      private ChangePasswordFragment seedInstance;

      @Override
      public HomeActivityModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChangePasswordFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ChangePasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangePasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChangePasswordFragmentSubcomponentImpl implements HomeActivityModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent {
      private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChangePasswordFragment instance) {
        injectChangePasswordFragment(instance);
      }

      /**
       * Sets the child injector, then the preferences, then the view model factory.
       */
      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ChangePasswordFragment_MembersInjector.injectApref(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        ChangePasswordFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for FeedBackFragment, created per lookup and discarded after injection.
     */
    private final class FeedBackFragmentSubcomponentBuilder extends HomeActivityModule_FeedBackFragment.FeedBackFragmentSubcomponent.Builder {
      private FeedBackFragment seedInstance;

      @Override
      public HomeActivityModule_FeedBackFragment.FeedBackFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FeedBackFragment.class.getCanonicalName() + " must be set");
        }
        return new FeedBackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeedBackFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FeedBackFragmentSubcomponentImpl implements HomeActivityModule_FeedBackFragment.FeedBackFragmentSubcomponent {
      private FeedBackFragmentSubcomponentImpl(FeedBackFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FeedBackFragment instance) {
        injectFeedBackFragment(instance);
      }

      /**
       * The preferences go in through injectAppPreferences, then the shared view model factory.
       */
      private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        FeedBackFragment_MembersInjector.injectAppPreferences(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        FeedBackFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SettingFragment, one of the home fragments that also receives executors.
     */
    private final class SettingFragmentSubcomponentBuilder extends HomeActivityModule_SettingFragment.SettingFragmentSubcomponent.Builder {
      private SettingFragment seedInstance;

      @Override
      public HomeActivityModule_SettingFragment.SettingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingFragmentSubcomponentImpl implements HomeActivityModule_SettingFragment.SettingFragmentSubcomponent {
      private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SettingFragment instance) {
        injectSettingFragment(instance);
      }

      /**
       * Sets the child injector, preferences, view model factory and executors, all shared
       * app-wide.
       */
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        SettingFragment_MembersInjector.injectAPref(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        SettingFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        SettingFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * The HAM_ builder for WebFragment, separate from the user activity's UAM_ builder for the
     * same class.
     */
    private final class HAM_WF_WebFragmentSubcomponentBuilder extends HomeActivityModule_WebFragment.WebFragmentSubcomponent.Builder {
      private WebFragment seedInstance;

      @Override
      public HomeActivityModule_WebFragment.WebFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebFragment.class.getCanonicalName() + " must be set");
        }
        return new HAM_WF_WebFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HAM_WF_WebFragmentSubcomponentImpl implements HomeActivityModule_WebFragment.WebFragmentSubcomponent {
      private HAM_WF_WebFragmentSubcomponentImpl(HAM_WF_WebFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WebFragment instance) {
        injectWebFragment(instance);
      }

      /**
       * Sets only the child injector and the view model factory. The child injector here is the
       * home activity's, so fragments nested inside resolve against the 42-entry map.
       */
      private WebFragment injectWebFragment(WebFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        WebFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The HAM_ builder for LanguageSelectFragment; the user activity registers the same class
     * through its own builder.
     */
    private final class HAM_LSF_LanguageSelectFragmentSubcomponentBuilder extends HomeActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent.Builder {
      private LanguageSelectFragment seedInstance;

      @Override
      public HomeActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LanguageSelectFragment.class.getCanonicalName() + " must be set");
        }
        return new HAM_LSF_LanguageSelectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LanguageSelectFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HAM_LSF_LanguageSelectFragmentSubcomponentImpl implements HomeActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent {
      private HAM_LSF_LanguageSelectFragmentSubcomponentImpl(HAM_LSF_LanguageSelectFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LanguageSelectFragment instance) {
        injectLanguageSelectFragment(instance);
      }

      /**
       * Sets the child injector and the view model factory, the same pair the user activity's
       * version sets.
       */
      private LanguageSelectFragment injectLanguageSelectFragment(LanguageSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        LanguageSelectFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The HAM_ builder for MajorSelectFragment, paired with a UAM_ builder in the user activity.
     */
    private final class HAM_MSF_MajorSelectFragmentSubcomponentBuilder extends HomeActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.Builder {
      private MajorSelectFragment seedInstance;

      @Override
      public HomeActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MajorSelectFragment.class.getCanonicalName()
              + " must be set");
        }
        return new HAM_MSF_MajorSelectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MajorSelectFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HAM_MSF_MajorSelectFragmentSubcomponentImpl implements HomeActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent {
      private HAM_MSF_MajorSelectFragmentSubcomponentImpl(HAM_MSF_MajorSelectFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MajorSelectFragment instance) {
        injectMajorSelectFragment(instance);
      }

      /**
       * Sets only the child injector and the view model factory.
       */
      private MajorSelectFragment injectMajorSelectFragment(MajorSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MajorSelectFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The HAM_ builder for StateSelectFragment, whose view model factory is created inline in the
     * map with no inputs.
     */
    private final class HAM_SSF_StateSelectFragmentSubcomponentBuilder extends HomeActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.Builder {
      private StateSelectFragment seedInstance;

      @Override
      public HomeActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StateSelectFragment.class.getCanonicalName()
              + " must be set");
        }
        return new HAM_SSF_StateSelectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StateSelectFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HAM_SSF_StateSelectFragmentSubcomponentImpl implements HomeActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent {
      private HAM_SSF_StateSelectFragmentSubcomponentImpl(HAM_SSF_StateSelectFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(StateSelectFragment instance) {
        injectStateSelectFragment(instance);
      }

      /**
       * Sets only the child injector and the view model factory.
       */
      private StateSelectFragment injectStateSelectFragment(StateSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        StateSelectFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for HomeFragment, the first key in the home fragment map.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeActivityModule_HomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public HomeActivityModule_HomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements HomeActivityModule_HomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Uses the explicit HomeActivitySubcomponentImpl.this qualifier for the child injector, then
       * sets executors, preferences, three DAOs and the view model factory. All of these are
       * scoped, so the home fragment shares them with the home activity.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

        HomeFragment_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());

        HomeFragment_MembersInjector.injectMPrefer(
            instance, DaggerAppComponent.this.providePreferencesProvider.get());

        HomeFragment_MembersInjector.injectChannelDao(
            instance, DaggerAppComponent.this.providerChannelDaoProvider.get());

        HomeFragment_MembersInjector.injectChannelMemberDao(
            instance, DaggerAppComponent.this.providerChannelMemberDaoProvider.get());

        HomeFragment_MembersInjector.injectMessageDao(
            instance, DaggerAppComponent.this.providerMessageDaoProvider.get());

        HomeFragment_MembersInjector.injectViewFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * One-use builder for HomeActivity. The dispatching injector seeds it with the activity and
   * builds a HomeActivitySubcomponentImpl, whose construction creates the 42 fragment builder
   * providers.
   */
  private final class HomeActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one UserActivity. It registers 13 fragment types and sets only the two
   * fragment injectors on the activity itself.
   */
  private final class UserActivitySubcomponentImpl
      implements ActivityBuilderModule_BindUserActivity.UserActivitySubcomponent {
    /**
     * One of 13 builder-provider fields, each assigned in initialize and used as a value in the
     * fragment map below.
     */
    private Provider<UserActivityModule_DoctorRegFragment.DoctorRegFragmentSubcomponent.Builder>
        doctorRegFragmentSubcomponentBuilderProvider;

    private Provider<
            UserActivityModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>
        forgotPasswordFragmentSubcomponentBuilderProvider;

    private Provider<
            UserActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent.Builder>
        languageSelectFragmentSubcomponentBuilderProvider;

    private Provider<UserActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.Builder>
        majorSelectFragmentSubcomponentBuilderProvider;

    private Provider<UserActivityModule_MoreInfoFragment.MoreInfoFragmentSubcomponent.Builder>
        moreInfoFragmentSubcomponentBuilderProvider;

    private Provider<UserActivityModule_PatientRegFragment.PatientRegFragmentSubcomponent.Builder>
        patientRegFragmentSubcomponentBuilderProvider;

    private Provider<UserActivityModule_ResetPassFragment.ResetPassFragmentSubcomponent.Builder>
        resetPassFragmentSubcomponentBuilderProvider;

    private Provider<UserActivityModule_RoleSelectFragment.RoleSelectFragmentSubcomponent.Builder>
        roleSelectFragmentSubcomponentBuilderProvider;

    private Provider<UserActivityModule_SignInFragment.SignInFragmentSubcomponent.Builder>
        signInFragmentSubcomponentBuilderProvider;

    private Provider<UserActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.Builder>
        stateSelectFragmentSubcomponentBuilderProvider;

    private Provider<UserActivityModule_UserDescFragment.UserDescFragmentSubcomponent.Builder>
        userDescFragmentSubcomponentBuilderProvider;

    private Provider<UserActivityModule_VerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder>
        verifyCodeFragmentSubcomponentBuilderProvider;

    private Provider<UserActivityModule_WebFragment.WebFragmentSubcomponent.Builder>
        webFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize at construction, so every provider field is set before the fragment map can
     * read it.
     */
    private UserActivitySubcomponentImpl(UserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Sized for 13 entries, with exactly 13 puts. It is rebuilt per call, and each fragment
      // injection below builds its own copy when it passes the child injector. For example,
      // SignInFragment.class maps to signInFragmentSubcomponentBuilderProvider.
      return MapBuilder
          .<
              Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(13)
          .put(RoleSelectFragment.class, (Provider) roleSelectFragmentSubcomponentBuilderProvider)
          .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider)
          .put(DoctorRegFragment.class, (Provider) doctorRegFragmentSubcomponentBuilderProvider)
          .put(PatientRegFragment.class, (Provider) patientRegFragmentSubcomponentBuilderProvider)
          .put(MajorSelectFragment.class, (Provider) majorSelectFragmentSubcomponentBuilderProvider)
          .put(
              LanguageSelectFragment.class,
              (Provider) languageSelectFragmentSubcomponentBuilderProvider)
          .put(StateSelectFragment.class, (Provider) stateSelectFragmentSubcomponentBuilderProvider)
          .put(WebFragment.class, (Provider) webFragmentSubcomponentBuilderProvider)
          .put(
              ForgotPasswordFragment.class,
              (Provider) forgotPasswordFragmentSubcomponentBuilderProvider)
          .put(VerifyCodeFragment.class, (Provider) verifyCodeFragmentSubcomponentBuilderProvider)
          .put(ResetPassFragment.class, (Provider) resetPassFragmentSubcomponentBuilderProvider)
          .put(MoreInfoFragment.class, (Provider) moreInfoFragmentSubcomponentBuilderProvider)
          .put(UserDescFragment.class, (Provider) userDescFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Used both as the activity's support fragment injector and as the child injector of each
     * user-flow fragment.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns all 13 providers. Each get() returns a new builder, so every fragment instance gets
     * its own subcomponent.
     */
    private void initialize(UserActivitySubcomponentBuilder builder) {
      this.roleSelectFragmentSubcomponentBuilderProvider =
          new Provider<
              UserActivityModule_RoleSelectFragment.RoleSelectFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityModule_RoleSelectFragment.RoleSelectFragmentSubcomponent.Builder
                get() {
              return new RoleSelectFragmentSubcomponentBuilder();
            }
          };
      this.signInFragmentSubcomponentBuilderProvider =
          new Provider<UserActivityModule_SignInFragment.SignInFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityModule_SignInFragment.SignInFragmentSubcomponent.Builder get() {
              return new SignInFragmentSubcomponentBuilder();
            }
          };
      this.doctorRegFragmentSubcomponentBuilderProvider =
          new Provider<
              UserActivityModule_DoctorRegFragment.DoctorRegFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityModule_DoctorRegFragment.DoctorRegFragmentSubcomponent.Builder
                get() {
              return new DoctorRegFragmentSubcomponentBuilder();
            }
          };
      this.patientRegFragmentSubcomponentBuilderProvider =
          new Provider<
              UserActivityModule_PatientRegFragment.PatientRegFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityModule_PatientRegFragment.PatientRegFragmentSubcomponent.Builder
                get() {
              return new PatientRegFragmentSubcomponentBuilder();
            }
          };
      this.majorSelectFragmentSubcomponentBuilderProvider =
          new Provider<
              UserActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.Builder
                get() {
              // Uses the UAM_ prefixed builder, which keeps this activity's MajorSelectFragment
              // subcomponent apart from the home activity's HAM_ one.
              return new UAM_MSF_MajorSelectFragmentSubcomponentBuilder();
            }
          };
      this.languageSelectFragmentSubcomponentBuilderProvider =
          new Provider<
              UserActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent
                  .Builder>() {
            @Override
            public UserActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent
                    .Builder
                get() {
              return new UAM_LSF_LanguageSelectFragmentSubcomponentBuilder();
            }
          };
      this.stateSelectFragmentSubcomponentBuilderProvider =
          new Provider<
              UserActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.Builder
                get() {
              return new UAM_SSF_StateSelectFragmentSubcomponentBuilder();
            }
          };
      this.webFragmentSubcomponentBuilderProvider =
          new Provider<UserActivityModule_WebFragment.WebFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityModule_WebFragment.WebFragmentSubcomponent.Builder get() {
              return new UAM_WF_WebFragmentSubcomponentBuilder();
            }
          };
      this.forgotPasswordFragmentSubcomponentBuilderProvider =
          new Provider<
              UserActivityModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent
                  .Builder>() {
            @Override
            public UserActivityModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent
                    .Builder
                get() {
              return new ForgotPasswordFragmentSubcomponentBuilder();
            }
          };
      this.verifyCodeFragmentSubcomponentBuilderProvider =
          new Provider<
              UserActivityModule_VerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityModule_VerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder
                get() {
              return new VerifyCodeFragmentSubcomponentBuilder();
            }
          };
      this.resetPassFragmentSubcomponentBuilderProvider =
          new Provider<
              UserActivityModule_ResetPassFragment.ResetPassFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityModule_ResetPassFragment.ResetPassFragmentSubcomponent.Builder
                get() {
              return new ResetPassFragmentSubcomponentBuilder();
            }
          };
      this.moreInfoFragmentSubcomponentBuilderProvider =
          new Provider<
              UserActivityModule_MoreInfoFragment.MoreInfoFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityModule_MoreInfoFragment.MoreInfoFragmentSubcomponent.Builder
                get() {
              return new MoreInfoFragmentSubcomponentBuilder();
            }
          };
      this.userDescFragmentSubcomponentBuilderProvider =
          new Provider<
              UserActivityModule_UserDescFragment.UserDescFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityModule_UserDescFragment.UserDescFragmentSubcomponent.Builder
                get() {
              return new UserDescFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(UserActivity activity) {
      injectUserActivity(activity);
    }

    /**
     * Sets only the support injector with 13 entries and the component's empty framework injector;
     * no preferences or view model factory go to the activity itself.
     */
    private UserActivity injectUserActivity(UserActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class UserDescFragmentSubcomponentImpl
        implements UserActivityModule_UserDescFragment.UserDescFragmentSubcomponent {
      private UserDescFragmentSubcomponentImpl(UserDescFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(UserDescFragment fragment) {
        injectUserDescFragment(fragment);
      }

      /**
       * Sets the user activity's child injector, then the preferences and the view model factory
       * through a setter named injectFactory.
       */
      private UserDescFragment injectUserDescFragment(UserDescFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

        UserDescFragment_MembersInjector.injectAppPre(
            instance, DaggerAppComponent.this.providePreferencesProvider.get());

        UserDescFragment_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for UserDescFragment, reached through the last entry of the user fragment map.
     */
    private final class UserDescFragmentSubcomponentBuilder
        extends UserActivityModule_UserDescFragment.UserDescFragmentSubcomponent.Builder {
      private UserDescFragment seedInstance;

      @Override
      public UserActivityModule_UserDescFragment.UserDescFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              UserDescFragment.class.getCanonicalName() + " must be set");
        }
        return new UserDescFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserDescFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MoreInfoFragmentSubcomponentImpl
        implements UserActivityModule_MoreInfoFragment.MoreInfoFragmentSubcomponent {
      private MoreInfoFragmentSubcomponentImpl(MoreInfoFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MoreInfoFragment fragment) {
        injectMoreInfoFragment(fragment);
      }

      /**
       * Sets the child injector, the preferences and the view model factory, the same three values
       * as the user-description screen.
       */
      private MoreInfoFragment injectMoreInfoFragment(MoreInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

        MoreInfoFragment_MembersInjector.injectAppPre(
            instance, DaggerAppComponent.this.providePreferencesProvider.get());

        MoreInfoFragment_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MoreInfoFragment, created per lookup through
     * moreInfoFragmentSubcomponentBuilderProvider.
     */
    private final class MoreInfoFragmentSubcomponentBuilder
        extends UserActivityModule_MoreInfoFragment.MoreInfoFragmentSubcomponent.Builder {
      private MoreInfoFragment seedInstance;

      @Override
      public UserActivityModule_MoreInfoFragment.MoreInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MoreInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new MoreInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MoreInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ResetPassFragmentSubcomponentImpl
        implements UserActivityModule_ResetPassFragment.ResetPassFragmentSubcomponent {
      private ResetPassFragmentSubcomponentImpl(ResetPassFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ResetPassFragment fragment) {
        injectResetPassFragment(fragment);
      }

      /**
       * Sets only the child injector and the view model factory.
       */
      private ResetPassFragment injectResetPassFragment(ResetPassFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

        ResetPassFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ResetPassFragment, seeded with the fragment by the dispatching injector before
     * build.
     */
    private final class ResetPassFragmentSubcomponentBuilder
        extends UserActivityModule_ResetPassFragment.ResetPassFragmentSubcomponent.Builder {
      private ResetPassFragment seedInstance;

      @Override
      public UserActivityModule_ResetPassFragment.ResetPassFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ResetPassFragment.class.getCanonicalName() + " must be set");
        }
        return new ResetPassFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResetPassFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class VerifyCodeFragmentSubcomponentImpl
        implements UserActivityModule_VerifyCodeFragment.VerifyCodeFragmentSubcomponent {
      private VerifyCodeFragmentSubcomponentImpl(VerifyCodeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(VerifyCodeFragment fragment) {
        injectVerifyCodeFragment(fragment);
      }

      /**
       * Sets only the child injector and the view model factory.
       */
      private VerifyCodeFragment injectVerifyCodeFragment(VerifyCodeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

        VerifyCodeFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

        /**
         * The UAM_ builder for WebFragment. Its seedInstance field is declared after the methods,
         * which changes nothing in Java: build still reads the value set by seedInstance.
         */
        private final class UAM_WF_WebFragmentSubcomponentBuilder
                extends UserActivityModule_WebFragment.WebFragmentSubcomponent.Builder {

            @Override
            public UserActivityModule_WebFragment.WebFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(WebFragment.class.getCanonicalName() + " must be set");
                }
                return new UAM_WF_WebFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WebFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private WebFragment seedInstance;

        }

        /**
         * The UAM_ builder for StateSelectFragment, used only by the user activity's map.
         */
        private final class UAM_SSF_StateSelectFragmentSubcomponentBuilder
                extends UserActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.Builder {

            @Override
            public UserActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(StateSelectFragment.class.getCanonicalName() + " must be set");
                }
                return new UAM_SSF_StateSelectFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(StateSelectFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private StateSelectFragment seedInstance;

        }

        /**
         * The UAM_ builder for LanguageSelectFragment, paired with the home activity's HAM_ one.
         */
        private final class UAM_LSF_LanguageSelectFragmentSubcomponentBuilder
                extends UserActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent.Builder {

            @Override
            public UserActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(LanguageSelectFragment.class.getCanonicalName() + " must be set");
                }
                return new UAM_LSF_LanguageSelectFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LanguageSelectFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private LanguageSelectFragment seedInstance;

        }

        private final class UAM_MSF_MajorSelectFragmentSubcomponentBuilder
                extends UserActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.Builder {

            @Override
            public UserActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MajorSelectFragment.class.getCanonicalName() + " must be set");
                }
                return new UAM_MSF_MajorSelectFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MajorSelectFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private MajorSelectFragment seedInstance;

        }

        /**
         * Builder for PatientRegFragment, registered only in the user activity's map.
         */
        private final class PatientRegFragmentSubcomponentBuilder
                extends UserActivityModule_PatientRegFragment.PatientRegFragmentSubcomponent.Builder {

            @Override
            public UserActivityModule_PatientRegFragment.PatientRegFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(PatientRegFragment.class.getCanonicalName() + " must be set");
                }
                return new PatientRegFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PatientRegFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private PatientRegFragment seedInstance;

        }

        /**
         * Builder for DoctorRegFragment, registered only in the user activity's map.
         */
        private final class DoctorRegFragmentSubcomponentBuilder
                extends UserActivityModule_DoctorRegFragment.DoctorRegFragmentSubcomponent.Builder {

            @Override
            public UserActivityModule_DoctorRegFragment.DoctorRegFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(DoctorRegFragment.class.getCanonicalName() + " must be set");
                }
                return new DoctorRegFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DoctorRegFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private DoctorRegFragment seedInstance;

        }

        /**
         * Builder for SignInFragment, one of the entries of the 13-entry user map.
         */
        private final class SignInFragmentSubcomponentBuilder
                extends UserActivityModule_SignInFragment.SignInFragmentSubcomponent.Builder {

            @Override
            public UserActivityModule_SignInFragment.SignInFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SignInFragment.class.getCanonicalName() + " must be set");
                }
                return new SignInFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SignInFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private SignInFragment seedInstance;

        }

        private final class ForgotPasswordFragmentSubcomponentBuilder
                extends UserActivityModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder {

            @Override
            public UserActivityModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ForgotPasswordFragment.class.getCanonicalName() + " must be set");
                }
                return new ForgotPasswordFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ForgotPasswordFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private ForgotPasswordFragment seedInstance;

        }

        private final class VerifyCodeFragmentSubcomponentBuilder
                extends UserActivityModule_VerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder {

            @Override
            public UserActivityModule_VerifyCodeFragment.VerifyCodeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(VerifyCodeFragment.class.getCanonicalName() + " must be set");
                }
                return new VerifyCodeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(VerifyCodeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private VerifyCodeFragment seedInstance;

        }

        /**
         * Builder for RoleSelectFragment, the first key in the user fragment map.
         */
        private final class RoleSelectFragmentSubcomponentBuilder
                extends UserActivityModule_RoleSelectFragment.RoleSelectFragmentSubcomponent.Builder {

            @Override
            public UserActivityModule_RoleSelectFragment.RoleSelectFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(RoleSelectFragment.class.getCanonicalName() + " must be set");
                }
                return new RoleSelectFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RoleSelectFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            private RoleSelectFragment seedInstance;

        }

        private final class UAM_WF_WebFragmentSubcomponentImpl
                implements UserActivityModule_WebFragment.WebFragmentSubcomponent {

            private UAM_WF_WebFragmentSubcomponentImpl(UAM_WF_WebFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WebFragment instance) {
                injectWebFragment(instance);
            }

            /**
             * The child injector is the user activity's, so fragments nested in this WebFragment
             * resolve against the 13-entry map rather than the home one.
             */
            private WebFragment injectWebFragment(WebFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                WebFragment_MembersInjector.injectViewModelFactory(
                        instance, appViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class UAM_SSF_StateSelectFragmentSubcomponentImpl
                implements UserActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent {

            private UAM_SSF_StateSelectFragmentSubcomponentImpl(UAM_SSF_StateSelectFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(StateSelectFragment instance) {
                injectStateSelectFragment(instance);
            }

            /**
             * Sets only the child injector and the view model factory.
             */
            private StateSelectFragment injectStateSelectFragment(StateSelectFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                StateSelectFragment_MembersInjector.injectViewModelFactory(
                        instance, appViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class UAM_LSF_LanguageSelectFragmentSubcomponentImpl
                implements UserActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent {

            private UAM_LSF_LanguageSelectFragmentSubcomponentImpl(UAM_LSF_LanguageSelectFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(LanguageSelectFragment instance) {
                injectLanguageSelectFragment(instance);
            }

            /**
             * Sets only the child injector and the view model factory, read from the enclosing
             * component's field.
             */
            private LanguageSelectFragment injectLanguageSelectFragment(LanguageSelectFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                LanguageSelectFragment_MembersInjector.injectViewModelFactory(
                        instance, appViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class UAM_MSF_MajorSelectFragmentSubcomponentImpl
                implements UserActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent {

            private UAM_MSF_MajorSelectFragmentSubcomponentImpl(UAM_MSF_MajorSelectFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MajorSelectFragment instance) {
                injectMajorSelectFragment(instance);
            }

            /**
             * Sets only the child injector and the view model factory.
             */
            private MajorSelectFragment injectMajorSelectFragment(MajorSelectFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                MajorSelectFragment_MembersInjector.injectViewModelFactory(
                        instance, appViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class PatientRegFragmentSubcomponentImpl
                implements UserActivityModule_PatientRegFragment.PatientRegFragmentSubcomponent {

            private PatientRegFragmentSubcomponentImpl(PatientRegFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PatientRegFragment instance) {
                injectPatientRegFragment(instance);
            }

            /**
             * Sets the child injector, then the preferences and the view model factory.
             */
            private PatientRegFragment injectPatientRegFragment(PatientRegFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                PatientRegFragment_MembersInjector.injectAppPre(
                        instance, providePreferencesProvider.get());
                PatientRegFragment_MembersInjector.injectViewModelFactory(
                        instance, appViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class DoctorRegFragmentSubcomponentImpl
                implements UserActivityModule_DoctorRegFragment.DoctorRegFragmentSubcomponent {

            private DoctorRegFragmentSubcomponentImpl(DoctorRegFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(DoctorRegFragment instance) {
                injectDoctorRegFragment(instance);
            }

            /**
             * Sets the child injector, the preferences and the view model factory, the same values
             * as patient registration.
             */
            private DoctorRegFragment injectDoctorRegFragment(DoctorRegFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                DoctorRegFragment_MembersInjector.injectAppPre(
                        instance, providePreferencesProvider.get());
                DoctorRegFragment_MembersInjector.injectViewModelFactory(
                        instance, appViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class SignInFragmentSubcomponentImpl
                implements UserActivityModule_SignInFragment.SignInFragmentSubcomponent {

            private SignInFragmentSubcomponentImpl(SignInFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SignInFragment instance) {
                injectSignInFragment(instance);
            }

            /**
             * The view model factory is set before the preferences, which goes in through a setter
             * named injectPreferences.
             */
            private SignInFragment injectSignInFragment(SignInFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                SignInFragment_MembersInjector.injectViewModelFactory(
                        instance, appViewModelFactoryProvider.get());
                SignInFragment_MembersInjector.injectPreferences(
                        instance, providePreferencesProvider.get());
                return instance;
            }
        }
        private final class ForgotPasswordFragmentSubcomponentImpl
                implements UserActivityModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {

            private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ForgotPasswordFragment instance) {
                injectForgotPasswordFragment(instance);
            }

            /**
             * Sets only the child injector and the view model factory.
             */
            private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                ForgotPasswordFragment_MembersInjector.injectViewModelFactory(
                        instance, appViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class RoleSelectFragmentSubcomponentImpl
                implements UserActivityModule_RoleSelectFragment.RoleSelectFragmentSubcomponent {

            private RoleSelectFragmentSubcomponentImpl(RoleSelectFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(RoleSelectFragment instance) {
                injectRoleSelectFragment(instance);
            }

            /**
             * Besides the child injector and view model factory, this is the only user-flow
             * fragment that receives the executors.
             */
            private RoleSelectFragment injectRoleSelectFragment(RoleSelectFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                RoleSelectFragment_MembersInjector.injectViewModelFactory(
                        instance, appViewModelFactoryProvider.get());
                RoleSelectFragment_MembersInjector.injectAppExecutors(
                        instance, appExecutorsProvider.get());
                return instance;
            }
        }
  }

    /**
     * Static builder behind AppComponent.Builder. Only application(...) sets a field from outside;
     * the three module fields are filled in by build itself.
     */
    private static final class Builder implements AppComponent.Builder {

        /**
         * Module fields are created only when still null, and no method of this builder sets them,
         * so each build creates all three. The application check comes last, so a missing
         * application fails after the modules exist but before any provider is wired.
         */
        @Override
        public AppComponent build() {
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (preferenceModule == null) {
                this.preferenceModule = new PreferenceModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        @Override
        public DaggerAppComponent.Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Read by initialize when it creates the network factories: the logging interceptor,
         * client, Retrofit and API service all take this module.
         */
        private NetworkModule networkModule;

        private DatabaseModule databaseModule;

        private PreferenceModule preferenceModule;

        /**
         * Set only through application(...), and required by build; it becomes
         * applicationProvider.
         */
        private Application application;

    }

    /**
     * One-use builder for MainActivity, reached through the first entry of the activity map.
     */
    private final class MainActivitySubcomponentBuilder
            extends ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Builder {

        @Override
        public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private MainActivity seedInstance;

    }

    /**
     * One-use builder for UserActivity. Building it constructs a UserActivitySubcomponentImpl,
     * which creates its 13 fragment builder providers right away.
     */
    private final class UserActivitySubcomponentBuilder
            extends ActivityBuilderModule_BindUserActivity.UserActivitySubcomponent.Builder {

        @Override
        public ActivityBuilderModule_BindUserActivity.UserActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(UserActivity.class.getCanonicalName() + " must be set");
            }
            return new UserActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private UserActivity seedInstance;

    }

    /**
     * Subcomponent for one MainActivity. It keeps no fields, because no fragment types are
     * registered for it.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {

        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

        private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Collections.emptyMap() infers its type arguments from the target type, so no
            // fragment resolves through this injector.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        @Override
        public void inject(MainActivity instance) {
            injectMainActivity(instance);
        }

        /**
         * Sets the empty support injector, the component's empty framework injector, the
         * preferences and the API service. MainActivity is the only injection target here that
         * receives the API service directly.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            MainActivity_MembersInjector.injectMPrefs(
                    instance, providePreferencesProvider.get());
            // If no repository has asked for the service yet, this get() builds the whole network
            // chain from Retrofit down to the preferences; later gets return the cached service.
            MainActivity_MembersInjector.injectApiService(
                    instance, provideRestApiServiceProvider.get());
            return instance;
        }
    }
}
