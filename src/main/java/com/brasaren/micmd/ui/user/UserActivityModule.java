/*
 * Lists the fragments of the user screens that can be injected through dagger.android. Each
 * abstract method names a fragment type, and @ContributesAndroidInjector turns it into a
 * subcomponent whose builder is bound in the injector map under that fragment's class. A fragment
 * that asks for injection is matched to its builder by its class, so a fragment missing from this
 * list cannot be injected under this module.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoFragment;
import com.brasaren.micmd.ui.user.userinfo.UserDescFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes one fragment-scoped injector for each sign-in and registration fragment that
 * UserActivity hosts. Each method stands behind the UserActivityModule_* holder of the same name.
 */
@Module
public abstract class UserActivityModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract RoleSelectFragment roleSelectFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract SignInFragment signInFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DoctorRegFragment doctorRegFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract PatientRegFragment patientRegFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract MajorSelectFragment majorSelectFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract LanguageSelectFragment languageSelectFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract StateSelectFragment stateSelectFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract WebFragment webFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ForgotPasswordFragment forgotPasswordFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract VerifyCodeFragment verifyCodeFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ResetPassFragment resetPassFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract MoreInfoFragment moreInfoFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract UserDescFragment userDescFragment();
}
