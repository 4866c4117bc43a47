/*
 * Holds the bindable state of the invitation-code screen: the code text, the numeric relation id
 * and its label. It also forwards the load and save calls to UserRepository, returning the
 * operations for the fragment to observe and send.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.RecommendRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.RecommendRsp;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class CodeViewModel extends BaseViewModel {
    private UserRepository mUserRepository;

    @Inject
    CodeViewModel(UserRepository userRepository){
        this.mUserRepository = userRepository;
    }

    //关系
    public String relationFamily = "家人";
    public String relationFriend = "朋友";
    public String relationRelative = "亲属";
    public String relationOther = "其他";
    //邀请码
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Expected range is 0 to 3. CodeFragment turns changes into the label in relation, and the two
     * start in agreement: id 0 with the label for other.
     */
    public ObservableInt relationId = new ObservableInt(0);
    public ObservableField<String> relation = new ObservableField<>("其他");

    //查看邀请码
    public ObservedApiOperation<RecommendRsp> getRecommend(String userId){return mUserRepository.getRecommend(userId);}

    //保存或修改邀请码
    public ObservedApiOperation<CommonResponse> setRecommend(String userId, RecommendRequest recommendRequest){return mUserRepository.setRecommend(userId,recommendRequest);}
}
