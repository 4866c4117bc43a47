/*
 * Supplies ChangePasswordViewModel to Dagger: create() wraps a repository provider in a new
 * factory, and both get() and the static provideInstance end in the same constructor call, so the
 * view model is built the same way with or without a factory instance.
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new ChangePasswordViewModel and takes its repository from
 * the provider at that moment.
 */
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Kept as a provider, so no repository is fetched until a view model is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangePasswordViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static ChangePasswordViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new ChangePasswordViewModel(userRepositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangePasswordViewModel_Factory(userRepositoryProvider);
  }
}
