/*
 * Wraps the reply's "data" array as a list of ChannelListModel, next to the inherited status and
 * message.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.ChannelListModel;

import java.util.List;

public class ChannelResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
   private List<ChannelListModel> data;

    public List<ChannelListModel> getData() {
        return data;
    }
}
