/*
 * Holds observable text and status fields for a doctor verification form, each starting from a
 * placeholder or default value that a screen can bind to and overwrite. It also forwards image
 * upload and verification submit calls to the injected user repository. Neither method observes or
 * sends anything itself; each returns what the repository gives.
 */
package com.brasaren.micmd.ui.userinfo.doctor;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.DoctorAuthoriza;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class DoctorAuthorizationViewModel extends BaseViewModel {
    /** 警告说明 */
    public ObservableField<String> warningLbl = new ObservableField<>("后台审核人员正在认真审核您的资料，请耐心等待");
    /** 姓名 */
    public ObservableField<String> name = new ObservableField<>("");
    /** 性别 */
    public ObservableField<String> sexLbl = new ObservableField<>("男");
    /** 执业地址 */
    public ObservableField<String> areaLbl = new ObservableField<>("-");
    /** 身份证号 */
    public ObservableField<String> npiLbl = new ObservableField<>("");
    /** 职业所在机构 */
    public ObservableField<String> orgranzition = new ObservableField<>("-");
    /** 职称 */
    public ObservableField<String> titleLbl = new ObservableField<>("-");
    /** 专长 */
    public ObservableField<String> specialityLbl = new ObservableField<>("-");
    /** 擅长的疾病 */
    public ObservableField<String> descLbl = new ObservableField<>("");
    /** 认证状态 */
    public ObservableInt status = new ObservableInt(0);

    private UserRepository mUserRepository;

    @Inject
    DoctorAuthorizationViewModel(UserRepository userRepository)   {
        mUserRepository = userRepository;
    }

    /**
     * Forwards the url string unchanged to the repository's upload call.
     */
    public ObservedApiOperation<UploadResponse> uploadImage(String url){
       return mUserRepository.uploadImage(url);
    }

    /**
     * The user id travels separately from the form data into the repository's doctor certification
     * call.
     */
    public ObservedApiOperation<CommonResponse> doctorCert(String userId, DoctorAuthoriza doctorAuthoriza){
       return mUserRepository.doctorOauthCert(userId,doctorAuthoriza);
    }
}
