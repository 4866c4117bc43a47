/*
 * Fragment screen where a doctor signs in with a phone number and either a password or an SMS
 * code. onCreateView obtains DoctorLoginViewModel and inflates the data-bound layout,
 * onViewCreated binds the view model into it, and onClick routes each control to navigation, a
 * mode toggle, SMS sending or one of the two login methods. Both login paths validate input, send
 * a sign-in operation, store the returned user and session in AppPreferences, then request storage
 * credentials and open HomeActivity whether or not that second request succeeds. The resend
 * countdown lives in the view model, so it is shared with the layout and outlives a single view.
 */
package com.brasaren.micmd.ui.login.signin;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.brasaren.micmd.databinding.DoctorLoginViewBinding;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.login.forgetpassword.ForgotPasswordFragment;
import com.brasaren.micmd.ui.login.signup.DoctorSignUp;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

public class DoctorLogin extends BaseFragment implements View.OnClickListener {

    /**
     * Set by DoctorLogin_MembersInjector; onCreateView needs factory to be non-null to build the
     * view model with its repository.
     */
    @Inject
    AppPreferences preferences;
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Assigned in onCreateView; the click handlers and onDestroy all read it and rely on it being
     * set.
     */
    private DoctorLoginViewModel mViewModel;
    /**
     * Binding wrapped in AutoClearedValue with this fragment as owner; code reads it through get()
     * each time rather than keeping its own reference.
     */
    private AutoClearedValue<DoctorLoginViewBinding> mbinding;
    /**
     * Reassigned on every request, so only the most recently shown dialog can be dismissed through
     * this field.
     */
    private ProgressDialog mProgress;

