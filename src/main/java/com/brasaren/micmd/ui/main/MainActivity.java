/*
 * Routes the app at launch. It starts an asynchronous request for storage upload credentials, then
 * opens either the home screen or the user sign-in screen depending on whether an access token is
 * saved, and finishes itself. The request's callback therefore runs after this activity has
 * finished. On a "success" status it copies two flags into static AppConstants fields, fills the
 * OssConfig singleton from the returned model and calls its init.
 */
package com.brasaren.micmd.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.WindowManager;

import com.brasaren.common.base.BaseActivity;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.data.api.RestApiService;
import com.brasaren.micmd.data.api.response.StsNotSignInResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.util.AppConstants;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    /**
     * Assigned by MainActivity_MembersInjector; onCreate dereferences both fields directly, so
     * they must be set before it runs.
     */
    @Inject
    AppPreferences mPrefs;
    @Inject
    RestApiService apiService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Fired before routing so the request is already in flight when this activity finishes;
        // nothing here waits for it.
        initOssClient();
        // signed-in users go to home, others to the user (login/sign-up) screen
        Class<?> activityClass = UserActivity.class;
        if (mPrefs.getAccessToken() != null) {
            activityClass = HomeActivity.class;
        }
        Intent intent = new Intent(this, activityClass);
        // CLEAR_TASK together with NEW_TASK starts the target in a fresh task and drops this
        // task's existing activities, so Back from the next screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
        startActivity(intent);

    }

    private void initOssClient() {
        apiService.getNotSignOssSts().enqueue(new Callback<StsNotSignInResponse>() {
            @Override
            public void onResponse(Call<StsNotSignInResponse> call, Response<StsNotSignInResponse> response) {
                // Starts as an empty object so the failure branch has something to fill; on
                // success it is replaced by the body, which may be null.
                StsNotSignInResponse responseBody = new StsNotSignInResponse();
                if (response.isSuccessful()) {
                    responseBody = response.body();
                    if (responseBody != null && "success".equals(responseBody.getStatus())) {
                    }
                } else {
                    // Copies error details from the HTTP response into the placeholder, so the
                    // status check below reads that instead of a body.
                    responseBody.fillInErrorInfo(response);
                }
                String status = null;
                if (responseBody != null) {
                    status = responseBody.getStatus();
                }
                // Only an exact "success" status applies the configuration; any other status or a
                // null body leaves OssConfig and AppConstants unchanged.
                if (!TextUtils.isEmpty(status) && status.equals("success")) {
                    AppConstants.FREEZERO= responseBody.getStsbody().isFreeZero();
                    AppConstants.ENABLEDOCTORREGISTER= responseBody.getStsbody().isEnableDocRegist();
                    OssConfig oc = OssConfig.getInstance();
                    oc.setOSS_ENDPOINT(responseBody.getStsbody().getStsModel().getEndPoint());
                    oc.setOSS_KEY(responseBody.getStsbody().getStsModel().getCredentials().getAccessId());
                    oc.setOSS_KEY_SECRET(responseBody.getStsbody().getStsModel().getCredentials().getAccessKey());
                    oc.setOSS_TOKEN("");
                    oc.setExpireTime(responseBody.getStsbody().getStsModel().getCredentials().getExpiration());
                    oc.setDirectory(responseBody.getStsbody().getStsModel().getDirectory());
                    oc.setBUCKET_NAME(responseBody.getStsbody().getStsModel().getBucketName());
                    oc.init(MainActivity.this);
                }
            }

            @Override
            public void onFailure(Call<StsNotSignInResponse> call, Throwable t) {

            }
        });
    }

}
