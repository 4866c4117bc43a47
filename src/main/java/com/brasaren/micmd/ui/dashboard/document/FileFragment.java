/*
 * Shows the files of one folder in a two-column grid, and lets the user upload images or a PDF
 * into it and delete selected files. onCreateView reads the folder id, folder name, user id and
 * starting file list from the arguments, builds a FileAdaptor over ehrFileModels and wires the
 * toolbar buttons. The adaptor calls back into itemClick, selectItem and addFile. Edit mode
 * (isEdit) and the selection state (isAllSelected, selectFileId) are kept in step by refreshUI,
 * allSelect and selectItem, each of which calls refreshSelectLayoutUI. Each upload goes through
 * FileViewModel in two requests, the file upload and then registration in the folder, and
 * uploadFilePath counts the uploads still pending so one progress dialog closes when the last one
 * finishes.
 */
package com.brasaren.micmd.ui.dashboard.document;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fangying.actionsheet.ActionSheet;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.databinding.FileFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocDetailFragment;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.MyCallBack;
import com.brasaren.micmd.util.UploadFileUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

@ActivityScope
public class FileFragment extends BaseFragment implements FileAdaptor.ItemClick {
    private AutoClearedValue<FileFragmentBinding> mBinding;
    @Inject
    ViewModelProvider.Factory factory;
    private FileViewModel mViewModel;
    /**
     * The folder id and user id from the arguments are sent with every add and delete request; the
     * folder name is only shown as the title.
     */
    private String ehrDicId = "";
    private String ehrDicName = "";
    private String userId  = "";
    private FileAdaptor fileAdaptor;
    /**
     * This list is passed to the adaptor and passed again through setShowHeader after every add,
     * remove or selection change, so the grid reflects it.
     */
    private List<EhrFileModel> ehrFileModels = new ArrayList<>();
    /**
     * True while the grid is in selection mode: the back button is hidden, navSelect reads cancel
     * and the select/delete bar is shown.
     */
    private boolean isEdit = false;
    private boolean isAllSelected = false;
    /**
     * The eht_fileId values of the selected files, in tap order; its size decides whether delete
     * is enabled and whether every file counts as selected.
     */
    private List<String> selectFileId = new ArrayList<>();
    private ActionSheet actionSheet;
    /**
     * A single dialog field shared by uploads and deletes; it is reassigned each time one starts.
     */
    private ProgressDialog mProgress;
    private boolean begin = false;
    /**
     * Paths of uploads still in flight. Each finished or failed upload removes its own path, and
     * the progress dialog is dismissed once the list is empty.
     */
    private List<String> uploadFilePath = new ArrayList<>();
    @Inject
    public FileFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The ViewModel is scoped to this fragment and built by the injected factory.
        mViewModel = ViewModelProviders.of(this, factory).get(FileViewModel.class);
        Bundle bundle = getArguments();
        // getArguments() is used without a null check, so the caller must always supply a bundle
        // with these keys.
        ehrDicId = bundle.getString("folder_id");
        ehrDicName = bundle.getString("folder_name");
        userId = bundle.getString("user_id");
        // If no "files" entry was passed, an empty list is used so the size checks in refreshUI
        // and selectItem still work.
        ehrFileModels = (List<EhrFileModel>) bundle.getSerializable("files") != null ? (List<EhrFileModel>) bundle.getSerializable("files") : new ArrayList<>();
        FileFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.file_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navTitle.setText(ehrDicName);
        mBinding.get().selectLayout.setVisibility(View.GONE);
        // Two columns, scrolling vertically.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mBinding.get().recycleView.setLayoutManager(layoutManager);
        fileAdaptor = new FileAdaptor(getContext(), true, ehrFileModels);
        mBinding.get().recycleView.setAdapter(fileAdaptor);
        fileAdaptor.setItemClick(this);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "refresh_folder" broadcast goes out before the pop so that any receiver of
                // that action can reload after uploads or deletes made here.
                hideKeyboard();
                Intent intent = new Intent("refresh_folder");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack();
            }
        });
        mBinding.get().navSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering or leaving edit mode also resets select-all and calls allSelect(false),
                // so no earlier selection carries over.
                isEdit = !isEdit;
                refreshUI(isEdit);
                isAllSelected = false;
                allSelect(isAllSelected);
            }
        });

        mBinding.get().allSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between selecting every file and clearing the selection.
                isAllSelected = !isAllSelected;
                allSelect(isAllSelected);
            }
        });

        mBinding.get().delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFiles();
            }
        });
        // Applies the non-edit state at start, which disables navSelect when the folder has no
        // files.
        refreshUI(isEdit);

        // Storage read permission is asked for as soon as the view is built, before any upload is
        // picked.
        requestStoragePermission();
        return dataBinding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    /**
     * Switches the toolbar and bottom bar between edit and normal mode. Leaving edit mode also
     * clears the selected flag on every model and empties selectFileId, so a later edit session
     * starts with nothing selected. navSelect is enabled only when the folder has files, because
     * selecting from an empty grid has no use.
     */
    private void refreshUI(boolean isEdit) {
        if (isEdit) {
            mBinding.get().navBack.setVisibility(View.GONE);
            mBinding.get().navSelect.setText(getString(R.string.cancel));
            mBinding.get().selectLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.get().navBack.setVisibility(View.VISIBLE);
            mBinding.get().navSelect.setText(getString(R.string.select));
            mBinding.get().selectLayout.setVisibility(View.GONE);
            if (ehrFileModels.size() > 0) {
                mBinding.get().navSelect.setEnabled(true);
            } else {
                mBinding.get().navSelect.setEnabled(false);
            }
            for (EhrFileModel m : ehrFileModels) {
                m.setSelected(false);
            }
            selectFileId.clear();
        }
        refreshSelectLayoutUI();
        // The header is shown only outside edit mode.
        fileAdaptor.setShowHeader(!isEdit, ehrFileModels);
    }

    /**
     * Selecting all rebuilds selectFileId from scratch, clearing it first so no id appears twice.
     * For example, with 4 files, all 4 models are flagged and the list holds 4 ids. Deselecting
     * clears every flag and the list.
     */
    private void allSelect(boolean isAllSelected) {
        if (isAllSelected) {
            selectFileId.clear();
            for (int i = 0; i < ehrFileModels.size(); i++) {
                EhrFileModel m = ehrFileModels.get(i);
                m.setSelected(true);
                selectFileId.add(m.getEht_fileId());
            }
        } else {
            for (EhrFileModel m : ehrFileModels) {
                m.setSelected(false);
            }
            selectFileId.clear();
        }
        fileAdaptor.setShowHeader(isEdit ? false : true, ehrFileModels);
        refreshSelectLayoutUI();
    }

    /**
     * Brings the select-all icon and the delete button in line with the current selection state;
     * refreshUI, allSelect and selectItem all end up here.
     */
    private void refreshSelectLayoutUI() {
        if (isAllSelected) {
            Drawable drawable = getActivity().getDrawable(R.mipmap.ic_check_green);
            // The icon's bounds form a square whose side is the drawable's minimum width;
            // setCompoundDrawables needs bounds set explicitly.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            mBinding.get().allSelect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getActivity().getDrawable(R.mipmap.ic_check_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            mBinding.get().allSelect.setCompoundDrawables(drawable, null, null, null);
        }
        // Delete is red and enabled only when at least one file is selected.
        if (selectFileId.size() > 0) {
            mBinding.get().delete.setTextColor(Color.RED);
            mBinding.get().delete.setEnabled(true);
        } else {
            mBinding.get().delete.setTextColor(Color.GRAY);
            mBinding.get().delete.setEnabled(false);
        }
    }

    /**
     * Opens the detail screen for the tapped file, passing the model serialized under "file".
     */
    @Override
    public void itemClick(EhrFileModel ehrFileModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("file", ehrFileModel);
        PatientDocDetailFragment patientDocDetailFragment = new PatientDocDetailFragment();
        patientDocDetailFragment.setArguments(bundle);

        // The detail fragment is added on top of content_frame rather than replacing it, so this
        // fragment stays underneath and comes back on pop. commitAllowingStateLoss lets the commit
        // go through even after the activity has saved its state.
        mActivity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out)
                .add(R.id.content_frame, patientDocDetailFragment)
                .addToBackStack("big_image_page").commitAllowingStateLoss();
    }

    /**
     * Toggles one file's selection and keeps selectFileId and isAllSelected in step. For example,
     * with 3 files of which 2 are already selected, tapping the third adds its id, the size
     * becomes 3 == 3, and select-all turns on. Tapping it again removes the id and turns
     * select-all off.
     */
    @Override
    public void selectItem(int position) {
        EhrFileModel ehrFileModel = ehrFileModels.get(position);
        boolean isSelected = ehrFileModel.isSelected();
        ehrFileModel.setSelected(!isSelected);
        if (isSelected) {
            selectFileId.remove(ehrFileModel.getEht_fileId());
        } else {
            selectFileId.add(ehrFileModel.getEht_fileId());
        }
        if (selectFileId.size() == ehrFileModels.size()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        refreshSelectLayoutUI();
        fileAdaptor.setShowHeader(false, ehrFileModels);
    }

    /**
     * Builds an action sheet with two entries and a cancel row. The first entry opens the album
     * picker for up to 6 images. The second opens the system content picker filtered to PDFs,
     * whose result arrives in onActivityResult.
     */
    @Override
    public void addFile() {
        actionSheet = new ActionSheet.DialogBuilder(getActivity())
                .setCancelTextColor(Color.BLUE)
                .setSheetTextColor(Color.BLUE)
                .setCancel(getResources().getString(R.string.cancel))
                .setSheetTextSize(13)
                .setCancelTextSize(13)
                .addSheet("上传图片", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                        Album.image(getActivity())
                                .multipleChoice()
                                .selectCount(6)
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        // One progress dialog covers the whole batch.
                                        // uploadFilePath is reset, then filled with every picked
                                        // path, so the dialog is closed only after the last upload
                                        // in the batch completes.
                                        mProgress = ProgressDialog.show(getActivity(), "", "正在上传......", true);
                                        uploadFilePath.clear();
                                        for (int i = 0; i < result.size(); i++) {
                                            AlbumFile f = result.get(i);
                                            uploadFile(f.getPath());
                                            uploadFilePath.add(f.getPath());
                                        }
                                    }
                                }).start();
                    }
                })
                .addSheet("上传PDF", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        getContentIntent.setType("application/pdf");
                        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
                        // The result comes back through onActivityResult.
                        startActivityForResult(getContentIntent, 1);
                    }
                })
                .addCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                    }
                })
                .create();

    }

    /**
     * On Android M and later, collects the storage read permission if it is not yet granted and
     * requests it with code 127, which onRequestPermissionsResult matches.
     */
    @TargetApi(android.os.Build.VERSION_CODES.M)
    protected void requestStoragePermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            String permissionInfo = null;
            //检测文件访问权限
            if (addPermission(permissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.READ_EXTERNAL_STORAGE Deny \n";
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 127);
            }
        }
    }

    //添加文件读取权限
    @TargetApi(android.os.Build.VERSION_CODES.M)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Returns true when the permission is already granted or a rationale should be shown. Any
        // permission not yet granted is added to the list for a batch request.
        if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                permissionsList.add(permission);
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Handles the result of the storage request made with code 127.
     */
    @Override
    @TargetApi(android.os.Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 127:
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // The permission defaults to granted, so if the result arrays are empty (for
                // example when the request is interrupted), no toast is shown; the toast appears
                // only when the permission is explicitly reported as denied.
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "请求文件访问权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Handles the PDF picked through the content picker when the result is RESULT_OK. The content
     * Uri is resolved to a file path through UploadFileUtil. A null or empty path shows an
     * invalid-file toast instead of starting an upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String filePath = UploadFileUtil.getPath(getActivity(), uri);
            if (filePath != null && filePath.length() > 0) {
                // A single PDF upload: the pending list is reset to just this path, so its
                // completion closes the dialog.
                mProgress = ProgressDialog.show(getActivity(), "", "正在上传......", true);
                uploadFile(filePath);
                uploadFilePath.clear();
                uploadFilePath.add(filePath);
            } else {
                Toast.makeText(getActivity(), "上传文件不合法", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Uploads one file and then registers it in the current folder. If the OSS credentials have
     * expired, the host activity refreshes them first, which requires the host to be a
     * HomeActivity; if the refresh fails, only the pending-path bookkeeping runs. Every outcome
     * removes the path from uploadFilePath, so the dialog closes even when uploads fail.
     */
    private void uploadFile(String path) {
        if (OssConfig.getInstance().checkOssExpired()) {
            HomeActivity homeActivity = (HomeActivity) mActivity;
            homeActivity.initOssClient(new MyCallBack() {
                @Override
                public void UpdateOssTokenCallBack(boolean isSuccess) {
                    if (isSuccess) {
                        ObservedApiOperation<UploadResponse> uploadFileCommand = mViewModel.uploadImage(path);
                        // Observers are bound to the activity's lifecycle and attached before
                        // send(), so the completion is not missed.
                        uploadFileCommand.complete().observe(getActivity(), res -> {
                            if (res.isSuccess()) {
                                EhrFileModel m = new EhrFileModel();
                                m.setDictoryId(ehrDicId);
                                // A random UUID becomes the eht_fileId, which is the id that
                                // selection and delete match against for this new entry.
                                m.setEht_fileId(UUID.randomUUID().toString());
                                m.setFileId(res.getFid());
                                m.setName(res.getFileName());
                                // The type is chosen by whether the lower-cased path contains
                                // ".pdf": "/docs/Report.PDF" becomes "pdf", and "/dcim/photo.jpg"
                                // becomes "image".
                                if (path.toLowerCase().contains(".pdf")) {
                                    m.setType("pdf");
                                } else {
                                    m.setType("image");
                                }
                                List<EhrFileModel> arr = new ArrayList<>();
                                arr.add(m);
                                // The second request adds the uploaded file to the folder for this
                                // user.
                                ObservedApiOperation<CommonResponse> command = mViewModel.addDocFiles(userId, ehrDicId, arr);
                                command.complete().observe(getActivity(), r -> {
                                    // The path is removed before the status check, so the dialog
                                    // still closes when registration fails.
                                    uploadFilePath.remove(path);
                                    if(uploadFilePath.size() <= 0){
                                        mProgress.dismiss();
                                    }
                                    String status = r != null ? r.getStatus() : null;
                                    // Only a "success" status adds the model locally and enables
                                    // navSelect, since the folder is no longer empty.
                                    if (!TextUtils.isEmpty(status) && status.equals("success")) {
                                        ehrFileModels.add(m);
                                        mBinding.get().navSelect.setEnabled(true);
                                        fileAdaptor.setShowHeader(true, ehrFileModels);
                                    }
                                });
                                command.send();
                            } else {
                                // A failed upload skips registration but still counts as finished.
                                uploadFilePath.remove(path);
                                if(uploadFilePath.size() <= 0){
                                    mProgress.dismiss();
                                }
                            }
                        });
                        uploadFileCommand.send();
                    } else {
                        // The credential refresh failed, so nothing is uploaded; the path is still
                        // released.
                        uploadFilePath.remove(path);
                        if(uploadFilePath.size() <= 0){
                            mProgress.dismiss();
                        }
                    }
                }
            });

        } else {
            // The credentials are still valid, so the same upload-then-register sequence runs
            // without a refresh first.
            ObservedApiOperation<UploadResponse> uploadFileCommand = mViewModel.uploadImage(path);
            uploadFileCommand.complete().observe(getActivity(), res -> {
                if (res.isSuccess()) {
                    EhrFileModel m = new EhrFileModel();
                    m.setDictoryId(ehrDicId);
                    m.setEht_fileId(UUID.randomUUID().toString());
                    m.setFileId(res.getFid());
                    m.setName(res.getFileName());
                    if (path.toLowerCase().contains(".pdf")) {
                        m.setType("pdf");
                    } else {
                        m.setType("image");
                    }
                    List<EhrFileModel> arr = new ArrayList<>();
                    arr.add(m);
                    ObservedApiOperation<CommonResponse> command = mViewModel.addDocFiles(userId, ehrDicId, arr);
                    command.complete().observe(getActivity(), r -> {
                        uploadFilePath.remove(path);
                        if(uploadFilePath.size() <= 0){
                            mProgress.dismiss();
                        }
                        String status = r != null ? r.getStatus() : null;
                        if (!TextUtils.isEmpty(status) && status.equals("success")) {
                            ehrFileModels.add(m);
                            mBinding.get().navSelect.setEnabled(true);
                            fileAdaptor.setShowHeader(true, ehrFileModels);
                        }
                    });
                    command.send();
                } else {
                    uploadFilePath.remove(path);
                    if(uploadFilePath.size() <= 0){
                        mProgress.dismiss();
                    }
                }
            });
            uploadFileCommand.send();
        }

    }

    /**
     * Asks for confirmation, then sends the selected ids in one delete request. Nothing happens
     * when the selection is empty, although delete is already disabled in that case.
     */
    private void deleteFiles() {
        if (selectFileId.size() > 0) {
            new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.confirm_delete))
                    .setNeutralButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
                            ObservedApiOperation<CommonResponse> command = mViewModel.deleteFiles(userId, ehrDicId, selectFileId);
                            command.complete().observe(getActivity(), r -> {
                                String status = r != null ? r.getStatus() : null;
                                if (!TextUtils.isEmpty(status) && status.equals("success")) {
                                    mProgress.dismiss();
                                    // Each id removes only its first matching model; the break
                                    // leaves the inner loop right after the removal, so iteration
                                    // does not continue over the changed list.
                                    for (String id : selectFileId) {
                                        for (EhrFileModel m : ehrFileModels) {
                                            if (id.equals(m.getEht_fileId())) {
                                                ehrFileModels.remove(m);
                                                break;
                                            }
                                        }
                                    }
                                    selectFileId.clear();
                                    // Deletion only happens in edit mode, so toggling returns to
                                    // normal mode, and refreshUI then disables navSelect if the
                                    // folder is now empty.
                                    isEdit = !isEdit;
                                    refreshUI(isEdit);
                                } else {
                                    mProgress.dismiss();
                                    // On failure, the server message is shown only when a response
                                    // object arrived.
                                    if (r != null) {
                                        Toast.makeText(mActivity, r.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            command.send();
                        }
                    }).show();
        }
    }
}
