/*
 * Dagger factory for SettingViewModel. Both get() and the static provideInstance pull a
 * UserRepository from the provider on every call, so each call builds a new view model.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SettingViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static SettingViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new SettingViewModel(userRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SettingViewModel_Factory(userRepositoryProvider);
  }
}
