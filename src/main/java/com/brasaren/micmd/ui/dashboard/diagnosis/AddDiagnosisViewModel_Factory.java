/*
 * Builds AddDiagnosisViewModel instances for Dagger. Each get() asks the provider for a
 * DashBoardRepository and constructs a new view model with it, so repeated calls never share a
 * view model. create() wraps a provider in a factory, and provideInstance does the construction
 * without needing a factory instance.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDiagnosisViewModel_Factory implements Factory<AddDiagnosisViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public AddDiagnosisViewModel_Factory(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public AddDiagnosisViewModel get() {
    return provideInstance(dashBoardRepositoryProvider);
  }

  public static AddDiagnosisViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new AddDiagnosisViewModel(dashBoardRepositoryProvider.get());
  }

  public static AddDiagnosisViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new AddDiagnosisViewModel_Factory(dashBoardRepositoryProvider);
  }
}
