/*
 * Request body for a new channel, holding an int channel type, the creater id and the list of
 * receiver ids, all set by the constructor.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateGroup {
    @SerializedName("channel_type")
    @Expose
    private int channelType;

    /**
     * The JSON key is spelled creater exactly as given here, so changing it changes the payload
     * key.
     */
    @SerializedName("creater")
    @Expose
    private String creator;

    @SerializedName("receiver")
    @Expose
    private List<String> userIds;

    public CreateGroup(int channelType, String creater, List<String> ids) {
        this.channelType = channelType;
        this.creator = creater;
        this.userIds = ids;
    }

}
