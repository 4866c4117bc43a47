/*
 * Dagger factory behind PreferenceModule.providePreferences: get() resolves a Context from
 * contextProvider and calls the module, which constructs a new AppPreferences each time. The
 * factory itself keeps nothing, so the single shared instance implied by @Singleton cannot come
 * from this class.
 */
package com.brasaren.micmd.di.module;

import android.content.Context;

import com.brasaren.micmd.data.perfs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidePreferencesFactory implements Factory<AppPreferences> {
    private final PreferenceModule module;

    private final Provider<Context> contextProvider;

    public PreferenceModule_ProvidePreferencesFactory(
            PreferenceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppPreferences get() {
        return provideInstance(module, contextProvider);
    }

    public static AppPreferences provideInstance(
            PreferenceModule module, Provider<Context> contextProvider) {
        return proxyProvidePreferences(module, contextProvider.get());
    }

    public static PreferenceModule_ProvidePreferencesFactory create(
            PreferenceModule module, Provider<Context> contextProvider) {
        return new PreferenceModule_ProvidePreferencesFactory(module, contextProvider);
    }

    /**
     * The Context passed in goes straight to the module; a null result would throw
     * NullPointerException, though the module shown always returns a new object.
     */
    public static AppPreferences proxyProvidePreferences(
            PreferenceModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.providePreferences(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
