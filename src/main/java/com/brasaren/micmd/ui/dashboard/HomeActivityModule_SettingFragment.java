/*
 * Declares a Dagger module whose only content is the subcomponent that injects SettingFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.setting.SettingFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Any including component becomes the parent of the subcomponent, so injection can use its
 * bindings.
 */
@Module(subcomponents = HomeActivityModule_SettingFragment.SettingFragmentSubcomponent.class)
public abstract class HomeActivityModule_SettingFragment {

    private HomeActivityModule_SettingFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into SettingFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface SettingFragmentSubcomponent
            extends AndroidInjector<SettingFragment> {
        /**
         * Dagger writes this builder; create(fragment) seeds the fragment, then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingFragment> {
        }
    }
}
