/*
 * Holds the login screen's state as observable fields for data binding and turns input into
 * UserRepository requests. Each request method returns the repository's ObservedApiOperation; the
 * fragment observes its result and then calls send(). The fragment writes flag from the SMS
 * response and reads it back for code login.
 */
package com.brasaren.micmd.ui.login.thirdlogin;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.MicMDApplication;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.SmsCodeRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.SignInRequest;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class ThirdLoginViewModel extends BaseViewModel {

    /**
     * True selects SMS-code login and false selects password login; the screen starts in password
     * mode.
     */
    public ObservableBoolean mode = new ObservableBoolean(false);
    public String codeLogin = "验证码登录";
    public String passwordLogin = "密码登录";

    /**
     * Set from a successful SMS response; 0 means no usable value yet, and code login is refused
     * until it is positive.
     */
    public int flag = 0;

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> vCodeStr = new ObservableField<>("获取验证码");
    public ObservableBoolean enableVcode = new ObservableBoolean(true);
    /**
     * Both colours are resolved once from the application context when the view model is built.
     */
    public int unEnableColor = ContextCompat.getColor(MicMDApplication.getContext(), R.color.albumFontHint);
    public int enableColor = ContextCompat.getColor(MicMDApplication.getContext(), R.color.green);


    private UserRepository mUserRepository;

    @Inject
    ThirdLoginViewModel(UserRepository userRepository) {
        this.mUserRepository = userRepository;
    }

    public ObservedApiOperation<CommonResponse> sendSms(String phone, String ip) {
        return mUserRepository.sendSmsCode(new SmsCodeRequest(phone, ip));
    }

    /**
     * The second argument carries the password, despite its name.
     */
    public ObservedApiOperation<SignInResponse> loginByPwd(String phone, String code) {
        return mUserRepository.loginThirdByPwd(new SignInRequest(phone, code));
    }

    public ObservedApiOperation<SignInResponse> loginByCode(String phone, String code, int flag) {
        // Code login adds the SMS flag and a fixed 1 to the request.
        return mUserRepository.loginThirdBySms(new SignInRequest(phone, code, flag, 1));
    }

    public ObservedApiOperation<StsResponse> getOssInfo(){
        return mUserRepository.getOSSSts();
    }

}
