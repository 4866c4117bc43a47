/*
 * Gives FolderFragment its four folder operations (loading a user's folders, adding, deleting and
 * renaming) by passing each call straight to DashBoardRepository and returning its
 * ObservedApiOperation for the caller to observe and send.
 */
package com.brasaren.micmd.ui.dashboard.document;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ChangeNameRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.EhrDirectoryResponse;
import com.brasaren.micmd.data.api.response.EhrResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import java.util.List;

import javax.inject.Inject;

public class FolderViewModel extends BaseViewModel {

   private DashBoardRepository mDashBoardRepository;
    @Inject
   FolderViewModel(DashBoardRepository dashBoardRepository){
        this.mDashBoardRepository = dashBoardRepository;
    }

    /**
     * 获取用户ehr信息
     */
    public ObservedApiOperation<EhrDirectoryResponse> getUserEhr(String userId){
        return mDashBoardRepository.getUserEhrfiles(userId);
    }

    /**
     * 增加文件夹
     */
    public ObservedApiOperation<EhrResponse> addFolder(String userId, String name){
        return mDashBoardRepository.addFolder(userId,name);
    }

    /**
     * 删除文件夹
     */
    public ObservedApiOperation<CommonResponse> deleteFolder(String userId, List<String> directoryIds){
        // directoryIds is passed on as given; FolderFragment calls this only with a non-empty
        // list.
        return mDashBoardRepository.deleteFolder(userId,directoryIds);
    }

    /**
     * 重命名文件夹名称
     */
    public ObservedApiOperation<CommonResponse> changeFolderName(String userId, String folderId, ChangeNameRequest changeNameRequest){
        // folderId is passed separately and also sits inside changeNameRequest; FolderFragment
        // uses the same id for both.
        return mDashBoardRepository.changeFolderName(userId,folderId,changeNameRequest);
    }
}
