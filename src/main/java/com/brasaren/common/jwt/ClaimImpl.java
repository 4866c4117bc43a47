/*
 * Claim that holds a non-null Gson JsonElement, fixed when the object is constructed.
 */
package com.brasaren.common.jwt;

import android.support.annotation.NonNull;

import com.google.gson.JsonElement;

class ClaimImpl extends BaseClaim {

    private final JsonElement value;

    ClaimImpl(@NonNull JsonElement value) {
        super();
        this.value = value;
    }
}
