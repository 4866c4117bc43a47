/*
 * Base for the API reply wrappers: Gson fills status and message from a successful body, and
 * fillInErrorInfo rebuilds them from a failed Retrofit response.
 */
package com.brasaren.micmd.data.api.response;

import android.content.Intent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.MicMDApplication;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public abstract class BaseResponse {

    @SerializedName("status")
    @Expose
    private String status = "success";

    @SerializedName("message")
    @Expose
    private String message = "";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Sets status to "error" with a fallback message, then swaps in the error body's JSON
     * "message"; any exception keeps whatever was set so far.
     */
    public void fillInErrorInfo(Response response) {
        try {
            ResponseBody responseBody = response.errorBody();
            // A 403 also broadcasts a "403Request" intent before the fields change.
            if (response.code() == 403) {
                Intent intent = new Intent("403Request");
                MicMDApplication.getContext().sendBroadcast(intent);
            }
            setStatus("error");
            setMessage("请求失败");
            String errorStr = responseBody.string();
            setMessage((new JSONObject(errorStr)).getString("message"));
        }catch (Exception e){

        }
    }
}
