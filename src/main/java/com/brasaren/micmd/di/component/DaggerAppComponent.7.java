package com.brasaren.micmd.di.component;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindHomeActivity;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupFragment;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_AddDiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_CreateGroupFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DocManagerEhrFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DocManagerFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DoctorDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DoctorFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_FileFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_FolderFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PaymentDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PaymentRecordFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_SignatureFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.diagnosis.SignatureFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.document.DocManagerFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.document.FileFragment;
import com.brasaren.micmd.ui.dashboard.document.FileFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.document.FolderFragment;
import com.brasaren.micmd.ui.dashboard.document.FolderFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailFragment;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordFragment;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordFragment_MembersInjector;
import com.brasaren.micmd.util.AppViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Holds the component's provider fields and the subcomponent implementations and builders
 * for the home activity's fragments, which inject their dependencies into each fragment.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and are not set in this class body. They must be assigned
   * before any fragment subcomponent below injects, because every inject method calls get() on
   * them and would otherwise throw a NullPointerException.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<ChannelDao> providerChannelDaoProvider;

  private Provider<ChannelMemberDao> providerChannelMemberDaoProvider;

  private Provider<AppPreferences> providePreferencesProvider;

  /**
   * Inner, non-static class, so each fragment subcomponent nested inside it can read the outer
   * component's provider fields directly instead of receiving them through constructors.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent {

    /**
     * Every builder below follows the same contract: seedInstance is called with the fragment,
     * then build() is called. The fragment type checked in build() must match the subcomponent it
     * returns, or the error message would name the wrong class.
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
        // A null fragment is rejected here, at the call, so it never reaches build() as a silently
        // unset seed. Calling it again replaces the earlier fragment; only the last one counts.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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

    private final class FolderFragmentSubcomponentBuilder
        extends HomeActivityModule_FolderFragment.FolderFragmentSubcomponent.Builder {
      private FolderFragment seedInstance;

      /**
       * Like the other builders, this one refuses to build until a fragment has been seeded.
       */
      @Override
      public HomeActivityModule_FolderFragment.FolderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FolderFragment.class.getCanonicalName() + " must be set");
        }
        return new FolderFragmentSubcomponentImpl(this);
      }
    }

    private final class CreateGroupFragmentSubcomponentImpl
        implements HomeActivityModule_CreateGroupFragment.CreateGroupFragmentSubcomponent {

      /**
       * This fragment gets the widest set of members in this component: preferences, executors,
       * the view-model factory and both channel DAOs. Each extra member needs its provider
       * assigned before injection.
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

    private final class PaymentDetailFragmentSubcomponentImpl
        implements HomeActivityModule_PaymentDetailFragment.PaymentDetailFragmentSubcomponent {
      /**
       * The builder is accepted but not kept, so this subcomponent holds no reference to the
       * seeded fragment. The fragment to fill arrives again as the argument to inject.
       */
      private PaymentDetailFragmentSubcomponentImpl(PaymentDetailFragmentSubcomponentBuilder builder) {}

      /**
       * The fragment is changed in place and the helper's return value is discarded. The caller
       * keeps using the same object it passed in.
       */
      @Override
      public void inject(PaymentDetailFragment arg0) {
        injectPaymentDetailFragment(arg0);
      }

      private PaymentDetailFragment injectPaymentDetailFragment(PaymentDetailFragment instance) {
        // The child fragment injector is set first in every inject helper here, so fragments
        // nested inside this one can be injected through it. The fragment-specific members follow
        // it.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // get() runs on every injection. Whether two fragments share one factory instance is
        // decided by the provider, not by this class.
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

      private PaymentRecordFragment injectPaymentRecordFragment(PaymentRecordFragment instance) {
        // The child fragment injector comes from getDispatchingAndroidInjectorOfFragment, which is
        // called anew for each fragment rather than cached in this subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The factory and the preferences go in as separate setters. Dropping one leaves that
        // field on the fragment at whatever value it already had.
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

      private SignatureFragment injectSignatureFragment(SignatureFragment instance) {
        // Only the child fragment injector is set. This fragment receives no members from the
        // providers above, so it works even if they are unset.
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
       * The factory and preferences are injected in the same order as in the other document and
       * diagnosis fragments.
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
       * The same five members as the create-group fragment, injected in a different order. Each
       * setter is independent of the others here, so the order carries no meaning.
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

      private DoctorFragment injectDoctorFragment(DoctorFragment instance) {
        // The doctor list gets the factory and the preferences, but not the executors or the
        // channel DAOs that the doctor detail fragment receives.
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

      private FileFragment injectFileFragment(FileFragment instance) {
        // The file fragment receives only the child injector and the view-model factory. It does
        // not get the preferences member.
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

      private FolderFragment injectFolderFragment(FolderFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // For this fragment the view-model factory member is set through injectViewFactory, not
        // injectFactory. Renaming the member on either side must keep the two in step.
        FolderFragment_MembersInjector.injectViewFactory(instance, appViewModelFactoryProvider.get());
        FolderFragment_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
        return instance;
      }
    }
  }
}
