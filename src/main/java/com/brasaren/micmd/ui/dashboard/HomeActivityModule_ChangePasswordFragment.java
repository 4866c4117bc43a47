/*
 * Registers a Dagger subcomponent under FragmentScope that injects ChangePasswordFragment through
 * AndroidInjector. Its private constructor blocks instances of this holder.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.UserInfo.ChangePasswordFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class HomeActivityModule_ChangePasswordFragment {

    private HomeActivityModule_ChangePasswordFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface ChangePasswordFragmentSubcomponent
            extends AndroidInjector<ChangePasswordFragment> {
        /**
         * Dagger implements this builder and seeds it with the ChangePasswordFragment being
         * injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> {
        }
    }
}
