/*
 * A Dagger factory that builds a VerifyCodeViewModel from a UserRepository provider. get() and the
 * static provideInstance both ask the provider for a repository on each call, so each call returns
 * a new view model.
 */
package com.brasaren.micmd.ui.user;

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

  public static VerifyCodeViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new VerifyCodeViewModel(userRepositoryProvider.get());
  }

  public static VerifyCodeViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifyCodeViewModel_Factory(userRepositoryProvider);
  }
}
