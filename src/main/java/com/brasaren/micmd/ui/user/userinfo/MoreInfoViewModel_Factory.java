/*
 * A Dagger factory for MoreInfoViewModel. get() and provideInstance fetch a UserRepository from
 * the provider and build a new view model on each call, and create wraps a provider in a factory.
 */
package com.brasaren.micmd.ui.user.userinfo;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreInfoViewModel_Factory implements Factory<MoreInfoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MoreInfoViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MoreInfoViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static MoreInfoViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new MoreInfoViewModel(userRepositoryProvider.get());
  }

  public static MoreInfoViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new MoreInfoViewModel_Factory(userRepositoryProvider);
  }
}
