/*
 * Request body whose fields carry no Gson annotations, so under Gson's default naming the field
 * names id, user_id, code and relation become the JSON keys.
 */
package com.brasaren.micmd.data.api.request;

public class RecommendRequest {

    private int id;
    private String user_id;
    private String code;
    private int relation;

    public RecommendRequest(int id, String user_id, String code, int relation) {
        this.id = id;
        this.user_id = user_id;
        this.code = code;
        this.relation = relation;
    }
}
