/*
 * Registers a Dagger subcomponent, scoped to FragmentScope, that injects DepositFragment through
 * AndroidInjector. The private constructor blocks instances of this holder.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.income.DepositFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_DepositFragment.DepositFragmentSubcomponent.class)
public abstract class HomeActivityModule_DepositFragment {

    private HomeActivityModule_DepositFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface DepositFragmentSubcomponent
            extends AndroidInjector<DepositFragment> {
        /**
         * Dagger implements this builder and seeds it with the DepositFragment to inject.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DepositFragment> {
        }
    }
}
