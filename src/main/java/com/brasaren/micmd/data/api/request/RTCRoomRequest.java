package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.data.common_enum.RoomType;

import java.util.List;

/**
 * One call of the video-room signalling: create, accept, reject, leave, or pass a session
 * description or candidate (message) to one receiver.
 */
public class RTCRoomRequest {
    @SerializedName("room_id")
    @Expose
    private String roomId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("receivers")
    @Expose
    private List<String> receivers;

    @SerializedName("channel_id")
    @Expose
    private String channelId;

    @SerializedName("room_type")
    @Expose
    private int roomType;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("receiver_id")
    @Expose
    private String receiverId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setReceivers(List<String> receivers) {
        this.receivers = receivers;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Sent as a number: 0 for a one-to-one room, 1 for a group room, the same values the room
     * invite carries back.
     */
    public void setRoomType(RoomType roomType) {
        this.roomType = roomType.ordinal();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
