package com.brasaren.micmd.chatkit.commons.models;

import com.brasaren.micmd.model.Message;

/**
 * 聊天消息
 */
public interface IMessage {

    /**
     * Returns message id
     *
     * @return {@link String} representation of message's id
     */
    String getUid();

    /**
     * Returns message content
     *
     * @return {@link String} representation of message's content
     */
    String getText();

    /**
     * Returns message sendTime
     *
     * @return {@link String} representation of message's sendTime
     */
    String getCreated_at();

    /**
     * Type strings such as consultation_accept or pdf choose the row's icon and text.
     */
    String getType();

    /**
     * Compared with ChannelMemberEntity user ids to find the sender's name and avatar.
     */
    String getSender();

    String getFile();

    Message.Voice getVoice();

    String getFilePath();

    void setFilePath(String filePath);
}
