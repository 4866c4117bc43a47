/*
 * Plain holder, with no JSON or Room annotations, that groups a stored channel entity, its member
 * entities and its last message; callers fill it through setters, and each field stays null until
 * set.
 */
package com.brasaren.micmd.model;

import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;

import java.util.List;

public class DBChannelModel {

    private ChannelEntity channel;
    private List<ChannelMemberEntity> channelMember;
    /**
     * The last message uses MessageModel, not an entity type from the db package.
     */
    private MessageModel lastMessage;

    public ChannelEntity getChannel() {
        return channel;
    }

    public void setChannel(ChannelEntity channel) {
        this.channel = channel;
    }

    public List<ChannelMemberEntity> getChannelMember() {
        return channelMember;
    }

    public void setChannelMember(List<ChannelMemberEntity> channelMember) {
        this.channelMember = channelMember;
    }

    public MessageModel getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageModel lastMessage) {
        this.lastMessage = lastMessage;
    }

}
