/*
 * Dagger factory for FeedBackViewModel. Each get() builds a new view model with a UserRepository
 * taken from the provider at that moment. The static create and provideInstance let other
 * generated code do the same without holding a factory instance.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackViewModel_Factory implements Factory<FeedBackViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FeedBackViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FeedBackViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static FeedBackViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new FeedBackViewModel(userRepositoryProvider.get());
  }

  public static FeedBackViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new FeedBackViewModel_Factory(userRepositoryProvider);
  }
}
