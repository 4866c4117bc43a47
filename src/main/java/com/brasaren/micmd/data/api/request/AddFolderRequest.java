/*
 * Request body for a folder display name and its user id, set only through the constructor and
 * sent as display_name and user_id.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFolderRequest {

    @SerializedName("display_name")
    @Expose
    private String name;

    @SerializedName("user_id")
    @Expose
    private String userId;

    public AddFolderRequest(String name, String userId) {
        this.name = name;
        this.userId = userId;
    }

}
