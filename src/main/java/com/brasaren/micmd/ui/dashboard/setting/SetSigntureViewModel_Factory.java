/*
 * Dagger factory for SetSigntureViewModel. Each get() builds a new view model with a
 * UserRepository taken from the provider at that call. The static create and provideInstance
 * expose the same construction to other generated code.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSigntureViewModel_Factory implements Factory<SetSigntureViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SetSigntureViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetSigntureViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static SetSigntureViewModel provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new SetSigntureViewModel(userRepositoryProvider.get());
  }

  public static SetSigntureViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SetSigntureViewModel_Factory(userRepositoryProvider);
  }
}
