/*
 * Dagger factory for ConsultationViewModel. create wraps a repository provider. get delegates to
 * provideInstance, which pulls a repository from that provider and constructs a new view model, so
 * every get call yields a fresh instance.
 */
package com.brasaren.micmd.ui.dashboard.consultation;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationViewModel_Factory implements Factory<ConsultationViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public ConsultationViewModel_Factory(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public ConsultationViewModel get() {
    return provideInstance(dashBoardRepositoryProvider);
  }

  public static ConsultationViewModel provideInstance(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    // The repository is fetched from the provider on each call rather than cached in the factory.
    return new ConsultationViewModel(dashBoardRepositoryProvider.get());
  }

  public static ConsultationViewModel_Factory create(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new ConsultationViewModel_Factory(dashBoardRepositoryProvider);
  }
}
