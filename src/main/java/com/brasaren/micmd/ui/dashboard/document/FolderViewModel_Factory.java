/*
 * Builds FolderViewModel instances on request. get() hands off to the static provideInstance(),
 * which creates a new view model on every call and asks the held Provider for a
 * DashBoardRepository at that moment rather than when the factory is built. create() is the static
 * way to wrap a provider in a factory.
 */
package com.brasaren.micmd.ui.dashboard.document;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderViewModel_Factory implements Factory<FolderViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  public FolderViewModel_Factory(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
  }

  @Override
  public FolderViewModel get() {
    return provideInstance(dashBoardRepositoryProvider);
  }

  public static FolderViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new FolderViewModel(dashBoardRepositoryProvider.get());
  }

  public static FolderViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider) {
    return new FolderViewModel_Factory(dashBoardRepositoryProvider);
  }
}
