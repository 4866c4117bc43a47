/*
 * A Dagger Factory for HomeViewModel that keeps providers for the chat, dashboard and user
 * repositories. get passes them to provideInstance, which reads each provider once and calls the
 * constructor. Each get yields a new HomeViewModel, while repository sharing depends on the
 * providers.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are held rather than resolved, so repositories are fetched only when get runs.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HomeViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideInstance(chatRepositoryProvider, dashBoardRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Arguments follow the constructor order of chat, dashboard, user. The three provider types
   * differ, so a wrong order fails to compile.
   */
  public static HomeViewModel provideInstance(Provider<ChatRepository> chatRepositoryProvider,
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HomeViewModel(
        chatRepositoryProvider.get(),
        dashBoardRepositoryProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * This static creator is equivalent to the public constructor.
   */
  public static HomeViewModel_Factory create(Provider<ChatRepository> chatRepositoryProvider,
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HomeViewModel_Factory(chatRepositoryProvider, dashBoardRepositoryProvider, userRepositoryProvider);
  }
}
