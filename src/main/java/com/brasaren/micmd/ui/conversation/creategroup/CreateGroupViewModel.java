/*
 * Exposes the create-group screen's server calls as a view model. Each method forwards to one of
 * three injected repositories and returns the ObservedApiOperation unchanged, so the caller
 * decides when to observe it. Doctor search goes to the dashboard repository, and the specialty
 * list goes to the user repository. Group creation and invitations go to the chat repository. No
 * state is kept besides the repository references.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.InvitedDoctorRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.CreateGroupResponse;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class CreateGroupViewModel extends BaseViewModel {
    private DashBoardRepository mDashboadrRepository;
    private UserRepository mUserRespository;

    private ChatRepository mChatRepository;

    /**
     * Package-private so that construction goes through injection: CreateGroupViewModel_Factory,
     * in this package, calls it with its providers' instances.
     */
    @Inject
    CreateGroupViewModel(DashBoardRepository dashBoardRepository, UserRepository userRepository,
                         ChatRepository chatRepository) {
        mDashboadrRepository = dashBoardRepository;
        mUserRespository = userRepository;
        mChatRepository = chatRepository;
    }

    public ObservedApiOperation<DoctorListResponse> searchDoctorList(int page, int size, String text) {
        return mDashboadrRepository.getDoctorList(page, size, "", text);
    }

    public ObservedApiOperation<SpecialtyResponse> getSpecialty() {
        return mUserRespository.getSpecialtyResponse();
    }

    public ObservedApiOperation<CreateGroupResponse> groupCreate(String userId, List<String> ids) {
        return mChatRepository.createGroup(userId, 1, ids);

    }

    /**
     * Only memberId goes into the request body; userId and channelId are passed to the repository
     * as separate arguments.
     */
    public ObservedApiOperation<CommonResponse> invitedDoctorToJoinChannel(String userId, String channelId, String memberId) {
        InvitedDoctorRequest request = new InvitedDoctorRequest(memberId);
        return mChatRepository.invitedDoctorToJoinChannel(userId, channelId, request);
    }
}
