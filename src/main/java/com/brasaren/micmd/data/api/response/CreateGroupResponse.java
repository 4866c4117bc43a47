/*
 * Wraps the CreateGroupModel returned under "data", together with the status and message inherited
 * from BaseResponse.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.CreateGroupModel;

public class CreateGroupResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private CreateGroupModel groupModel;

    public CreateGroupModel getGroupModel() {
        return groupModel;
    }
}
