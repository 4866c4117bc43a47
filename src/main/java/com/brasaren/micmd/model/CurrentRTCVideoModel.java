/*
 * Carries the identifiers and session description for one video call, set once through the
 * constructor and read back through getters. It has no setters, so any change needs a new
 * instance.
 */
package com.brasaren.micmd.model;

import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;

import java.io.Serializable;
import java.util.List;

public class CurrentRTCVideoModel implements Serializable {
    private String roomId, channelId, senderId, receiverId, sdpStr;
    private List<String> roomUsers;
    private boolean isGroup;
    private List<String> receivers;
    private boolean isIntilize;
    private List<ChannelMemberEntity> members;

    public boolean isIntilize() {
        return isIntilize;
    }

    public List<ChannelMemberEntity> getMembers() {
        return members;
    }

    /**
     * The arguments are positional and mostly Strings, and sdpStr comes sixth, after roomUsers,
     * rather than in field order, so swapped arguments still compile.
     */
    public CurrentRTCVideoModel(String roomId, String channelId, String senderId, String receiverId, List<String> roomUsers, String sdpStr, boolean isGroup, List<String> receivers, boolean isIntilize, List<ChannelMemberEntity> members) {
        this.roomId = roomId;
        this.channelId = channelId;
        this.senderId = senderId;
        this.receiverId = receiverId;
        // The lists are stored by reference, so later changes to the caller's lists show through
        // the getters.
        this.roomUsers = roomUsers;
        this.sdpStr = sdpStr;
        this.isGroup = isGroup;
        this.receivers = receivers;
        this.isIntilize = isIntilize;
        this.members = members;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public List<String> getRoomUsers() {
        return roomUsers;
    }

    public String getSdpStr() {
        return sdpStr;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public List<String> getReceivers() {
        return receivers;
    }
}
