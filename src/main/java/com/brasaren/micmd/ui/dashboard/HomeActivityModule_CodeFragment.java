/*
 * Registers a Dagger subcomponent, scoped to FragmentScope, that injects CodeFragment via
 * AndroidInjector. The private constructor blocks instances of this holder.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.setting.CodeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_CodeFragment.CodeFragmentSubcomponent.class)
public abstract class HomeActivityModule_CodeFragment {

    private HomeActivityModule_CodeFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface CodeFragmentSubcomponent
            extends AndroidInjector<CodeFragment> {
        /**
         * Dagger implements this builder and seeds it with the CodeFragment being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CodeFragment> {
        }
    }
}
