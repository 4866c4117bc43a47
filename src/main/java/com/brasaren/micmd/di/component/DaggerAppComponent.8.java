package com.brasaren.micmd.di.component;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.UserDao;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindHomeActivity;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.conversation.ChatFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_ChatFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DepositFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DiagnosisDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_FolderFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_IncomeFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PatientDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PatientDocDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PatientDocFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PatientFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_WithdrawFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_WithdrawSuccessFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.document.FolderFragment;
import com.brasaren.micmd.ui.dashboard.income.DepositFragment;
import com.brasaren.micmd.ui.dashboard.income.DepositFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.income.IncomeFragment;
import com.brasaren.micmd.ui.dashboard.income.IncomeFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.income.WithdrawFragment;
import com.brasaren.micmd.ui.dashboard.income.WithdrawFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.income.WithdrawSuccessFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocDetailFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.patient.PatientFragment;
import com.brasaren.micmd.util.AppViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Every fragment subcomponent below reads its dependencies from these
 * same provider fields and keeps no providers of its own. A new injectable type therefore needs a
 * field here before any fragment can receive it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each injection calls get() on these providers. Whether that returns a shared instance or a
   * fresh one is up to the provider, so two fragments are not guaranteed to hold the same object.
   */
  private Provider<AppExecutors> appExecutorsProvider;
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;
  private Provider<AppPreferences> providePreferencesProvider;
  private Provider<UserDao> provideUserDaoProvider;
  private Provider<ChannelDao> providerChannelDaoProvider;
  private Provider<ChannelMemberDao> providerChannelMemberDaoProvider;
  private Provider<MessageDao> providerMessageDaoProvider;

  /**
   * Subcomponent for the home activity. Each fragment type it serves has a builder and an
   * implementation pair, and the implementation copies values from the outer component's providers
   * into the fragment's fields.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent {

    private final class PatientFragmentSubcomponentImpl
        implements HomeActivityModule_PatientFragment.PatientFragmentSubcomponent {
      private PatientFragmentSubcomponentImpl(PatientFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PatientFragment arg0) {
        injectPatientFragment(arg0);
      }
    }

    /**
     * All builders below follow one rule. seedInstance must be given a non-null fragment before
     * build(), otherwise build() throws IllegalStateException with the fragment's canonical class
     * name in the message.
     */
    private final class PatientDetailFragmentSubcomponentBuilder
        extends HomeActivityModule_PatientDetailFragment.PatientDetailFragmentSubcomponent.Builder {
      private PatientDetailFragment seedInstance;

      @Override
      public HomeActivityModule_PatientDetailFragment.PatientDetailFragmentSubcomponent build() {
        // Reached only when seedInstance was never called. A null argument cannot leave the field
        // null, because seedInstance rejects it before assignment.
        if (seedInstance == null) {
          throw new IllegalStateException(
              PatientDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new PatientDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PatientDetailFragment arg0) {
        // A null fragment fails here, on the seed call, through Preconditions.checkNotNull, and
        // not later in build().
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PatientDetailFragmentSubcomponentImpl
        implements HomeActivityModule_PatientDetailFragment.PatientDetailFragmentSubcomponent {
      /**
       * The constructor body is empty, so nothing from the builder is kept, including the seeded
       * fragment.
       */
      private PatientDetailFragmentSubcomponentImpl(
          PatientDetailFragmentSubcomponentBuilder builder) {}

      /**
       * Fills whichever fragment is passed in. Since the seed is not kept, this does not have to
       * be the instance that was seeded.
       */
      @Override
      public void inject(PatientDetailFragment arg0) {
        injectPatientDetailFragment(arg0);
      }

      /**
       * Fields are set in place on the given instance, which is then returned unchanged in
       * identity. The child fragment injector is always set first, as in every fragment here. The
       * rest come from the outer providers.
       */
      private PatientDetailFragment injectPatientDetailFragment(PatientDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        PatientDetailFragment_MembersInjector.injectAppPre(
            instance, (AppPreferences) providePreferencesProvider.get());
        // The provider is typed AppViewModelFactory, and the cast matches the
        // ViewModelProvider.Factory type the fragment's setter takes.
        PatientDetailFragment_MembersInjector.injectViewFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        // This fragment gets the channel and channel-member DAOs but not the message or user DAO.
        // Code in it that needs those must obtain them some other way.
        PatientDetailFragment_MembersInjector.injectChannelDao(
            instance, (ChannelDao) providerChannelDaoProvider.get());
        PatientDetailFragment_MembersInjector.injectChannelMemberDao(
            instance, (ChannelMemberDao) providerChannelMemberDaoProvider.get());
        PatientDetailFragment_MembersInjector.injectAppExecutors(
            instance, (AppExecutors) appExecutorsProvider.get());
        return instance;
      }
    }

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
       * Only the child injector and the view-model factory are set here. Preferences, DAOs and
       * executors are not injected into this fragment.
       */
      private PatientDocFragment injectPatientDocFragment(PatientDocFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        PatientDocFragment_MembersInjector.injectFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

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
       * Only the child fragment injector is set. This fragment receives no other dependency
       * through this path.
       */
      private PatientDocDetailFragment injectPatientDocDetailFragment(
          PatientDocDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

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
       * This fragment receives the widest set of dependencies: factory, preferences, message,
       * channel, user and channel-member DAOs, and executors.
       */
      private ChatFragment injectChatFragment(ChatFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        ChatFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        ChatFragment_MembersInjector.injectMPrefer(
            instance, (AppPreferences) providePreferencesProvider.get());
        // The message DAO provider is read only here, for this fragment.
        ChatFragment_MembersInjector.injectMessageDao(
            instance, (MessageDao) providerMessageDaoProvider.get());
        ChatFragment_MembersInjector.injectChannelDao(
            instance, (ChannelDao) providerChannelDaoProvider.get());
        // The user DAO provider is likewise read only here, for this fragment.
        ChatFragment_MembersInjector.injectUserDao(instance, (UserDao) provideUserDaoProvider.get());
        ChatFragment_MembersInjector.injectChannelMemberDao(
            instance, (ChannelMemberDao) providerChannelMemberDaoProvider.get());
        ChatFragment_MembersInjector.injectAppExecutors(
            instance, (AppExecutors) appExecutorsProvider.get());
        return instance;
      }
    }

    private final class FolderFragmentSubcomponentBuilder
        extends HomeActivityModule_FolderFragment.FolderFragmentSubcomponent.Builder {
      private FolderFragment seedInstance;

      @Override
      public void seedInstance(FolderFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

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
       * Diagnosis, diagnosis detail, income, deposit and withdraw fragments all receive the same
       * pair, preferences and view-model factory, after the child injector.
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
       * Here the view-model factory is set before preferences, the reverse of the neighbouring
       * fragments. Each setter writes its own field.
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
       * As with the document-detail fragment, only the child fragment injector is set.
       */
      private WithdrawSuccessFragment injectWithdrawSuccessFragment(
          WithdrawSuccessFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }
}
