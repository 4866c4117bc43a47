/*
 * Patient name and ID card fixed at construction; the snake_case field names serve as serialized
 * keys.
 */
package com.brasaren.micmd.data.api.request;

public class PatientAuthoriza {
    private String full_name;
    private String id_card;

    public PatientAuthoriza(String full_name, String id_card) {
        this.full_name = full_name;
        this.id_card = id_card;
    }
}
