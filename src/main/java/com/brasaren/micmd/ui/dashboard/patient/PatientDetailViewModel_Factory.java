/*
 * Builds a PatientDetailViewModel by taking a repository from the provider each time get() is
 * called, so every call yields a new view model. create wraps a provider in a factory, and
 * provideInstance does the same construction without a factory instance.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientDetailViewModel_Factory implements Factory<PatientDetailViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public PatientDetailViewModel_Factory(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public PatientDetailViewModel get() {
    return provideInstance(dashBoardRepositoryProvider);
  }

  public static PatientDetailViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new PatientDetailViewModel(dashBoardRepositoryProvider.get());
  }

  public static PatientDetailViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new PatientDetailViewModel_Factory(dashBoardRepositoryProvider);
  }
}
