package com.brasaren.micmd.di.component;
import android.app.Application;
import android.arch.lifecycle.ViewModel;

import com.brasaren.common.AppExecutors;
import com.brasaren.common.AppExecutors_Factory;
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
import com.brasaren.micmd.di.module.DatabaseModule_ProvideDatabaseFactory;
import com.brasaren.micmd.di.module.DatabaseModule_ProvideUserDaoFactory;
import com.brasaren.micmd.di.module.DatabaseModule_ProviderChannelDaoFactory;
import com.brasaren.micmd.di.module.DatabaseModule_ProviderChannelMemberDaoFactory;
import com.brasaren.micmd.di.module.DatabaseModule_ProviderMessageDaoFactory;
import com.brasaren.micmd.di.module.NetworkModule_ProvideLoggingInterceptorFactory;
import com.brasaren.micmd.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.brasaren.micmd.di.module.NetworkModule_ProvideRestApiServiceFactory;
import com.brasaren.micmd.di.module.NetworkModule_ProvideRetrofitFactory;
import com.brasaren.micmd.di.module.PreferenceModule_ProvidePreferencesFactory;
import com.brasaren.micmd.di.module.ServiceBuilderModule_BindForegroundService;
import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.ChatRepository_Factory;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.DashBoardRepository_Factory;
import com.brasaren.micmd.repository.UserRepository_Factory;
import com.brasaren.micmd.ui.common.Fragment.WebViewModel;
import com.brasaren.micmd.ui.common.Fragment.WebViewModel_Factory;
import com.brasaren.micmd.ui.conversation.ChatViewModel;
import com.brasaren.micmd.ui.conversation.ChatViewModel_Factory;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupViewModel;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupViewModel_Factory;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateViewModel;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateViewModel_Factory;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoViewModel;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragmentViewModel;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragmentViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.HomeViewModel;
import com.brasaren.micmd.ui.dashboard.HomeViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordViewModel;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackViewModel;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoViewModel;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailViewModel;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationViewModel;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisViewModel;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailViewModel;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisViewModel;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewViewModel;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailViewModel;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorViewModel;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrViewModel;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.DocManagerViewModel;
import com.brasaren.micmd.ui.dashboard.document.DocManagerViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.FileViewModel;
import com.brasaren.micmd.ui.dashboard.document.FileViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.document.FolderViewModel;
import com.brasaren.micmd.ui.dashboard.document.FolderViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartViewModel;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterViewModel;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.income.DepositViewModel;
import com.brasaren.micmd.ui.dashboard.income.DepositViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.income.IncomeViewModel;
import com.brasaren.micmd.ui.dashboard.income.IncomeViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.income.WithdrawViewModel;
import com.brasaren.micmd.ui.dashboard.income.WithdrawViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailViewModel;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocViewModel;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.patient.PatientViewModel;
import com.brasaren.micmd.ui.dashboard.patient.PatientViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailViewModel;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordViewModel;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.score.AddScoreViewModel;
import com.brasaren.micmd.ui.dashboard.score.AddScoreViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.setting.CodeViewModel;
import com.brasaren.micmd.ui.dashboard.setting.CodeViewModel_Factory;
import com.brasaren.micmd.ui.dashboard.setting.SettingViewModel;
import com.brasaren.micmd.ui.dashboard.setting.SettingViewModel_Factory;
import com.brasaren.micmd.ui.user.DoctorRegViewModel;
import com.brasaren.micmd.ui.user.DoctorRegViewModel_Factory;
import com.brasaren.micmd.ui.user.ForgotPassViewModel;
import com.brasaren.micmd.ui.user.ForgotPassViewModel_Factory;
import com.brasaren.micmd.ui.user.LanguageViewModel;
import com.brasaren.micmd.ui.user.LanguageViewModel_Factory;
import com.brasaren.micmd.ui.user.MajorSelectViewModel;
import com.brasaren.micmd.ui.user.MajorSelectViewModel_Factory;
import com.brasaren.micmd.ui.user.PatientRegViewModel;
import com.brasaren.micmd.ui.user.PatientRegViewModel_Factory;
import com.brasaren.micmd.ui.user.ResetPassViewModel;
import com.brasaren.micmd.ui.user.ResetPassViewModel_Factory;
import com.brasaren.micmd.ui.user.RoleSelectViewModel;
import com.brasaren.micmd.ui.user.RoleSelectViewModel_Factory;
import com.brasaren.micmd.ui.user.SignInViewModel;
import com.brasaren.micmd.ui.user.SignInViewModel_Factory;
import com.brasaren.micmd.ui.user.StateSelectViewModel;
import com.brasaren.micmd.ui.user.StateSelectViewModel_Factory;
import com.brasaren.micmd.ui.user.VerifyCodeViewModel;
import com.brasaren.micmd.ui.user.VerifyCodeViewModel_Factory;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoViewModel;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoViewModel_Factory;
import com.brasaren.micmd.ui.user.userinfo.UserDescInfoViewModel;
import com.brasaren.micmd.ui.user.userinfo.UserDescInfoViewModel_Factory;
import com.brasaren.micmd.util.AppViewModelFactory;
import com.brasaren.micmd.util.AppViewModelFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Component that wires the whole app graph. Every binding wrapped in DoubleCheck.provider is built
 * at most once per component instance and then reused; every binding stored as a bare factory is
 * built anew on each get(). The raw (Provider) casts in initialize() need the unchecked
 * suppression because Provider<HomeViewModel> is not a Provider<ViewModel> under Java generics.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each subcomponent builder provider hands out a fresh builder on every get(), so each injected
   * activity or service gets its own subcomponent and nothing built inside it is shared between
   * two instances.
   */
  private Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent.Builder> editImageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent.Builder> callActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent.Builder> foregroundServiceSubcomponentBuilderProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppPreferences> providePreferencesProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Kept as the concrete factory rather than a DoubleCheck, so this binding is unscoped and each
   * get() creates a new interceptor.
   */
  private RequestHeaderInterceptor_Factory requestHeaderInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RestApiService> provideRestApiServiceProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  private Provider<DashBoardRepository> dashBoardRepositoryProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<ChannelDao> providerChannelDaoProvider;

  private Provider<ChannelMemberDao> providerChannelMemberDaoProvider;

  private Provider<MessageDao> providerMessageDaoProvider;

  /**
   * View model factories are stored unscoped on purpose: each get() builds a new view model, and
   * only the repositories they are given are shared.
   */
  private HomeViewModel_Factory homeViewModelProvider;

  private RoleSelectViewModel_Factory roleSelectViewModelProvider;

  private SignInViewModel_Factory signInViewModelProvider;

  private DoctorRegViewModel_Factory doctorRegViewModelProvider;

  private PatientRegViewModel_Factory patientRegViewModelProvider;

  private MajorSelectViewModel_Factory majorSelectViewModelProvider;

  private LanguageViewModel_Factory languageViewModelProvider;

  private HomeFragmentViewModel_Factory homeFragmentViewModelProvider;

  private ForgotPassViewModel_Factory forgotPassViewModelProvider;

  private ResetPassViewModel_Factory resetPassViewModelProvider;

  private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

  private SettingViewModel_Factory settingViewModelProvider;

  private FeedBackViewModel_Factory feedBackViewModelProvider;

  private ConsultationViewModel_Factory consultationViewModelProvider;

  private ConsultationDetailViewModel_Factory consultationDetailViewModelProvider;

  private PatientViewModel_Factory patientViewModelProvider;

  private ChatViewModel_Factory chatViewModelProvider;

  private PatientDetailViewModel_Factory patientDetailViewModelProvider;

  private DiagnosisViewModel_Factory diagnosisViewModelProvider;

  private DiagnosisDetailViewModel_Factory diagnosisDetailViewModelProvider;

  private IncomeViewModel_Factory incomeViewModelProvider;

  private DepositViewModel_Factory depositViewModelProvider;

  private FolderViewModel_Factory folderViewModelProvider;

  private FileViewModel_Factory fileViewModelProvider;

  private DoctorViewModel_Factory doctorViewModelProvider;

  private DoctorDetailViewModel_Factory doctorDetailViewModelProvider;

  private DocManagerViewModel_Factory docManagerViewModelProvider;

  private DocManagerEhrViewModel_Factory docManagerEhrViewModelProvider;

  private AddDiagnosisViewModel_Factory addDiagnosisViewModelProvider;

  private PaymentRecordViewModel_Factory paymentRecordViewModelProvider;

  private PaymentDetailViewModel_Factory paymentDetailViewModelProvider;

  private CreateGroupViewModel_Factory createGroupViewModelProvider;

  private MoreInfoViewModel_Factory moreInfoViewModelProvider;

  private UserDescInfoViewModel_Factory userDescInfoViewModelProvider;

  private DocCreateViewModel_Factory docCreateViewModelProvider;

  private GroupInfoViewModel_Factory groupInfoViewModelProvider;

  private HealthyCenterViewModel_Factory healthyCenterViewModelProvider;

  private AddChartViewModel_Factory addChartViewModelProvider;

  private DoctorDetailNewViewModel_Factory doctorDetailNewViewModelProvider;

  private AddScoreViewModel_Factory addScoreViewModelProvider;

  private CodeViewModel_Factory codeViewModelProvider;

  /**
   * Maps each view model class to the provider that builds it. A lookup must use the exact class
   * registered here, and a class with no entry here cannot be produced through this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Order matters throughout. Each create() call receives the current value of the fields passed
   * to it, so a provider must be assigned before any later line hands it to another factory;
   * moving a line above the assignment of one of its inputs would give that factory a null
   * provider.
   */
  private void initialize(final DaggerAppComponent.Builder builder) {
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
    this.foregroundServiceSubcomponentBuilderProvider = new Provider<ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent.Builder>() {
      public ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent.Builder get() {
        return new ForegroundServiceSubcomponentBuilder();
      }
    }
    ;
    // Wraps the Application supplied to the builder; every get() returns that same object, and the
    // preference and database bindings below are built from it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Scoped, so preferences are created once and then shared by the header interceptor and all
    // three repositories.
    this.providePreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidePreferencesFactory.create(builder.preferenceModule, (Provider) applicationProvider));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule));
    // Must follow the preferences assignment. The interceptor is unscoped, but it is only
    // requested while the single cached OkHttp client is built, so one interceptor ends up inside
    // that client.
    this.requestHeaderInterceptorProvider = RequestHeaderInterceptor_Factory.create(providePreferencesProvider);
    // The logging and header interceptors must both be assigned before this line, as the client is
    // built from them.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideLoggingInterceptorProvider, requestHeaderInterceptorProvider));
    // Retrofit is built on the single cached client, so every API call shares that client's
    // interceptors.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider));
    // One RestApiService for the whole component; the chat, dashboard and user repositories all
    // call through this same instance.
    this.provideRestApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideRestApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    // Repositories are scoped so every view model that asks for one receives the same object, and
    // state held in a repository is visible across screens.
    this.chatRepositoryProvider = DoubleCheck.provider(ChatRepository_Factory.create(provideRestApiServiceProvider, providePreferencesProvider));
    this.dashBoardRepositoryProvider = DoubleCheck.provider(DashBoardRepository_Factory.create(provideRestApiServiceProvider, providePreferencesProvider));
    // AppExecutors takes no arguments here and is cached, so every user of it shares one set of
    // executors.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Cached, so the user, channel, member and message DAOs below are all obtained from one
    // database instance.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, applicationProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    // Needs the executors, the API service, the user DAO and preferences, so all four must be
    // assigned above; most view model factories below depend on this repository.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(appExecutorsProvider, provideRestApiServiceProvider, provideUserDaoProvider, providePreferencesProvider));
    // From here on every view model factory only captures repository providers; nothing is built
    // until a view model is requested.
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
    // The argument order here differs from most others (user repository first), matching this
    // factory's create() signature; swapping them would not compile, since the two types differ.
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
    // These group and document view models take all three repositories, so chat, dashboard and
    // user repositories must all be assigned before this point.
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
    // The capacity passed to builder() equals the number of put() calls, 47 here. Adding or
    // removing a view model means adjusting this number too. StateSelect, Web and PatientDoc view
    // models take no dependencies, so their factories are created inline instead of being kept in
    // a field.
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
    // Scoped, so one AppViewModelFactory holding this map serves all screens; it must come after
    // the map assignment, which it receives.
    this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // No view model factory above uses the channel, member or message DAOs, so these three can be
    // assigned last without breaking the ordering rule. They still need provideDatabaseProvider,
    // assigned earlier, and share its single database.
    this.providerChannelDaoProvider = DoubleCheck.provider(DatabaseModule_ProviderChannelDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.providerChannelMemberDaoProvider = DoubleCheck.provider(DatabaseModule_ProviderChannelMemberDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.providerMessageDaoProvider = DoubleCheck.provider(DatabaseModule_ProviderMessageDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
  }
}
