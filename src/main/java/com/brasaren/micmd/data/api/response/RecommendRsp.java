package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "data" holds the invite code the patient entered and the relation to its owner; it is null when
 * nothing has been entered yet.
 */
public class RecommendRsp extends BaseResponse {
    @SerializedName("data")
    @Expose
    private Recommend data;

    public Recommend getData() {
        return data;
    }

    /**
     * id is 0 until a code has been saved; it is sent back when the code is changed.
     */
    public static class Recommend {
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("relation")
        @Expose
        private int relation;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public int getRelation() {
            return relation;
        }
    }
}
