/*
 * Builds ResetPassViewModel instances for the dagger graph. Both get() and the static
 * provideInstance read a UserRepository from the provider only when a view model is made. Each
 * call therefore yields a new view model, and the provider, not this class, decides whether the
 * repository is shared. create() only wraps a provider.
 */
package com.brasaren.micmd.ui.login.forgetpassword;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPassViewModel_Factory implements Factory<ResetPassViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ResetPassViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPassViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  /**
   * The provider is queried on every call rather than once at construction.
   */
  public static ResetPassViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new ResetPassViewModel(userRepositoryProvider.get());
  }

  public static ResetPassViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ResetPassViewModel_Factory(userRepositoryProvider);
  }
}
