/*
 * Holds a score kept as a String, read through one getter.
 */
package com.brasaren.micmd.model;

public class PharmacyUser {
    private String score;

    public String getScore() {
        return score;
    }
}
