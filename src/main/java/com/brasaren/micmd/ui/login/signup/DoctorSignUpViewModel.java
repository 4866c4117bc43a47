/*
 * Holds the sign-up form state and the SMS countdown for DoctorSignUp, and turns that state into
 * repository calls. Form fields are observable strings for the layout, and the timer rewrites
 * getCodeStr and enableGetCode. Each request method only builds an ObservedApiOperation from
 * UserRepository, leaving the caller to observe and send it.
 */
package com.brasaren.micmd.ui.login.signup;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.MicMDApplication;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.SignUpRequest;
import com.brasaren.micmd.data.api.response.SignUpResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class DoctorSignUpViewModel extends BaseViewModel {

    /**
     * Counts 60 s in 1 s steps; for example, at 45000 ms left the label shows 45 followed by the
     * retry suffix. It is not started here: the fragment starts it after a successful SMS request.
     */
    public CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            getCodeStr.set(millisUntilFinished / 1000 + "秒后重试");
        }

        @Override
        public void onFinish() {

            // Finishing restores the retry label and re-enables the button that was disabled when
            // the countdown began.
            getCodeStr.set("重新获取");
            enableGetCode.set(true);
        }
    };

    public String listenLblTxt = "通过注册，您同意我们的条款及规则";

    public ObservableBoolean enableGetCode = new ObservableBoolean(true);
    /**
     * Both colours are resolved once, from the application context, when the view model is
     * created.
     */
    public int enableColor = ContextCompat.getColor(MicMDApplication.getContext(), R.color.green);
    public int unEnableColor = ContextCompat.getColor(MicMDApplication.getContext(), R.color.albumFontHint);

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> getCodeStr = new ObservableField<>("获取验证码");

    private UserRepository mUserRepository;

    @Inject
    DoctorSignUpViewModel(UserRepository repo){

        mUserRepository = repo;
    }

    public ObservedApiOperation<StsResponse> getOssInfo(){

        return mUserRepository.getOSSSts();
    }

    public ObservedApiOperation<CommonResponse> sendSms(){

        // Reads the phone at call time, so the request uses whatever the field holds when the user
        // taps.
        return mUserRepository.sendSms(phone.get(), 1);
    }

    public ObservedApiOperation<SignUpResponse> signUp(){

        // Takes the field values at call time, so later edits do not change this request.
        SignUpRequest request = new SignUpRequest(name.get(), password.get(), phone.get(), 1, code.get());

        return mUserRepository.signUpWithRequest(request);
    }

}
