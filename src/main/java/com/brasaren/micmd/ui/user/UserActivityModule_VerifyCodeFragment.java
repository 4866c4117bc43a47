/*
 * Backs verifyCodeFragment() in UserActivityModule: one fragment-scoped subcomponent whose
 * injector fills the members of a VerifyCodeFragment instance, built once per fragment.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_VerifyCodeFragment.VerifyCodeFragmentSubcomponent.class)
public abstract class UserActivityModule_VerifyCodeFragment {

    /**
     * Never instantiated; only the module annotation on the class is used.
     */
    private UserActivityModule_VerifyCodeFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into VerifyCodeFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface VerifyCodeFragmentSubcomponent
            extends AndroidInjector<VerifyCodeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerifyCodeFragment> {
        }
    }
}
