/*
 * Builds DiagnosisDetailViewModel from two repository providers. Both providers are resolved on
 * every get call, so whether repositories are shared depends on how those providers are scoped.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisDetailViewModel_Factory implements Factory<DiagnosisDetailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public DiagnosisDetailViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public DiagnosisDetailViewModel get() {
    // Delegates to the static builder so that get and provideInstance build the view model the
    // same way.
    return provideInstance(userRepositoryProvider, dashBoardRepositoryProvider);
  }

  public static DiagnosisDetailViewModel provideInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new DiagnosisDetailViewModel(userRepositoryProvider.get(), dashBoardRepositoryProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get is called.
   */
  public static DiagnosisDetailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new DiagnosisDetailViewModel_Factory(userRepositoryProvider, dashBoardRepositoryProvider);
  }
}
