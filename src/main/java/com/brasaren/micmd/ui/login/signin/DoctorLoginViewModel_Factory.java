/*
 * Dagger factory that builds a DoctorLoginViewModel from a Provider of UserRepository. get()
 * delegates to provideInstance, which calls the provider and the constructor each time, so every
 * call returns a new view model. create and provideInstance are static entry points for building
 * the factory or a single instance directly.
 */
package com.brasaren.micmd.ui.login.signin;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorLoginViewModel_Factory implements Factory<DoctorLoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DoctorLoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DoctorLoginViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static DoctorLoginViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new DoctorLoginViewModel(userRepositoryProvider.get());
  }

  public static DoctorLoginViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DoctorLoginViewModel_Factory(userRepositoryProvider);
  }
}
