/*
 * Drives a doctor sign-up screen: the fragment inflates a data-bound layout, hands
 * DoctorSignUpViewModel to it and reacts to three buttons. Getting a code validates the phone,
 * sends an SMS request and starts the view model's 60-second timer. Signing up validates the form,
 * posts the request, stores the returned user and session in AppPreferences, then fetches OSS
 * credentials into OssConfig before opening HomeActivity. A progress dialog covers each request,
 * and the timer is cancelled on back navigation and in onDestroy.
 */
package com.brasaren.micmd.ui.login.signup;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.brasaren.micmd.data.api.response.SignUpResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DoctorSignUpViewBinding;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AppConstants;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

public class DoctorSignUp extends BaseFragment implements View.OnClickListener{

    @Inject
    AppPreferences mPref;
    /**
     * The factory builds the view model in onCreateView, so it must be injected before the view is
     * created.
     */
    @Inject
    ViewModelProvider.Factory factory;

    private DoctorSignUpViewModel mViewModel;
    /**
     * Held through AutoClearedValue tied to this fragment rather than as a plain binding field, so
     * every access goes through get().
     */
    private AutoClearedValue<DoctorSignUpViewBinding> mBinding;
    /**
     * Reassigned by each request, and the latest dialog is the one that request's observers
     * dismiss.
     */
    private ProgressDialog mProgress;

    @Inject
    public DoctorSignUp(){

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment through the injected factory, which supplies the UserRepository
        // the view model needs.
        mViewModel = ViewModelProviders.of(this, factory).get(DoctorSignUpViewModel.class);
        DoctorSignUpViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.doctor_sign_up_view, container, false);
        mBinding = new AutoClearedValue<>(this, binding);
        mBinding.get().navBack.setOnClickListener(this);
        mBinding.get().signUp.setOnClickListener(this);
        mBinding.get().getCode.setOnClickListener(this);

