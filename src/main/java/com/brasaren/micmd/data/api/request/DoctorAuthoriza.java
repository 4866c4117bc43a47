/*
 * Holds the doctor verification form as a write-only bean. Callers fill it through the setters,
 * and no getters exist, so the values can only be read back by reflective serialization, where the
 * snake_case field names act as the keys.
 */
package com.brasaren.micmd.data.api.request;

public class DoctorAuthoriza {
    private String full_name;

    /**
     * The int fields have no unset marker: one that is never set stays 0, while an unset String
     * field stays null.
     */
    private int gender;

    private String npi;

    private int state_id;

    private int medical_institutions;

    private int job_title;

    private String label;

    private int user_specialty_id;

    private String description;

    private String head;

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNpi(String npi) {
        this.npi = npi;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }

    public void setMedical_institutions(int medical_institutions) {
        this.medical_institutions = medical_institutions;
    }

    public void setJob_title(int job_title) {
        this.job_title = job_title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUser_specialty_id(int user_specialty_id) {
        this.user_specialty_id = user_specialty_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
