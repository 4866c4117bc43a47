/*
 * Holds the sign-up form state as observable fields that the layout and PatientSignUp read and
 * write, and turns that state into UserRepository calls. The countdown timer drives the code
 * button: each tick rewrites getCodeStr, and onFinish restores its text and re-enables it through
 * enableGetCode. Each operation method returns an ObservedApiOperation that the caller observes
 * and then sends.
 */
package com.brasaren.micmd.ui.login.signup;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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

public class PatientSignUpViewModel extends BaseViewModel {
    /**
     * Runs for 60000 ms with a tick every 1000 ms, and each tick shows the whole seconds left; for
     * example, 45300 ms left becomes 45.
     */
    public CountDownTimer timer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            getCodeStr.set(millisUntilFinished / 1000 + "秒后重试");
        }
        public void onFinish() {
            getCodeStr.set("重新获取");
            enableGetCode.set(true);
        }
    };

    public String listenLblTxt = "通过注册，您同意我们的条款及规则";
    /**
     * 0 is also the id stored for the last relationship option, so a request sent without choosing
     * carries the same id as choosing that option.
     */
    public ObservableInt selectReleationId = new ObservableInt(0);
    public ObservableBoolean enableGetCode = new ObservableBoolean(true);

    /**
     * Both colors are resolved once from the application context when the view model is built.
     */
    public int enableColor = ContextCompat.getColor(MicMDApplication.getContext(), R.color.msg_enable);
    public int unEnableColor = ContextCompat.getColor(MicMDApplication.getContext(), R.color.msg_unenable);

    public ObservableField<String> tCode = new ObservableField<>("");
    public ObservableField<String> tReleation = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> getCodeStr = new ObservableField<>("获取验证码");

    private UserRepository mUserRepository;

    public ObservedApiOperation<StsResponse> getOssInfo() {
        return mUserRepository.getOSSSts();
    }

    @Inject
    PatientSignUpViewModel(UserRepository userRepository) {
        mUserRepository = userRepository;
    }

    public ObservedApiOperation<CommonResponse> sendSms() {
        // Reads phone at call time, so the value sent is whatever the field holds when the
        // fragment calls this.
        return mUserRepository.sendSms(phone.get(), 1);
    }

    public ObservedApiOperation<SignUpResponse> signUp() {
        // Reads every field when it is called, so the request carries the form as it stands then;
        // tCode keeps its empty default unless the layout writes to it.
        return mUserRepository.signUpWithRequest(new SignUpRequest(password.get(), phone.get(), 0, code.get(), tCode.get(), selectReleationId.get()));
    }
}
