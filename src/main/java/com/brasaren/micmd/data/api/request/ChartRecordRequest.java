/*
 * Request body holding an int offset and a list of ChartMapRequest entries sent under record_list,
 * both filled in through setters.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChartRecordRequest {

    @SerializedName("offset")
    @Expose
    private int offset;

    @SerializedName("record_list")
    @Expose
    private List<ChartMapRequest> recordList;

    public void setRecordList(List<ChartMapRequest> recordList) {
        this.recordList = recordList;
    }

    /**
     * Because offset is a primitive, it is sent as 0 when it is never set.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }
}
