/*
 * Builds DepositViewModel instances from a repository provider. Both get() and the static
 * provideInstance call the provider's get() each time a view model is built, so each new instance
 * receives whatever repository the provider returns at that moment. create() only wraps the
 * provider.
 */
package com.brasaren.micmd.ui.dashboard.income;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositViewModel_Factory implements Factory<DepositViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public DepositViewModel_Factory(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public DepositViewModel get() {
    return provideInstance(dashBoardRepositoryProvider);
  }

  /**
   * This static form lets a caller build a view model from a provider without creating a factory
   * object.
   */
  public static DepositViewModel provideInstance(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new DepositViewModel(dashBoardRepositoryProvider.get());
  }

  public static DepositViewModel_Factory create(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new DepositViewModel_Factory(dashBoardRepositoryProvider);
  }
}
