/*
 * Registers a fragment-scoped Dagger subcomponent that injects ChatFragment via AndroidInjector.
 * The private constructor blocks instances of this annotation-only class.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.conversation.ChatFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_ChatFragment.ChatFragmentSubcomponent.class)
public abstract class HomeActivityModule_ChatFragment {

    private HomeActivityModule_ChatFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface ChatFragmentSubcomponent
            extends AndroidInjector<ChatFragment> {
        /**
         * Dagger implements this builder and seeds it with the ChatFragment to inject.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatFragment> {
        }
    }
}
