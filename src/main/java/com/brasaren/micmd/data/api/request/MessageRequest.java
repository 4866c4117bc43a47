/*
 * Request body for one message, filled entirely by the constructor and serialized by Gson under
 * the keys shown.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageRequest {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("channel_id")
    @Expose
    private String channel_id;

    @SerializedName("sender")
    @Expose
    private String sender;

    @SerializedName("receiver")
    @Expose
    private String receiver;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("file")
    @Expose
    private String file;

    @SerializedName("seq")
    @Expose
    private int seq;

    /**
     * Declared as Object, so Gson writes whatever runtime object is passed, or omits the field by
     * default when it is null.
     */
    @SerializedName("additional")
    @Expose
    private Object additional;

    /**
     * Several parameters map to keys with other names: uid goes to id, msg to text, voice to file
     * and arrive to seq.
     */
    public MessageRequest(String uid, String channel_id, String sender, String receiver, String msg,
            String type, String voice, int arrive, Object object) {
        this.id = uid;
        this.channel_id = channel_id;
        this.sender = sender;
        this.receiver = receiver;
        this.text = msg;
        this.type = type;
        this.file = voice;
        this.seq = arrive;
        this.additional = object;
    }
}
