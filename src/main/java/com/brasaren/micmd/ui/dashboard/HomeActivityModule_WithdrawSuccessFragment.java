/*
 * Declares a Dagger module listing a single fragment-scoped subcomponent that injects
 * WithdrawSuccessFragment. Including the module in a parent component is what lets that component
 * create the subcomponent.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.income.WithdrawSuccessFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_WithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.class)
public abstract class HomeActivityModule_WithdrawSuccessFragment {

    private HomeActivityModule_WithdrawSuccessFragment() {
    }

    /**
     * FragmentScope bindings are shared only within one instance of this subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface WithdrawSuccessFragmentSubcomponent extends AndroidInjector<WithdrawSuccessFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WithdrawSuccessFragment> {
        }
    }
}
