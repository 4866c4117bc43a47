/*
 * Builds VerifyCodeViewModel instances for the dagger graph. Both get() and the static
 * provideInstance read a UserRepository from the provider only when a view model is made. Each
 * call therefore yields a new view model, and the provider, not this class, decides whether the
 * repository is shared. create() only wraps a provider.
 */
package com.brasaren.micmd.ui.login.forgetpassword;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodeViewModel_Factory implements Factory<VerifyCodeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VerifyCodeViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyCodeViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  /**
   * The provider is queried on every call rather than once at construction.
   */
  public static VerifyCodeViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new VerifyCodeViewModel(userRepositoryProvider.get());
  }

  public static VerifyCodeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new VerifyCodeViewModel_Factory(userRepositoryProvider);
  }
}
