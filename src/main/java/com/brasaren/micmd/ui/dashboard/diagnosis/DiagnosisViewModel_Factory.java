/*
 * Builds DiagnosisViewModel from one dashboard repository provider. The provider is resolved on
 * every get call, so its own scoping decides whether instances share a repository.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisViewModel_Factory implements Factory<DiagnosisViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public DiagnosisViewModel_Factory(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public DiagnosisViewModel get() {
    // Delegates to provideInstance, so both entry points build the view model the same way.
    return provideInstance(dashBoardRepositoryProvider);
  }

  public static DiagnosisViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new DiagnosisViewModel(dashBoardRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get is called.
   */
  public static DiagnosisViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new DiagnosisViewModel_Factory(dashBoardRepositoryProvider);
  }
}
