package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.conversation.PDFDocDetailFragment;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupFragment;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateGroupFragment;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoFragment;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoFragment;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailFragment;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.SignatureFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerFragment;
import com.brasaren.micmd.ui.dashboard.document.FileFragment;
import com.brasaren.micmd.ui.dashboard.document.FolderFragment;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartDataFragment;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterFragment;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyIntroduceFragment;
import com.brasaren.micmd.ui.dashboard.income.DepositFragment;
import com.brasaren.micmd.ui.dashboard.income.IncomeFragment;
import com.brasaren.micmd.ui.dashboard.income.WithdrawFragment;
import com.brasaren.micmd.ui.dashboard.income.WithdrawSuccessFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocDetailFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientFragment;
import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailFragment;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordFragment;
import com.brasaren.micmd.ui.dashboard.score.AddScoreFragment;
import com.brasaren.micmd.ui.dashboard.setting.CodeFragment;
import com.brasaren.micmd.ui.dashboard.setting.SettingFragment;
import com.brasaren.micmd.ui.user.LanguageSelectFragment;
import com.brasaren.micmd.ui.user.MajorSelectFragment;
import com.brasaren.micmd.ui.user.StateSelectFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes one fragment-scoped injector for each fragment that HomeActivity hosts. Each method
 * stands behind the HomeActivityModule_* holder of the same name.
 */
@Module
public abstract class HomeActivityModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract HomeFragment homeFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract UserInfoFragment userInfoFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract StateSelectFragment stateSelectFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ChangePasswordFragment changePasswordFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract SettingFragment settingFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract MajorSelectFragment majorSelectFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract LanguageSelectFragment languageSelectFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract WebFragment webFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract FeedBackFragment feedBackFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ConsultationFragment consultationFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ConsultationDetailFragment consultationDetailFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract PatientFragment patientFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ChatFragment chatFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract PatientDetailFragment patientDetailFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract PatientDocFragment patientDocFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract PatientDocDetailFragment patientDocDetailFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DiagnosisFragment diagnosisFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DiagnosisDetailFragment diagnosisDetailFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract IncomeFragment incomeFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract WithdrawFragment withdrawFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DepositFragment depositFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract WithdrawSuccessFragment withdrawSuccessFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract FolderFragment folderFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract FileFragment fileFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DoctorFragment doctorFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DoctorDetailFragment doctorDetailFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DocManagerFragment docManagerFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DocManagerEhrFragment docManagerEhrFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract AddDiagnosisFragment addDiagnosisFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract SignatureFragment signatureFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract PaymentRecordFragment paymentRecordFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract PaymentDetailFragment paymentDetailFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract CreateGroupFragment createGroupFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DocCreateGroupFragment docCreateGroupFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract PDFDocDetailFragment pdfDocDetailFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract GroupInfoFragment groupInfoFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract HealthyCenterFragment healthyCenterFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract HealthyIntroduceFragment healthyIntroduceFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract AddChartDataFragment addChartDataFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DoctorDetailNewFragment doctorDetailNewFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract AddScoreFragment addScoreFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract CodeFragment codeFragment();
}
