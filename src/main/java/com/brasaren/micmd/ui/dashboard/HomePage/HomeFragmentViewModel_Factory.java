/*
 * A Dagger Factory that builds HomeFragmentViewModel from two repository providers. get delegates
 * to provideInstance, which asks each provider for an instance and calls the constructor. Every
 * get therefore returns a new view model.
 */
package com.brasaren.micmd.ui.dashboard.HomePage;

import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HomeFragmentViewModel_Factory(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    return provideInstance(dashBoardRepositoryProvider, userRepositoryProvider);
  }

  public static HomeFragmentViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Providers are read dashboard first, then user. Any sharing of repository instances comes
    // from the providers themselves.
    return new HomeFragmentViewModel(
        dashBoardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor with the same providers.
   */
  public static HomeFragmentViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HomeFragmentViewModel_Factory(dashBoardRepositoryProvider, userRepositoryProvider);
  }
}
