package com.brasaren.micmd.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.brasaren.common.AppExecutors;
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
import com.brasaren.micmd.di.module.ServiceBuilderModule_BindForegroundService;
import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;
import com.brasaren.micmd.service.ForegroundService;
import com.brasaren.micmd.ui.conversation.ChatViewModel_Factory;
import com.brasaren.micmd.ui.conversation.EditImageActivity;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupViewModel_Factory;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateViewModel_Factory;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragmentViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.HomeViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.DocManagerViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.FileViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.FolderViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.income.DepositViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.income.IncomeViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.income.WithdrawViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.patient.PatientViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.score.AddScoreViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.setting.CodeViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.setting.SettingViewModel_Factory;
import com.brasaren.micmd.ui.main.MainActivity;
import com.brasaren.micmd.ui.user.DoctorRegViewModel_Factory;
import com.brasaren.micmd.ui.user.ForgotPassViewModel_Factory;
import com.brasaren.micmd.ui.user.LanguageViewModel_Factory;
import com.brasaren.micmd.ui.user.MajorSelectViewModel_Factory;
import com.brasaren.micmd.ui.user.PatientRegViewModel_Factory;
import com.brasaren.micmd.ui.user.ResetPassViewModel_Factory;
import com.brasaren.micmd.ui.user.RoleSelectViewModel_Factory;
import com.brasaren.micmd.ui.user.SignInViewModel_Factory;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.ui.user.VerifyCodeViewModel_Factory;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoViewModel_Factory;
import com.brasaren.micmd.ui.user.userinfo.UserDescInfoViewModel_Factory;
import com.brasaren.micmd.util.AppViewModelFactory;
import com.brasaren.micmd.video.CallActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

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
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is filled once by initialize during construction and only read after that. The
   * accessor methods below pick up whatever value a field holds at the moment they run.
   */
  private AddChartViewModel_Factory addChartViewModelProvider;
  private AddDiagnosisViewModel_Factory addDiagnosisViewModelProvider;
  private AddScoreViewModel_Factory addScoreViewModelProvider;
  private Provider<AppExecutors> appExecutorsProvider;
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;
  private Provider<Application> applicationProvider;
  /**
   * The five activity subcomponent builder providers are the values of the activity injector map.
   * An activity added to that map needs its own field here, assigned during initialization.
   */
  private Provider<ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent.Builder>
      callActivitySubcomponentBuilderProvider;
  private ChangePasswordViewModel_Factory changePasswordViewModelProvider;
  private Provider<ChatRepository> chatRepositoryProvider;
  private ChatViewModel_Factory chatViewModelProvider;
  private CodeViewModel_Factory codeViewModelProvider;
  private ConsultationDetailViewModel_Factory consultationDetailViewModelProvider;
  private ConsultationViewModel_Factory consultationViewModelProvider;
  private CreateGroupViewModel_Factory createGroupViewModelProvider;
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
  private Provider<ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent.Builder>
      editImageActivitySubcomponentBuilderProvider;
  private FeedBackViewModel_Factory feedBackViewModelProvider;
  private FileViewModel_Factory fileViewModelProvider;
  private FolderViewModel_Factory folderViewModelProvider;
  /**
   * This is the only value in the service injector map, so ForegroundService is the one service
   * that the service injector can inject.
   */
  private Provider<ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent.Builder>
      foregroundServiceSubcomponentBuilderProvider;
  private ForgotPassViewModel_Factory forgotPassViewModelProvider;
  private GroupInfoViewModel_Factory groupInfoViewModelProvider;
  private HealthyCenterViewModel_Factory healthyCenterViewModelProvider;
  private Provider<ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;
  private HomeFragmentViewModel_Factory homeFragmentViewModelProvider;
  private HomeViewModel_Factory homeViewModelProvider;
  private IncomeViewModel_Factory incomeViewModelProvider;
  private LanguageViewModel_Factory languageViewModelProvider;
  private Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;
  private MajorSelectViewModel_Factory majorSelectViewModelProvider;
  /**
   * The ViewModel map is keyed by ViewModel class and held as a single provider, separate from the
   * per-ViewModel factory fields around it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;
  private MoreInfoViewModel_Factory moreInfoViewModelProvider;
  private PatientDetailViewModel_Factory patientDetailViewModelProvider;
  private PatientRegViewModel_Factory patientRegViewModelProvider;
  private PatientViewModel_Factory patientViewModelProvider;
  private PaymentDetailViewModel_Factory paymentDetailViewModelProvider;
  private PaymentRecordViewModel_Factory paymentRecordViewModelProvider;
  private Provider<AppDatabase> provideDatabaseProvider;
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<AppPreferences> providePreferencesProvider;
  private Provider<RestApiService> provideRestApiServiceProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<UserDao> provideUserDaoProvider;
  private Provider<ChannelDao> providerChannelDaoProvider;
  private Provider<ChannelMemberDao> providerChannelMemberDaoProvider;
  private Provider<MessageDao> providerMessageDaoProvider;
  private RequestHeaderInterceptor_Factory requestHeaderInterceptorProvider;
  private ResetPassViewModel_Factory resetPassViewModelProvider;
  private RoleSelectViewModel_Factory roleSelectViewModelProvider;
  private SettingViewModel_Factory settingViewModelProvider;
  private SignInViewModel_Factory signInViewModelProvider;
  private Provider<ActivityBuilderModule_BindUserActivity.UserActivitySubcomponent.Builder>
      userActivitySubcomponentBuilderProvider;
  private UserDescInfoViewModel_Factory userDescInfoViewModelProvider;
  private UserInfoViewModel_Factory userInfoViewModelProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private VerifyCodeViewModel_Factory verifyCodeViewModelProvider;
  private WithdrawViewModel_Factory withdrawViewModelProvider;

  /**
   * The constructor is private and runs initialize before returning. Every accessor therefore sees
   * populated provider fields, and builder() is the only way to obtain an instance.
   */
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
  }

  /**
   * A fresh Builder comes back on each call, so separate calls produce independent components with
   * separate provider fields.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * The capacity of 5 matches the five put calls below. Adding an activity means adding a put and
   * raising this number. A low number still works but sizes the map too small. Keys are exact
   * classes, so a subclass of a listed activity gets no entry of its own.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(5)
        .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
        .put(UserActivity.class, userActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, homeActivitySubcomponentBuilderProvider)
        .put(EditImageActivity.class, editImageActivitySubcomponentBuilderProvider)
        .put(CallActivity.class, callActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new map and a new injector are built on every call and never kept. Callers that inject often
   * should hold on to the returned injector rather than call this repeatedly.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * With an empty map, DispatchingAndroidInjector.inject throws IllegalArgumentException for every
   * receiver passed to it. No broadcast receiver can be injected through this component until
   * entries are added.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * This uses the framework android.app.Fragment type, not a support-library fragment. The map is
   * empty, so inject throws for any fragment passed to it.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * singletonMap returns an immutable one-entry map. Registering a second service means building
   * the map another way, for example with MapBuilder as the activity map does.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(ForegroundService.class, foregroundServiceSubcomponentBuilderProvider);
  }

  /**
   * As with activities, a new injector is created on each call. A service other than
   * ForegroundService has no entry and is rejected by inject.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * The empty map means inject throws for every content provider, the same as for broadcast
   * receivers and fragments.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }
}
