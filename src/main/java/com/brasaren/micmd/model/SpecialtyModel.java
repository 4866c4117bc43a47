/*
 * Pairs a specialty id with its name text, plus a selected flag that callers toggle locally with
 * setSelected.
 */
package com.brasaren.micmd.model;

import java.io.Serializable;

public class SpecialtyModel implements Serializable {
    private String specialty_mandarin;
    /**
     * This is the same key that DoctorModel maps to its specialtyId.
     */
    private int user_specialty_id;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getUser_specialty_id() {
        return user_specialty_id;
    }

    public String getSpecialty_mandarin() {
        return specialty_mandarin;
    }
}
