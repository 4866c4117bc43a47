/*
 * Builds HealthyCenterViewModel instances. get() hands off to the static provideInstance(), which
 * constructs a new view model on every call and asks the held Provider for a DashBoardRepository
 * at that moment rather than when the factory is made. create() is the static entry point that
 * wraps a provider in a factory.
 */
package com.brasaren.micmd.ui.dashboard.healthycenter;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthyCenterViewModel_Factory implements Factory<HealthyCenterViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public HealthyCenterViewModel_Factory(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public HealthyCenterViewModel get() {
    return provideInstance(dashBoardRepositoryProvider);
  }

  public static HealthyCenterViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new HealthyCenterViewModel(dashBoardRepositoryProvider.get());
  }

  public static HealthyCenterViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new HealthyCenterViewModel_Factory(dashBoardRepositoryProvider);
  }
}
