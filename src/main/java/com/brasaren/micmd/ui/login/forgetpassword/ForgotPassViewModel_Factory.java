/*
 * Supplies ForgotPassViewModel to the dependency graph, building each instance from a
 * UserRepository taken from the stored provider.
 */
package com.brasaren.micmd.ui.login.forgetpassword;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPassViewModel_Factory implements Factory<ForgotPassViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public ForgotPassViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ForgotPassViewModel get() {
        // Delegates to the static builder, asking the provider for a repository on every call.
        return provideInstance(userRepositoryProvider);
    }

    /**
     * Usable without a factory instance; every call builds a new view model, and nothing is cached
     * here.
     */
    public static ForgotPassViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
        return new ForgotPassViewModel(userRepositoryProvider.get());
    }

    public static ForgotPassViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
        // Only stores the provider; no repository is requested until get() is called.
        return new ForgotPassViewModel_Factory(userRepositoryProvider);
    }
}
