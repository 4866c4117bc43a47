/*
 * Builds PatientViewModel instances for Dagger. create wraps a repository Provider. Each get calls
 * the static provideInstance, which pulls a repository from that provider and passes it to the
 * package-private constructor.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientViewModel_Factory implements Factory<PatientViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public PatientViewModel_Factory(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public PatientViewModel get() {
    return provideInstance(dashBoardRepositoryProvider);
  }

  public static PatientViewModel provideInstance(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    // Every call builds a new view model. Whether the repository instance is shared depends on the
    // scope behind the Provider.
    return new PatientViewModel(dashBoardRepositoryProvider.get());
  }

  public static PatientViewModel_Factory create(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new PatientViewModel_Factory(dashBoardRepositoryProvider);
  }
}
