/*
 * Dagger factory for ForgotPassViewModel that keeps a Provider of UserRepository and builds a new
 * view model on every get() call. The static create() and provideInstance() methods expose the
 * same construction without an instance.
 */
package com.brasaren.micmd.ui.user;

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
    return provideInstance(userRepositoryProvider);
  }

  public static ForgotPassViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    // The repository is taken from the provider here, once per view model, not when the factory
    // itself is made.
    return new ForgotPassViewModel(userRepositoryProvider.get());
  }

  public static ForgotPassViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ForgotPassViewModel_Factory(userRepositoryProvider);
  }
}
