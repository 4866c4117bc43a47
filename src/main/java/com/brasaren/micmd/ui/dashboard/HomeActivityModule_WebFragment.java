/*
 * Declares a Dagger module that lists one fragment-scoped subcomponent for injecting WebFragment,
 * so any component including the module can build injectors for that fragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_WebFragment.WebFragmentSubcomponent.class)
public abstract class HomeActivityModule_WebFragment {

    /**
     * The private constructor blocks instances, since the module only carries annotations.
     */
    private HomeActivityModule_WebFragment() {
    }

    @Subcomponent
    @FragmentScope
    public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebFragment> {
        }
    }
}
