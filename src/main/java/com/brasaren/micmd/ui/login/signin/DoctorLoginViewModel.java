/*
 * Holds the observable state of the doctor login screen and forwards its network calls to
 * UserRepository. DoctorLogin and the bound layout read and write the observable fields, while the
 * countdown timer rewrites getCodeStr each second and re-enables the SMS button when it finishes.
 * Each request method just returns an ObservedApiOperation from the repository; the caller
 * observes complete() and then calls send().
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

public class DoctorLoginViewModel extends BaseViewModel {
    /**
     * true selects password login, false SMS-code login; DoctorLogin.onClick reads it to pick the
     * login method.
     */
    public ObservableBoolean pwdMode = new ObservableBoolean(true);
    /**
     * False while a resend countdown runs; set true again by the timer's onFinish or when the user
     * navigates back.
     */
    public ObservableBoolean enableGetCode =new ObservableBoolean(true);
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> getCodeStr = new ObservableField<>("获取验证码");
    /**
     * Colours and drawables are resolved once, from the application context, when the view model
     * is constructed.
     */
    public int enableColor = ContextCompat.getColor(MicMDApplication.getContext(),R.color.green);
    public int unEnableColor = ContextCompat.getColor(MicMDApplication.getContext(),R.color.albumFontHint);
    /**
     * Input types for the hidden and the visible password states.
     */
    public int pwdType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    public int textType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    public String pwdModeStr = "密码登录";
    public String codeModeStr = "验证码登录";
    public ObservableBoolean showPwd = new ObservableBoolean(false);
    public Drawable colseEyes = ContextCompat.getDrawable(MicMDApplication.getContext(), R.mipmap.login_cleye_doctor);
    public Drawable openEyes = ContextCompat.getDrawable(MicMDApplication.getContext(), R.mipmap.login_opeye_doctor);

    /**
     * 60000 ms in total with 1000 ms ticks, so the label counts down in whole seconds: for example
     * 59999 ms left divided by 1000 gives 59 by integer division.
     */
    public CountDownTimer timer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeStr.set(millisUntilFinished/1000 + "秒后重试");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label switches to the retry text and the code button is
            // enabled again.
            getCodeStr.set("重新获取");
            enableGetCode.set(true);
        }
    };

    private UserRepository mUserRepository;

    /**
     * Package-private injected constructor; DoctorLoginViewModel_Factory calls it with the
     * repository.
     */
    @Inject
    DoctorLoginViewModel(UserRepository userRepository){
        mUserRepository = userRepository;
    }

    /**
     * Password sign-in goes through the repository's signInWithEmail, with the phone number passed
     * as its first argument along with the role.
     */
    public ObservedApiOperation<SignInResponse> signInWithPwd(String phone, String password, Integer role) {
        return mUserRepository.signInWithEmail(phone,password,role);
    }

    public ObservedApiOperation<CommonResponse> sendSms(String phone,int type){
        return mUserRepository.sendSms(phone,type);
    }

    /**
     * Reads phone and code from the observable fields at call time and signs in with role 1.
     */
    public ObservedApiOperation<SignInResponse> siginInWithSms(){
        return  mUserRepository.signInWithSmsCode(phone.get(),code.get(),1);
    }

    public ObservedApiOperation<StsResponse> getOssInfo(){
        return mUserRepository.getOSSSts();
    }
}
