/*
 * Builds DoctorAuthorizationViewModel instances from a provider of the user repository. get() and
 * the static provideInstance() ask the provider for a repository on each call and pass it to the
 * constructor, so every call yields a new view model. create() only wraps a provider in a new
 * factory.
 */
package com.brasaren.micmd.ui.userinfo.doctor;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorAuthorizationViewModel_Factory implements Factory<DoctorAuthorizationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DoctorAuthorizationViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DoctorAuthorizationViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static DoctorAuthorizationViewModel provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new DoctorAuthorizationViewModel(userRepositoryProvider.get());
  }

  public static DoctorAuthorizationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DoctorAuthorizationViewModel_Factory(userRepositoryProvider);
  }
}
