/*
 * Dagger Factory that builds FileViewModel from providers of its two repositories. get() resolves
 * both providers and constructs a new FileViewModel on every call, and create wraps the providers
 * in a factory instance.
 */
package com.brasaren.micmd.ui.dashboard.document;

import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileViewModel_Factory implements Factory<FileViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FileViewModel_Factory(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FileViewModel get() {
    // No instance is cached here, so each get() returns a fresh ViewModel; reuse across
    // configuration changes relies on ViewModelProviders.
    return provideInstance(dashBoardRepositoryProvider, userRepositoryProvider);
  }

  public static FileViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Both providers are resolved at construction time, in the constructor's parameter order.
    return new FileViewModel(dashBoardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static FileViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FileViewModel_Factory(dashBoardRepositoryProvider, userRepositoryProvider);
  }
}
