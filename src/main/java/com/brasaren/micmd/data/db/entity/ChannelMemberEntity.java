/*
 * Keeps one channel member both as a Room row and as the Gson object of socket messages, so each
 * field carries a JSON key and, where the names differ, a column name. A row is built either from
 * a ChannelMemberModel, whose later copies are written onto the same row through refresh, or from
 * a full User. primaryId is the only key, so one user in two channels is two rows that share
 * userId and differ in channelId. Room fills and reads the rest through the no-arg constructor and
 * the getters and setters, or directly for the public fields.
 */
package com.brasaren.micmd.data.db.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.ChannelMemberModel;
import com.brasaren.micmd.model.User;

import java.io.Serializable;

/**
 * One member of one channel, as kept in the "channel_members" table. The same user appears once
 * per channel. It is also read from the JSON of socket messages and passed in bundles, so it must
 * stay Serializable.
 */
@Entity(tableName = "channel_members")
public class ChannelMemberEntity implements Serializable {
    /**
     * Room assigns this when a row is inserted with 0; update and delete find the row by it, so a
     * copy being saved back must keep the value it was read with.
     */
    @Expose
    @SerializedName("primary_id")
    @PrimaryKey(autoGenerate = true)
    private int primaryId;

    /**
     * refresh overwrites userId but never channelId, so refresh cannot move a row into another
     * channel.
     */
    @Expose
    @SerializedName("user_id")
    @ColumnInfo(name = "user_id")
    private String userId;

    @Expose
    @SerializedName("channel_id")
    @ColumnInfo(name = "channel_id")
    private String channelId;

    /**
     * No column name is given, so the column takes the field name, head; the same holds for role,
     * mrn, online, price, interval, npi, validated, experience and description.
     */
    @Expose
    @SerializedName("head")
    private String head;

    @Expose
    @SerializedName("first_name")
    @ColumnInfo(name = "first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    @ColumnInfo(name = "last_name")
    private String lastName;

    @Expose
    @SerializedName("role")
    private int role;

    @Expose
    @SerializedName("mrn")
    private String mrn;

    @Expose
    @SerializedName("online")
    private boolean online;

    /**
     * birthday, gender, preferredLanguage and phone are public, so they can be written without
     * setters; birthday has only a getter and phone has neither.
     */
    @Expose
    @SerializedName("birthday")
    public String birthday;

    @Expose
    @SerializedName("gender")
    public int gender;

    @Expose
    @SerializedName("preferred_language")
    @ColumnInfo(name = "preferred_language")
    public String preferredLanguage;

    /**
     * phone is filled only by the User constructor; refresh leaves it as it was.
     */
    @Expose
    @SerializedName("phone")
    public String phone;

    /**
     * The field is spelled specialities while the JSON key and the column are both specialties;
     * the User constructor copies it straight from the User field, and the model path never sets
     * it.
     */
    @Expose
    @SerializedName("specialties")
    @ColumnInfo(name = "specialties")
    private String specialities;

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
    @ColumnInfo(name = "accept_language")
    private String acceptLanguage;

    @Expose
    @SerializedName("validated")
    private boolean validated;

    @Expose
    @SerializedName("is_active")
    @ColumnInfo(name = "is_active")
    private boolean isActive;

    /**
     * specialtyId is the number sent as user_specialty_id, while specialities holds the text sent
     * as specialties; refresh updates only specialtyId.
     */
    @Expose
    @SerializedName("user_specialty_id")
    @ColumnInfo(name = "user_specialty_id")
    private int specialtyId;

    @Expose
    @SerializedName("experience")
    private int experience;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * No-arg form for Room and for building a member field by field.
     */
    public ChannelMemberEntity() {
    }

    /**
     * A new row for a member sent with a channel. primaryId stays 0 so Room generates it; npi,
     * description, experience, phone and the validated and active flags are not in the model and
     * stay unset.
     */
    public ChannelMemberEntity(ChannelMemberModel model, String channelId) {
        // channelId is set here because refresh never touches it.
        this.channelId = channelId;
        refresh(model);
    }

    /**
     * A row for a user the app already holds in full, for example the signed-in user.
     */
    public ChannelMemberEntity(User user, String channelId) {
        this.channelId = channelId;
        this.userId = user.getUserId();
        this.head = user.getHead();
        this.firstName = user.getFirstName();
        this.lastName = user.getLastName();
        this.role = user.getRole();
        this.mrn = user.getMrn();
        this.online = user.isOnline();
        this.birthday = user.getBirthday();
        this.gender = user.getGender();
        this.preferredLanguage = user.getPreferredLanguage();
        this.phone = user.getPhone();
        // specialities and validated are read as User fields rather than through getters.
        this.specialities = user.specialities;
        this.price = user.getPrice();
        this.interval = user.getInterval();
        this.npi = user.getNpi();
        this.acceptLanguage = user.getAcceptLanguage();
        this.validated = user.validated;
        this.isActive = user.isActive();
        this.specialtyId = user.getSpecialtyId();
        this.experience = user.getExperience();
        this.description = user.getDescription();
    }

    /**
     * Updates an existing row in place from the server's copy. primaryId and channelId are left
     * untouched, so the row keeps its identity.
     */
    public void refresh(ChannelMemberModel model) {
        // Fourteen fields are copied; phone, specialities, npi, validated, isActive, experience
        // and description are left as they were, so a refreshed row keeps whatever those held
        // before.
        this.userId = model.getUserId();
        this.head = model.getHead();
        this.firstName = model.getFirstName();
        this.lastName = model.getLastName();
        this.role = model.getRole();
        this.mrn = model.getMrn();
        this.online = model.isOnline();
        this.birthday = model.getBirthday();
        this.gender = model.getGender();
        this.preferredLanguage = model.getPreferredLanguage();
        this.price = model.getPrice();
        this.interval = model.getInterval();
        this.acceptLanguage = model.getAcceptLanguage();
        this.specialtyId = model.getSpecialtyId();
    }

    public int getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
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

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getMrn() {
        return mrn;
    }

    public void setMrn(String mrn) {
        this.mrn = mrn;
    }

    /**
     * online is overwritten by each refresh, so a value set through setOnline lasts only until the
     * next model copy.
     */
    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getBirthday() {
        return birthday;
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

    public String getSpecialities() {
        return specialities;
    }

    public void setSpecialities(String specialities) {
        this.specialities = specialities;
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

    /**
     * validated comes only from a User or setValidated; a row made from a model reads false here.
     */
    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * setActive is the writer for the isActive field, whose column is is_active.
     */
    public void setActive(boolean active) {
        this.isActive = active;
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
}
