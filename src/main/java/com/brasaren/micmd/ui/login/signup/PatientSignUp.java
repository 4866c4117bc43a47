/*
 * Runs the patient sign-up screen: the fragment binds its layout to PatientSignUpViewModel, whose
 * observable fields hold the phone, password, code and relationship choice, and routes taps for
 * back, SMS code, relationship sheet and submit. Sending a code calls the view model's sendSms
 * operation; on success it starts the view model's 60-second timer and disables the code button.
 * Submitting checks the input locally, then posts the sign-up request and stores the returned user
 * and session in AppPreferences. It then fetches storage credentials into OssConfig, and clears
 * the task to open HomeActivity whether or not that second call succeeds.
 */
package com.brasaren.micmd.ui.login.signup;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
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

import com.fangying.actionsheet.ActionSheet;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.CommonUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.SignUpResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.PatientSignUpViewBinding;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AppConstants;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

/**
 * factory must be set before onCreateView, because that method passes it to ViewModelProviders to
 * build the view model.
 */
public class PatientSignUp extends BaseFragment implements View.OnClickListener {
    private PatientSignUpViewModel mViewModel;

    /**
     * Holds the binding through AutoClearedValue tied to this fragment; every method here reaches
     * views through mBinding.get(), so none of them may run before onCreateView assigns it.
     */
    private AutoClearedValue<PatientSignUpViewBinding> mBinding;

    @Inject
    ViewModelProvider.Factory factory;

    @Inject
    AppPreferences mPref;

    /**
     * Kept as a field so each sheet listener can dismiss the dialog it belongs to.
     */
    private ActionSheet actionSheet;

    /**
     * Shared by sendSms and signUp; each call replaces it with a new dialog, and the response
     * observers dismiss whichever one was shown last.
     */
    private ProgressDialog mProgress;

    @Inject
    public PatientSignUp() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so a recreated view gets the same view model and keeps the
        // field values and the running timer.
        mViewModel = ViewModelProviders.of(this, factory).get(PatientSignUpViewModel.class);

        PatientSignUpViewBinding databinding = DataBindingUtil.inflate(inflater,
                R.layout.patient_sign_up_view, container, false);

        mBinding = new AutoClearedValue<>(this, databinding);

        // All four clickable views share this fragment as listener; onClick tells them apart by
        // view id.
        mBinding.get().navBack.setOnClickListener(this);
        mBinding.get().signUp.setOnClickListener(this);
        mBinding.get().getCode.setOnClickListener(this);
        mBinding.get().releation.setOnClickListener(this);

        // Must run after mBinding is assigned above, because it writes into the listen text view.
        spannableString();

