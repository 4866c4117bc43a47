/*
 * Builds ThirdLoginViewModel instances for Dagger, taking a UserRepository from the supplied
 * provider each time an instance is made.
 */
package com.brasaren.micmd.ui.login.thirdlogin;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdLoginViewModel_Factory implements Factory<ThirdLoginViewModel> {
  /**
   * The provider is kept rather than a repository, so the repository is fetched only when a view
   * model is created.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public ThirdLoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ThirdLoginViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  /**
   * get() uses this static path; callers can also use it directly with any provider.
   */
  public static ThirdLoginViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new ThirdLoginViewModel(userRepositoryProvider.get());
  }

  /**
   * Does the same as calling the constructor.
   */
  public static ThirdLoginViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ThirdLoginViewModel_Factory(userRepositoryProvider);
  }
}
