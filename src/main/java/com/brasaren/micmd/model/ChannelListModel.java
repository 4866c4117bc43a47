/*
 * Gson target for one channel list entry, bundling the channel, its members, its last message, a
 * last view time and an unread count under snake_case JSON keys.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelListModel {

    @Expose
    @SerializedName("channel")
    private ChannelModel channelModel;
    @Expose
    @SerializedName("channel_members")
    private List<ChannelMemberModel> channelMembers;
    @Expose
    @SerializedName("last_message")
    private MessageModel messageModel;
    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("last_view_time")
    private String lastViewTime;
    /**
     * Stays 0 when the JSON omits un_read_count.
     */
    @Expose
    @SerializedName("un_read_count")
    private int unReadCount;

    public List<ChannelMemberModel> getChannelMembers() {
        return channelMembers;
    }

    public ChannelModel getChannelModel() {
        return channelModel;
    }

    public MessageModel getMessageModel() {
        return messageModel;
    }

    public String getLastViewTime() {
        return lastViewTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
