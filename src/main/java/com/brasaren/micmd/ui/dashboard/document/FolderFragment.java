/*
 * Shows the stored user's folders in a two-column grid and handles browsing, creating, renaming,
 * selecting and deleting them. Each server call goes through FolderViewModel as an
 * ObservedApiOperation: the code shows a progress dialog, observes complete() with the activity as
 * lifecycle owner, then calls send(), and on success reloads the list with loadData. The data list
 * is shared by reference with FolderAdaptor, and selectPosition holds selected indices into it, so
 * the two are cleared together whenever the list is replaced. isEdit picks the mode, and refreshUI
 * applies it to the toolbar, the selection bar and the adapter header.
 */
package com.brasaren.micmd.ui.dashboard.document;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ChangeNameRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.EhrDirectoryResponse;
import com.brasaren.micmd.data.api.response.EhrResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.FolderFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.EhrDirecoryListModel;
import com.brasaren.micmd.model.EhrDirectoryModel;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AutoClearedValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the adapter's ItemClick listener, so row taps, long presses and the add-folder header
 * all land in this class.
 */
@ActivityScope
public class FolderFragment extends BaseFragment implements FolderAdaptor.ItemClick {
    @Inject
    ViewModelProvider.Factory viewFactory;
    @Inject
    AppPreferences appPre;
    private AutoClearedValue<FolderFragmentBinding> mBinding;
    private FolderViewModel mViewModel;
    private ProgressDialog mProgress;
    private User user;
    private FolderAdaptor folderAdaptor;
    /**
     * This is the same list instance the adapter renders; loadData refills it in place instead of
     * replacing it, which keeps the adapter's reference valid.
     */
    private List<EhrDirecoryListModel> data = new ArrayList<>();
    private boolean isEdit = false;//是否是编辑状态
    private boolean isAllSelected = false;//是否全选
    private boolean isFromChat = false;//是否是从聊天页面跳转过来的
    /**
     * Indices are stored as strings, so selectItem removes them with List.remove(Object), and
     * deleteFolder parses them back with Integer.parseInt.
     */
    private List<String> selectPosition = new ArrayList<>();//选中的文件夹位置
    @Inject
    public FolderFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the host to be HomeActivity; the drawer is hidden while this screen is
        // shown.
        HomeActivity homeActivity = (HomeActivity)mActivity;
        homeActivity.hideDrawer(true);
        user = appPre.getUser();
        mViewModel = ViewModelProviders.of(this,viewFactory).get(FolderViewModel.class);
        FolderFragmentBinding dataBinding = DataBindingUtil.inflate(inflater,R.layout.folder_fragment,container,false);
        // The binding is wrapped in an AutoClearedValue tied to this fragment, and loadData checks
        // get() for null before touching views.
        mBinding = new AutoClearedValue<FolderFragmentBinding>(this,dataBinding);
        // Going back broadcasts refresh_home and then pops back to the home_page entry; flag 0
        // keeps that entry itself on the stack.
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                    Intent intent = new Intent("refresh_home");
                    getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0);
            }
        });
        mBinding.get().selectLayout.setVisibility(View.GONE);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mBinding.get().recycleView.setLayoutManager(layoutManager);
        // Starts in browse mode with the header shown and an empty list until loadData fills it.
        folderAdaptor = new FolderAdaptor(getContext(), true, data);
        mBinding.get().recycleView.setAdapter(folderAdaptor);
        folderAdaptor.setItemClick(this);
        mBinding.get().navSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling edit mode always starts with nothing selected, whichever way it flips.
                isEdit = !isEdit;
                isAllSelected = false;
                allSelect(false);
                refreshUI(isEdit);
            }
        });
        mBinding.get().allSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press flips between selecting every folder and selecting none; single taps
                // in selectItem update the same flag.
                isAllSelected = !isAllSelected;
                allSelect(isAllSelected);
            }
        });
        mBinding.get().delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFolder();
            }
        });
        // refreshUI runs before the first load, so with the list still empty the select button
        // starts disabled; loadData calls refreshUI again once folders arrive.
        refreshUI(isEdit);
        loadData();
        registerBroadcast();
        return dataBinding.getRoot();
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {//广播监听，刷新文件夹内容
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refresh_folder")) {
                loadData();
            }
        }
    };

    /**
     * The receiver is registered on the activity, so it must be unregistered from that same
     * activity, as onDestroy does.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_folder");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters before the field is nulled; the receiver was registered once, in
        // onCreateView.
        getActivity().unregisterReceiver(broadcastReceiver);
        broadcastReceiver = null;
    }

        /**
         * Leaving edit mode clears every selected flag and selectPosition, so a later delete
         * cannot act on an old selection. The adapter header is shown exactly when not editing.
         */
        private void refreshUI(boolean isEdit) {
            if (isEdit) {//编辑页面UI
                mBinding.get().navBack.setVisibility(View.GONE);
                mBinding.get().navSelect.setText(getString(R.string.cancel));
                mBinding.get().selectLayout.setVisibility(View.VISIBLE);
            } else {//非编辑页面UI
                mBinding.get().navBack.setVisibility(View.VISIBLE);
                mBinding.get().navSelect.setText(getString(R.string.select));
                mBinding.get().selectLayout.setVisibility(View.GONE);
                // Select is enabled only when there is at least one folder to choose.
                if(data.size()>0){
                    mBinding.get().navSelect.setEnabled(true);
                }else{
                    mBinding.get().navSelect.setEnabled(false);
                }
                for (EhrDirecoryListModel model : data) {//重置选中文件夹数据
                    model.setSelected(false);
                }
                selectPosition.clear();
            }
            refreshSelectLayoutUI();
            folderAdaptor.setShowHeader(!isEdit, data);
        }
        //全选效果
    private void allSelect(boolean b) {
        // Selecting all rebuilds selectPosition from scratch with every index as a string, so 3
        // folders give "0", "1" and "2" and earlier single picks are not duplicated. Deselecting
        // clears the flags and the list. The adapter is then redrawn in the current mode.
        if (b) {
            selectPosition.clear();
            for (int i = 0;i<data.size();i++) {
                EhrDirecoryListModel model = data.get(i);
                model.setSelected(true);
                selectPosition.add(""+i);
            }
        } else {
            for (EhrDirecoryListModel model : data) {
                model.setSelected(false);
            }
            selectPosition.clear();
        }
        folderAdaptor.setShowHeader(isEdit ? false : true, data);
        refreshSelectLayoutUI();
    }

    /**
     * Draws the all-select icon from isAllSelected and enables delete only while at least one
     * folder is selected. The icon bounds use the minimum width for both sides, which gives a
     * square.
     */
    private void refreshSelectLayoutUI() {
        if (isAllSelected) {
            Drawable drawable =getActivity().getDrawable(R.mipmap.ic_check_green);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumWidth());
            mBinding.get().allSelect.setCompoundDrawables(drawable,null,null,null);
        }else{
            Drawable drawable =getActivity().getDrawable(R.mipmap.ic_check_gray);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumWidth());
            mBinding.get().allSelect.setCompoundDrawables(drawable,null,null,null);
        }
        if (selectPosition.size() >0) {
            mBinding.get().delete.setTextColor(Color.RED);
            mBinding.get().delete.setEnabled(true);
        }else{
            mBinding.get().delete.setTextColor(Color.GRAY);
            mBinding.get().delete.setEnabled(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 2 is the generated binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();

    }

    @Override
    public void itemClick(EhrDirecoryListModel ehrDirecoryListModel) {//打开文件夹点击事件
        // Opens the folder in a FileFragment, passing its id, name, owner id and current file list
        // as arguments; the list is cast to Serializable, so the model's list type must be
        // serializable.
        EhrDirectoryModel model = ehrDirecoryListModel.getDirectory();
        List<EhrFileModel> fileModels = ehrDirecoryListModel.getFiles();
        Bundle bundle = new Bundle();
        bundle.putString("folder_id",model.getDirectoryId());
        bundle.putString("folder_name", model.getName());
        bundle.putString("user_id", model.getUserId());
        bundle.putSerializable("files", (Serializable) fileModels);
        FileFragment fileFragment = new FileFragment();
        fileFragment.setArguments(bundle);
        // The file screen is added on top of this one in content_frame rather than replacing it,
        // and Back returns here through the file_fragment back-stack entry.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.content_frame, fileFragment)
                .addToBackStack("file_fragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void selectItem(int position) {//选中某个文件夹点击事件
        // position is already a data index, because edit mode has no header offset.
        EhrDirecoryListModel model = data.get(position);
        boolean isSelected = model.isSelected();
        model.setSelected(!isSelected);
        // The flag is read before toggling, so a previously selected folder is removed from
        // selectPosition and an unselected one is added.
        if(isSelected){
            selectPosition.remove(""+position);
        }else{
            selectPosition.add(""+position);
        }
        // All-selected is recomputed by count: 3 selected out of 3 folders sets it, and 2 out of 3
        // clears it.
        if(selectPosition.size() == data.size()){
            isAllSelected = true;
        }else{
            isAllSelected = false;
        }
        refreshSelectLayoutUI();
        // Redraws without the header, since selection only happens in edit mode.
        folderAdaptor.setShowHeader( false , data);
    }

    @Override
    public void addFolder() {

        // Asks for a name in a dialog; a name that is blank after trimming only shows a toast and
        // sends nothing.
        final EditText et = new EditText(getActivity());
        et.setHint(getString(R.string.please_input_folder_name));
        new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.new_folder)).setView(et)
                .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        hideKeyboard();
                        String name = et.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            Toast.makeText(mActivity, getResources().getString(R.string.input_invalide), Toast.LENGTH_SHORT).show();
                        } else {
                            mProgress = ProgressDialog.show(FolderFragment.this.getActivity(), "", "加载中......", true);
                            ObservedApiOperation<EhrResponse> op = mViewModel.addFolder(user.getUserId(), name);
                            op.complete().observe(FolderFragment.this.getActivity(), (ehrResponse -> {
                                String status = ehrResponse != null ? ehrResponse.getStatus() : null;
                                // Any response whose status is not success counts as a failure,
                                // and a null response just closes the progress dialog without a
                                // message.
                                if (TextUtils.isEmpty(status) || !status.equals("success")) {
                                    mProgress.dismiss();
                                    if (ehrResponse != null) {
                                        Toast.makeText(mActivity, ehrResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    mProgress.dismiss();
                                   // On success the list is reloaded and the new folder opens
                                   // straight away with an empty file list, using the directory
                                   // the server returned.
                                   loadData();
                                    EhrDirectoryModel model = ehrResponse.getEhrDirectory();

                                    Bundle bundle = new Bundle();
                                    bundle.putString("folder_id", model.getDirectoryId());
                                    bundle.putString("folder_name", model.getName());
                                    bundle.putString("user_id", model.getUserId());
                                    bundle.putSerializable("files", (Serializable) new ArrayList<EhrFileModel>());
                                    FileFragment fileFragment = new FileFragment();
                                    fileFragment.setArguments(bundle);
                                    getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                            .add(R.id.content_frame, fileFragment)
                                            .addToBackStack("file_fragment")
                                            .commitAllowingStateLoss();
                                }
                            }));
                            op.send();
                        }
                    }
                }).setNegativeButton(getString(R.string.cancel), null).show();
    }

    @Override
    public void longClickItem(EhrDirecoryListModel ehrDirecoryListModel) {
        EhrDirectoryModel directoryModel = ehrDirecoryListModel.getDirectory();
        final EditText et = new EditText(getActivity());
        et.setHint(getString(R.string.please_input_folder_name));
        // The field is prefilled with the current name, and the same empty-after-trim check
        // applies before any request is sent.
        et.setText(directoryModel.getName());
        new AlertDialog.Builder(getActivity()).setTitle("编辑文件夹名称").setView(et)
                .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        hideKeyboard();
                        String name = et.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            Toast.makeText(mActivity, getResources().getString(R.string.input_invalide), Toast.LENGTH_SHORT).show();
                        } else {
                            mProgress = ProgressDialog.show(FolderFragment.this.getActivity(), "", "加载中......", true);
                            // The directory id is sent both as a separate argument and inside
                            // ChangeNameRequest, together with the trimmed new name.
                            ObservedApiOperation<CommonResponse> op = mViewModel.changeFolderName(user.getUserId(), directoryModel.getDirectoryId(),
                                    new ChangeNameRequest(directoryModel.getDirectoryId(),et.getText().toString().trim()));
                            op.complete().observe(FolderFragment.this.getActivity(), (ehrResponse -> {
                                String status = ehrResponse != null ? ehrResponse.getStatus() : null;
                                if (TextUtils.isEmpty(status) || !status.equals("success")) {
                                    mProgress.dismiss();
                                    if (ehrResponse != null) {
                                        Toast.makeText(mActivity, ehrResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    mProgress.dismiss();
                                    // A rename only reloads the list; it does not open the folder.
                                    loadData();
                                }
                            }));
                            op.send();
                        }
                    }
                }).setNegativeButton(getString(R.string.cancel), null).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadData(){
            // A dialog still showing from an earlier call is closed first, so dialogs do not pile
            // up when loads overlap, for example after a refresh_folder broadcast.
            if (mProgress != null && mProgress.isShowing()) {
                mProgress.dismiss();
            }
            mProgress = ProgressDialog.show(FolderFragment.this.getActivity(), "", "加载中......", true);
            ObservedApiOperation<EhrDirectoryResponse> operation = mViewModel.getUserEhr(user.getUserId());
            // Observed with the activity as lifecycle owner, not the fragment.
            operation.complete().observe(this.getActivity(), (ehrDirectoryResponse -> {
                String status = ehrDirectoryResponse != null ? ehrDirectoryResponse.getStatus() : null;
                if (TextUtils.isEmpty(status) || !status.equals("success")) {
                    mProgress.dismiss();
                    if (ehrDirectoryResponse != null) {
                        Toast.makeText(mActivity, ehrDirectoryResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mProgress.dismiss();
                    // If the fragment's binding has already been cleared, the result is dropped
                    // without touching the list.
                    if (mBinding.get() == null) {
                        return;
                    }
                    // The list is refilled in place and the selection is cleared with it, since
                    // stored indices would no longer match the new order.
                    data.clear();
                    selectPosition.clear();
                    isAllSelected = false;
                    if(ehrDirectoryResponse!=null) {
                        data.addAll(ehrDirectoryResponse.getEhrDirectory());
                    }
                    folderAdaptor.notifyDataSetChanged();
                    // refreshUI reapplies the current mode, which also redraws the adapter and
                    // updates the select and delete controls.
                    refreshUI(isEdit);
                }
            }));
            operation.send();
    }

    private void deleteFolder(){
    //拿取选中的ehrid
        List<String> ids = new ArrayList<>();
        // Maps each stored index string back to a data entry to collect directory ids; this relies
        // on the list being unchanged since the selection, and loadData clears the selection
        // whenever it replaces the list.
        for (String position : selectPosition) {
            ids.add(data.get(Integer.parseInt(position)).getDirectory().getDirectoryId());
        }
        // With nothing selected no dialog opens; the delete button is also disabled in that case.
        if (ids.size() > 0) {
            new AlertDialog.Builder(this.getActivity()).setTitle(getString(R.string.confirm_delete))//提示框标题
                    .setNeutralButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.sure),//提示框的两个按钮
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mProgress = ProgressDialog.show(FolderFragment.this.getActivity(), "", "加载中......", true);
                                    ObservedApiOperation<CommonResponse> operation = mViewModel.deleteFolder(user.getUserId(), ids);
                                    operation.complete().observe(FolderFragment.this.getActivity(), (commonResponse -> {
                                        String status = commonResponse != null ? commonResponse.getStatus() : null;
                                        if (TextUtils.isEmpty(status) || !status.equals("success")) {
                                            mProgress.dismiss();
                                            if (commonResponse != null) {
                                                Toast.makeText(mActivity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            mProgress.dismiss();
                                            // Flips isEdit. The delete button is only visible in
                                            // edit mode, so this returns the screen to browse mode
                                            // and clears the selection before the list is
                                            // reloaded.
                                            isEdit = !isEdit?true:false;
                                            refreshUI(isEdit);
                                            loadData();//重新获取数据
                                        }
                                    }));
                                    operation.send();
                                }
                            }).show();
        }
    }
    }
