/*
 * Registers a fragment-scoped Dagger subcomponent whose builder produces an AndroidInjector for
 * PropertirsBSFragment, so that fragment can be injected; the private constructor keeps the module
 * from being instantiated.
 */
package com.brasaren.micmd.ui.conversation;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EditImageModule_PropertirsBSFragment.PropertirsBSFragmentSubcomponent.class)
public abstract class EditImageModule_PropertirsBSFragment {
    private EditImageModule_PropertirsBSFragment() {}

    @FragmentScope
    @Subcomponent
    public interface PropertirsBSFragmentSubcomponent extends AndroidInjector<PropertirsBSFragment> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<PropertirsBSFragment> {}
    }
}
