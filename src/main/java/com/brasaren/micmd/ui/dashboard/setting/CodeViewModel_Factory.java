/*
 * Dagger factory for CodeViewModel. Each get() takes a UserRepository from the provider and builds
 * a new view model with it.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeViewModel_Factory implements Factory<CodeViewModel> {
    private final Provider<UserRepository> mUserRepositoryProvider;

    public CodeViewModel_Factory(Provider<UserRepository> mUserRepositoryProvider) {
        this.mUserRepositoryProvider = mUserRepositoryProvider;
    }

    @Override
    public CodeViewModel get() {
        return provideInstance(mUserRepositoryProvider);
    }

    /**
     * Shared by get() and by callers that hold only the provider.
     */
    public static CodeViewModel provideInstance(Provider<UserRepository> mUserRepositoryProvider) {
        return new CodeViewModel(mUserRepositoryProvider.get());
    }

    /**
     * Static entry point that wraps the given repository provider in a new factory.
     */
    public static CodeViewModel_Factory create(Provider<UserRepository> mUserRepositoryProvider) {
        return new CodeViewModel_Factory(mUserRepositoryProvider);
    }
}
