package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A request body, although it sits with the responses. code is the SMS code the phone received;
 * role 1 registers a doctor, 0 a patient. Patients may give the relation and invite code of the
 * person who recommended them.
 */
public class SignUpRequest {
    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("role")
    @Expose
    private int role;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("gender")
    @Expose
    private int gender;

    @SerializedName("birthday")
    @Expose
    private String birthday;

    @SerializedName("head")
    @Expose
    private String head;

    @SerializedName("npi")
    @Expose
    private String npi;

    @SerializedName("user_specialty_id")
    @Expose
    private int specialties;

    /**
     * Comma-separated language ids.
     */
    @SerializedName("accept_language")
    @Expose
    private String languages;

    @SerializedName("state_id")
    @Expose
    private int stateId;

    @SerializedName("relation")
    @Expose
    private int relation;

    @SerializedName("relation_code")
    @Expose
    private String relationCode;

    /**
     * No-arg form for filling the request through the setters.
     */
    public SignUpRequest() {
    }

    /**
     * Keep the order name, password, phone, role, code.
     */
    public SignUpRequest(String name, String password, String phone, int role, String code) {
        this.fullName = name;
        this.password = password;
        this.phone = phone;
        this.role = role;
        this.code = code;
    }

    /**
     * Keep the order password, phone, role, code, relation code, relation.
     */
    public SignUpRequest(String password, String phone, int role, String code, String relationCode, int relation) {
        this.password = password;
        this.phone = phone;
        this.role = role;
        this.code = code;
        this.relationCode = relationCode;
        this.relation = relation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setNpi(String npi) {
        this.npi = npi;
    }

    public void setSpecialties(int specialties) {
        this.specialties = specialties;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }
}
