/*
 * Dagger factory for GroupInfoViewModel, built the same way as the DocCreateViewModel one. It
 * keeps three repository providers and builds a new view model on each get().
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInfoViewModel_Factory implements Factory<GroupInfoViewModel> {
  private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public GroupInfoViewModel_Factory(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Returns a new GroupInfoViewModel on every call. ViewModelProviders in GroupInfoFragment keeps
   * one instance per fragment.
   */
  @Override
  public GroupInfoViewModel get() {
    return provideInstance(
        dashBoardRepositoryProvider, userRepositoryProvider, chatRepositoryProvider);
  }

  /**
   * Resolves each provider once, in constructor order: dashboard, user, chat. That constructor is
   * package-private, so code outside this package builds the view model through here.
   */
  public static GroupInfoViewModel provideInstance(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new GroupInfoViewModel(
        dashBoardRepositoryProvider.get(),
        userRepositoryProvider.get(),
        chatRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static GroupInfoViewModel_Factory create(
      Provider<DashBoardRepository> dashBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new GroupInfoViewModel_Factory(
        dashBoardRepositoryProvider, userRepositoryProvider, chatRepositoryProvider);
  }
}
