/*
 * Carries one account through three paths: Gson fills it from a reply by the @SerializedName keys,
 * Room writes and reads every field not marked @Ignore as a column of users, and Java
 * serialization keeps the whole object. Column names are the @ColumnInfo names where given and the
 * field names otherwise. For example, isVip is stored as isVip although its JSON key is is_vip.
 * Each stored private field has both a getter and a setter, which Room needs to reach it. Public
 * fields are reached directly.
 */
package com.brasaren.micmd.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Doctor or patient account. It is the Room entity of the "users" table, the "data" of a sign-in
 * reply, and the object AppPreferences serializes as the signed-in user, so it must stay
 * Serializable. role is 1 for a doctor and 0 for a patient.
 */
@Entity(tableName = "users")
public class User implements Serializable {

    /**
     * Local row key only; the account is identified by userId.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Same column name and type as UserTracing.userId, so tracing rows of an account can be
     * matched to it on user_id.
     */
    @Expose
    @SerializedName("user_id")
    @ColumnInfo(name = "user_id")
    public String userId;

    @Expose
    @SerializedName("first_name")
    @ColumnInfo(name = "first_name")
    public String firstName;

    /**
     * Unlike firstName, this field is private, so Room and callers go through getLastName and
     * setLastName.
     */
    @Expose
    @SerializedName("last_name")
    @ColumnInfo(name = "last_name")
    private String lastName;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    @Expose
    @SerializedName("gender")
    private int gender;

    /**
     * Public boolean with no accessor; Room stores it in a column named isVip, not is_vip.
     */
    @Expose
    @SerializedName("is_vip")
    public boolean isVip;

    @Expose
    @SerializedName("preferred_language")
    private String preferredLanguage;

    /**
     * Public and also wrapped by getRole and setRole; both routes reach the same field.
     */
    @Expose
    @SerializedName("role")
    public int role;

    /**
     * Timestamps stay as the server's strings; nothing in this class parses them.
     */
    @Expose
    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    public String createdAt;

    @Expose
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at")
    public String deletedAt;

    /**
     * Only a getter exists, but the field is public, so it can still be assigned directly.
     */
    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("head")
    private String head;

    @Expose
    @SerializedName("state_id")
    private int stateId;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("specialties")
    public String specialities;

    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("interval")
    private int interval;

    @Expose
    @SerializedName("npi")
    private String npi;

    @Expose
    @SerializedName("accept_language")
    private String acceptLanguage;

    /**
     * The session the server handed out at sign-in; the same value is kept as the access token.
     */
    @Expose
    @SerializedName("session_id")
    private String sessionId;

    /**
     * A stored boolean. is_verified further down is a separate int and is not stored.
     */
    @Expose
    @SerializedName("validated")
    public boolean validated;

    /**
     * A doctor's visibility switch; false hides the doctor from patients.
     */
    @Expose
    @SerializedName("is_active")
    private boolean isActive;

    /**
     * Uses the same JSON key, user_specialty_id, as MajorModel.majorId, so the value can be
     * matched against the cached specialty list.
     */
    @Expose
    @SerializedName("user_specialty_id")
    private int specialtyId;

    @Expose
    @SerializedName("experience")
    private int experience;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("mrn")
    private String mrn;

    @Expose
    @SerializedName("online")
    public boolean online;

    @Expose
    @SerializedName("advisor")
    public int advisor;

    /**
     * Local selection flag for lists; it has no JSON key.
     */
    private boolean isSelected;

    /**
     * The fields below come with the profile of the other account screens and are not stored in
     * the users table.
     */
    @Ignore
    @Expose
    @SerializedName("signature")
    private String signature;

    @Ignore
    @Expose
    @SerializedName("is_verified")
    private int isVerified;

    @Ignore
    @Expose
    @SerializedName("full_name")
    private String fullName;

    @Ignore
    @Expose
    @SerializedName("medical_institutions")
    private int medicalInstitutionsId;

    @Ignore
    @Expose
    @SerializedName("job_title")
    private int jobTitleId;

    @Ignore
    @Expose
    @SerializedName("label")
    private String labelIds;

    /**
     * A float, unlike the int and String fields around it; it is 0 after a load from the table.
     */
    @Ignore
    @Expose
    @SerializedName("avg_score")
    private float avgScore;

    @Ignore
    @Expose
    @SerializedName("identity_number")
    private String identityNumber;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getPhone() {
        return phone;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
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

    public void setInterval(int interval) {
        this.interval = interval;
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

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * The parameter is named active, so the plain assignment needs no this. to reach isActive.
     */
    public void setActive(boolean active) {
        isActive = active;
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

    public String getMrn() {
        return mrn;
    }

    public void setMrn(String mrn) {
        this.mrn = mrn;
    }

    /**
     * online is public as well, so this getter and direct field access read the same value.
     */
    public boolean isOnline() {
        return online;
    }

    public int getAdvisor() {
        return advisor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Returns the raw int from is_verified; it is not turned into a boolean here.
     */
    public int getIsVerified() {
        return isVerified;
    }

    /**
     * Has no setter and is not built from firstName and lastName; it holds only what the server
     * sent as full_name.
     */
    public String getFullName() {
        return fullName;
    }

    public int getMedicalInstitutionsId() {
        return medicalInstitutionsId;
    }

    public int getJobTitleId() {
        return jobTitleId;
    }

    /**
     * The ids arrive and leave as one String; splitting them is left to the caller.
     */
    public String getLabelIds() {
        return labelIds;
    }

    public float getAvgScore() {
        return avgScore;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }
}
