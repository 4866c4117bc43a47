/*
 * Thin ViewModel that passes the file screen's requests to the repositories and returns each as an
 * ObservedApiOperation. FileFragment observes complete() on the returned operation and then calls
 * send(), so nothing here starts a request itself. Deleting and registering files go to
 * DashBoardRepository, and file uploads go to UserRepository.
 */
package com.brasaren.micmd.ui.dashboard.document;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class FileViewModel extends BaseViewModel {
    private DashBoardRepository mDashBoardRepository;
    private UserRepository mUserRepository;

    @Inject
    FileViewModel(DashBoardRepository mDashBoardRepository, UserRepository mUserRepository) {
        this.mDashBoardRepository = mDashBoardRepository;
        this.mUserRepository = mUserRepository;
    }

    public ObservedApiOperation<CommonResponse> deleteFiles(String userId, String dicId, List<String> fileIds){
        return mDashBoardRepository.deleteFiles(userId, dicId, fileIds);
    }

    /**
     * Registers already uploaded files in folder dicId for userId, through the repository's
     * addMedicalDocs.
     */
    public ObservedApiOperation<CommonResponse> addDocFiles(String userId, String dicId, List<EhrFileModel> fileModels){
        return mDashBoardRepository.addMedicalDocs(userId, dicId, fileModels);
    }

    /**
     * Despite the name, the fragment routes PDFs through this same call as images.
     */
    public ObservedApiOperation<UploadResponse> uploadImage(String filePath){
        return mUserRepository.uploadImage(filePath);
    }

}
