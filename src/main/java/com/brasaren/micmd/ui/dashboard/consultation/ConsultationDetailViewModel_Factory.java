/*
 * Supplies ConsultationDetailViewModel instances for injection. Each get() takes a
 * DashBoardRepository from the provider and passes it to the view model's constructor, so every
 * call yields a new view model.
 */
package com.brasaren.micmd.ui.dashboard.consultation;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationDetailViewModel_Factory implements Factory<ConsultationDetailViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public ConsultationDetailViewModel_Factory(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public ConsultationDetailViewModel get() {
    return provideInstance(dashBoardRepositoryProvider);
  }

  /**
   * Fetches the repository at call time, not when the factory is created.
   */
  public static ConsultationDetailViewModel provideInstance(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new ConsultationDetailViewModel(dashBoardRepositoryProvider.get());
  }

  /**
   * Wraps the provider in a new factory without fetching a repository yet.
   */
  public static ConsultationDetailViewModel_Factory create(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new ConsultationDetailViewModel_Factory(dashBoardRepositoryProvider);
  }
}
