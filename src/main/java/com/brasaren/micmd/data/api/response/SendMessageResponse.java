/*
 * Wraps the single MessageModel under "data", the same item type that NewMessageResponse lists
 * under "message_list".
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.MessageModel;

public class SendMessageResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private MessageModel messageModel;

    public MessageModel getMessageModel() {
        return messageModel;
    }
}
