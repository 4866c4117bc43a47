package com.brasaren.micmd.model;

import java.io.Serializable;

/**
 * One medical institution from the cached lookup lists. Field names double as JSON keys;
 * selected is local UI state.
 */
public class MechanismModel implements Serializable {
    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
