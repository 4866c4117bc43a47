/*
 * Dagger factory that builds MajorSelectViewModel instances from a provider of UserRepository.
 * get() forwards to the static provideInstance, so both paths construct the view model in the same
 * way.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MajorSelectViewModel_Factory implements Factory<MajorSelectViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MajorSelectViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MajorSelectViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  /**
   * Asks the provider on every call and keeps no instance, so how the repository is shared depends
   * on the provider's scope.
   */
  public static MajorSelectViewModel provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new MajorSelectViewModel(userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that wraps the given provider.
   */
  public static MajorSelectViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new MajorSelectViewModel_Factory(userRepositoryProvider);
  }
}
