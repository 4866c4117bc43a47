package com.brasaren.micmd.model;

import java.io.Serializable;

/**
 * One "good at" label from the cached lookup lists. Field names double as JSON keys; selected is
 * local UI state.
 */
public class LabelModel implements Serializable {
    private int id;
    private String label;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
