/*
 * Declares a Dagger module that lists one fragment-scoped subcomponent for injecting
 * UserInfoFragment. A parent component that includes the module can create that subcomponent
 * through its builder.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_UserInfoFragment.UserInfoFragmentSubcomponent.class)
public abstract class HomeActivityModule_UserInfoFragment {

    private HomeActivityModule_UserInfoFragment() {
    }

    @Subcomponent
    @FragmentScope
    public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {
        /**
         * The builder inherits seedInstance and build from AndroidInjector.Builder, and Dagger
         * supplies its body.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserInfoFragment> {
        }
    }
}
