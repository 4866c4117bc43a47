/*
 * Gson model of one channel member's profile, read from snake_case JSON keys; it implements
 * Serializable so whole instances can be written by Java serialization.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelMemberModel implements Serializable {

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("mrn")
    private String mrn;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    /**
     * Role and gender arrive as ints whose codes are not defined in this class.
     */
    @Expose
    @SerializedName("role")
    private int role;

    @Expose
    @SerializedName("gender")
    private int gender;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    /**
     * Field name differs from its JSON key user_specialty_id.
     */
    @Expose
    @SerializedName("user_specialty_id")
    private int specialtyId;

    @Expose
    @SerializedName("head")
    private String head;

    /**
     * Price and interval are plain ints; no unit or currency is recorded here.
     */
    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("interval")
    private int interval;

    @SerializedName("preferred_language")
    public String preferredLanguage;

    @Expose
    @SerializedName("accept_language")
    private String acceptLanguage;

    /**
     * False when the JSON omits online.
     */
    @Expose
    @SerializedName("online")
    private boolean online;

    public boolean isOnline() {
        return online;
    }

    public String getMrn() {
        return mrn;
    }

    public String getUserId() {
        return userId;
    }

    public int getGender() {
        return gender;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getRole() {
        return role;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHead() {
        return head;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public int getPrice() {
        return price;
    }

    public int getInterval() {
        return interval;
    }

    public String getAcceptLanguage() {
        return acceptLanguage;
    }

    public int getSpecialtyId() {
        return specialtyId;
    }
}
