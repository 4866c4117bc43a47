/*
 * Body of a feedback message: a title, its content and the sending user, serialized under the
 * names title, content and user_id.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedBackRequest {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * All three fields are fixed here, since the class has no setters or getters.
     */
    public FeedBackRequest(String title, String content, String userId) {
        this.title = title;
        this.content = content;
        this.userId = userId;
    }
}
