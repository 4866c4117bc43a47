/*
 * Patient sign-in screen. onCreateView builds the view model through the injected factory,
 * inflates the data-bound layout and sends every button to onClick, which toggles modes, swaps in
 * sibling fragments or starts a request. Sign-in checks either phone and password or phone and SMS
 * code, then runs an ObservedApiOperation whose completion is observed before send() is called. On
 * success the user and session id go to AppPreferences, storage credentials are fetched into the
 * OssConfig singleton, and HomeActivity is launched as a fresh task whether or not that second
 * request succeeds. Each failure branch clears the loading flag and shows a toast.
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
import com.brasaren.micmd.databinding.PatientLoginViewBinding;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.login.forgetpassword.ForgotPasswordFragment;
import com.brasaren.micmd.ui.login.signup.PatientSignUp;
import com.brasaren.micmd.ui.login.thirdlogin.ThirdLoginFragment;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

/**
 * Fragment that is its own click listener for all its buttons; preferences and factory are
 * field-injected (see PatientLogin_MembersInjector) and must be set before onCreateView reads
 * factory.
 */
public class PatientLogin extends BaseFragment implements View.OnClickListener{
    @Inject
    AppPreferences preferences;

  @Inject
  ViewModelProvider.Factory factory;
  /**
   * Reassigned by each request; callbacks read this field when they run, so they dismiss whichever
   * dialog was shown most recently.
   */
  private ProgressDialog mProgress;
  private PatientLoginViewModel mViewModel;

  /**
   * Set in onCreateView; onViewCreated relies on that order, since it runs after onCreateView
   * returns.
   */
  private AutoClearedValue<PatientLoginViewBinding> mbinding;


