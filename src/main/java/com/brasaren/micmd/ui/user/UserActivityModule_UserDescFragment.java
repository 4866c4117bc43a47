/*
 * Declares the subcomponent that injects UserDescFragment, imported from the userinfo package, and
 * matches userDescFragment() in UserActivityModule; it is fragment-scoped.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.user.userinfo.UserDescFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent here makes it a child of the including component, so it sees that
 * component's bindings.
 */
@Module(subcomponents = UserActivityModule_UserDescFragment.UserDescFragmentSubcomponent.class)
public abstract class UserActivityModule_UserDescFragment {

    private UserActivityModule_UserDescFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into UserDescFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface UserDescFragmentSubcomponent
            extends AndroidInjector<UserDescFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserDescFragment> {
        }
    }
}
