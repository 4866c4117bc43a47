package com.brasaren.micmd.di.component;
import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindHomeActivity;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.common.Fragment.WebFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_ChangePasswordFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_ConsultationDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_ConsultationFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_FeedBackFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_LanguageSelectFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_MajorSelectFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PatientFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_SettingFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_StateSelectFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_UserInfoFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_WebFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailFragment;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationFragment;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.patient.PatientFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.setting.SettingFragment;
import com.brasaren.micmd.ui.dashboard.setting.SettingFragment_MembersInjector;
import com.brasaren.micmd.ui.user.LanguageSelectFragment;
import com.brasaren.micmd.ui.user.LanguageSelectFragment_MembersInjector;
import com.brasaren.micmd.ui.user.MajorSelectFragment;
import com.brasaren.micmd.ui.user.MajorSelectFragment_MembersInjector;
import com.brasaren.micmd.ui.user.StateSelectFragment;
import com.brasaren.micmd.ui.user.StateSelectFragment_MembersInjector;
import com.brasaren.micmd.util.AppViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that holds the application-wide providers. Every fragment injector below reads
 * them through DaggerAppComponent.this, so each provider field must be assigned before the first
 * inject call. A field still null here shows up as a NullPointerException in the middle of a
 * fragment's injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by the PatientFragment injection; no other fragment here receives either channel
   * DAO.
   */
  private Provider<ChannelMemberDao> providerChannelMemberDaoProvider;

  private Provider<ChannelDao> providerChannelDaoProvider;

  /**
   * Read only by the PatientFragment and SettingFragment injections.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<AppPreferences> providePreferencesProvider;

  /**
   * Subcomponent for the home activity. Each nested Builder and Impl pair serves one fragment
   * type. All of them pass this subcomponent's dispatching fragment injector to their fragment, so
   * fragments nested inside those fragments are injected through it too.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * Two-step contract: seedInstance must be called with the fragment, then build. Calling build
     * first throws IllegalStateException.
     */
    private final class ConsultationFragmentSubcomponentBuilder extends HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent.Builder {
      private ConsultationFragment seedInstance;

      @Override
      public HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent build() {
        // Guards against building without a seed. The message names the class by its canonical
        // name, for example ending in "ConsultationFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(ConsultationFragment.class.getCanonicalName()
              + " must be set");
        }
        // Every build call returns a fresh Impl; nothing is cached between builds.
        return new ConsultationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConsultationFragment instance) {
        // checkNotNull rejects a null fragment with a NullPointerException here. The null check in
        // build therefore only fires when seedInstance was never called at all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder is taken but not kept. The seed fragment only has to pass the check in build,
     * and inject receives the fragment again as its own argument.
     */
    private final class ConsultationFragmentSubcomponentImpl implements HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent {
      private ConsultationFragmentSubcomponentImpl(ConsultationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ConsultationFragment instance) {
        injectConsultationFragment(instance);
      }

      /**
       * The child fragment injector is set first, as for every fragment in this subcomponent, and
       * then the fragment's own fields. The returned instance is the same object passed in, and
       * inject discards it.
       */
      private ConsultationFragment injectConsultationFragment(ConsultationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The factory is handed over as ViewModelProvider.Factory, so AppViewModelFactory has to
        // be assignable to that interface or the cast fails at run time.
        ConsultationFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // Each inject call asks the provider anew. Whether two fragments end up sharing one
        // AppPreferences depends on how the provider is bound, not on this call.
        ConsultationFragment_MembersInjector.injectAppPre(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as ConsultationFragment: a null seed fails in seedInstance, a missing
     * seed fails in build.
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
       * Same shape as the ConsultationFragment injection; only the name of the preferences setter
       * differs.
       */
      private ConsultationDetailFragment injectConsultationDetailFragment(ConsultationDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ConsultationDetailFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        ConsultationDetailFragment_MembersInjector.injectApref(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the others; PatientFragment's message omits the line break but
     * reads the same.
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

    private final class PatientFragmentSubcomponentImpl implements HomeActivityModule_PatientFragment.PatientFragmentSubcomponent {
      private PatientFragmentSubcomponentImpl(PatientFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PatientFragment instance) {
        injectPatientFragment(instance);
      }

      /**
       * This fragment takes the widest set of dependencies in the subcomponent: the factory,
       * preferences, both channel DAOs and the executors. All five providers must therefore be
       * ready before a PatientFragment is injected.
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

      private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        UserInfoFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        UserInfoFragment_MembersInjector.injectAPref(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }
    }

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
       * Preferences are set before the view model factory here, the reverse of the
       * ConsultationFragment order.
       */
      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ChangePasswordFragment_MembersInjector.injectApref(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        ChangePasswordFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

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
       * Like ChangePasswordFragment, preferences are set before the factory.
       */
      private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        FeedBackFragment_MembersInjector.injectAppPreferences(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        FeedBackFragment_MembersInjector.injectViewFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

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
       * SettingFragment also receives AppExecutors; PatientFragment is the only other fragment
       * here that does.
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
     * Same builder contract as the others; a WebFragment without a seed fails in build.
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
       * WebFragment and the three select fragments below receive only the view model factory, with
       * no preferences, DAOs or executors.
       */
      private WebFragment injectWebFragment(WebFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        WebFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the others; a LanguageSelectFragment without a seed fails in build.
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
       * Only the child fragment injector and the view model factory are set.
       */
      private LanguageSelectFragment injectLanguageSelectFragment(LanguageSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        LanguageSelectFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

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
       * Only the child fragment injector and the view model factory are set.
       */
      private MajorSelectFragment injectMajorSelectFragment(MajorSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MajorSelectFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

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
       * Only the child fragment injector and the view model factory are set.
       */
      private StateSelectFragment injectStateSelectFragment(StateSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        StateSelectFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
