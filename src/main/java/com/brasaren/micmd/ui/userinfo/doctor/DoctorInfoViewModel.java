/*
 * Holds the doctor profile's display fields as observable strings with placeholder starting
 * values. It forwards two calls to the user repository: fetching a user's info and submitting
 * basic doctor details. The fragment overwrites the fields from the stored user after each
 * successful fetch.
 */
package com.brasaren.micmd.ui.userinfo.doctor;

import android.databinding.ObservableField;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.DoctorBasic;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class DoctorInfoViewModel extends BaseViewModel {
    /** 当前审核状态 */
    public ObservableField<String> statusLbl = new ObservableField<>("未认证");
    /** 电话 */
    public ObservableField<String> phone = new ObservableField<>("-");
    /** 从业年限 */
    public ObservableField<String> employeeYears = new ObservableField<>("0");
    /** 咨询金额 */
    public ObservableField<String> consultationMoney = new ObservableField<>("¥0/15分钟");

    private UserRepository mUserRepository;

    @Inject
    DoctorInfoViewModel(UserRepository userRepository)   {
        mUserRepository = userRepository;
    }

    public ObservedApiOperation<SignInResponse> getUserInfo(String id){
       // Passes the same id as both arguments of the repository lookup.
       return  mUserRepository.getUserInfoById(id,id);
    }

    public ObservedApiOperation<CommonResponse> docBasicInfoUpgrade(String id,int experice,double price,int interval){
        // Wraps experience, price and interval in a new DoctorBasic and hands it with the id to
        // the repository.
        return mUserRepository.doctorBasicInfoUpgrade(id,new DoctorBasic(experice,price,interval));
    }

}
