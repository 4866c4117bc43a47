/*
 * Page of messages nested in MessageListResponse's "data": the "total" count, which stays 0 when
 * the key is absent, and the "message_list" array parsed as MessageModel items; it has no status
 * or message.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.MessageModel;

import java.util.List;

public class NewMessageResponse {
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("message_list")
    @Expose
    private List<MessageModel> messages;

    public int getTotal() {
        return total;
    }

    public List<MessageModel> getMessages() {
        return messages;
    }
}
