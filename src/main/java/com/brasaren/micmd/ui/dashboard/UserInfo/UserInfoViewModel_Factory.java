/*
 * Dagger Factory for UserInfoViewModel holding providers for both repositories. get() delegates to
 * the static provideInstance, which pulls one DashBoardRepository and one UserRepository and
 * constructs a new view model. create wraps the two providers in a new factory.
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserInfoViewModel_Factory(Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    return provideInstance(dashBoardRepositoryProvider, userRepositoryProvider);
  }

  public static UserInfoViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Both providers are queried on every call, so whether repositories are shared between view
    // models depends on how the providers are bound, not on this factory.
    return new UserInfoViewModel(dashBoardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UserInfoViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserInfoViewModel_Factory(dashBoardRepositoryProvider, userRepositoryProvider);
  }
}
