/*
 * Supplies RoleSelectViewModel to the dependency graph, building each instance from a
 * UserRepository taken from the stored provider.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleSelectViewModel_Factory implements Factory<RoleSelectViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public RoleSelectViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public RoleSelectViewModel get() {
        // Asks the provider again on every call, so whether repositories are shared depends on
        // that provider's own scoping.
        return provideInstance(userRepositoryProvider);
    }

    public static RoleSelectViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
        return new RoleSelectViewModel(userRepositoryProvider.get());
    }

    /**
     * Static entry point that only wraps the provider without calling it; no repository is
     * obtained until get() runs.
     */
    public static RoleSelectViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
        return new RoleSelectViewModel_Factory(userRepositoryProvider);
    }
}
