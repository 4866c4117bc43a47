/*
 * Registers a fragment-scoped Dagger subcomponent that injects AddScoreFragment via
 * AndroidInjector. The private constructor blocks instances of this annotation-only holder.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.score.AddScoreFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_AddScoreFragment.AddScoreFragmentSubcomponent.class)
public abstract class HomeActivityModule_AddScoreFragment {

    private HomeActivityModule_AddScoreFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface AddScoreFragmentSubcomponent
            extends AndroidInjector<AddScoreFragment> {
        /**
         * Dagger implements this builder and seeds it with the AddScoreFragment to inject.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddScoreFragment> {
        }
    }
}
