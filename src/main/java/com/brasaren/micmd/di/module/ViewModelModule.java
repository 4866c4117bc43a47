package com.brasaren.micmd.di.module;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.ui.common.Fragment.WebViewModel;
import com.brasaren.micmd.ui.conversation.ChatViewModel;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupViewModel;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateViewModel;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoViewModel;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragmentViewModel;
import com.brasaren.micmd.ui.dashboard.HomeViewModel;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordViewModel;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackViewModel;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoViewModel;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailViewModel;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationViewModel;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisViewModel;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailViewModel;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisViewModel;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewViewModel;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailViewModel;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorViewModel;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrViewModel;
import com.brasaren.micmd.ui.dashboard.document.DocManagerViewModel;
import com.brasaren.micmd.ui.dashboard.document.FileViewModel;
import com.brasaren.micmd.ui.dashboard.document.FolderViewModel;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartViewModel;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterViewModel;
import com.brasaren.micmd.ui.dashboard.income.DepositViewModel;
import com.brasaren.micmd.ui.dashboard.income.IncomeViewModel;
import com.brasaren.micmd.ui.dashboard.income.WithdrawViewModel;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailViewModel;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocViewModel;
import com.brasaren.micmd.ui.dashboard.patient.PatientViewModel;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailViewModel;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordViewModel;
import com.brasaren.micmd.ui.dashboard.score.AddScoreViewModel;
import com.brasaren.micmd.ui.dashboard.setting.CodeViewModel;
import com.brasaren.micmd.ui.dashboard.setting.SettingViewModel;
import com.brasaren.micmd.ui.user.DoctorRegViewModel;
import com.brasaren.micmd.ui.user.ForgotPassViewModel;
import com.brasaren.micmd.ui.user.LanguageViewModel;
import com.brasaren.micmd.ui.user.MajorSelectViewModel;
import com.brasaren.micmd.ui.user.PatientRegViewModel;
import com.brasaren.micmd.ui.user.ResetPassViewModel;
import com.brasaren.micmd.ui.user.RoleSelectViewModel;
import com.brasaren.micmd.ui.user.SignInViewModel;
import com.brasaren.micmd.ui.user.StateSelectViewModel;
import com.brasaren.micmd.ui.user.VerifyCodeViewModel;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoViewModel;
import com.brasaren.micmd.ui.user.userinfo.UserDescInfoViewModel;
import com.brasaren.micmd.util.AppViewModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Binds every view model into the map that AppViewModelFactory reads, keyed by its class, and
 * binds AppViewModelFactory as the ViewModelProvider.Factory that screens receive.
 */
