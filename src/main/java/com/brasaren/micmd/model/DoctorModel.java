/*
 * Holds one doctor's profile, which Gson maps from the JSON keys named in @SerializedName, plus a
 * local selection flag. Several fields are public and also have getters or setters, so code may
 * read or write them either way. Ids such as job title and specialty are kept as plain ints rather
 * than nested objects.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoctorModel implements Serializable {
    @SerializedName("full_name")
    @Expose
    public String fullName;
    /**
     * Numeric fields stay 0 when their key is missing, because Gson leaves unset primitives at
     * their default.
     */
    @SerializedName("job_title")
    @Expose
    private int jobTitleId;
    @SerializedName("medical_institutions")
    @Expose
    private int medicalInstitutionsId;
    @SerializedName("advisor")
    @Expose
    private int advisor;
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @Expose
    @SerializedName("gender")
    public int gender;
    @Expose
    @SerializedName("accept_language")
    private String acceptLanguage;
    @SerializedName("preferred_language")
    public String preferredLanguage;
    @SerializedName("price")
    @Expose
    private int price;
    /**
     * The JSON key user_specialty_id is the same name that SpecialtyModel uses for its own id
     * field.
     */
    @SerializedName("user_specialty_id")
    @Expose
    private int specialtyId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("experience")
    @Expose
    private int experience;
    @SerializedName("npi")
    @Expose
    private String npi;
    @Expose
    @SerializedName("head")
    public String head;
    @Expose
    @SerializedName("role")
    public int role;
    @Expose
    @SerializedName("interval")
    private int interval;
    /**
     * Parsed as a float, so a missing score reads as 0.0.
     */
    @SerializedName("avg_score")
    @Expose
    private float avgScore;
    /**
     * Read as one String under the key "label", rather than as a list of LabelModel as in
     * CacheModel.
     */
    @SerializedName("label")
    @Expose
    private String labelIds;
    /**
     * Gson maps a missing key to false, so an absent flag makes isOnline return false.
     */
    @SerializedName("online")
    @Expose
    private boolean online;
    /**
     * Not annotated, so it is local UI state toggled with setSelected; a Gson that only takes
     * exposed fields skips it during parsing, and it stays false.
     */
    private boolean isSelected;


    /**
     * Returns fullName as sent; it is not built from firstName and lastName, and setFullName
     * overwrites it on its own.
     */
    public String getFullName() {
        return fullName;
    }

    public float getAvgScore() {
        return avgScore;
    }


    public boolean isOnline() {
        return online;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public int getRole() {
        return role;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getInterval() {
        return interval;
    }

    public String getNpi() {
        return npi;
    }

    public void setNpi(String npi) {
        this.npi = npi;
    }

    public String getAcceptLanguage() {
        return acceptLanguage;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getSpecialtyId() {
        return specialtyId;
    }

    public void setSpecialtyId(int specialtyId) {
        this.specialtyId = specialtyId;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAdvisor() {
        return advisor;
    }

    public int getMedicalInstitutionsId() {
        return medicalInstitutionsId;
    }

    public int getJobTitleId() {
        return jobTitleId;
    }

    public String getLabelIds() {
        return labelIds;
    }


    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
