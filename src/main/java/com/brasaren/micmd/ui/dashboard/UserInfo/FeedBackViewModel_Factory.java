/*
 * Dagger Factory for FeedBackViewModel. get() and the static provideInstance both pull a
 * UserRepository from the provider and construct a new view model, so every call yields a distinct
 * instance, and create only wraps the provider.
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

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

  public static FeedBackViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FeedBackViewModel_Factory(userRepositoryProvider);
  }
}
