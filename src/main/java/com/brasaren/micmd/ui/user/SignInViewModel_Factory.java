/*
 * Dagger Factory for SignInViewModel. Both get() and the static provideInstance resolve the
 * UserRepository provider at call time and construct a new view model on every call, so each call
 * yields a separate instance.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SignInViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static SignInViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    // The repository is taken from the provider here, once for each view model built.
    return new SignInViewModel(userRepositoryProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SignInViewModel_Factory(userRepositoryProvider);
  }
}
