/*
 * Backs the user profile screens. Most methods forward to UserRepository and return its
 * ObservedApiOperation for the caller to observe and send, covering doctor scores, specialty,
 * language and country lists, image upload and profile updates. The two is…Empty methods validate
 * form input and either return null or build a UseInfoRequest, the type that both change methods
 * accept.
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

import android.text.TextUtils;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.DescriptionRequest;
import com.brasaren.micmd.data.api.request.UseInfoRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.ConsultationScoreResponse;
import com.brasaren.micmd.data.api.response.CountryResponse;
import com.brasaren.micmd.data.api.response.LanguageResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class UserInfoViewModel extends BaseViewModel {


    private DashBoardRepository mDashboadrRepository;

    private UserRepository mUserRespository;

    @Inject
    UserInfoViewModel(DashBoardRepository dashboadrRepository, UserRepository userRepository) {
        this.mDashboadrRepository = dashboadrRepository;
        this.mUserRespository = userRepository;
    }

    public ObservedApiOperation<ConsultationScoreResponse> getDoctorScore(String showUserId, String dr) {
        return mUserRespository.getDoctorScore(showUserId, dr);
    }

    public ObservedApiOperation<SpecialtyResponse> getSpecialty() {
        return mUserRespository.getSpecialtyResponse();
    }

    public ObservedApiOperation<LanguageResponse> getLanguage() {
        return mUserRespository.getLanguage();
    }

    public ObservedApiOperation<CountryResponse> getCountries() {
        return mUserRespository.getCountries();
    }

    public ObservedApiOperation<UploadResponse> uploadImage(String path) {
        return mUserRespository.uploadImage(path);
    }

    public ObservedApiOperation<CommonResponse> changeUserInfo(UseInfoRequest info) {
        return mUserRespository.changeUserInfo(info);
    }

    public ObservedApiOperation<CommonResponse> changeDoctorInfo(UseInfoRequest info) {
        return mUserRespository.changeDoctorInfo(info);
    }

    public ObservedApiOperation<CommonResponse> changeDescription(DescriptionRequest descriptionRequest) {
        return mUserRespository.changeDescription(descriptionRequest);
    }

    /**
     * Returns null when any of first name, last name, user id, birthday or language is null or
     * empty. For example, an empty birthday returns null even when every other field is filled.
     * gender, head and stateId are copied unchecked, so a null head still yields a request.
     */
    public UseInfoRequest isPatientEmpty(String firstName, String lastName, String userId, String birthday, String lang, int gender, String head, int stateId) {
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(userId)
                || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(lang)) {
            return null;
        }
        UseInfoRequest info = new UseInfoRequest();
        info.setFirstName(firstName);
        info.setLastName(lastName);
        info.setBirthday(birthday);
        info.setGender(gender);
        info.setHead(head);
        info.setPreferredLanguage(lang);
        info.setUserId(userId);
        info.setStateId(stateId);
        return info;
    }


    /**
     * Returns null if any of first name, last name, user id, NPI number or accepted language is
     * empty, or if years is zero or negative. For example, years 0 gives null, while years 1 with
     * all strings set gives a request. price, time, gender, head and docOn are never checked.
     */
    public UseInfoRequest isDoctorEmpty(String firstName, String lastName, String userId, String NPINumber,
                                        String acceptLan, int gender, String head, int years, int price, int time, int stringArrays, boolean docOn) {
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(userId)
                || TextUtils.isEmpty(NPINumber) || TextUtils.isEmpty(acceptLan) || years <= 0) {
            return null;
        }
        UseInfoRequest info = new UseInfoRequest();
        info.setFirstName(firstName);
        info.setLastName(lastName);
        info.setNpi(NPINumber);
        info.setGender(gender);
        info.setHead(head);
        info.setAcceptLanguage(acceptLan);
        info.setUserId(userId);
        info.setExperience(years);
        info.setActive(docOn);
        // stringArrays is stored as the major id and time as the interval; the parameter names
        // differ from the request fields they fill.
        info.setMajorId(stringArrays);
        info.setInterval(time);
        info.setPrice(price);
        return info;
    }
}
