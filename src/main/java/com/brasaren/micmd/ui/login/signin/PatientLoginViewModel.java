/*
 * Holds the observable state of the sign-in screen for data binding: mode and visibility flags,
 * the phone, password and code text, the code button's label and enablement, and fixed colors,
 * input types, labels and eye drawables. A 60-second CountDownTimer updates the code button's
 * label every second and re-enables the button when it ends. The request methods only forward to
 * the injected UserRepository and return its ObservedApiOperation; the fragment observes
 * complete() and then calls send().
 */
package com.brasaren.micmd.ui.login.signin;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.InputType;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.MicMDApplication;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class PatientLoginViewModel extends BaseViewModel {
    /**
     * true means password sign-in; the fragment's login handler branches on it.
     */
    public ObservableBoolean pwdMode=new ObservableBoolean(true);
    public ObservableBoolean enableGetCode=new ObservableBoolean(true);
    public ObservableField<String> phone=new ObservableField<>("");
    public ObservableField<String> password=new ObservableField<>("");
    public ObservableField<String> code=new ObservableField<>("");
    public ObservableField<String> getCodeStr=new ObservableField<>("获取验证码");
    /**
     * Colors and drawables are resolved once from the application context when the view model is
     * built, not per view.
     */
    public int enableColor= ContextCompat.getColor(MicMDApplication.getContext(),R.color.msg_enable);
    public int unEnableColor= ContextCompat.getColor(MicMDApplication.getContext(),R.color.msg_unenable);
    /**
     * pwdType masks the typed characters, while textType shows them as plain text.
     */
    public int pwdType= InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD;
    public int textType= InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    public String pwdModeStr="密码登录";
    public String codeModeStr="验证码登录";
    public ObservableBoolean showPwd=new ObservableBoolean(false);
    public Drawable colseEyes=ContextCompat.getDrawable(MicMDApplication.getContext(),
            R.mipmap.login_cleye_patient);
    public Drawable openEyes=ContextCompat.getDrawable(MicMDApplication.getContext(),
            R.mipmap.login_opeye_patient);

  /**
   * 重新获取验证码倒计时
   */
    public CountDownTimer timer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeStr.set(millisUntilFinished/1000+"秒后重试");
        }

        @Override
        public void onFinish() {
            getCodeStr.set("重新获取");
            enableGetCode.set(true);
        }
    };

  private UserRepository mUserRepository;

  @Inject
  PatientLoginViewModel(UserRepository userRepository) {
    this.mUserRepository = userRepository;
  }

    public ObservedApiOperation<SignInResponse> signInWithPwd(String phone, String password, Integer role){
        return mUserRepository.signInWithEmail(phone,password,role);
    }

    public ObservedApiOperation<CommonResponse> sendSms(String phone,int type){
    return mUserRepository.sendSms(phone,type);
  }

    /**
     * Reads the phone and code fields at call time and always sends role 0.
     */
    public ObservedApiOperation<SignInResponse> siginInWithSms(){
        return mUserRepository.signInWithSmsCode(phone.get(),code.get(),0);
    }
    public ObservedApiOperation<StsResponse> getOssInfo() {
        return mUserRepository.getOSSSts();
    }
}
