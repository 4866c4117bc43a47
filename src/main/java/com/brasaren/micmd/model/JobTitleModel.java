/*
 * Pairs a job title id with its title_level text, which Gson matches through the field names.
 */
package com.brasaren.micmd.model;

import java.io.Serializable;

public class JobTitleModel implements Serializable {
    private int id;
    private String title_level;

    public int getId() {
        return id;
    }

    public String getTitle_level() {
        return title_level;
    }
}
