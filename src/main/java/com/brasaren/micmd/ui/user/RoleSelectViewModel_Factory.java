/*
 * Dagger Factory for RoleSelectViewModel. Both get() and the static provideInstance resolve the
 * UserRepository provider at call time and construct a new view model on every call, so each call
 * yields a distinct instance.
 */
package com.brasaren.micmd.ui.user;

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
    return provideInstance(userRepositoryProvider);
  }

  public static RoleSelectViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    // The provider is read here, not in the constructor, so the repository is looked up once per
    // view model.
    return new RoleSelectViewModel(userRepositoryProvider.get());
  }

  public static RoleSelectViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new RoleSelectViewModel_Factory(userRepositoryProvider);
  }
}
