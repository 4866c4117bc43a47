/*
 * Dagger factory that builds a new PatientInfoViewModel on each get call. It resolves the user
 * repository through its provider at that moment, not when the factory is created.
 */
package com.brasaren.micmd.ui.userinfo.patient;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientInfoViewModel_Factory implements Factory<PatientInfoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PatientInfoViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PatientInfoViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static PatientInfoViewModel provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    // The provider is queried on every construction, so whether instances share a repository
    // depends on the provider's scope.
    return new PatientInfoViewModel(userRepositoryProvider.get());
  }

  public static PatientInfoViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PatientInfoViewModel_Factory(userRepositoryProvider);
  }
}
