package com.brasaren.micmd.di.component;

import android.app.Application;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.api.RestApiService;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindMainActivity;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindUserActivity;
import com.brasaren.micmd.di.module.DatabaseModule;
import com.brasaren.micmd.di.module.NetworkModule;
import com.brasaren.micmd.di.module.PreferenceModule;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.common.Fragment.WebFragment_MembersInjector;
import com.brasaren.micmd.ui.main.MainActivity;
import com.brasaren.micmd.ui.main.MainActivity_MembersInjector;
import com.brasaren.micmd.ui.user.DoctorRegFragment;
import com.brasaren.micmd.ui.user.DoctorRegFragment_MembersInjector;
import com.brasaren.micmd.ui.user.ForgotPasswordFragment;
import com.brasaren.micmd.ui.user.ForgotPasswordFragment_MembersInjector;
import com.brasaren.micmd.ui.user.LanguageSelectFragment;
import com.brasaren.micmd.ui.user.LanguageSelectFragment_MembersInjector;
import com.brasaren.micmd.ui.user.MajorSelectFragment;
import com.brasaren.micmd.ui.user.MajorSelectFragment_MembersInjector;
import com.brasaren.micmd.ui.user.PatientRegFragment;
import com.brasaren.micmd.ui.user.PatientRegFragment_MembersInjector;
import com.brasaren.micmd.ui.user.RoleSelectFragment;
import com.brasaren.micmd.ui.user.RoleSelectFragment_MembersInjector;
import com.brasaren.micmd.ui.user.SignInFragment;
import com.brasaren.micmd.ui.user.SignInFragment_MembersInjector;
import com.brasaren.micmd.ui.user.StateSelectFragment;
import com.brasaren.micmd.ui.user.StateSelectFragment_MembersInjector;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.ui.user.UserActivityModule_DoctorRegFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_ForgotPasswordFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_LanguageSelectFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_MajorSelectFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_PatientRegFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_RoleSelectFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_SignInFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_StateSelectFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_VerifyCodeFragment;
import com.brasaren.micmd.ui.user.UserActivityModule_WebFragment;
import com.brasaren.micmd.ui.user.VerifyCodeFragment;
import com.brasaren.micmd.util.AppViewModelFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component. It holds the application-wide providers that every activity and fragment
 * subcomponent below reads when injecting. The subcomponents are inner classes so they can reach
 * these providers through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Read only by the RoleSelectFragment injection.
     */
    private Provider<AppExecutors> appExecutorsProvider;

    /**
     * Shared by every UserActivity fragment injection below. Each one calls get() once per
     * fragment instance injected.
     */
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    /**
     * Read by the MainActivity, PatientRegFragment, DoctorRegFragment and SignInFragment
     * injections.
     */
    private Provider<AppPreferences> providePreferencesProvider;

    /**
     * Read only by the MainActivity injection.
     */
    private Provider<RestApiService> provideRestApiServiceProvider;

    /**
     * Collects the Application and any module instances before the component is created. Modules
     * left unset get default instances in build().
     */
    private static final class Builder implements AppComponent.Builder {

        @Override
        public AppComponent build() {
            // Modules are optional. Any that were not supplied are created with their no-argument
            // constructors, so a caller passes one only to provide a preconfigured instance.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (preferenceModule == null) {
                this.preferenceModule = new PreferenceModule();
            }
            // The Application is the one required input. build() fails here with
            // IllegalStateException naming the class if application(...) was never called. The
            // modules above may already be defaulted by then, but no component is created.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // The constructor receives the whole builder, so every field must be settled before
            // this point.
            return new DaggerAppComponent(this);
        }

        /**
         * Returns this builder so the call can be chained before build().
         */
        @Override
        public DaggerAppComponent.Builder application(Application application) {
            // A null argument fails here with NullPointerException rather than later in build().
            // So the check in build() only catches a setter that was never called.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        private NetworkModule networkModule;

        private DatabaseModule databaseModule;

        private PreferenceModule preferenceModule;

        private Application application;

    }

    /**
     * Creates the MainActivity subcomponent for one activity instance. build() requires
     * seedInstance to have been called first.
     */
    private final class MainActivitySubcomponentBuilder
            extends ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Builder {

        @Override
        public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent build() {
            // Same rule as the Application check: building without a seeded activity throws
            // IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            // Null is rejected at once, so a seeded builder never holds null.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private MainActivity seedInstance;

    }

    /**
     * Same contract as MainActivitySubcomponentBuilder, applied to UserActivity.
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
     * Injects one MainActivity and holds no state of its own. The builder, and with it the seeded
     * activity, is ignored by the constructor. The activity is passed in again to inject().
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {

        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

        /**
         * Built from an empty map, so this injector has no factory for any support fragment.
         * Support fragments hosted in MainActivity cannot be injected through it.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        /**
         * The public entry point delegates to the private helper and drops the returned instance.
         */
        @Override
        public void inject(MainActivity instance) {
            injectMainActivity(instance);
        }

        private MainActivity injectMainActivity(MainActivity instance) {
            // The support-fragment injector comes from this subcomponent. The framework-fragment
            // injector on the next call comes from the enclosing component. The two fragment kinds
            // therefore resolve against different bindings.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Preferences and the API service are taken from the root providers at injection time,
            // once per activity instance.
            MainActivity_MembersInjector.injectMPrefs(
                    instance, providePreferencesProvider.get());
            MainActivity_MembersInjector.injectApiService(
                    instance, provideRestApiServiceProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for UserActivity, with one builder/impl pair per fragment type. Every builder
     * demands a non-null seed before build(). Every impl first sets the child-fragment injector,
     * then the fragment's own fields from the root providers.
     */
    private final class UserActivitySubcomponentImpl
            implements ActivityBuilderModule_BindUserActivity.UserActivitySubcomponent {

        /**
         * The fragment builders below all follow this shape and differ only in the fragment class
         * they seed and the impl they return.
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

        /**
         * As with the activity impls, the constructor ignores the builder. No fragment
         * subcomponent keeps a reference to its seed; inject() receives the fragment directly.
         */
        private final class UAM_WF_WebFragmentSubcomponentImpl
                implements UserActivityModule_WebFragment.WebFragmentSubcomponent {

            private UAM_WF_WebFragmentSubcomponentImpl(UAM_WF_WebFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WebFragment instance) {
                injectWebFragment(instance);
            }

            private WebFragment injectWebFragment(WebFragment instance) {
                // Child fragments of this fragment are injected through the UserActivity
                // subcomponent's injector. That is why it is reached through
                // UserActivitySubcomponentImpl.this rather than built here.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, UserActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                // The view-model factory comes from the root provider. Every UserActivity fragment
                // gets it from the same source.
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
             * Besides the view-model factory, both registration fragments also receive
             * AppPreferences from the root provider.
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
             * The sign-in fragment receives the view-model factory and AppPreferences. Here
             * preferences are injected after the factory, the reverse of the registration
             * fragments.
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
             * The forgot-password fragment receives only the child injector and the view-model
             * factory; it gets no preferences.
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
             * The only fragment here that also receives AppExecutors.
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
}
