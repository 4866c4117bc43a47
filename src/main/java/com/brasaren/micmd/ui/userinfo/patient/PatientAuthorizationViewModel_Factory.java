/*
 * Factory that builds a PatientAuthorizationViewModel by taking a UserRepository from the stored
 * provider and passing it to the view model's constructor.
 */
package com.brasaren.micmd.ui.userinfo.patient;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientAuthorizationViewModel_Factory
    implements Factory<PatientAuthorizationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PatientAuthorizationViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PatientAuthorizationViewModel get() {
    // Each get() asks the provider again and returns a new view model; nothing is cached here.
    return provideInstance(userRepositoryProvider);
  }

  public static PatientAuthorizationViewModel provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new PatientAuthorizationViewModel(userRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps a provider, so callers need not call the constructor.
   */
  public static PatientAuthorizationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PatientAuthorizationViewModel_Factory(userRepositoryProvider);
  }
}
