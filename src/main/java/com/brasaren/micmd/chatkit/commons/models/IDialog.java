package com.brasaren.micmd.chatkit.commons.models;

import java.util.List;

/**
 * 聊天会话
 */
public interface IDialog<MESSAGE extends IMessage> {

    /**
     * Returns dialog photo
     *
     * @return {@link String} representation of dialog photo
     */
    String getDialogPhoto();

    /**
     * Returns dialog name
     *
     * @return {@link String} representation of dialog name
     */
    String getDialogName();

    /**
     * Returns dialog users
     *
     * @return {@link java.util.List} of users
     */
    List<? extends Object> getUsers();

    /**
     * Returns dialog last message
     *
     * @return last message of generic type who extends {@link IMessage}
     */
    MESSAGE getLastMessage();

    /**
     * Returns dialog unread messages count
     *
     * @return unread messages count
     */
    int getUnreadCount();
}
