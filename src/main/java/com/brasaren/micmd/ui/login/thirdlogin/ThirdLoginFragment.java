/*
 * Runs a phone-based login screen with two modes, password login and SMS-code login, toggled by a
 * button and bound to ThirdLoginViewModel's observable fields. The code button checks the phone
 * number, requests an SMS, stores the number the server returns in the view model's flag and
 * starts a 60-second countdown that keeps the button disabled. login() checks the input for the
 * current mode and sends the matching request; on success loginSuccess() saves the session in
 * AppPreferences, fetches storage credentials into OssConfig and then opens HomeActivity whether
 * or not that fetch worked. Each request runs in the same order: show a progress dialog, observe
 * complete(), then call send().
 */
package com.brasaren.micmd.ui.login.thirdlogin;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.CommonUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.ThirdLoginFragmentBinding;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.MobileInfoUtils;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class ThirdLoginFragment extends BaseFragment {

    /**
     * Both injected fields must be set before onCreateView runs, because the view model is
     * obtained through factory there.
     */
    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    AppPreferences appPre;
    private ThirdLoginViewModel mViewModel;
    private AutoClearedValue<ThirdLoginFragmentBinding> mbinding;

    private ProgressDialog mProgress;

    /**
     * Counts down 60 seconds in 1-second ticks; while it runs the SMS button stays disabled and
     * shows the remaining seconds, and onFinish re-enables it with a resend label. It writes to
     * mViewModel, so it may only be started after onCreateView has assigned it.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            mViewModel.enableVcode.set(false);
            // Integer division drops the remainder, so a tick with 59,400 ms left shows 59.
            mViewModel.vCodeStr.set(l / 1000 + "秒后重试");
        }

        @Override
        public void onFinish() {
            mViewModel.vCodeStr.set("重新发送");
            mViewModel.enableVcode.set(true);
        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment and built by the injected factory.
        mViewModel = ViewModelProviders.of(this, factory).get(ThirdLoginViewModel.class);
        ThirdLoginFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.third_login_fragment, container, false);
        mbinding = new AutoClearedValue<>(this, binding);
        mbinding.get().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });
        mbinding.get().login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        mbinding.get().vCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or invalid number stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(mViewModel.phone.get()) || !CommonUtils.isValidPhone(mViewModel.phone.get())) {
                    Toast.makeText(getActivity(),"请输入有效手机号",Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is kept in mProgress so the response callback can dismiss it.
                    mProgress= ProgressDialog.show(getActivity(), "", "发送中...", true);
                    String ip = MobileInfoUtils.GetNetIp(getActivity());
                    ObservedApiOperation<CommonResponse> operation = mViewModel.sendSms(mViewModel.phone.get(), ip);
                    // The observer is registered before send() is called and is tied to the host
                    // activity's lifecycle; a null response gives a network-error toast and any
                    // other non-success status shows the server's message.
                    operation.complete().observe(getActivity(), (responses -> {
                        mProgress.dismiss();
                        String status = (null == responses) ? null : responses.getStatus();
                        if (!TextUtils.isEmpty(status) && status.equals("success")) {
                            // DecimalFormat "0" prints the returned data with no decimal places,
                            // so 1234.0 becomes "1234" and parses to 1234; code login later
                            // requires this value to be positive.
                            DecimalFormat df = new DecimalFormat("0");
                            mViewModel.flag = Integer.parseInt(df.format(responses.getData()));
                            timer.start();
                        } else {
                            Toast.makeText(mActivity, (null == responses) ? "网络错误" : responses.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }));
                    operation.send();
                }
            }
        });
        mbinding.get().mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching mode clears both secret fields, stops any running countdown and
                // restores the SMS button, so the other mode starts from a clean state.
                mViewModel.mode.set(!mViewModel.mode.get());
                mViewModel.password.set("");
                mViewModel.code.set("");
                timer.cancel();
                mViewModel.vCodeStr.set("获取验证码");
                mViewModel.enableVcode.set(true);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer write into the view model once the fragment
        // is destroyed.
        timer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view model into the layout under variable id 1, then flushes pending bindings
        // so the inputs show current values at once.
        mbinding.get().setVariable(1, mViewModel);
        mbinding.get().executePendingBindings();
    }

    /**
     * Checks the phone number first for both modes, then branches: mode true means SMS-code login
     * and false means password login.
     */
    public void login() {
        hideKeyboard();
        if(!CommonUtils.isValidPhone(mViewModel.phone.get())){
            Toast.makeText(getActivity(),"请输入有效手机号",Toast.LENGTH_SHORT).show();
        }else if(mViewModel.mode.get()){
            if (TextUtils.isEmpty(mViewModel.code.get())) {
                Toast.makeText(getActivity(),"请输入验证码",Toast.LENGTH_SHORT).show();
            } else if (mViewModel.flag <= 0) {
                Toast.makeText(getActivity(),"请输入正确的验证码",Toast.LENGTH_SHORT).show();
            }else{
                mProgress= ProgressDialog.show(this.getActivity(), "", "登录中...", true);
                // The flag from the SMS response is sent along with the phone number and code.
                ObservedApiOperation<SignInResponse> operation = mViewModel.loginByCode(mViewModel.phone.get(), mViewModel.code.get(), mViewModel.flag);
                operation.complete().observe(this.getActivity(), (signinResponse -> {
                    mProgress.dismiss();
                    String status = (null == signinResponse) ? null : signinResponse.getStatus();
                    if (!TextUtils.isEmpty(status) && status.equals("success")) {
                        loginSuccess(signinResponse);
                    } else {
                        Toast.makeText(mActivity, (null == signinResponse) ? "网络错误" : signinResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
                operation.send();
            }
        }else{
            // Password mode only requires the field to be non-empty.
            if (TextUtils.isEmpty(mViewModel.password.get())) {
                Toast.makeText(getActivity(),"请输入密码",Toast.LENGTH_SHORT).show();
            }else{
                mProgress= ProgressDialog.show(this.getActivity(), "", "登录中...", true);
                ObservedApiOperation<SignInResponse> operation = mViewModel.loginByPwd(mViewModel.phone.get(), mViewModel.password.get());
                operation.complete().observe(this.getActivity(), (signinResponse -> {
                    mProgress.dismiss();
                    String status = (null == signinResponse) ? null : signinResponse.getStatus();
                    if (!TextUtils.isEmpty(status) && status.equals("success")) {
                        loginSuccess(signinResponse);
                    } else {
                        Toast.makeText(mActivity, (null == signinResponse) ? "网络错误" : signinResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
                operation.send();
            }
        }


    }

    /**
     * Marks the login as third-party, saves the session id as the access token, saves the user and
     * resets the socket-opened flag before any navigation. It expects a success response that
     * carries a user.
     */
    public void loginSuccess(SignInResponse response) {
        appPre.setLoginByThird(true);
        User u = response.getUser();
        appPre.setAccessToken(u.getSessionId());
        appPre.saveUser(u);
        appPre.setHasOpendSocket(false);
        Intent i = new Intent();
        // CLEAR_TASK together with NEW_TASK makes HomeActivity the root of a fresh task, so Back
        // does not return to the login screens.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setClass(getActivity(), HomeActivity.class);
        i.putExtra("is_doctor", false);

        // The intent is started only inside the STS callback, so navigation waits for that request
        // to finish, whatever its result.
        ObservedApiOperation<StsResponse> op = mViewModel.getOssInfo();
        op.complete().observe(getActivity(),stsResponse -> {
            String status=(null==stsResponse)?null:stsResponse.getStatus();
            if(!TextUtils.isEmpty(status)&&status.equals("success")){
                // Copies the endpoint, credentials, expiration, directory and bucket into the
                // shared OssConfig instance and initialises it before HomeActivity starts.
                OssConfig config=OssConfig.getInstance();
                config.setOSS_ENDPOINT(stsResponse.getStsbody().getEndPoint());
                config.setOSS_KEY(stsResponse.getStsbody().getCredentials().getAccessId());
                config.setOSS_KEY_SECRET(stsResponse.getStsbody().getCredentials().getAccessKey());
                config.setOSS_TOKEN(stsResponse.getStsbody().getCredentials().getToken());
                config.setExpireTime(stsResponse.getStsbody().getCredentials().getExpiration());
                config.setDirectory(stsResponse.getStsbody().getDirectory());
                config.setBUCKET_NAME(stsResponse.getStsbody().getBucketName());
                config.init(getActivity());
                startActivity(i);
            }else{
                // A failed or null response still goes on to the home screen and leaves OssConfig
                // as it was.
                startActivity(i);
            }
        });
        op.send();
    }
}
