/*
 * Dagger factory that builds DoctorDetailNewViewModel from a provider of UserRepository. get() and
 * the static provideInstance both construct a new view model on each call, asking the provider for
 * the repository each time.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorDetailNewViewModel_Factory implements Factory<DoctorDetailNewViewModel> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public DoctorDetailNewViewModel_Factory(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  @Override
  public DoctorDetailNewViewModel get() {
    // Delegates to provideInstance, so both paths build the view model the same way.
    return provideInstance(mUserRepositoryProvider);
  }

  public static DoctorDetailNewViewModel provideInstance(
      Provider<UserRepository> mUserRepositoryProvider) {
    // Asks the provider for the repository at build time, not when the factory is created.
    return new DoctorDetailNewViewModel(mUserRepositoryProvider.get());
  }

  public static DoctorDetailNewViewModel_Factory create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new DoctorDetailNewViewModel_Factory(mUserRepositoryProvider);
  }
}
