/*
 * Dagger factory for DoctorRegViewModel that keeps a Provider of UserRepository and builds a new
 * view model on every get() call. The static create() and provideInstance() methods expose the
 * same construction without an instance.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorRegViewModel_Factory implements Factory<DoctorRegViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DoctorRegViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DoctorRegViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static DoctorRegViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    // The repository is taken from the provider here, once per view model, not when the factory
    // itself is made.
    return new DoctorRegViewModel(userRepositoryProvider.get());
  }

  public static DoctorRegViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new DoctorRegViewModel_Factory(userRepositoryProvider);
  }
}
