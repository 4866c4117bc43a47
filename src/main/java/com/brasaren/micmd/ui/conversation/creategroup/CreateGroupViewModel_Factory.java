/*
 * Builds CreateGroupViewModel for Dagger from three repository providers. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get delegates to the
 * static provideInstance, which pulls one instance from each provider in the constructor's
 * parameter order (dashboard, user, chat). Each get call therefore yields a separate, new
 * CreateGroupViewModel.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupViewModel_Factory implements Factory<CreateGroupViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public CreateGroupViewModel_Factory(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public CreateGroupViewModel get() {
    return provideInstance(
        dashBoardRepositoryProvider, userRepositoryProvider, chatRepositoryProvider);
  }

  /**
   * Static so a view model can be built from providers without holding a factory instance; whether
   * the repositories themselves are shared depends on what the providers return.
   */
  public static CreateGroupViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new CreateGroupViewModel(
        dashBoardRepositoryProvider.get(),
        userRepositoryProvider.get(),
        chatRepositoryProvider.get());
  }

  public static CreateGroupViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new CreateGroupViewModel_Factory(
        dashBoardRepositoryProvider, userRepositoryProvider, chatRepositoryProvider);
  }
}
