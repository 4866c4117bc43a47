/*
 * Creates DoctorInfoViewModel objects from a user repository provider. get() delegates to the
 * static provideInstance(), which takes a repository from the provider each time and builds a
 * fresh view model, while create() only wraps the provider.
 */
package com.brasaren.micmd.ui.userinfo.doctor;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorInfoViewModel_Factory implements Factory<DoctorInfoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DoctorInfoViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DoctorInfoViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static DoctorInfoViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new DoctorInfoViewModel(userRepositoryProvider.get());
  }

  public static DoctorInfoViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DoctorInfoViewModel_Factory(userRepositoryProvider);
  }
}