        return databinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the view model to the layout under variable id 1, then flushes pending bindings
        // so the first frame already shows the current field values.
        mBinding.get().setVariable(1, mViewModel);
        mBinding.get().executePendingBindings();
    }

    /**
     * Makes only the terms phrase inside the consent sentence clickable and green. A click adds a
     * WebFragment over user_container showing AppConstants.getServer() plus /public/api/terms, and
     * records it on the back stack so back returns here.
     */
    private void spannableString() {

        final String ds = "通过注册，您同意我们的条款及规则";
        final String des1 = "条款及规则";

        SpannableString spannableString = new SpannableString(ds);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@Nullable View view) {
                WebFragment fragment = new WebFragment();

                Bundle bundle = new Bundle();
                bundle.putString("title", des1);
                bundle.putString("url", AppConstants.getServer() + "/public/api/terms");
                fragment.setArguments(bundle);

                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .add(R.id.user_container, fragment).addToBackStack("web_fragment").commitAllowingStateLoss();
            }
        };

        // The span bounds come from indexOf, so des1 must occur inside ds: the phrase starts at
        // index 11, and with length 5 it ends at 16, the end of the 16-character sentence.
        spannableString.setSpan(clickableSpan, ds.indexOf(des1), ds.indexOf(des1) + des1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), ds.indexOf(des1), ds.indexOf(des1) + des1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.get().listen.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span
        // does not respond.
        mBinding.get().listen.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        // Runs for every tap, including ids that fall through to default.
        hideKeyboard();
        switch (v.getId()) {
            case R.id.nav_back:
                // Cancels the countdown before leaving; the timer lives in the view model, so it
                // would otherwise keep rewriting getCodeStr.
                mViewModel.timer.cancel();
                getFragmentManager().popBackStack();
                break;

            case R.id.sign_up:
                signUp();
                break;

            case R.id.get_code:
                // The phone is checked here rather than in sendSms, so sendSms runs only after
                // this check has passed.
                if(!CommonUtils.isValidPhone(mViewModel.phone.get())){
                    mViewModel.setIsLoading(false);
                    Toast.makeText(getActivity(), "手机号不合法", Toast.LENGTH_SHORT).show();
                    break;
                }
                sendSms();
                break;

            case R.id.releation:
                // 选择关系
                selectReleation();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the view-model-owned countdown so its ticks and onFinish do not keep firing after
        // this fragment is gone.
        mViewModel.timer.cancel();
    }

    /**
     * Builds the relationship sheet. Each option writes its label to tReleation for display and
     * its id to selectReleationId, which signUp sends: 1, 2 and 3 for the first three options and
     * 0 for the last, the same as the field's default.
     */
    private void selectReleation() {
        actionSheet = new ActionSheet.DialogBuilder(getActivity())
                .setCancelTextColor(Color.BLUE)
                .setSheetTextColor(Color.BLUE)
                .setCancel(getResources().getString(R.string.cancel))
                .setSheetTextSize(13)
                .setCancelTextSize(13)
                .addSheet("家人", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                        mViewModel.tReleation.set("家人");
                        mViewModel.selectReleationId.set(1);
                    }
                })
                .addSheet("朋友", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                        mViewModel.tReleation.set("朋友");
                        mViewModel.selectReleationId.set(2);
                    }
                })
                .addSheet("亲属", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                        mViewModel.tReleation.set("亲属");
                        mViewModel.selectReleationId.set(3);
                    }
                })
                .addSheet("其他", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                        mViewModel.tReleation.set("其他");
                        mViewModel.selectReleationId.set(0);
                    }
                })
                .addCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                    }
                })
                .create();
    }

    private void sendSms() {
        // Indeterminate progress dialog; the response observer below dismisses it on both
        // outcomes.
        mProgress = ProgressDialog.show(getActivity(), "",
                "发送...", true);

        final ObservedApiOperation<CommonResponse> operation = mViewModel.sendSms();

        // The observer is attached to complete() before send() is called, the same order signUp
        // uses.
        operation.complete().observe(this, res -> {
            mProgress.dismiss();

            // A null response counts as a failure; the status must equal "success" exactly for the
            // countdown to start.
            String status = res != null ? res.getStatus() : null;

            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                // Starting the timer and clearing enableGetCode together blocks a second request
                // until onFinish re-enables the button 60 s later.
                mViewModel.timer.start();
                mViewModel.enableGetCode.set(false);
            } else {
                mProgress.dismiss();
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, res != null ? res.getMessage() : null, Toast.LENGTH_SHORT).show();
            }
        });

        operation.send();
    }

    /**
     * The checks run in the order password, phone, code, so only the first failing rule is
     * reported; for example, a 9-character password fails the 6-8 length check before the phone is
     * looked at.
     */
    private void signUp() {
        String phone = mViewModel.phone.get();
        String password = mViewModel.password.get();
        String code = mViewModel.code.get();

        if (TextUtils.isEmpty(password)) {
            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if(password.length() > 8 || password.length() < 6) {
            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "密码长度为6-8位", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!CommonUtils.isValidPhone(phone)) {
            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "手机号不合法", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(code)) {
            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only when all three checks pass.
        mProgress = ProgressDialog.show(getActivity(), "",
                "加载中......", true);

        final ObservedApiOperation<SignUpResponse> operation = mViewModel.signUp();

        // Observed with the activity as lifecycle owner, unlike sendSms, so delivery follows the
        // activity's lifecycle rather than this fragment's.
        operation.complete().observe(getActivity(), res -> {

            String status = res != null ? res.getStatus() : null;

            if (!TextUtils.isEmpty(status) && status.equals("success")) {

                User user = res.getUser();
                // The session id is stored as the access token before the user is saved, and the
                // socket flag is reset for the newly signed-up account.
                mPref.setAccessToken(user.getSessionId());
                mPref.saveUser(user);
                mPref.setHasOpendSocket(false);

                AppPreferences.isSignUpJump = true;

                final Intent intent = new Intent();
                // CLEAR_TASK together with NEW_TASK removes the existing task, so back from
                // HomeActivity does not return to this screen; is_doctor 0 opens it as a patient.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(getActivity(), HomeActivity.class);
                intent.putExtra("is_doctor", 0);

                // The intent is built first but launched only from this nested callback, after the
                // storage credential request completes.
                final ObservedApiOperation<StsResponse> op = mViewModel.getOssInfo();

                op.complete().observe(getActivity(), result -> {
                    String statusSts = result != null ? result.getStatus() : null;
                    if (!TextUtils.isEmpty(statusSts) && statusSts.equals("success")) {

                        // Copies the endpoint, credentials, expiry, directory and bucket from the
                        // response into the OssConfig singleton, and calls init only after every
                        // setter has run.
                        OssConfig ossConfig = OssConfig.getInstance();
                        ossConfig.setOSS_ENDPOINT(result.getStsbody().getEndPoint());
                        ossConfig.setOSS_KEY(result.getStsbody().getCredentials().getAccessId());
                        ossConfig.setOSS_KEY_SECRET(result.getStsbody().getCredentials().getAccessKey());
                        ossConfig.setOSS_TOKEN(result.getStsbody().getCredentials().getToken());
                        ossConfig.setExpireTime(result.getStsbody().getCredentials().getExpiration());
                        ossConfig.setDirectory(result.getStsbody().getDirectory());
                        ossConfig.setBUCKET_NAME(result.getStsbody().getBucketName());
                        ossConfig.init(getActivity());
                        mProgress.dismiss();
                        mViewModel.setIsLoading(false);
                        startActivity(intent);
                    } else {
                        mProgress.dismiss();
                        mViewModel.setIsLoading(false);
                        startActivity(intent);
                    }
                });

                op.send();

            } else {
                // A failed sign-up keeps the user on this screen and shows the server message, or
                // a null message when there is no response.
                mProgress.dismiss();
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, res != null ? res.getMessage() : null, Toast.LENGTH_SHORT).show();
            }
        });

        operation.send();
    }
}
