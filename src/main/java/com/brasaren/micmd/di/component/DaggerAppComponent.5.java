package com.brasaren.micmd.di.component;

import com.brasaren.micmd.di.module.ActivityBuilderModule_BindHomeActivity;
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

import javax.inject.Provider;

/**
 * Top-level component for the app; it is final, so the fragment builder wiring below can only be
 * changed in this class.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * This is an inner (non-static) class, so every instance keeps a reference to its enclosing
   * DaggerAppComponent. The provider fields stay null until initialize runs.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * The provider fields are not final because initialize assigns them after construction. Any
     * read that happens before initialize has run sees null rather than a provider.
     */
    private Provider<HomeActivityModule_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.Builder> majorSelectFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent.Builder> languageSelectFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_FeedBackFragment.FeedBackFragmentSubcomponent.Builder> feedBackFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent.Builder> consultationFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ConsultationDetailFragment.ConsultationDetailFragmentSubcomponent.Builder> consultationDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ChatFragment.ChatFragmentSubcomponent.Builder> chatFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DiagnosisFragment.DiagnosisFragmentSubcomponent.Builder> diagnosisFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DiagnosisDetailFragment.DiagnosisDetailFragmentSubcomponent.Builder> diagnosisDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_IncomeFragment.IncomeFragmentSubcomponent.Builder> incomeFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DepositFragment.DepositFragmentSubcomponent.Builder> depositFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_FolderFragment.FolderFragmentSubcomponent.Builder> folderFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_FileFragment.FileFragmentSubcomponent.Builder> fileFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DoctorFragment.DoctorFragmentSubcomponent.Builder> doctorFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DoctorDetailFragment.DoctorDetailFragmentSubcomponent.Builder> doctorDetailFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DocManagerFragment.DocManagerFragmentSubcomponent.Builder> docManagerFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DocManagerEhrFragment.DocManagerEhrFragmentSubcomponent.Builder> docManagerEhrFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_AddDiagnosisFragment.AddDiagnosisFragmentSubcomponent.Builder> addDiagnosisFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_CreateGroupFragment.CreateGroupFragmentSubcomponent.Builder> createGroupFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DocCreateGroupFragment.DocCreateGroupFragmentSubcomponent.Builder> docCreateGroupFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_GroupInfoFragment.GroupInfoFragmentSubcomponent.Builder> groupInfoFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_HealthyCenterFragment.HealthyCenterFragmentSubcomponent.Builder> healthyCenterFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_HealthyIntroduceFragment.HealthyIntroduceFragmentSubcomponent.Builder> healthyIntroduceFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_AddChartDataFragment.AddChartDataFragmentSubcomponent.Builder> addChartDataFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DoctorDetailNewFragment.DoctorDetailNewFragmentSubcomponent.Builder> doctorDetailNewFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_AddScoreFragment.AddScoreFragmentSubcomponent.Builder> addScoreFragmentSubcomponentBuilderProvider;

    /**
     * To wire in another fragment, add a field here, import its module type and add a matching
     * assignment in initialize. A field that is declared but never assigned stays null.
     */
    private Provider<HomeActivityModule_CodeFragment.CodeFragmentSubcomponent.Builder> codeFragmentSubcomponentBuilderProvider;

    // Creates a provider for each fragment subcomponent builder of the home activity.
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      // Each provider is an anonymous class created inside an instance method, so it captures this
      // subcomponent instance. Holding on to any of these providers keeps the whole subcomponent,
      // and through it the outer component, reachable.
      this.homeFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_HomeFragment.HomeFragmentSubcomponent.Builder>() {
        // Provider.get is the only method a consumer calls to obtain a builder, so this override
        // is the whole contract of the provider.
        @Override
        public HomeActivityModule_HomeFragment.HomeFragmentSubcomponent.Builder get() {
          // A new builder is returned on every call. Two fragments, or two injections of the same
          // fragment, therefore never share builder state. Assigning the provider builds nothing;
          // no builder object exists until get() is actually called.
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      // None of these providers reads another field of this class. The assignments in initialize
      // can therefore be reordered without changing behaviour.
      this.userInfoFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_UserInfoFragment.UserInfoFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_UserInfoFragment.UserInfoFragmentSubcomponent.Builder get() {
          return new UserInfoFragmentSubcomponentBuilder();
        }
      };
      this.stateSelectFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.Builder get() {
          // This builder class follows a different naming pattern from its neighbours. Callers of
          // get() only see the declared return type, so the class name can differ without
          // affecting them.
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
          // Same pattern as the state-select builder above: the class name differs, but the
          // declared Builder type that callers receive does not.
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
          // Every call yields a separate web fragment builder, so state set on one builder does
          // not leak into the next web fragment that is injected.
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
      // The withdraw, deposit and withdraw-success builders are independent providers. Requesting
      // one never creates or touches the others.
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
      // The field and the builder use the PDF spelling, while the module type is named
      // PdfDocDetailFragment. Any reference to these members must use the names exactly as
      // written, or it will not compile.
      this.pDFDocDetailFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_PdfDocDetailFragment.PDFDocDetailFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_PdfDocDetailFragment.PDFDocDetailFragmentSubcomponent.Builder get() {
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
      // This is the last assignment. Each fragment builder must only be requested after initialize
      // has completed; otherwise the matching field is still null and calling get() on it throws a
      // NullPointerException.
      this.codeFragmentSubcomponentBuilderProvider = new Provider<HomeActivityModule_CodeFragment.CodeFragmentSubcomponent.Builder>() {
        @Override
        public HomeActivityModule_CodeFragment.CodeFragmentSubcomponent.Builder get() {
          return new CodeFragmentSubcomponentBuilder();
        }
      };
    }
  }
}
