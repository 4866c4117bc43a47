/*
 * Read-only JSON model carrying a channel_id string, which PreConsultationListModel nests under
 * its "preconsultation" key.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreConsultationModel {

    @Expose
    @SerializedName("channel_id")
    private String channelId;

    public String getChannelId() {
        return channelId;
    }
}
