/*
 * Declares a Dagger module listing a single fragment-scoped subcomponent that injects
 * WithdrawFragment. Bindings marked FragmentScope inside it live as long as that subcomponent
 * instance.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.income.WithdrawFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_WithdrawFragment.WithdrawFragmentSubcomponent.class)
public abstract class HomeActivityModule_WithdrawFragment {

    private HomeActivityModule_WithdrawFragment() {
    }

    @Subcomponent
    @FragmentScope
    public interface WithdrawFragmentSubcomponent extends AndroidInjector<WithdrawFragment> {
        /**
         * Dagger implements this builder, which takes the fragment and returns the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WithdrawFragment> {
        }
    }
}
