/*
 * Builds PatientSignUpViewModel for dependency injection, asking the stored provider for a
 * UserRepository on each get() and returning a new view model every time.
 */
package com.brasaren.micmd.ui.login.signup;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientSignUpViewModel_Factory implements Factory<PatientSignUpViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PatientSignUpViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PatientSignUpViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static PatientSignUpViewModel provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new PatientSignUpViewModel(userRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get() runs.
   */
  public static PatientSignUpViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PatientSignUpViewModel_Factory(userRepositoryProvider);
  }
}
