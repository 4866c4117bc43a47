package com.brasaren.micmd.di.component;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.di.module.ActivityBuilderModule_BindHomeActivity;
import com.brasaren.micmd.ui.conversation.PDFDocDetailFragment;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupFragment;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateGroupFragment;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateGroupFragment_MembersInjector;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoFragment;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_AddChartDataFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_AddScoreFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_CodeFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_CreateGroupFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DocCreateGroupFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_DoctorDetailNewFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_GroupInfoFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_HealthyCenterFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_HealthyIntroduceFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule_PdfDocDetailFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity_MembersInjector;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartDataFragment;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartDataFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterFragment;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyIntroduceFragment;
import com.brasaren.micmd.ui.dashboard.score.AddScoreFragment;
import com.brasaren.micmd.ui.dashboard.score.AddScoreFragment_MembersInjector;
import com.brasaren.micmd.ui.dashboard.setting.CodeFragment;
import com.brasaren.micmd.ui.dashboard.setting.CodeFragment_MembersInjector;
import com.brasaren.micmd.util.AppViewModelFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: holds the application-wide providers that every activity and fragment
 * subcomponent below reads from when it fills in an injected instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and are dereferenced by every inject method, so all of
   * them must be assigned before the first inject call or that call throws NullPointerException.
   */
  private Provider<AppPreferences> providePreferencesProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<ChannelDao> providerChannelDaoProvider;

  private Provider<ChannelMemberDao> providerChannelMemberDaoProvider;

  private Provider<MessageDao> providerMessageDaoProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Subcomponent for HomeActivity. Each fragment hosted there gets a builder/impl pair below, and
   * every impl reads the outer component's providers directly.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent {

    /**
     * Every fragment builder follows the same contract: seedInstance must be called with a
     * non-null fragment before build, or build fails.
     */
    private final class CodeFragmentSubcomponentBuilder
        extends HomeActivityModule_CodeFragment.CodeFragmentSubcomponent.Builder {
      private CodeFragment seedInstance;

      /**
       * Refuses to build without a seed, so an impl is never created for a fragment that was never
       * supplied.
       */
      @Override
      public HomeActivityModule_CodeFragment.CodeFragmentSubcomponent build() {
        // The message uses the canonical class name, so the failing fragment type can be read
        // straight from the stack trace.
        if (seedInstance == null) {
          throw new IllegalStateException(CodeFragment.class.getCanonicalName() + " must be set");
        }
        return new CodeFragmentSubcomponentImpl(this);
      }

      /**
       * A null argument is rejected here with NullPointerException rather than stored, so the
       * later check in build only catches the case where this method was never called.
       */
      @Override
      public void seedInstance(CodeFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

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
     * Each impl below forwards inject to a private method that writes fields in place. The return
     * value of that method is ignored by inject.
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
       * Each get() call goes to the provider at injection time. Whether two fragments share an
       * instance depends on how that binding is scoped, not on this method.
       */
      private CodeFragment injectCodeFragment(CodeFragment instance) {
        // The child fragment injector from the DaggerFragment superclass is set before the
        // fragment's own fields, so superclass members are always filled first. Keep this order
        // when adding fields.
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
       * Receives only the view model factory and preferences. No executors or DAOs reach this
       * fragment.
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
       * Gets both channel DAOs and the executors in addition to the factory and preferences. The
       * fragment's use of the DAOs can rely on all five fields being set once inject returns.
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
       * Only the child fragment injector is set. This fragment has no injected fields of its own.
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
       * Like the introduce fragment, this one receives nothing beyond the child fragment injector.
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
       * Needs the same channel DAOs as the doctor detail fragment plus executors. The field order
       * here differs from that fragment, which is harmless because each setter writes an
       * independent field.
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

    /**
     * Same forwarding pattern as the other impls. inject hands the fragment to
     * injectCreateGroupFragment.
     */
    private final class CreateGroupFragmentSubcomponentImpl
        implements HomeActivityModule_CreateGroupFragment.CreateGroupFragmentSubcomponent {
      private CreateGroupFragmentSubcomponentImpl(CreateGroupFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CreateGroupFragment arg0) {
        injectCreateGroupFragment(arg0);
      }

    }

    /**
     * Entry point for HomeActivity. It fills the activity's fragment injectors and its own
     * dependencies in one pass.
     */
    @Override
    public void inject(HomeActivity arg0) {
      injectHomeActivity(arg0);
    }

    /**
     * The activity is the only injection target here that receives the message DAO.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The support fragment injector is set first, then the framework one. Both take the same
      // dispatching injector, so support and framework fragments attached to this activity resolve
      // through one map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The outer-class qualifier makes it explicit that this injector comes from the root
      // component. It yields the same kind of injector as the previous line.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The view model factory is requested twice, here and again for injectViewFactory. Each
      // request is a separate get(), so the two fields hold the same object only if the binding is
      // scoped.
      HomeActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      // Preferences are also requested twice, here and for injectAppPre. The same scoping caveat
      // applies: the two fields are one object only if the binding is scoped.
      HomeActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      HomeActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      HomeActivity_MembersInjector.injectChannelDao(instance, providerChannelDaoProvider.get());
      HomeActivity_MembersInjector.injectChannelMemberDao(instance, providerChannelMemberDaoProvider.get());
      // Channel, channel member and message DAOs are all set before the second round of factory
      // and preference fields. None of these setters reads another field, so the order among them
      // carries no dependency.
      HomeActivity_MembersInjector.injectMessageDao(instance, providerMessageDaoProvider.get());
      HomeActivity_MembersInjector.injectViewFactory(instance, appViewModelFactoryProvider.get());
      HomeActivity_MembersInjector.injectAppPre(instance, providePreferencesProvider.get());
      return instance;
    }
  }
}
