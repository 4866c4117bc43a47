/*
 * Sign-in screen for either role. It styles itself from UserActivity's doctor flag, checks the
 * phone number and password, and signs in through SignInViewModel. It then fetches storage
 * credentials and launches HomeActivity in a fresh task. refreshView runs from both onCreateView
 * and onResume, reapplying styling and listeners each time. A successful sign-in stores the
 * session and user in AppPreferences. The OssConfig singleton is filled only when the second
 * request succeeds, but HomeActivity opens either way. The register and forgot-password links push
 * ForgotPasswordFragment with different sms_type values.
 */
package com.brasaren.micmd.ui.user;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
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
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.SignInBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AppConstants;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

@ActivityScope
public class SignInFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppPreferences preferences;
    private AutoClearedValue<SignInBinding> mBinding;
    private SignInViewModel mViewModel;
    /**
     * Created when a sign-in request starts and dismissed in every completion branch of that
     * request.
     */
    private ProgressDialog mProgress;

    @Inject
    public SignInFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshView runs again here so styling and listeners match the activity's current doctor
        // flag whenever the fragment resumes.
        refreshView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(SignInViewModel.class);
        SignInBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.sign_in,
                container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // mBinding must already be set before this call, because refreshView reads every view
        // through it.
        refreshView();
        return dataBinding.getRoot();
    }

    private void refreshView() {
        // The host must be a UserActivity. Its isDoctor value drives the branch below and the role
        // sent at login.
        final UserActivity activity = (UserActivity) mActivity;
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Pops the entry pushed when this screen was shown, returning to the previous
                // screen, such as role selection.
                getFragmentManager().popBackStack();

            }
        });
        // Doctor styling uses a white background and black text. Whether the register links are
        // visible depends on AppConstants.ENABLEDOCTORREGISTER.
        if (activity.isDoctor()) {
            mBinding.get().navBack.setImageResource(R.mipmap.nav_back);
            mBinding.get().navLine.setVisibility(View.VISIBLE);
            mBinding.get().navTitle.setTextColor(Color.BLACK);

            mBinding.get().getRoot().setBackground(getActivity().getDrawable(R.color.white));
            mBinding.get().accountImg.setImageResource(R.mipmap.select_role_doctor);
            mBinding.get().accountTitle.setText(R.string.select_role_doctor_title);
            mBinding.get().accountTitle.setTextColor(Color.BLACK);
            mBinding.get().accountEmail.setTextColor(Color.BLACK);
            mBinding.get().accountPassword.setTextColor(Color.BLACK);
            mBinding.get().line1.setBackground(getActivity().getDrawable(R.color.gray_AD));
            mBinding.get().line2.setBackground(getActivity().getDrawable(R.color.gray_AD));
            mBinding.get().login.setBackground(activity.getDrawable(R.drawable.login_button_shape));
            mBinding.get().login.setTextColor(Color.WHITE);

            mBinding.get().accountReg.setTextColor(Color.BLACK);
            // accountReg and accountNew are shown or hidden together.
            if (AppConstants.ENABLEDOCTORREGISTER) {
                mBinding.get().accountReg.setVisibility(View.VISIBLE);
                mBinding.get().accountNew.setVisibility(View.VISIBLE);
            }else{
                mBinding.get().accountNew.setVisibility(View.GONE);
                mBinding.get().accountReg.setVisibility(View.GONE);

            }

        } else {
            // Patient styling uses white and theme-colored text over the bg_blur image. Visibility
            // of accountReg and accountNew is not touched in this branch, so they keep whatever
            // they already have.
            mBinding.get().accountImg.setImageResource(R.mipmap.select_role_patient);
            mBinding.get().accountTitle.setText(R.string.select_role_patient_title);
            mBinding.get().accountTitle.setTextColor(Color.WHITE);
            mBinding.get().accountEmail.setTextColor(Color.WHITE);
            mBinding.get().accountForget.setTextColor(getResources().getColor(R.color.patient_forget));
            mBinding.get().accountNew.setTextColor(getResources().getColor(R.color.patient_forget));
            mBinding.get().accountEmail.setHintTextColor(getResources().getColor(R.color.patient_hint));
            mBinding.get().accountPassword.setHintTextColor(getResources().getColor(R.color.patient_hint));
            mBinding.get().line1.setBackground(getActivity().getDrawable(R.color.sign_in_line));
            mBinding.get().line2.setBackground(getActivity().getDrawable(R.color.sign_in_line));
            mBinding.get().login.setBackground(activity.getDrawable(R.drawable.corner_border_shape_white));
            mBinding.get().login.setTextColor(getResources().getColor(R.color.gradient_left));
            mBinding.get().accountReg.setTextColor(getResources().getColor(R.color.white));
            mBinding.get().navBack.setImageResource(R.mipmap.ic_back_white);
            mBinding.get().navLine.setVisibility(View.GONE);
            mBinding.get().navTitle.setTextColor(Color.WHITE);
            AppUtil.setMiuiStatusBarDarkMode(getActivity(), false);
            mBinding.get().getRoot().setBackground(activity.getDrawable(R.mipmap.bg_blur));
        }

        mBinding.get().login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so a field holding only spaces counts as empty.
                String phone = mBinding.get().accountEmail.getText().toString().trim();
                String password = mBinding.get().accountPassword.getText().toString().trim();
                // Empty input gives a toast, and no request is made.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                    mViewModel.setIsLoading(false);
                    Toast.makeText(mActivity, getString(R.string.required_email_password),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // A non-empty phone number that fails CommonUtils.isValidPhone is rejected
                    // with a toast before any request.
                    if (!CommonUtils.isValidPhone(phone)) {
                        mViewModel.setIsLoading(false);
                        Toast.makeText(mActivity, "手机号不合法",
                                Toast.LENGTH_SHORT).show();

                    } else {
                        hideKeyboard();
                        // Loading is flagged on the view model and an indeterminate progress
                        // dialog is shown. Every reply branch below undoes both.
                        mViewModel.setIsLoading(true);
                        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
                        // The role stays 0 for patients and becomes 1 only when the activity's
                        // doctor flag is set.
                        Integer role = 0;
                        if (activity.isDoctor())//医生的role为1
                            role = 1;
                        ObservedApiOperation<SignInResponse> req = mViewModel.signInWithEmail(phone,
                                password, role);
                        // Observed with the activity as lifecycle owner. Only an exact "success"
                        // status counts as signed in.
                        req.complete().observe(getActivity(), signInResponse -> {
                            String state = signInResponse != null ? signInResponse.getStatus() : null;
                            if (!TextUtils.isEmpty(state) && state.equals("success")) {
                                //登录成功
                                User user = signInResponse.getUser();
                                // The session id is stored as the access token, then the user is
                                // saved and the socket flag is set to false.
                                preferences.setAccessToken(user.getSessionId());
                                preferences.saveUser(user);
                                preferences.setHasOpendSocket(false);
                                Intent intent = new Intent();
                                // NEW_TASK together with CLEAR_TASK drops the current task, so
                                // back from HomeActivity does not return to the sign-in screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.setClass(getActivity(), HomeActivity.class);
                                intent.putExtra("is_doctor", activity.isDoctor());

                                // The intent is built now but started only after the credential
                                // reply arrives, so HomeActivity never opens before this request
                                // completes.
                                ObservedApiOperation<StsResponse> stsReq = mViewModel.getOssInfo();
                                stsReq.complete().observe(getActivity(),stsResponse->{
                                    String ststate = stsResponse != null ? stsResponse.getStatus():null;
                                    // On success, the endpoint, key pair, token, expiry, directory
                                    // and bucket are copied into the OssConfig singleton, and then
                                    // init is called with the activity.
                                    if (!TextUtils.isEmpty(ststate)&& ststate.equals("success")){
                                        OssConfig config = OssConfig.getInstance();
                                        config.setOSS_ENDPOINT(stsResponse.getStsbody().getEndPoint());
                                        config.setOSS_KEY(stsResponse.getStsbody().getCredentials().getAccessId() );
                                        config.setOSS_KEY_SECRET(stsResponse.getStsbody().getCredentials().getAccessKey());
                                        config.setOSS_TOKEN(stsResponse.getStsbody().getCredentials().getToken());
                                        config.setExpireTime(stsResponse.getStsbody().getCredentials().getExpiration());
                                        config.setDirectory(stsResponse.getStsbody().getDirectory());
                                        config.setBUCKET_NAME(stsResponse.getStsbody().getBucketName());
                                        config.init(getActivity());
                                        mProgress.dismiss();
                                        mViewModel.setIsLoading(false);
                                        startActivity(intent);
                                    }else {
                                        mProgress.dismiss();
                                        mViewModel.setIsLoading(false);
                                        startActivity(intent);
                                    }
                                });
                                stsReq.send();
                            } else {
                                // On sign-in failure the toast shows the server message. For a
                                // null response it shows null text.
                                mProgress.dismiss();
                                mViewModel.setIsLoading(false);
                                Toast.makeText(mActivity, signInResponse != null ? signInResponse.getMessage() : null, Toast.LENGTH_SHORT).show();
                            }
                        });
                        req.send();
                    }
                }

            }
        });

        // Opens ForgotPasswordFragment with sms_type 1 and slide animations, under the back stack
        // name "forget_password_page".
        mBinding.get().accountReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgotPasswordFragment forgetPasswordFragment = new ForgotPasswordFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("sms_type", 1);
                forgetPasswordFragment.setArguments(bundle);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                                R.anim.exit_to_right)
                        .replace(R.id.user_container, forgetPasswordFragment).addToBackStack("forget_password_page").
                        commitAllowingStateLoss();
            }
        });

        // Same transaction as the register link, but with sms_type 2.
        mBinding.get().accountForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgotPasswordFragment forgetPasswordFragment = new ForgotPasswordFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("sms_type", 2);
                forgetPasswordFragment.setArguments(bundle);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                                R.anim.exit_to_right)
                        .replace(R.id.user_container, forgetPasswordFragment).addToBackStack("forget_password_page").
                        commitAllowingStateLoss();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id 2 holds the view model
        mBinding.get().setVariable(2, mViewModel);
        // Applies the variable immediately rather than on the next frame, so bound values show on
        // first draw.
        mBinding.get().executePendingBindings();

    }
}
