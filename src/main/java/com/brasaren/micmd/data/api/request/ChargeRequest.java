/*
 * Request body of three int values and a user id, sent as interval, experience, price and user_id,
 * with getters for reading each one back.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeRequest {

    @SerializedName("interval")
    @Expose
    private int interval;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("experience")
    @Expose
    private int experience;

    @SerializedName("price")
    @Expose
    private int price;

    /**
     * The no-argument form leaves the ints at 0 and userId null, and Gson still writes the 0
     * values because primitives are never null.
     */
    public ChargeRequest() {}

    public ChargeRequest(int interval, String userId, int experience, int price) {
        this.interval = interval;
        this.userId = userId;
        this.experience = experience;
        this.price = price;
    }

    public int getInterval() {
        return interval;
    }

    public String getUserId() {
        return userId;
    }

    public int getExperience() {
        return experience;
    }

    public int getPrice() {
        return price;
    }
}