    /**
     * Empty constructor marked for injection; the two injected fields are filled separately
     * through DoctorLogin_MembersInjector.
     */
    @Inject
    public DoctorLogin(){
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so mbinding and mViewModel are already set when the view model
        // is bound below.
        super.onViewCreated(view, savedInstanceState);
        // binding variable id of the view model
        mbinding.get().setVariable(1,mViewModel);
        // Pushes the view model's current values into the views right away instead of waiting for
        // the next frame.
        mbinding.get().executePendingBindings();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same instance, with its running countdown, comes back
        // when the fragment is recreated after a configuration change.
        mViewModel = ViewModelProviders.of(this,factory).get(DoctorLoginViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        DoctorLoginViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.doctor_login_view, container, false);
        mbinding = new AutoClearedValue<>(this, binding);
        // Every clickable control uses this fragment as listener; onClick tells them apart by view
        // id.
        mbinding.get().navBack.setOnClickListener(this);
        mbinding.get().navReg.setOnClickListener(this);
        mbinding.get().getCode.setOnClickListener(this);
        mbinding.get().changeMode.setOnClickListener(this);
        mbinding.get().login.setOnClickListener(this);
        mbinding.get().eyes.setOnClickListener(this);
        mbinding.get().forgetPwd.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on any click, before the id is matched.
        hideKeyboard();
        switch (v.getId()){
            case R.id.nav_back:
                // Leaving the screen stops the resend countdown and re-enables the code button, so
                // the view model is not left mid-countdown.
                mViewModel.timer.cancel();
                mViewModel.enableGetCode.set(true);
                getFragmentManager().popBackStack();
                break;
            case R.id.nav_reg:
                // Swaps the sign-up screen into user_container and adds it to the back stack so
                // back returns here; commitAllowingStateLoss lets the commit run even after state
                // is saved, at the risk of it being dropped on restore.
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim.exit_to_right)
                        .replace(R.id.user_container, new DoctorSignUp())
                        .addToBackStack("doctor_sign_up_page")
                        .commitAllowingStateLoss();
                break;
            case R.id.forget_pwd:
                // Same transition and back-stack pattern as sign-up, under its own back-stack
                // name.
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim.exit_to_right)
                        .replace(R.id.user_container, new ForgotPasswordFragment())
                        .addToBackStack("forget_password_page")
                        .commitAllowingStateLoss();
                break;
            case R.id.get_code:
                // The phone is checked locally first; an invalid number shows a toast and no
                // request is sent.
                if(!CommonUtils.isValidPhone(mViewModel.phone.get())){
                    mViewModel.setIsLoading(false);
                    Toast.makeText(mActivity, "手机号不合法", Toast.LENGTH_SHORT).show();
                }else{
                    sendSms();
                }
                break;
            case R.id.change_mode:
                // Flips pwdMode, which decides below whether the login button uses the password or
                // the SMS-code path.
                mViewModel.pwdMode.set(mViewModel.pwdMode.get() ? false : true);
                break;
            case R.id.login:
                // pwdMode starts true in the view model, so password login is the default.
                if(mViewModel.pwdMode.get()){
                   loginByPwd();
                }else{
                    loginByCode();
                }
                break;
            case R.id.eyes:
                // Toggles showPwd between the hidden and visible password states.
                mViewModel.showPwd.set(mViewModel.showPwd.get() ? false: true);
                break;
        }
    }

    /**
     * Shows a progress dialog and sends an SMS request of type 3 for the entered phone. Only a
     * response whose status equals "success" starts the 60-second countdown and disables the code
     * button; a null response or any other status shows the server message, or a generic failure
     * text when the response is null, and leaves the button enabled.
     */
    private void sendSms(){
        mProgress = ProgressDialog.show(getActivity(), "", "发送...", true);
        ObservedApiOperation<CommonResponse> operation = mViewModel.sendSms(mViewModel.phone.get(),3);
        operation.complete().observe(this, commonResponse -> {
            mProgress.dismiss();
            // A null response and an empty status both fall into the failure branch, as does any
            // status other than exactly "success".
            String status = commonResponse == null ? null : commonResponse.getStatus();
            if(TextUtils.isEmpty(status) || !status.equals("success")){
                mProgress.dismiss();
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, commonResponse == null ? "请求失败" : commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }else{
                // The countdown starts only after the server accepts the request; the timer's
                // onFinish in the view model re-enables the button.
                mViewModel.timer.start();
                mViewModel.enableGetCode.set(false);
            }
        });
        operation.send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it no longer updates the label once the screen is gone. On a
        // configuration change the view model and its countdown carry on into the new screen.
        if (!getActivity().isChangingConfigurations()) {
            mViewModel.timer.cancel();
        }
    }

    /**
     * Checks the password before the phone, so an empty password is reported even when the phone
     * is also invalid. A successful sign-in with role 1 stores the session id as access token,
     * saves the user and clears the opened-socket flag, then fetches storage credentials before
     * HomeActivity opens.
     */
    private void loginByPwd(){
        hideKeyboard();
        String phone = mViewModel.phone.get();
        String pwd = mViewModel.password.get();
        if(TextUtils.isEmpty(pwd)){
            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "密码不能为空", Toast.LENGTH_SHORT).show();
        }else if(!CommonUtils.isValidPhone(phone)){
            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "手机号不合法", Toast.LENGTH_SHORT).show();
        }else{
            mViewModel.setIsLoading(true);
            mProgress = ProgressDialog.show(getActivity(), "","加载中......", true);
            ObservedApiOperation<SignInResponse> operation = mViewModel.signInWithPwd(phone,pwd,1);
            // Observed with the activity as lifecycle owner, so the callback is tied to the
            // activity rather than to this fragment.
            operation.complete().observe(getActivity(),(SignInResponse response) -> {
                String status = response == null ? null : response.getStatus();
                if(!TextUtils.isEmpty(status) && status.equals("success")){
                    User user = response.getUser();
                    preferences.setAccessToken(user.getSessionId());
                    preferences.saveUser(user);
                    preferences.setHasOpendSocket(false);
                    Intent intentHome = new Intent();
                    // CLEAR_TASK together with NEW_TASK starts HomeActivity in a fresh task with
                    // no activities below it, so back cannot return to the login screens.
                    intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentHome.setClass(getActivity(), HomeActivity.class);
                    intentHome.putExtra("is_doctor",1);
                    // Chained after sign-in succeeds and the access token is stored; HomeActivity
                    // is only started from inside this callback.
                    ObservedApiOperation<StsResponse> op = mViewModel.getOssInfo();
                    op.complete().observe(getActivity(), (StsResponse stsResponse) -> {
                        String status2 = stsResponse == null ? null : stsResponse.getStatus();
                        if(!TextUtils.isEmpty(status2) && status2.equals("success")){
                            // The OssConfig singleton receives endpoint, access id, key, token,
                            // expiry, directory and bucket name, and init runs only after all of
                            // them are set.
                            OssConfig ossConfig = OssConfig.getInstance();
                            ossConfig.setOSS_ENDPOINT(stsResponse.getStsbody().getEndPoint());
                            ossConfig.setOSS_KEY(stsResponse.getStsbody().getCredentials().getAccessId());
                            ossConfig.setOSS_KEY_SECRET(stsResponse.getStsbody().getCredentials().getAccessKey());
                            ossConfig.setOSS_TOKEN(stsResponse.getStsbody().getCredentials().getToken());
                            ossConfig.setExpireTime(stsResponse.getStsbody().getCredentials().getExpiration());
                            ossConfig.setDirectory(stsResponse.getStsbody().getDirectory());
                            ossConfig.setBUCKET_NAME(stsResponse.getStsbody().getBucketName());
                            ossConfig.init(getActivity());
                            mProgress.dismiss();
                            mViewModel.setIsLoading(false);
                            startActivity(intentHome);
                        }else{
                            mProgress.dismiss();
                            mViewModel.setIsLoading(false);
                            startActivity(intentHome);
                        }
                    });
                    op.send();
                }else{
                    // Sign-in failure keeps the user on this screen with the server message, or a
                    // generic failure text when the response is null.
                    mProgress.dismiss();
                    mViewModel.setIsLoading(false);
                    Toast.makeText(mActivity, response == null ? "请求失败" : response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            operation.send();
        }
    }

    /**
     * Same flow as loginByPwd, except that the phone is validated before the code and
     * setIsLoading(true) is not called before sending. The request itself is built by the view
     * model from its own phone and code fields.
     */
    private void loginByCode(){
        hideKeyboard();
        String phone = mViewModel.phone.get();
        String code = mViewModel.code.get();
        if(!CommonUtils.isValidPhone(phone)){
            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "手机号不合法", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(code)){
            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "验证码不能为空", Toast.LENGTH_SHORT).show();
        }else {
            mProgress = ProgressDialog.show(getActivity(), "","加载中......", true);
            // Reads phone and code again from the view model's fields, the same fields the locals
            // above were taken from.
            ObservedApiOperation<SignInResponse> operation = mViewModel.siginInWithSms();
            operation.complete().observe(getActivity(),(SignInResponse response) -> {
                String status = response == null ? null : response.getStatus();
                if(!TextUtils.isEmpty(status) && status.equals("success")){
                    User user = response.getUser();
                    preferences.setAccessToken(user.getSessionId());
                    preferences.saveUser(user);
                    preferences.setHasOpendSocket(false);
                    Intent intentHome = new Intent();
                    intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentHome.setClass(getActivity(), HomeActivity.class);
                    intentHome.putExtra("is_doctor",1);
                    // The credential fetch and HomeActivity launch follow the same rules as in
                    // loginByPwd: HomeActivity opens whether or not this request succeeds.
                    ObservedApiOperation<StsResponse> op = mViewModel.getOssInfo();
                    op.complete().observe(getActivity(), (StsResponse stsResponse) -> {
                        String status2 = stsResponse == null ? null : stsResponse.getStatus();
                        if(!TextUtils.isEmpty(status2) && status2.equals("success")){
                            OssConfig ossConfig = OssConfig.getInstance();
                            ossConfig.setOSS_ENDPOINT(stsResponse.getStsbody().getEndPoint());
                            ossConfig.setOSS_KEY(stsResponse.getStsbody().getCredentials().getAccessId());
                            ossConfig.setOSS_KEY_SECRET(stsResponse.getStsbody().getCredentials().getAccessKey());
                            ossConfig.setOSS_TOKEN(stsResponse.getStsbody().getCredentials().getToken());
                            ossConfig.setExpireTime(stsResponse.getStsbody().getCredentials().getExpiration());
                            ossConfig.setDirectory(stsResponse.getStsbody().getDirectory());
                            ossConfig.setBUCKET_NAME(stsResponse.getStsbody().getBucketName());
                            ossConfig.init(getActivity());
                            mProgress.dismiss();
                            mViewModel.setIsLoading(false);
                            startActivity(intentHome);
                        }else{
                            mProgress.dismiss();
                            mViewModel.setIsLoading(false);
                            startActivity(intentHome);
                        }
                    });
                    op.send();
                }else{
                    mProgress.dismiss();
                    mViewModel.setIsLoading(false);
                    Toast.makeText(mActivity, response == null ? "请求失败" : response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            operation.send();
        }
    }
}
