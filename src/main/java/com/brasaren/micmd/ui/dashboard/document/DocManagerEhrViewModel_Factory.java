/*
 * Dagger factory that builds a DocManagerEhrViewModel by asking its provider for a
 * DashBoardRepository, so each get call yields a new view model. create builds the factory from a
 * provider, and provideInstance builds an instance, without either caller touching the
 * package-private constructor directly.
 */
package com.brasaren.micmd.ui.dashboard.document;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocManagerEhrViewModel_Factory implements Factory<DocManagerEhrViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public DocManagerEhrViewModel_Factory(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public DocManagerEhrViewModel get() {
    return provideInstance(dashBoardRepositoryProvider);
  }

  public static DocManagerEhrViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new DocManagerEhrViewModel(dashBoardRepositoryProvider.get());
  }

  public static DocManagerEhrViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new DocManagerEhrViewModel_Factory(dashBoardRepositoryProvider);
  }
}
