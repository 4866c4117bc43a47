/*
 * Builds AddChartViewModel instances. get() hands off to the static provideInstance(), which
 * creates a new view model on every call and fetches the DashBoardRepository from the provider at
 * that moment rather than when the factory is built. create() wraps a provider in a new factory.
 */
package com.brasaren.micmd.ui.dashboard.healthycenter;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddChartViewModel_Factory implements Factory<AddChartViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public AddChartViewModel_Factory(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public AddChartViewModel get() {
    return provideInstance(dashBoardRepositoryProvider);
  }

  public static AddChartViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new AddChartViewModel(dashBoardRepositoryProvider.get());
  }

  public static AddChartViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new AddChartViewModel_Factory(dashBoardRepositoryProvider);
  }
}
