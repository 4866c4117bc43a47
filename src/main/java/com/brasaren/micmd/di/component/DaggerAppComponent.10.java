package com.brasaren.micmd.di.component;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindHomeActivity;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindUserActivity;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_HomeFragment;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragment;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragment_MembersInjector;
import com.brasaren.micmd.ui.user.DoctorRegFragment;
import com.brasaren.micmd.ui.user.ForgotPasswordFragment;
import com.brasaren.micmd.ui.user.LanguageSelectFragment;
import com.brasaren.micmd.ui.user.MajorSelectFragment;
import com.brasaren.micmd.ui.user.PatientRegFragment;
import com.brasaren.micmd.ui.user.ResetPassFragment;
import com.brasaren.micmd.ui.user.ResetPassFragment_MembersInjector;
import com.brasaren.micmd.ui.user.RoleSelectFragment;
import com.brasaren.micmd.ui.user.SignInFragment;
import com.brasaren.micmd.ui.user.StateSelectFragment;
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
import com.brasaren.micmd.ui.user.userinfo.MoreInfoFragment;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoFragment_MembersInjector;
import com.brasaren.micmd.ui.user.userinfo.UserDescFragment;
import com.brasaren.micmd.ui.user.userinfo.UserDescFragment_MembersInjector;
import com.brasaren.micmd.util.AppViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the app-wide providers for DAOs, preferences, executors and the view model factory. Every
 * activity and fragment subcomponent reads these through DaggerAppComponent.this, so they all draw
 * from the same six providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned elsewhere in this class. Any injection before that would fail on a null provider.
   */
  private Provider<ChannelDao> providerChannelDaoProvider;

  private Provider<ChannelMemberDao> providerChannelMemberDaoProvider;

  private Provider<MessageDao> providerMessageDaoProvider;

  private Provider<AppPreferences> providePreferencesProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Takes the HomeActivity to inject and hands itself to the subcomponent. A builder instance is
   * meant to seed one activity.
   */
  private final class HomeActivitySubcomponentBuilder
      extends ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent build() {
      // Two separate guards apply. seedInstance rejects null at once through checkNotNull, and
      // build rejects a builder that was never seeded. Either way no subcomponent exists without
      // an activity.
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

  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent {

    private final class HomeFragmentSubcomponentBuilder
        extends HomeActivityModule_HomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public HomeActivityModule_HomeFragment.HomeFragmentSubcomponent build() {
        // Same rule as the activity builder: build without a prior seedInstance call throws
        // IllegalStateException naming the fragment class.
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
      /**
       * The builder is accepted but not read. This subcomponent keeps no state of its own, and
       * every value it injects comes from the outer component's providers.
       */
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * The child fragment injector is set first, then the plain fields. Each field takes a get()
       * per injection, so a second HomeFragment sees the same objects only if the outer provider
       * returns the same instance.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // Child fragments of HomeFragment are dispatched through the home activity subcomponent's
        // injector, not through anything held by this fragment subcomponent.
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
   * Serves UserActivity and the 13 sign-in and registration fragments listed in its map. Each
   * fragment gets its own subcomponent through the builder providers below.
   */
  private final class UserActivitySubcomponentImpl
      implements ActivityBuilderModule_BindUserActivity.UserActivitySubcomponent {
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
     * initialize is the constructor's only step and runs before inject can be called, so every
     * provider field is set by the time a map is built.
     */
    private UserActivitySubcomponentImpl(UserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Every call builds a new map of exactly 13 entries, one per fragment class. Adding a
      // fragment needs a new provider field, an entry in initialize and a put here, and the size
      // hint should follow the count. The raw Provider casts are required because Provider of a
      // concrete Builder is not a subtype of Provider of AndroidInjector.Factory under Java's
      // invariant generics, which is also why unchecked warnings are suppressed.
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
     * Returns a fresh dispatcher on each call, so the activity and each of its fragments hold
     * separate dispatchers over the same shared provider fields.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Every provider returns a new builder on each get(). Each fragment instance is therefore
     * seeded into its own subcomponent, and no builder state carries over between two fragments of
     * the same class. These fields are null until this runs, so the map must not be built before
     * the constructor finishes.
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
              // The builder classes for major, language, state and web fragments carry a different
              // prefix than the others. The provider must name them as they stand.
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
     * Both injectors must be set before UserActivity attaches fragments, or those fragments have
     * nothing to request injection from.
     */
    private UserActivity injectUserActivity(UserActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());

      // The framework fragment injector comes from the outer component, not from this activity's
      // map. Only the support fragment injector above can reach the 13 user-flow fragment
      // bindings.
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
       * UserDescFragment and MoreInfoFragment receive preferences and the view model factory.
       * ResetPassFragment and VerifyCodeFragment further down receive only the factory.
       */
      private UserDescFragment injectUserDescFragment(UserDescFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

        // The preferences object comes from the same provider HomeFragment uses, so both screens
        // read one shared source only if that provider returns a single instance.
        UserDescFragment_MembersInjector.injectAppPre(
            instance, DaggerAppComponent.this.providePreferencesProvider.get());

        UserDescFragment_MembersInjector.injectFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class UserDescFragmentSubcomponentBuilder
        extends UserActivityModule_UserDescFragment.UserDescFragmentSubcomponent.Builder {
      private UserDescFragment seedInstance;

      @Override
      public UserActivityModule_UserDescFragment.UserDescFragmentSubcomponent build() {
        // Without a seeded fragment the subcomponent would have nothing to inject, so build fails
        // early with the class name in the message.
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
      /**
       * The builder is passed in only to construct the subcomponent, and none of its fields are
       * read.
       */
      private ResetPassFragmentSubcomponentImpl(ResetPassFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ResetPassFragment fragment) {
        injectResetPassFragment(fragment);
      }

      private ResetPassFragment injectResetPassFragment(ResetPassFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

        // ResetPassFragment needs only the view model factory besides its child fragment injector,
        // so no DAO or preference provider is touched here.
        ResetPassFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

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

      private VerifyCodeFragment injectVerifyCodeFragment(VerifyCodeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

        // The factory is fetched from the app-level provider on every injection. Rotating or
        // recreating the fragment asks that provider again.
        VerifyCodeFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
