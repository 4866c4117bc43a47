/*
 * Builds UserDescInfoViewModel instances for dagger. get() and the static provideInstance both ask
 * the provider for a UserRepository and pass it to the constructor, so every call yields a new
 * view model. create() wraps a provider in a new factory.
 */
package com.brasaren.micmd.ui.user.userinfo;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDescInfoViewModel_Factory implements Factory<UserDescInfoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserDescInfoViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserDescInfoViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static UserDescInfoViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new UserDescInfoViewModel(userRepositoryProvider.get());
  }

  public static UserDescInfoViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UserDescInfoViewModel_Factory(userRepositoryProvider);
  }
}