@Module
public abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    abstract ViewModel bindHomeViewModel(HomeViewModel homeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RoleSelectViewModel.class)
    abstract ViewModel bindRoleSelectViewModel(RoleSelectViewModel roleSelectViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel.class)
    abstract ViewModel bindSignInViewModel(SignInViewModel signInViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DoctorRegViewModel.class)
    abstract ViewModel bindDoctorRegViewModel(DoctorRegViewModel doctorRegViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PatientRegViewModel.class)
    abstract ViewModel bindPatientRegViewModel(PatientRegViewModel patientRegViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MajorSelectViewModel.class)
    abstract ViewModel bindMajorSelectViewModel(MajorSelectViewModel majorSelectViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel.class)
    abstract ViewModel bindLanguageViewModel(LanguageViewModel languageViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StateSelectViewModel.class)
    abstract ViewModel bindStateSelectViewModel(StateSelectViewModel stateSelectViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WebViewModel.class)
    abstract ViewModel bindWebViewModel(WebViewModel webViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HomeFragmentViewModel.class)
    abstract ViewModel bindHomeFragmentViewModel(HomeFragmentViewModel homeFragmentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPassViewModel.class)
    abstract ViewModel bindForgotPassViewModel(ForgotPassViewModel forgotPassViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(VerifyCodeViewModel.class)
    abstract ViewModel bindVerifyCodeViewModel(VerifyCodeViewModel verifyCodeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ResetPassViewModel.class)
    abstract ViewModel bindResetPassViewModel(ResetPassViewModel resetPassViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserInfoViewModel.class)
    abstract ViewModel bindUserInfoViewModel(UserInfoViewModel userInfoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel.class)
    abstract ViewModel bindChangePasswordViewModel(ChangePasswordViewModel changePasswordViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel.class)
    abstract ViewModel bindSettingViewModel(SettingViewModel settingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FeedBackViewModel.class)
    abstract ViewModel bindFeedBackViewModel(FeedBackViewModel feedBackViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConsultationViewModel.class)
    abstract ViewModel bindConsultationViewModel(ConsultationViewModel consultationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConsultationDetailViewModel.class)
    abstract ViewModel bindConsultationDetailViewModel(ConsultationDetailViewModel consultationDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PatientViewModel.class)
    abstract ViewModel bindPatientViewModel(PatientViewModel patientViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel.class)
    abstract ViewModel bindChatViewModel(ChatViewModel chatViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PatientDetailViewModel.class)
    abstract ViewModel bindPatientDetailViewModel(PatientDetailViewModel patientDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PatientDocViewModel.class)
    abstract ViewModel bindPatientDocViewModel(PatientDocViewModel patientDocViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DiagnosisViewModel.class)
    abstract ViewModel bindDiagnosisViewModel(DiagnosisViewModel diagnosisViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DiagnosisDetailViewModel.class)
    abstract ViewModel bindDiagnosisDetailViewModel(DiagnosisDetailViewModel diagnosisDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(IncomeViewModel.class)
    abstract ViewModel bindIncomeViewModel(IncomeViewModel incomeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WithdrawViewModel.class)
    abstract ViewModel bindWithdrawViewModel(WithdrawViewModel withdrawViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DepositViewModel.class)
    abstract ViewModel bindDepositViewModel(DepositViewModel depositViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FolderViewModel.class)
    abstract ViewModel bindFolderViewModel(FolderViewModel folderViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FileViewModel.class)
    abstract ViewModel bindFileViewModel(FileViewModel fileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DoctorViewModel.class)
    abstract ViewModel bindDoctorViewModel(DoctorViewModel doctorViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DoctorDetailViewModel.class)
    abstract ViewModel bindDoctorDetailViewModel(DoctorDetailViewModel doctorDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DocManagerViewModel.class)
    abstract ViewModel bindDocManagerViewModel(DocManagerViewModel docManagerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DocManagerEhrViewModel.class)
    abstract ViewModel bindDocManagerEhrViewModel(DocManagerEhrViewModel docManagerEhrViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddDiagnosisViewModel.class)
    abstract ViewModel bindAddDiagnosisViewModel(AddDiagnosisViewModel addDiagnosisViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PaymentRecordViewModel.class)
    abstract ViewModel bindPaymentRecordViewModel(PaymentRecordViewModel paymentRecordViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PaymentDetailViewModel.class)
    abstract ViewModel bindPaymentDetailViewModel(PaymentDetailViewModel paymentDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CreateGroupViewModel.class)
    abstract ViewModel bindCreateGroupViewModel(CreateGroupViewModel createGroupViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MoreInfoViewModel.class)
    abstract ViewModel bindMoreInfoViewModel(MoreInfoViewModel moreInfoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserDescInfoViewModel.class)
    abstract ViewModel bindUserDescInfoViewModel(UserDescInfoViewModel userDescInfoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DocCreateViewModel.class)
    abstract ViewModel bindDocCreateViewModel(DocCreateViewModel docCreateViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GroupInfoViewModel.class)
    abstract ViewModel bindGroupInfoViewModel(GroupInfoViewModel groupInfoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HealthyCenterViewModel.class)
    abstract ViewModel bindHealthyCenterViewModel(HealthyCenterViewModel healthyCenterViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddChartViewModel.class)
    abstract ViewModel bindAddChartViewModel(AddChartViewModel addChartViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DoctorDetailNewViewModel.class)
    abstract ViewModel bindDoctorDetailNewViewModel(DoctorDetailNewViewModel doctorDetailNewViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddScoreViewModel.class)
    abstract ViewModel bindAddScoreViewModel(AddScoreViewModel addScoreViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CodeViewModel.class)
    abstract ViewModel bindCodeViewModel(CodeViewModel codeViewModel);

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(AppViewModelFactory factory);
}
