/*
 * Dagger factory that builds LanguageViewModel instances from a provider of UserRepository. Both
 * get() and the static provideInstance build through the same constructor call, so each call
 * produces a new view model.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LanguageViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  /**
   * Asks the provider for a repository on every call instead of keeping one. Whether instances are
   * shared therefore depends on how the provider is scoped.
   */
  public static LanguageViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new LanguageViewModel(userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that wraps the given provider.
   */
  public static LanguageViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LanguageViewModel_Factory(userRepositoryProvider);
  }
}
