/*
 * Dagger factory for DoctorViewModel that holds one provider per constructor dependency. get
 * delegates to provideInstance, which pulls a DashBoardRepository and a UserRepository from their
 * providers and calls the view model's package-private constructor, so each get yields a new view
 * model.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorViewModel_Factory implements Factory<DoctorViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DoctorViewModel_Factory(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DoctorViewModel get() {
    return provideInstance(dashBoardRepositoryProvider, userRepositoryProvider);
  }

  public static DoctorViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Argument order follows the constructor: the dashboard repository first, the user repository
    // second.
    return new DoctorViewModel(dashBoardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static DoctorViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DoctorViewModel_Factory(dashBoardRepositoryProvider, userRepositoryProvider);
  }
}
