/*
 * Dagger module that declares a subcomponent injecting SetSignature. The nested Builder extends
 * AndroidInjector.Builder, so Dagger generates the code that builds it.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.setting.SetSignature;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_SetSignature.SetSignatureSubcomponent.class)
public abstract class HomeActivityModule_SetSignature {
    /**
     * Scoped bindings here last as long as the one subcomponent instance created for an injection.
     */
    @Subcomponent
    @FragmentScope
    public interface SetSignatureSubcomponent extends AndroidInjector<SetSignature> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetSignature> {

        }
    }

    private HomeActivityModule_SetSignature() {
    }
}
