/*
 * Three doctor settings fixed at construction; with no accessors, only reflective serialization
 * reads them.
 */
package com.brasaren.micmd.data.api.request;

public class DoctorBasic {
    private int experience;
    private double price;
    private int interval;

    public DoctorBasic(int experience, double price, int interval) {
        this.experience = experience;
        this.price = price;
        this.interval = interval;
    }
}