        // Must run after mBinding is set, because it writes into the listen text view.
        spannableString();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id of the view model
        mBinding.get().setVariable(1, mViewModel);
        // Flushes the pending binding now, so the fields show the view model's values at once
        // instead of on a later binding pass.
        mBinding.get().executePendingBindings();
    }

    private void spannableString(){

        // The span range is located with indexOf, so termsTitle must appear inside listenText; a
        // start of -1 would make setSpan reject the range.
        String listenText = "通过注册，您同意我们的条款及规则";
        String termsTitle = "条款及规则";
        SpannableString ss = new SpannableString(listenText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {

                // Opens the terms page in a WebFragment added over the current screen in
                // user_container; the web_fragment back-stack entry lets back navigation remove
                // it.
                WebFragment webFragment = new WebFragment();
                Bundle args = new Bundle();
                args.putString("title", termsTitle);
                args.putString("url", AppConstants.getServer() + "/public/api/terms");
                webFragment.setArguments(args);
                mActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .add(R.id.user_container, webFragment)
                        .addToBackStack("web_fragment")
                        .commitAllowingStateLoss();
            }
        };

        // Both spans cover the same range: the clickable span handles taps and the colour span
        // paints the phrase green.
        ss.setSpan(clickableSpan, listenText.indexOf(termsTitle), listenText.indexOf(termsTitle) + termsTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)), listenText.indexOf(termsTitle),
                listenText.indexOf(termsTitle) + termsTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.get().listen.setText(ss);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        mBinding.get().listen.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onClick(View v){

        // Runs for every click, so the soft keyboard closes before any dialog, toast or screen
        // change.
        hideKeyboard();

        switch (v.getId()){

            case R.id.nav_back:

                // Stops the countdown so it no longer rewrites the button label after this screen
                // is popped.
                mViewModel.timer.cancel();
                getFragmentManager().popBackStack();
                break;

            case R.id.sign_up:

                signUp();
                break;

            case R.id.get_code:

                // A code is requested only for a phone that CommonUtils accepts; an invalid phone
                // just shows a toast.
                if (CommonUtils.isValidPhone(mViewModel.phone.get())){

                    sendSms();
                } else {

                    mViewModel.setIsLoading(false);
                    Toast.makeText(mActivity, "手机号不合法", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        // The timer belongs to the view model, so it is cancelled here to stop its ticks once this
        // fragment is destroyed.
        mViewModel.timer.cancel();
    }

    private void sendSms(){

        // Shown before the request starts; the observer below dismisses it in both the success and
        // the failure branch.
        mProgress = ProgressDialog.show(getActivity(), "", "发送...",true);
        ObservedApiOperation<CommonResponse> op = mViewModel.sendSms();

        // The observer is registered before op.send() below, so the response handler is already in
        // place when the request starts.
        op.complete().observe(this, (response -> {

            mProgress.dismiss();

            // A null response counts as a failure and falls through to the network-error toast.
            String status = response!=null?response.getStatus():null;
            if (!TextUtils.isEmpty(status) && status.equals("success")){

                // The timer relabels the button each second and re-enables it after 60 seconds;
                // disabling it here blocks repeat requests in the meantime.
                mViewModel.timer.start();
                mViewModel.enableGetCode.set(false);
            } else {

                mProgress.dismiss();
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, response != null ? response.getMessage() : "网络错误", Toast.LENGTH_SHORT).show();
            }
        }));

        op.send();
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast: empty password,
     * length outside 6–8, empty name, invalid phone, empty code. For example, a 5- or 9-character
     * password fails the second check even when every other field is empty.
     */
    private void signUp(){

        String phone = mViewModel.phone.get();
        String password = mViewModel.password.get();
        String code = mViewModel.code.get();
        String name = mViewModel.name.get();

        // TextUtils.isEmpty treats null as empty, so the length check below never sees a null
        // password.
        if (TextUtils.isEmpty(password)){

            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "密码不能为空", Toast.LENGTH_SHORT).show();
        }else if (password.length() > 8 || password.length() < 6){

            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "密码长度为6-8位", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(name)){

            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "用户名不能为空", Toast.LENGTH_SHORT).show();
        } else if (!CommonUtils.isValidPhone(phone)){

            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "手机号不合法", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)){

            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "验证码不能为空", Toast.LENGTH_SHORT).show();
        }else {

            // This dialog stays up across both the sign-up and the OSS request, and is dismissed
            // only in the final OSS callback or on sign-up failure.
            mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
            ObservedApiOperation<SignUpResponse> op = mViewModel.signUp();
            // Observed with the activity as lifecycle owner rather than the fragment, the same
            // owner used for the nested OSS request.
            op.complete().observe(getActivity(), (response -> {

                String status = response !=null?response.getStatus():null;

                if (!TextUtils.isEmpty(status) && status.equals("success")){
                    User user = response.getUser();
                    // The returned session id is stored as the access token, and the full user is
                    // saved next to it.
                    mPref.setAccessToken(user.getSessionId());
                    mPref.saveUser(user);

                    mPref.setHasOpendSocket(false);

                    AppPreferences.isSignUpJump = true;
                    Intent intent = new Intent();
                    // CLEAR_TASK with NEW_TASK makes HomeActivity the root of a fresh task, so
                    // pressing back from home does not return to sign-up.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(getActivity(), HomeActivity.class);
                    intent.putExtra("is_doctor", 1);

                    // fetch OSS credentials before entering home; home is opened either way
                    ObservedApiOperation<StsResponse> operate = mViewModel.getOssInfo();

                    operate.complete().observe(getActivity(), (response1 -> {

                        String statusStr = response1!=null?response1.getStatus():null;
                        // On success every OssConfig field is copied from the STS body and the
                        // singleton is initialised before home opens; on failure home still opens,
                        // without OSS setup.
                        if (!TextUtils.isEmpty(statusStr) && statusStr.equals("success")){

                            OssConfig config = OssConfig.getInstance();
                            config.setOSS_ENDPOINT(response1.getStsbody().getEndPoint());
                            config.setOSS_KEY(response1.getStsbody().getCredentials().getAccessId());
                            config.setOSS_KEY_SECRET(response1.getStsbody().getCredentials().getAccessKey());
                            config.setOSS_TOKEN(response1.getStsbody().getCredentials().getToken());
                            config.setExpireTime(response1.getStsbody().getCredentials().getExpiration());
                            config.setDirectory(response1.getStsbody().getDirectory());
                            config.setBUCKET_NAME(response1.getStsbody().getBucketName());
                            config.init(getActivity());

                            mProgress.dismiss();
                            mViewModel.setIsLoading(false);
                            startActivity(intent);
                        } else {
                            mProgress.dismiss();
                            mViewModel.setIsLoading(false);
                            startActivity(intent);
                        }
                    }));

                    // Sent only after sign-up succeeded and the user was saved.
                    operate.send();
                } else {

                    mProgress.dismiss();
                    mViewModel.setIsLoading(false);
                    // Falls back to a fixed network-error text when no response object arrived.
                    Toast.makeText(mActivity, response != null ? response.getMessage() : "网络错误", Toast.LENGTH_SHORT).show();
                }
            }));

            op.send();
        }
    }
}
