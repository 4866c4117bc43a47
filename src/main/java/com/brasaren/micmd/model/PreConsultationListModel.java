/*
 * One pre-consultation list item read from JSON, grouping the pre-consultation record, its users
 * and a channel object. The record under "preconsultation" carries its own channel_id string apart
 * from the separate "channel" object.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreConsultationListModel {
    @Expose
    @SerializedName("preconsultation")
    private PreConsultationModel preConsultation;

    @Expose
    @SerializedName("users")
    private List<User> users;

    @Expose
    @SerializedName("channel")
    private ChannelModel channel;

    public PreConsultationModel getPreConsultation() {
        return preConsultation;
    }

    public List<User> getUsers() {
        return users;
    }

    public ChannelModel getChannel() {
        return channel;
    }
}
