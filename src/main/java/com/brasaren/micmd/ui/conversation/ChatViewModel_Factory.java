package com.brasaren.micmd.ui.conversation;

import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() creates a new ChatViewModel with both repositories pulled from their
 * providers.
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChatViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    return provideInstance(chatRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The argument order follows the constructor: the chat repository first and the user repository
   * second.
   */
  public static ChatViewModel provideInstance(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatViewModel(chatRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatViewModel_Factory(chatRepositoryProvider, userRepositoryProvider);
  }
}
