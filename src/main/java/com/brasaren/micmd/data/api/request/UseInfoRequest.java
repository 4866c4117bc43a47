/*
 * Mutable request body for a user's profile fields, filled through setters and written by Gson
 * under the snake_case keys shown. Only userId can be read back. A caller sets the fields it needs
 * and hands the object to serialization, and no value is checked here.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UseInfoRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    /**
     * The int fields and isActive are primitives, so an unset one is still sent as 0 or false.
     * Unset strings stay null and are left out under Gson's default settings.
     */
    @SerializedName("gender")
    @Expose
    private int gender;

    @SerializedName("head")
    @Expose
    private String head;

    /**
     * majorId is sent under user_specialty_id, so the Java name and the JSON key differ.
     */
    @SerializedName("user_specialty_id")
    @Expose
    private int majorId;

    @SerializedName("state_id")
    @Expose
    private int stateId;

    @SerializedName("experience")
    @Expose
    private int experience;

    @SerializedName("interval")
    @Expose
    private int interval;

    @SerializedName("price")
    @Expose
    private int price;

    @SerializedName("npi")
    @Expose
    private String npi;

    @SerializedName("is_active")
    @Expose
    private boolean isActive;

    /**
     * birthday is a plain string, and no format is checked here.
     */
    @SerializedName("birthday")
    @Expose
    private String birthday;

    @SerializedName("preferred_language")
    @Expose
    private String preferredLanguage;

    @SerializedName("accept_language")
    @Expose
    private String acceptLanguage;

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setNpi(String npi) {
        this.npi = npi;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }


    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    /**
     * The setter is named setActive, while the JSON key is is_active.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }
}
