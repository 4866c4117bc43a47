/*
 * Dagger factory for AddScoreViewModel. It pulls a UserRepository from the provider whenever a
 * view model is built.
 */
package com.brasaren.micmd.ui.dashboard.score;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddScoreViewModel_Factory implements Factory<AddScoreViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public AddScoreViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public AddScoreViewModel get() {
        // Each get() builds a new view model and asks the provider for the repository again.
        return provideInstance(userRepositoryProvider);
    }

    public static AddScoreViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
        return new AddScoreViewModel(userRepositoryProvider.get());
    }

    /**
     * Static entry point that wraps the given repository provider in a new factory.
     */
    public static AddScoreViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
        return new AddScoreViewModel_Factory(userRepositoryProvider);
    }
}
