/*
 * Makes ThirdLoginFragment injectable by declaring a FragmentScope subcomponent for it. The
 * subcomponent's builder is handed the fragment instance before building, and the private
 * constructor leaves the module as annotations only.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.login.thirdlogin.ThirdLoginFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_ThirdLoginFragment.ThirdLoginFragmentSubcomponent.class)
public abstract class UserActivityModule_ThirdLoginFragment {
    private UserActivityModule_ThirdLoginFragment() {}

    @FragmentScope
    @Subcomponent
    public abstract interface ThirdLoginFragmentSubcomponent extends AndroidInjector<ThirdLoginFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ThirdLoginFragment> {}

    }
}
