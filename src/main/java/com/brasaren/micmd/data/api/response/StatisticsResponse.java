/*
 * Wraps one StatisticsModel from the reply's "data" key, alongside the status and message
 * inherited from BaseResponse.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.StatisticsModel;

public class StatisticsResponse  extends BaseResponse {
    @SerializedName("data")
    @Expose
    private StatisticsModel statistics;

    public StatisticsModel getStatistics() {
        return statistics;
    }
}
