package com.brasaren.micmd.di.component;

import android.app.Fragment;
import com.brasaren.micmd.MicMDApplication;
import com.brasaren.micmd.MicMDApplication_MembersInjector;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindCallActivity;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindEditImageActivity;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindHomeActivity;
import com.brasaren.micmd.di.module.ServiceBuilderModule_BindForegroundService;
import com.brasaren.micmd.service.ForegroundService;
import com.brasaren.micmd.ui.conversation.EditImageActivity;
import com.brasaren.micmd.ui.conversation.EditImageModule_PropertirsBSFragment;
import com.brasaren.micmd.ui.conversation.PropertirsBSFragment;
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
import com.brasaren.micmd.util.AppViewModelFactory;
import com.brasaren.micmd.video.CallActivity;
import com.brasaren.micmd.video.CallActivityModule_CallFragment;
import com.brasaren.micmd.video.CallActivity_MembersInjector;
import com.brasaren.micmd.video.CallFragment;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component wiring the application, activity, fragment and service injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field is read both by application injection and by CallActivity injection.
   */
  private Provider<AppPreferences> providePreferencesProvider;

  /**
   * Read only when a CallActivity is injected, where it supplies the view-model factory.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  @Override
  public void inject(MicMDApplication app) {
    injectMicMDApplication(app);
  }

  /**
   * Sets the five dispatching injectors, then the injected flag, then the application's own
   * mPrefer field, and returns the same instance.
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
    // This must come after the five injector setters. It flags the application as injected, and
    // DaggerApplication does not inject again once the flag is set.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The value comes from the shared preferences provider at injection time; CallActivity
    // injection draws from the same provider.
    MicMDApplication_MembersInjector.injectMPrefer(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * Builder for the EditImageActivity subcomponent. seedInstance must be called with a non-null
   * activity before build.
   */
  private final class EditImageActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent.Builder {
    private EditImageActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent build() {
      // Fails fast with the activity class name when build runs before seedInstance, rather than
      // producing a subcomponent with no seed.
      if (seedInstance == null) {
        throw new IllegalStateException(EditImageActivity.class.getCanonicalName() + " must be set");
      }
      return new EditImageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditImageActivity instance) {
      // A null instance is rejected here with a NullPointerException, so build only ever sees an
      // unset or non-null seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EditImageActivitySubcomponentImpl
      implements ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent {
    private Provider<EditImageModule_PropertirsBSFragment.PropertirsBSFragmentSubcomponent.Builder> propertirsBSFragmentSubcomponentBuilderProvider;

    /**
     * The builder is passed only so initialize can set up the fragment builder provider; the seed
     * itself is not read here.
     */
    private EditImageActivitySubcomponentImpl(EditImageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw cast is needed because a Provider of a subcomponent Builder cannot be typed as a
      // Provider of AndroidInjector.Factory through Java generics, so the map is built with Object
      // values and cast unchecked. The single key is PropertirsBSFragment.class. Lookup is by the
      // exact class of the injected instance, so a subclass of it would find no entry.
      return (Map)
          Collections.<Class<? extends PropertirsBSFragment>, Object>singletonMap(
              PropertirsBSFragment.class, propertirsBSFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatching injector is built on every call; this happens once per EditImageActivity
     * injection.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditImageActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so no seed instance carries over from one fragment
      // injection to the next.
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
     * Both fragment injectors must be set before the activity creates fragments, or their
     * injection calls find no injector.
     */
    private EditImageActivity injectEditImageActivity(EditImageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments in this activity use the top-level component's injector, while support
      // fragments use this subcomponent's PropertirsBSFragment map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Per-fragment builder with the same rule: seed first, then build.
     */
    private final class PropertirsBSFragmentSubcomponentBuilder
        extends EditImageModule_PropertirsBSFragment.PropertirsBSFragmentSubcomponent.Builder {
      private PropertirsBSFragment seedInstance;

      @Override
      public EditImageModule_PropertirsBSFragment.PropertirsBSFragmentSubcomponent build() {
        // Throws IllegalStateException naming PropertirsBSFragment if seedInstance was never
        // called.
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
       * Sets nothing on the fragment; the call succeeds and leaves it unchanged.
       */
      @Override
      public void inject(PropertirsBSFragment arg0) {}
    }
  }

  /**
   * Builder for the CallActivity subcomponent. A non-null seed is required before build.
   */
  private final class CallActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent.Builder {
    private CallActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent build() {
      // Same guard as the other builders: build without a seed throws IllegalStateException.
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

  private final class CallActivitySubcomponentImpl
      implements ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent {
    private Provider<CallActivityModule_CallFragment.CallFragmentSubcomponent.Builder> callFragmentSubcomponentBuilderProvider;

    private CallActivitySubcomponentImpl(CallActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The support-fragment map is empty, so asking this injector to inject any support fragment
      // hosted by CallActivity fails with an IllegalArgumentException, since no factory is
      // registered.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The key is the framework android.app.Fragment type imported at the top, not the support
      // type. This is why CallFragment is reached through the framework fragment injector and not
      // the support one.
      return (Map) Collections.<Class<? extends CallFragment>, Object>singletonMap(
          CallFragment.class, callFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CallActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every CallFragment injection starts from an empty
      // builder.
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
     * Sets the two fragment injectors, then the view-model factory and preferences, each fetched
     * from the top-level providers at this moment.
     */
    private CallActivity injectCallActivity(CallActivity instance) {
      // The support injector gets the empty map and the framework injector gets the CallFragment
      // map. Swapping these two arguments would leave CallFragment with no factory.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // appViewModelFactoryProvider and providePreferencesProvider belong to the enclosing
      // component, so every CallActivity draws from the same providers.
      CallActivity_MembersInjector.injectViewFactory(
          instance, appViewModelFactoryProvider.get());
      CallActivity_MembersInjector.injectAppPre(
          instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * Builder for CallFragment injection; seedInstance rejects null and build rejects a missing
     * seed.
     */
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

    private final class CallFragmentSubcomponentImpl
        implements CallActivityModule_CallFragment.CallFragmentSubcomponent {
      private CallFragmentSubcomponentImpl(CallFragmentSubcomponentBuilder builder) {}

      /**
       * Sets nothing on the fragment.
       */
      @Override
      public void inject(CallFragment arg0) {}
    }
  }

  /**
   * Builder for the ForegroundService subcomponent; the seed must be set before build.
   */
  private final class ForegroundServiceSubcomponentBuilder
      extends ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent.Builder {
    private ForegroundService seedInstance;

    @Override
    public ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent build() {
      // Throws IllegalStateException naming ForegroundService if seedInstance was never called.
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

  private final class ForegroundServiceSubcomponentImpl
      implements ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent {
    private ForegroundServiceSubcomponentImpl(ForegroundServiceSubcomponentBuilder builder) {}


    /**
     * Sets nothing on the service; the call completes without touching it.
     */
    @Override
    public void inject(ForegroundService arg0) {}
  }

  /**
   * Holds one subcomponent-builder provider for each fragment type listed in HomeActivityModule,
   * which makes it the widest fragment map in this component.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent {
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

    private Provider<HomeActivityModule_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_IncomeFragment.IncomeFragmentSubcomponent.Builder> incomeFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent.Builder> languageSelectFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.Builder> majorSelectFragmentSubcomponentBuilderProvider;

    /**
     * The builder type is PDFDocDetailFragmentSubcomponent even though the module is
     * HomeActivityModule_PdfDocDetailFragment. The casing differs, so use the names exactly as
     * written.
     */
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

  }
}
