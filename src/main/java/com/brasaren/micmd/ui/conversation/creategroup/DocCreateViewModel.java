/*
 * Thin view model that forwards each request of the create-group screen to one of three
 * repositories. It returns the repository's ObservedApiOperation unchanged, so the fragment
 * attaches its observer to complete() and then calls send.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CreateGroupResponse;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.PatientResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class DocCreateViewModel extends BaseViewModel {
    private DashBoardRepository mDashboadrRepository;
    private UserRepository mUserRespository;

    private ChatRepository mChatRepository;

    @Inject
    DocCreateViewModel(DashBoardRepository dashBoardRepository,
                       UserRepository userRepository,
                       ChatRepository chatRepository) {
        mDashboadrRepository = dashBoardRepository;
        mUserRespository = userRepository;
        mChatRepository = chatRepository;
    }

    /**
     * searchName goes through as the last argument; the third argument is always an empty string.
     */
    public ObservedApiOperation<DoctorListResponse> searchDoctorList(int page, int pageSize, String searchName) {
        return mDashboadrRepository.getDoctorList(page, pageSize, "", searchName);
    }

    public ObservedApiOperation<SpecialtyResponse> getSpecialty() {
        return mUserRespository.getSpecialtyResponse();
    }

    /**
     * The owner id and member ids are passed as given, with a fixed 1 between them; the fragment
     * also includes the owner inside ids.
     */
    public ObservedApiOperation<CreateGroupResponse> groupCreate(String ownerId, List<String> ids) {
        return mChatRepository.createGroup(ownerId, 1, ids);
    }

    /**
     * Page and size pass straight through; the fragment asks for page 0 with size 1000.
     */
    public ObservedApiOperation<PatientResponse> getPatients(String userId, int page, int size) {
        return mDashboadrRepository.getPatients(userId, page, size);
    }
}