  /**
   * Injectable no-arg constructor; dependencies arrive through fields, not parameters.
   */
  @Inject public PatientLogin() { }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // binding variable id 1 holds the view model
    mbinding.get().setVariable(1,mViewModel);
    // Pushes the view model's values into the views now instead of waiting for the next frame.
    mbinding.get().executePendingBindings();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
      // ViewModelProviders scopes the view model to this fragment, so after a configuration change
      // the same instance, with its running timer, comes back; the injected factory supplies the
      // UserRepository.
      mViewModel= ViewModelProviders.of(this,factory).get(PatientLoginViewModel.class);
      // attachToParent is false because the fragment manager adds the returned root view itself.
      PatientLoginViewBinding binding= DataBindingUtil.inflate(inflater, R.layout.patient_login_view, container,false);// INFLATE THE LAYOUT FOR THIS FRAGMENT
      mbinding=new AutoClearedValue<>(this,binding);
      // All eight clickable views share onClick, which dispatches on the view id.
      mbinding.get().navBack.setOnClickListener(this);
      mbinding.get().navReg.setOnClickListener(this);
      mbinding.get().getCode.setOnClickListener(this);
      mbinding.get().changeMode.setOnClickListener(this);
      mbinding.get().login.setOnClickListener(this);
      mbinding.get().eyes.setOnClickListener(this);
      mbinding.get().thirdLogin.setOnClickListener(this);
      mbinding.get().forgetPwd.setOnClickListener(this);
      return binding.getRoot();
  }

  @Override
  public void onClick(View v) {
      // Runs before the switch, so every tap, mode toggles included, dismisses the keyboard.
      hideKeyboard();
            switch (v.getId()){
                case R.id.change_mode:
                    // Flips between password and SMS-code sign-in; the login case reads this flag
                    // to choose loginByPwd or loginByCode.
                    mViewModel.pwdMode.set(!mViewModel.pwdMode.get());
                    break;

                case R.id.eyes:
                    // Only the view model flag changes; the views follow it through data binding.
                    mViewModel.showPwd.set(!mViewModel.showPwd.get());
                    break;

                case R.id.forget_pwd:
                    // Replaces the content of user_container and records the change on the back
                    // stack so Back returns here; commitAllowingStateLoss lets the commit go ahead
                    // even after the activity has saved its state.
                    mActivity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim.exit_to_right)
                            .replace(R.id.user_container,new ForgotPasswordFragment())
                            .addToBackStack("forget_password_page")
                            .commitAllowingStateLoss();

                    break;

                case R.id.get_code:
                    // The phone is validated before any request; an invalid number only shows a
                    // toast and nothing is sent.
                    if (CommonUtils.isValidPhone(mViewModel.phone.get())){
                        sendSms();
                    }else {
                        mViewModel.setIsLoading(false);
                        Toast.makeText(mActivity,"手机号不合法",Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.login:
                    if (mViewModel.pwdMode.get()){
                        loginByPwd();
                    }else {
                        loginByCode();
                    }
                    break;

                case R.id.nav_back:
                    // Cancelling stops the countdown before onFinish can run, so enableGetCode is
                    // reset by hand here.
                    mViewModel.timer.cancel();
                    mViewModel.enableGetCode.set(true);
                    getFragmentManager().popBackStack();
                    break;

                case R.id.nav_reg:
                    mActivity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim.exit_to_right)
                            .replace(R.id.user_container,new PatientSignUp())
                            .addToBackStack("patient_sign_up_page")
                            .commitAllowingStateLoss();
                    break;

                case R.id.third_login:
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim.exit_to_right)
                            .replace(R.id.user_container,new ThirdLoginFragment())
                            .addToBackStack("third_login_page")
                            .commitAllowingStateLoss();
                    break;

                default:
                    break;
            }
  }

    /**
     * 发送验证码
     */
    private void sendSms() {
      mProgress=ProgressDialog.show(getActivity(),"","发送...",true);
        // The observer is attached to complete() before send() starts the request; every request
        // in this class keeps that order.
        ObservedApiOperation<CommonResponse> operation=mViewModel.sendSms(mViewModel.phone.get(),3);
        // Observed with the fragment as lifecycle owner, while both sign-in paths observe with the
        // activity.
        operation.complete().observe(this,commonResponse->{
            mProgress.dismiss();
            String status = null;
            // A null response counts as failure and is reported with the generic request-failed
            // text.
            if (commonResponse!=null){
                status=commonResponse.getStatus();
            }
            // Only the exact status "success" counts; TextUtils.isEmpty covers the null status
            // left by a null response.
            if (!TextUtils.isEmpty(status)&&status.equals("success")){
                // Starts the 60-second countdown and disables the button; the timer's onFinish
                // re-enables it.
                mViewModel.timer.start();
                mViewModel.enableGetCode.set(false);
            }else {
              mProgress.dismiss();
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity,commonResponse == null ? "请求失败" : commonResponse.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    @Override
    public void onDestroy() {
      super.onDestroy();
      // Cancels the countdown so it stops updating getCodeStr after the screen is gone. On a
      // configuration change the view model and its countdown carry on into the new screen.
      if (!getActivity().isChangingConfigurations()) {
          mViewModel.timer.cancel();
      }
    }

    /**
     * 密码登录
     */
    private void loginByPwd() {
        String phone=mViewModel.phone.get();
        String password=mViewModel.password.get();
        // Both fields must be non-empty before the phone format is checked; empty input shows the
        // required_email_password string instead.
        if (!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(password)){
            if (!CommonUtils.isValidPhone(phone)){
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity,"手机号不合法",Toast.LENGTH_SHORT).show();
                return;
            }
            // hidden the soft-keyboard if it is in front of the screen.
            hideKeyboard();
            mViewModel.setIsLoading(true);
            mProgress=ProgressDialog.show(getActivity(),"","加载中......",true);

          // Role 0 is passed to the repository, the same value the view model hard-codes for SMS
          // sign-in.
          ObservedApiOperation<SignInResponse> operation=mViewModel.signInWithPwd(phone,password,0);
          // Observed with the activity as owner, so the result is delivered while the activity is
          // started even if this fragment has been replaced.
          operation.complete().observe(getActivity(),signInResponse -> {
              String status = null;
              if (signInResponse!=null){
                  status=signInResponse.getStatus();
              }
              if (!TextUtils.isEmpty(status)&&status.equals("success")){
                // The session id becomes the stored access token, and the socket-opened flag is
                // reset to false for the new session.
                User user = signInResponse.getUser();
                preferences.setAccessToken(user.getSessionId());
                preferences.saveUser(user);
                preferences.setHasOpendSocket(false);
                Intent intent=new Intent();
                // NEW_TASK together with CLEAR_TASK makes HomeActivity the only activity in a new
                // task, so Back cannot return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(getActivity(), HomeActivity.class);
                intent.putExtra("is_doctor",0);//0-->false 1-->true
                  // The intent is built here but started only after the storage-credential request
                  // finishes, whether it succeeds or fails.
                  ObservedApiOperation<StsResponse> op = mViewModel.getOssInfo();
                op.complete().observe(getActivity(),stsResponse -> {
                    String statusSts = null;
                    if (stsResponse!=null){
                        statusSts = stsResponse.getStatus();
                    }
                    if (!TextUtils.isEmpty(statusSts)&&statusSts.equals("success")){
                        // Copies endpoint, credentials, expiry, directory and bucket from the
                        // response into the shared OssConfig singleton; init runs last, after
                        // every value is in place.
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
                        startActivity(intent);
                    }else {
                        mProgress.dismiss();
                        mViewModel.setIsLoading(false);
                        startActivity(intent);
                    }
                });
                op.send();
              }else {
                  mProgress.dismiss();
                  mViewModel.setIsLoading(false);
                  // The server's own message is shown when a response arrived; a null response
                  // gets the generic text.
                  Toast.makeText(mActivity,signInResponse == null ? "请求失败" : signInResponse.getMessage(),Toast.LENGTH_SHORT).show();
              }
          });
          operation.send();

        }else {
            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity,
                    getString(R.string.required_email_password),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 验证码登录
     */
    private void loginByCode() {
        // Checks run in order, phone first and then code; the first failure shows its toast and
        // nothing is sent.
        hideKeyboard();
        String phone=mViewModel.phone.get();
        String code=mViewModel.code.get();
        if (!CommonUtils.isValidPhone(phone)){
            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity,"手机号不合法",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(code)){
            mViewModel.setIsLoading(false);
            Toast.makeText(mActivity,"验证码不能为空",Toast.LENGTH_SHORT).show();
        }else {
          mProgress=ProgressDialog.show(getActivity(),"","加载中......",true);
          // siginInWithSms takes no arguments and reads phone and code from the view model's
          // fields when it is called.
          ObservedApiOperation<SignInResponse> operation=mViewModel.siginInWithSms();
          operation.complete().observe(getActivity(), signInResponse -> {
              String statu = null;
              if (signInResponse!=null){
                  statu = signInResponse.getStatus();
              }
              if (!TextUtils.isEmpty(statu)&&statu.equals("success")){
                  // From here the success path matches loginByPwd: save the user, fetch storage
                  // credentials, then start HomeActivity.
                  User user = signInResponse.getUser();
                  preferences.setAccessToken(user.getSessionId());
                  preferences.saveUser(user);
                  preferences.setHasOpendSocket(false);
                  Intent intent=new Intent();
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                  intent.setClass(getActivity(), HomeActivity.class);
                  intent.putExtra("is_doctor",0);//0-->false 1-->true
                  ObservedApiOperation<StsResponse> op = mViewModel.getOssInfo();
                  op.complete().observe(getActivity(),stsResponse -> {
                      String statusSts = null;
                      if (stsResponse!=null){
                          statusSts = stsResponse.getStatus();
                      }
                      if (!TextUtils.isEmpty(statusSts)&&statusSts.equals("success")){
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
                          startActivity(intent);
                      }else {
                          mProgress.dismiss();
                          mViewModel.setIsLoading(false);
                          startActivity(intent);
                      }
                  });
                  op.send();
              }else {
                  mProgress.dismiss();
                  mViewModel.setIsLoading(false);
                  Toast.makeText(mActivity,signInResponse == null ? "请求失败" : signInResponse.getMessage(),Toast.LENGTH_SHORT).show();
              }
          });
          operation.send();
        }
    }
}
