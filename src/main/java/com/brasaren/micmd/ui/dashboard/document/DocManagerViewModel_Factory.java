/*
 * Dagger Factory that builds a DocManagerViewModel from providers of its two repositories. get and
 * the static provideInstance call each provider at that moment, so every get constructs a new view
 * model with whatever instances the providers return. create is the static entry point that wraps
 * the two providers into a factory.
 */
package com.brasaren.micmd.ui.dashboard.document;

import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocManagerViewModel_Factory implements Factory<DocManagerViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DocManagerViewModel_Factory(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DocManagerViewModel get() {
    return provideInstance(dashBoardRepositoryProvider, userRepositoryProvider);
  }

  public static DocManagerViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Argument order must match the view model constructor: the dashboard repository first, then
    // the user repository.
    return new DocManagerViewModel(
        dashBoardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static DocManagerViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DocManagerViewModel_Factory(
        dashBoardRepositoryProvider, userRepositoryProvider);
  }
}
