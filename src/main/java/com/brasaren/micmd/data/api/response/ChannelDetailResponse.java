/*
 * Wraps a single ChannelListModel from the reply's "data" key, next to the inherited status and
 * message fields.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.ChannelListModel;

public class ChannelDetailResponse  extends BaseResponse{

    @SerializedName("data")
    @Expose
    private ChannelListModel channelModel;

    public ChannelListModel getChannelModel() {
        return channelModel;
    }
}
