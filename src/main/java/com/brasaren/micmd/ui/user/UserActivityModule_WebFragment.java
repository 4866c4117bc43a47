/*
 * Declares the subcomponent that injects WebFragment, which comes from the common Fragment
 * package, for webFragment() in UserActivityModule.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_WebFragment.WebFragmentSubcomponent.class)
public abstract class UserActivityModule_WebFragment {

    private UserActivityModule_WebFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into WebFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface WebFragmentSubcomponent
            extends AndroidInjector<WebFragment> {
        /**
         * A seeded builder: the WebFragment instance is passed in before build(), so bindings
         * inside can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebFragment> {
        }
    }
}
