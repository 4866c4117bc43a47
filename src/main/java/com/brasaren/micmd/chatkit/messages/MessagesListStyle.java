package com.brasaren.micmd.chatkit.messages;

/**
 * Style of a MessagesList, handed to its adapter when the adapter is set. The item layouts carry
 * their own look, so no attribute is read into it.
 */
public class MessagesListStyle {
}
