/*
 * Builds DoctorSignUpViewModel instances for Dagger: create wraps a UserRepository provider, and
 * every get() resolves the repository and constructs a new view model through provideInstance. It
 * sits in the same package, so it can reach the package-private constructor.
 */
package com.brasaren.micmd.ui.login.signup;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorSignUpViewModel_Factory implements Factory<DoctorSignUpViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DoctorSignUpViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DoctorSignUpViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static DoctorSignUpViewModel provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new DoctorSignUpViewModel(userRepositoryProvider.get());
  }

  public static DoctorSignUpViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DoctorSignUpViewModel_Factory(userRepositoryProvider);
  }
}
