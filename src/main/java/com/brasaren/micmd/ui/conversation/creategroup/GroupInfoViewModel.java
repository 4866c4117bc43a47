/*
 * View model for the group info screen. It holds three repositories and offers one operation,
 * renaming a channel.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ChangeGroupNameRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class GroupInfoViewModel extends BaseViewModel {
    private DashBoardRepository mDashboadrRepository;
    private UserRepository mUserRespository;
    private ChatRepository mChatRepository;

    @Inject
    GroupInfoViewModel(DashBoardRepository dashBoardRepository, UserRepository userRepository,
                          ChatRepository chatRepository){
        mDashboadrRepository = dashBoardRepository;
        mUserRespository = userRepository;
        mChatRepository = chatRepository;
    }

    /**
     * Wraps the new name in a ChangeGroupNameRequest and returns the chat repository's operation;
     * GroupInfoFragment observes it and then calls send(). The name is not checked here; the
     * fragment limits it to 1 to 30 trimmed characters.
     */
    public ObservedApiOperation<CommonResponse> changeGroupName(String userId,String channelId,String name){
        ChangeGroupNameRequest request = new ChangeGroupNameRequest(name);
        return mChatRepository.changeGroupName(userId,channelId,request);
    }

}
