/*
 * Request body pairing a directory id, sent as ehr_directory_id, with a new display_name. The
 * constructor sets both values and takes the id first.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeNameRequest {

    @SerializedName("ehr_directory_id")
    @Expose
    private String dirId;

    @SerializedName("display_name")
    @Expose
    private String displayName;

    public ChangeNameRequest(String directoryId, String name) {
        dirId = directoryId;
        displayName = name;
    }

}
