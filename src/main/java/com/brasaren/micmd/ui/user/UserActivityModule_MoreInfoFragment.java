/*
 * Declares the subcomponent that injects MoreInfoFragment from the userinfo package, matching
 * moreInfoFragment() in UserActivityModule, which is why its type is imported here.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_MoreInfoFragment.MoreInfoFragmentSubcomponent.class)
public abstract class UserActivityModule_MoreInfoFragment {

    private UserActivityModule_MoreInfoFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into MoreInfoFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface MoreInfoFragmentSubcomponent
            extends AndroidInjector<MoreInfoFragment> {
        /**
         * A seeded builder: the MoreInfoFragment instance is given before build(), so bindings in
         * the subcomponent may depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MoreInfoFragment> {
        }
    }
}
