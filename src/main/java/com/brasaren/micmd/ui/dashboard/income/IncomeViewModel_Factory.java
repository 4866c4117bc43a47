/*
 * Builds IncomeViewModel instances for dependency injection. The factory holds a repository
 * provider. Each get() calls provideInstance, which asks the provider for a repository and builds
 * a new view model with it. create() is the static way to wrap a provider in a factory.
 */
package com.brasaren.micmd.ui.dashboard.income;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeViewModel_Factory implements Factory<IncomeViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public IncomeViewModel_Factory(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public IncomeViewModel get() {
    return provideInstance(dashBoardRepositoryProvider);
  }

  public static IncomeViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new IncomeViewModel(dashBoardRepositoryProvider.get());
  }

  public static IncomeViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new IncomeViewModel_Factory(dashBoardRepositoryProvider);
  }
}
