/*
 * Dagger-style factory that builds PatientLoginViewModel from a UserRepository provider. get() and
 * the static provideInstance both call the provider and pass its result to the constructor, and
 * create() wraps a provider in a new factory.
 */
package com.brasaren.micmd.ui.login.signin;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientLoginViewModel_Factory implements Factory<PatientLoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PatientLoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PatientLoginViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static PatientLoginViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    // Builds a new view model on every call; nothing is cached here.
    return new PatientLoginViewModel(userRepositoryProvider.get());
  }

  public static PatientLoginViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new PatientLoginViewModel_Factory(userRepositoryProvider);
  }
}
