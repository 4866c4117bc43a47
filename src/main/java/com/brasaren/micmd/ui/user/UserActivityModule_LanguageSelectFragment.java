/*
 * Holds the subcomponent behind languageSelectFragment() of UserActivityModule; it is
 * fragment-scoped and injects one LanguageSelectFragment instance per build.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent.class)
public abstract class UserActivityModule_LanguageSelectFragment {

    private UserActivityModule_LanguageSelectFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into LanguageSelectFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface LanguageSelectFragmentSubcomponent
            extends AndroidInjector<LanguageSelectFragment> {
        /**
         * The builder takes the fragment through seedInstance before build(), which makes that
         * instance available as a binding in the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguageSelectFragment> {
        }
    }
}
